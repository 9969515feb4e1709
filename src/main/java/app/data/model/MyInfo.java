/*
 * Holds a member's profile in 24 public mutable fields and can be built either from decoded input
 * or directly from code. The seen-mask constructor takes one bit per element, in the order of its
 * parameters, and fills each absent element with its default. The defaults-mask constructor does
 * the reverse: it replaces each flagged argument with the same default and then rejects a null
 * gender, userType or snsType. Element order, not field declaration order, fixes the bit positions
 * and the childSerializers slots. equals, hashCode and toString all walk the fields in that
 * element order, and birthYear derives a year from birth, with a fallback.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class MyInfo {

    /**
     * One slot per element in constructor order; only slot 11 (userType) and slot 14 (snsType)
     * hold serializers, for their enum types, and every other slot is null.
     */
    public static final KSerializer[] childSerializers;
    public static final UserInfoConverter Companion = new UserInfoConverter();
    /**
     * Fields are public and non-final, so any holder can change them after construction, which
     * also changes later equals and hashCode results.
     */
    public String address1;
    public String address2;
    public String birth;
    public String email;
    public String family;
    public String gender;
    public String height;
    /**
     * Boxed so it can stay null when the element is absent, which is distinct from false.
     */
    public Boolean isPanel;
    public String invitationYn;
    public String job;
    /**
     * Defaults to -1 when the element is absent or its defaults bit is set, not to 0 as a plain
     * int would.
     */
    public int isAlreadyRegistered;
    public String name;
    public String nickName;
    public String panelAddress1;
    public String panelAddress2;
    public String phone;
    public String quitYn;
    public String recommend;
    public String school;
    public String snsId;
    public SocialProvider snsType;
    public ProductType userType;
    public String weight;
    public LoginResponse loginInfo;


    static {
        childSerializers = new KSerializer[]{
                null, null, null, null, null, null, null, null, null, null, null,
                ProductType.Companion.serializer(),
                null, null,
                SocialProvider.Companion.serializer(),
                null, null, null, null, null, null, null, null, null
        };
    }

    // Bit n of seen is set when argument n was present in the input.
    public MyInfo(int seen, int isAlreadyRegistered, String name, String phone, String gender, String birth, String email, String nickName, String address1, String address2, String height, String weight, ProductType userType, String recommend, String snsId, SocialProvider snsType, String panelAddress1, String panelAddress2, String job, String school, String family, String quitYn, String invitationYn, Boolean isPanel, LoginResponse loginInfo) {
        // The mask of required elements is 0, so this test can never be true and no element is
        // required; each absent element instead takes the default set below.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, MyInfoSerializer.descriptor);
            throw null;
        }
        // Bit 0 (value 1) covers isAlreadyRegistered; each following element uses the next power
        // of two, up to bit 23 (8388608) for loginInfo.
        if ((seen & 1) == 0) {
            this.isAlreadyRegistered = -1;
        } else {
            this.isAlreadyRegistered = isAlreadyRegistered;
        }
        if ((seen & 2) == 0) {
            // Absent text fields from name through weight, plus recommend, become an empty string
            // rather than null; gender is the exception and gets "1".
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        // gender defaults to "1" when bit 3 (value 8) is clear.
        this.gender = (seen & 8) == 0 ? "1" : gender;
        if ((seen & 16) == 0) {
            this.birth = "";
        } else {
            this.birth = birth;
        }
        if ((seen & 32) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen & 64) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((seen & 128) == 0) {
            this.address1 = "";
        } else {
            this.address1 = address1;
        }
        if ((seen & 256) == 0) {
            this.address2 = "";
        } else {
            this.address2 = address2;
        }
        if ((seen & 512) == 0) {
            this.height = "";
        } else {
            this.height = height;
        }
        if ((seen & 1024) == 0) {
            this.weight = "";
        } else {
            this.weight = weight;
        }
        // userType defaults to ProductType.TYPE_M, and snsType (bit 14, value 16384) defaults to
        // SocialProvider.NONE, when their bits are clear.
        this.userType = (seen & 2048) == 0 ? ProductType.TYPE_M : userType;
        if ((seen & 4096) == 0) {
            this.recommend = "";
        } else {
            this.recommend = recommend;
        }
        if ((seen & 8192) == 0) {
            // From snsId onward, apart from snsType, an absent element becomes null, so readers of
            // these fields must handle null.
            this.snsId = null;
        } else {
            this.snsId = snsId;
        }
        this.snsType = (seen & 16384) == 0 ? SocialProvider.NONE : snsType;
        if ((32768 & seen) == 0) {
            this.panelAddress1 = null;
        } else {
            this.panelAddress1 = panelAddress1;
        }
        if ((65536 & seen) == 0) {
            this.panelAddress2 = null;
        } else {
            this.panelAddress2 = panelAddress2;
        }
        if ((131072 & seen) == 0) {
            this.job = null;
        } else {
            this.job = job;
        }
        if ((262144 & seen) == 0) {
            this.school = null;
        } else {
            this.school = school;
        }
        if ((524288 & seen) == 0) {
            this.family = null;
        } else {
            this.family = family;
        }
        if ((1048576 & seen) == 0) {
            this.quitYn = null;
        } else {
            this.quitYn = quitYn;
        }
        if ((2097152 & seen) == 0) {
            this.invitationYn = null;
        } else {
            this.invitationYn = invitationYn;
        }
        if ((4194304 & seen) == 0) {
            this.isPanel = null;
        } else {
            this.isPanel = isPanel;
        }
        if ((seen & 8388608) == 0) {
            this.loginInfo = null;
        } else {
            this.loginInfo = loginInfo;
        }
    }

    // Bit n of defaults replaces argument n with its default value.
    public MyInfo(int isAlreadyRegistered, String name, String phone, String gender, String birth, String email, String nickName, String address1, String address2, String height, String weight, ProductType userType, String recommend, String snsId, SocialProvider snsType, String panelAddress1, String panelAddress2, String job, String school, String family, String quitYn, String invitationYn, Boolean isPanel, LoginResponse loginInfo, int defaults) {
        // Defaults for the three non-null parameters are applied first so the checks below see the
        // substituted values; for example, defaults = 8 | 2048 turns a null gender into "1" and a
        // null userType into TYPE_M before they are checked.
        gender = (defaults & 8) != 0 ? "1" : gender;
        userType = (defaults & 2048) != 0 ? ProductType.TYPE_M : userType;
        recommend = (defaults & 4096) != 0 ? "" : recommend;
        snsType = (defaults & 16384) != 0 ? SocialProvider.NONE : snsType;
        // Each check throws if the value is still null, so this constructor never leaves gender,
        // userType or snsType null; the other fields may be null.
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(snsType, "snstype");
        // Bit meanings match the seen-mask constructor: bit 0 gives -1, bits 1, 2, 4 to 10 and 12
        // give "", and bits 13 and 15 to 23 give null.
        isAlreadyRegistered = (defaults & 1) != 0 ? -1 : isAlreadyRegistered;
        name = (defaults & 2) != 0 ? "" : name;
        phone = (defaults & 4) != 0 ? "" : phone;
        birth = (defaults & 16) != 0 ? "" : birth;
        email = (defaults & 32) != 0 ? "" : email;
        nickName = (defaults & 64) != 0 ? "" : nickName;
        address1 = (defaults & 128) != 0 ? "" : address1;
        address2 = (defaults & 256) != 0 ? "" : address2;
        height = (defaults & 512) != 0 ? "" : height;
        weight = (defaults & 1024) != 0 ? "" : weight;
        snsId = (defaults & 8192) != 0 ? null : snsId;
        panelAddress1 = (defaults & 32768) != 0 ? null : panelAddress1;
        panelAddress2 = (defaults & 65536) != 0 ? null : panelAddress2;
        job = (defaults & 131072) != 0 ? null : job;
        school = (defaults & 262144) != 0 ? null : school;
        family = (defaults & 524288) != 0 ? null : family;
        quitYn = (defaults & 1048576) != 0 ? null : quitYn;
        invitationYn = (defaults & 2097152) != 0 ? null : invitationYn;
        isPanel = (defaults & 4194304) != 0 ? null : isPanel;
        loginInfo = (defaults & 8388608) != 0 ? null : loginInfo;
        // Fields are assigned only after every default has been resolved.
        this.isAlreadyRegistered = isAlreadyRegistered;
        this.name = name;
        this.phone = phone;
        this.gender = gender;
        this.birth = birth;
        this.email = email;
        this.nickName = nickName;
        this.address1 = address1;
        this.address2 = address2;
        this.height = height;
        this.weight = weight;
        this.userType = userType;
        this.recommend = recommend;
        this.snsId = snsId;
        this.snsType = snsType;
        this.panelAddress1 = panelAddress1;
        this.panelAddress2 = panelAddress2;
        this.job = job;
        this.school = school;
        this.family = family;
        this.quitYn = quitYn;
        this.invitationYn = invitationYn;
        this.isPanel = isPanel;
        this.loginInfo = loginInfo;
    }

    public int hashCode() {
        // Folds the fields in constructor order with the 31-multiplier pattern, counting a null as
        // 0; these are the same fields equals compares, so equal objects hash alike.
        int hash = Integer.hashCode(this.isAlreadyRegistered) * 31;
        String name = this.name;
        int withName = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        int withPhone = (withName + (phone == null ? 0 : phone.hashCode())) * 31;
        // gender is folded in through AdSlotNames.hashString, which receives the running value and
        // 31, rather than through the inline pattern its neighbours use.
        int withGender = AdSlotNames.hashString(this.gender, withPhone, 31);
        String birth = this.birth;
        int withBirth = (withGender + (birth == null ? 0 : birth.hashCode())) * 31;
        String email = this.email;
        int withEmail = (withBirth + (email == null ? 0 : email.hashCode())) * 31;
        String nickName = this.nickName;
        int withNickName = (withEmail + (nickName == null ? 0 : nickName.hashCode())) * 31;
        String address1 = this.address1;
        int withAddress1 = (withNickName + (address1 == null ? 0 : address1.hashCode())) * 31;
        String address2 = this.address2;
        int withAddress2 = (withAddress1 + (address2 == null ? 0 : address2.hashCode())) * 31;
        String height = this.height;
        int withHeight = (withAddress2 + (height == null ? 0 : height.hashCode())) * 31;
        String weight = this.weight;
        // userType and snsType are hashed without a null test, so a null in either makes hashCode
        // throw NullPointerException.
        int withUserType = (this.userType.hashCode() + ((withHeight + (weight == null ? 0 : weight.hashCode())) * 31)) * 31;
        String recommend = this.recommend;
        int withRecommend = (withUserType + (recommend == null ? 0 : recommend.hashCode())) * 31;
        String snsId = this.snsId;
        int withSnsType = (this.snsType.hashCode() + ((withRecommend + (snsId == null ? 0 : snsId.hashCode())) * 31)) * 31;
        String panelAddress1 = this.panelAddress1;
        int withPanelAddress1 = (withSnsType + (panelAddress1 == null ? 0 : panelAddress1.hashCode())) * 31;
        String panelAddress2 = this.panelAddress2;
        int withPanelAddress2 = (withPanelAddress1 + (panelAddress2 == null ? 0 : panelAddress2.hashCode())) * 31;
        String job = this.job;
        int withJob = (withPanelAddress2 + (job == null ? 0 : job.hashCode())) * 31;
        String school = this.school;
        int withSchool = (withJob + (school == null ? 0 : school.hashCode())) * 31;
        String family = this.family;
        int withFamily = (withSchool + (family == null ? 0 : family.hashCode())) * 31;
        String quitYn = this.quitYn;
        int withQuitYn = (withFamily + (quitYn == null ? 0 : quitYn.hashCode())) * 31;
        String invitationYn = this.invitationYn;
        int withInvitationYn = (withQuitYn + (invitationYn == null ? 0 : invitationYn.hashCode())) * 31;
        Boolean isPanel = this.isPanel;
        int withIsPanel = (withInvitationYn + (isPanel == null ? 0 : isPanel.hashCode())) * 31;
        LoginResponse loginInfo = this.loginInfo;
        // The last field is added without a final multiply by 31.
        return withIsPanel + (loginInfo != null ? loginInfo.hashCode() : 0);
    }

    /**
     * Copies the fields to locals, then writes them as labelled pairs inside "MyInfo(...)" in
     * constructor order; each StringBuilders.appendFields call receives a value, the next label,
     * that label's value and the label after it.
     */
    public String toString() {
        int isAlreadyRegistered = this.isAlreadyRegistered;
        String name = this.name;
        String phone = this.phone;
        String gender = this.gender;
        String birth = this.birth;
        String email = this.email;
        String nickName = this.nickName;
        String address1 = this.address1;
        String address2 = this.address2;
        String height = this.height;
        String weight = this.weight;
        ProductType productType = this.userType;
        String recommend = this.recommend;
        String snsId = this.snsId;
        SocialProvider socialProvider = this.snsType;
        String panelAddress1 = this.panelAddress1;
        String panelAddress2 = this.panelAddress2;
        String job = this.job;
        String school = this.school;
        String family = this.family;
        String quitYn = this.quitYn;
        String invitationYn = this.invitationYn;
        Boolean isPanel = this.isPanel;
        LoginResponse loginResponse = this.loginInfo;
        StringBuilder builder = new StringBuilder("MyInfo(isAlreadyRegistered=");
        builder.append(isAlreadyRegistered);
        builder.append(", name=");
        builder.append(name);
        builder.append(", phone=");
        util.StringBuilders.appendFields(builder, phone, ", gender=", gender, ", birth=");
        util.StringBuilders.appendFields(builder, birth, ", email=", email, ", nickName=");
        util.StringBuilders.appendFields(builder, nickName, ", address1=", address1, ", address2=");
        util.StringBuilders.appendFields(builder, address2, ", height=", height, ", weight=");
        builder.append(weight);
        builder.append(", userType=");
        builder.append(productType);
        builder.append(", recommend=");
        util.StringBuilders.appendFields(builder, recommend, ", snsId=", snsId, ", snstype=");
        builder.append(socialProvider);
        builder.append(", panelAddress1=");
        builder.append(panelAddress1);
        builder.append(", panelAddress2=");
        util.StringBuilders.appendFields(builder, panelAddress2, ", job=", job, ", school=");
        util.StringBuilders.appendFields(builder, school, ", family=", family, ", quitYn=");
        util.StringBuilders.appendFields(builder, quitYn, ", invitationYn=", invitationYn, ", isPanel=");
        builder.append(isPanel);
        builder.append(", loginInfo=");
        builder.append(loginResponse);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        // Identity short-circuit before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false here.
        if (!(obj instanceof MyInfo)) {
            return false;
        }
        MyInfo myInfo = (MyInfo) obj;
        // Fields are compared in constructor order. The enums userType and snsType are compared by
        // reference, which works for enum constants. The rest use Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this.isAlreadyRegistered != myInfo.isAlreadyRegistered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, myInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, myInfo.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, myInfo.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birth, myInfo.birth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, myInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, myInfo.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, myInfo.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, myInfo.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, myInfo.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, myInfo.weight)) {
            return false;
        }
        if (this.userType != myInfo.userType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommend, myInfo.recommend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snsId, myInfo.snsId)) {
            return false;
        }
        if (this.snsType != myInfo.snsType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelAddress1, myInfo.panelAddress1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelAddress2, myInfo.panelAddress2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, myInfo.job)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.school, myInfo.school)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.family, myInfo.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quitYn, myInfo.quitYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invitationYn, myInfo.invitationYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPanel, myInfo.isPanel)) {
            return false;
        }
        // Non-null loginInfo values are compared through LoginResponse's own equals.
        return Intrinsics.areEqual(this.loginInfo, myInfo.loginInfo);
    }

    /**
     * The year that a member's birth starts with, e.g. 1995 for "1995…". The offerwalls' age uses
     * it; 1990 stands in when there is no member or birth, or the birth is shorter than four
     * characters or not numeric.
     */
    public static int birthYear(MyInfo info) {
        // A null info is handled the same way as a missing birth.
        String birth = info != null ? info.birth : null;
        // A birth shorter than four characters skips parsing and falls through to 1990.
        if (birth != null && birth.length() >= 4) {
            try {
                // Only the first four characters are parsed: "19950312" gives 1995, and "95-03-12"
                // fails on "95-0" and gives 1990. A leading sign is accepted, so a birth starting
                // "-123" gives -123.
                return Integer.parseInt(birth.substring(0, 4));
            } catch (NumberFormatException e) {
            }
        }
        return 1990;
    }
}
