/*
 * Turns a login response, a user-info response or an existing MyInfo into a MyInfo, and also
 * supplies the MyInfo serializer. Each supported input type takes its own branch; null and any
 * other type yield null.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class UserInfoConverter {
    public static MyInfo convertToUserInfo(Object obj) {
        MyInfo myInfo = null;
        if (obj == null) {
            return null;
        }
        if (obj instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) obj;
            String nickName = loginResponse.nickName;
            String phone = loginResponse.phone;
            // Only phone and nickName are copied out, and the whole login response is passed along
            // as the last object argument.
            myInfo = new MyInfo(0, null, phone, null, null, null, nickName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, loginResponse, 8388539);
        } else if (obj instanceof UserInfoResponse) {
            UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
            String name = userInfoResponse.name;
            String nickName = userInfoResponse.nickName;
            String email = userInfoResponse.email;
            String address1 = userInfoResponse.address1;
            String address2 = userInfoResponse.address2;
            // height and weight are turned into text with String.valueOf before being handed to
            // MyInfo.
            String height = String.valueOf(userInfoResponse.height);
            String weight = String.valueOf(userInfoResponse.weight);
            String recommend = userInfoResponse.recommend;
            String gender = userInfoResponse.gender;
            String birthDate = userInfoResponse.birthDate;
            // A missing gender is stored as "1", so this branch never hands MyInfo a null gender.
            if (gender == null) {
                gender = "1";
            }
            myInfo = new MyInfo(0, name, null, gender, birthDate, email, nickName, address1, address2, height, weight, null, recommend, null, null, userInfoResponse.panelAddress1, userInfoResponse.panelAddress2, userInfoResponse.job, userInfoResponse.school, userInfoResponse.family, userInfoResponse.quitYn, userInfoResponse.invitationYn, null, null, 12609541);
        } else if (obj instanceof MyInfo) {
            // An existing MyInfo is returned as is, not copied.
            myInfo = (MyInfo) obj;
        }
        return myInfo;
    }

    public final KSerializer serializer() {
        return MyInfoSerializer.INSTANCE;
    }
}
