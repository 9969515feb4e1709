/*
 * Holds a decoded user-info response: the five common error and result fields followed by 29 user
 * fields, 34 in all. Decoding reaches the seen0/seen1 constructor, which takes each field from its
 * argument when its presence bit is set and otherwise uses null, 0 or false. All fields are final,
 * so the object does not change afterwards. equals, hashCode and toString all walk the fields in
 * constructor-parameter order, so a field added to one must also go into the others and into the
 * masks.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import helpers.DataClassHelper;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserInfoResponse {
    /**
     * Companion carries the serializer entry point, as in the other models here.
     */
    public static final UserInfoResponseCompanion Companion = new UserInfoResponseCompanion();
    /**
     * The declaration order here is not the bit order; the bits follow the constructor's parameter
     * list, starting with errorCode at bit 0.
     */
    public final int age;
    public final String address1;
    public final String address2;
    public final String birthDate;
    public final String email;
    public final int errorCode;
    public final String errorMessage;
    public final String etiquetteEnable;
    public final int etiquetteEnd;
    public final int etiquetteStart;
    public final String family;
    public final String gender;
    public final int height;
    public final int userId;
    public final String invitationYn;
    public final String job;
    public final String name;
    public final String nickName;
    public final String panelAddress1;
    public final String panelAddress2;
    public final String phone;
    public final int point;
    public final String isRegistered;
    public final String quitDate;
    public final String quitYn;
    public final String recommend;
    public final int rejoinDay;
    public final boolean result;
    public final String resultCode;
    public final String resultMessage;
    public final String school;
    public final String snsId;
    public final String snsType;
    public final int weight;

    // Bits of seen0 and seen1 mark which fields were present in the decoded input.
    public UserInfoResponse(int seen0, int seen1, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, String isRegistered, int userId, String name, String phone, String gender, String birthDate, String email, String nickName, String address1, String address2, int height, int weight, String snsType, String snsId, int point, String etiquetteEnable, int etiquetteStart, int etiquetteEnd, String recommend, String panelAddress1, String panelAddress2, String job, String school, String family, String quitYn, String invitationYn, int rejoinDay, String quitDate, int age) {
        // Both required masks are 0, so no field is mandatory and the missing-field exception is
        // never thrown.
        if (((seen0 & 0) != 0) | ((seen1 & 0) != 0)) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0}, UserInfoResponseSerializer.descriptor);
            throw null;
        }
        // Bit k of seen0 belongs to parameter k. An absent string becomes null, an absent int 0
        // and an absent result false.
        if ((seen0 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen0 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen0 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seen0 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        // result is a primitive boolean, so an absent value is stored as false and cannot be told
        // apart from an explicit false.
        if ((seen0 & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen0 & 32) == 0) {
            this.isRegistered = null;
        } else {
            this.isRegistered = isRegistered;
        }
        if ((seen0 & 64) == 0) {
            // userId is the seventh parameter, so its bit is 64 (bit 6).
            this.userId = 0;
        } else {
            this.userId = userId;
        }
        if ((seen0 & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // name, phone, gender, birthDate and email occupy bits 7 through 11 (masks 128 to 2048).
        if ((seen0 & 256) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen0 & 512) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen0 & 1024) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((seen0 & 2048) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen0 & 4096) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        // address1 is bit 13 (8192) and address2 is bit 14 (16384).
        if ((seen0 & 8192) == 0) {
            this.address1 = null;
        } else {
            this.address1 = address1;
        }
        if ((seen0 & 16384) == 0) {
            this.address2 = null;
        } else {
            this.address2 = address2;
        }
        // From height on, the mask is written on the left; the test is the same. height is bit 15
        // (32768) and weight is bit 16 (65536).
        if ((32768 & seen0) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((65536 & seen0) == 0) {
            this.weight = 0;
        } else {
            this.weight = weight;
        }
        // snsType and snsId are bits 17 and 18 (131072 and 262144).
        if ((131072 & seen0) == 0) {
            this.snsType = null;
        } else {
            this.snsType = snsType;
        }
        if ((262144 & seen0) == 0) {
            this.snsId = null;
        } else {
            this.snsId = snsId;
        }
        // point is bit 19 (524288), and an absent point is stored as 0, just like an explicit
        // zero.
        if ((524288 & seen0) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
        // etiquetteEnable is bit 20 (1048576 = 2^20), and the ints etiquetteStart and etiquetteEnd
        // take bits 21 and 22.
        if ((1048576 & seen0) == 0) {
            this.etiquetteEnable = null;
        } else {
            this.etiquetteEnable = etiquetteEnable;
        }
        if ((2097152 & seen0) == 0) {
            this.etiquetteStart = 0;
        } else {
            this.etiquetteStart = etiquetteStart;
        }
        if ((4194304 & seen0) == 0) {
            this.etiquetteEnd = 0;
        } else {
            this.etiquetteEnd = etiquetteEnd;
        }
        if ((8388608 & seen0) == 0) {
            this.recommend = null;
        } else {
            this.recommend = recommend;
        }
        // recommend sits at bit 23, and panelAddress1 and panelAddress2 take bits 24 and 25.
        if ((16777216 & seen0) == 0) {
            this.panelAddress1 = null;
        } else {
            this.panelAddress1 = panelAddress1;
        }
        if ((33554432 & seen0) == 0) {
            this.panelAddress2 = null;
        } else {
            this.panelAddress2 = panelAddress2;
        }
        // job, school and family take bits 26, 27 and 28.
        if ((67108864 & seen0) == 0) {
            this.job = null;
        } else {
            this.job = job;
        }
        if ((134217728 & seen0) == 0) {
            this.school = null;
        } else {
            this.school = school;
        }
        if ((268435456 & seen0) == 0) {
            this.family = null;
        } else {
            this.family = family;
        }
        // quitYn is bit 29 (536870912).
        if ((536870912 & seen0) == 0) {
            this.quitYn = null;
        } else {
            this.quitYn = quitYn;
        }
        // invitationYn takes bit 30 (1073741824), the highest positive single-bit mask.
        if ((1073741824 & seen0) == 0) {
            this.invitationYn = null;
        } else {
            this.invitationYn = invitationYn;
        }
        // rejoinDay, the 32nd field, uses the sign bit Integer.MIN_VALUE. When all of the first 32
        // fields are present, seen0 is -1.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.rejoinDay = 0;
        } else {
            this.rejoinDay = rejoinDay;
        }
        // seen0 is full by now, so quitDate and age continue in seen1 at bits 0 (1) and 1 (2). For
        // example, seen1 = 2 keeps age and leaves quitDate null.
        if ((seen1 & 1) == 0) {
            this.quitDate = null;
        } else {
            this.quitDate = quitDate;
        }
        if ((seen1 & 2) == 0) {
            this.age = 0;
        } else {
            this.age = age;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in parameter order: a null string adds 0 and result adds 1 or 0
        // before each multiply, and int overflow simply wraps.
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = (hash + (this.isRegistered == null ? 0 : this.isRegistered.hashCode())) * 31;
        // The ints userId, height, weight, point, etiquetteStart, etiquetteEnd and rejoinDay go
        // through DataClassHelper.hashInt with the running hash and 31 instead of the inline
        // pattern.
        hash = DataClassHelper.hashInt(this.userId, hash, 31);
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = (hash + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        hash = (hash + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        hash = (hash + (this.birthDate == null ? 0 : this.birthDate.hashCode())) * 31;
        hash = (hash + (this.email == null ? 0 : this.email.hashCode())) * 31;
        hash = (hash + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31;
        hash = (hash + (this.address1 == null ? 0 : this.address1.hashCode())) * 31;
        hash = (hash + (this.address2 == null ? 0 : this.address2.hashCode())) * 31;
        hash = DataClassHelper.hashInt(this.height, hash, 31);
        hash = DataClassHelper.hashInt(this.weight, hash, 31);
        hash = (hash + (this.snsType == null ? 0 : this.snsType.hashCode())) * 31;
        hash = (hash + (this.snsId == null ? 0 : this.snsId.hashCode())) * 31;
        hash = DataClassHelper.hashInt(this.point, hash, 31);
        hash = (hash + (this.etiquetteEnable == null ? 0 : this.etiquetteEnable.hashCode())) * 31;
        hash = DataClassHelper.hashInt(this.etiquetteStart, hash, 31);
        hash = DataClassHelper.hashInt(this.etiquetteEnd, hash, 31);
        hash = (hash + (this.recommend == null ? 0 : this.recommend.hashCode())) * 31;
        hash = (hash + (this.panelAddress1 == null ? 0 : this.panelAddress1.hashCode())) * 31;
        hash = (hash + (this.panelAddress2 == null ? 0 : this.panelAddress2.hashCode())) * 31;
        hash = (hash + (this.job == null ? 0 : this.job.hashCode())) * 31;
        hash = (hash + (this.school == null ? 0 : this.school.hashCode())) * 31;
        hash = (hash + (this.family == null ? 0 : this.family.hashCode())) * 31;
        hash = (hash + (this.quitYn == null ? 0 : this.quitYn.hashCode())) * 31;
        hash = (hash + (this.invitationYn == null ? 0 : this.invitationYn.hashCode())) * 31;
        hash = DataClassHelper.hashInt(this.rejoinDay, hash, 31);
        // quitDate, the only string tracked in seen1, is hashed like the other strings, with null
        // adding 0.
        hash = (hash + (this.quitDate != null ? this.quitDate.hashCode() : 0)) * 31;
        // Integer.hashCode of an int is the int itself, so age is added directly with no trailing
        // multiply.
        return Integer.hashCode(this.age) + hash;
    }

    @Override
    public final String toString() {
        // Lists all 34 fields in parameter order; null strings print as the text null.
        StringBuilder builder = new StringBuilder("UserInfoResponse(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", resultCode=");
        builder.append(this.resultCode);
        builder.append(", resultMessage=");
        builder.append(this.resultMessage);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", isRegistered=");
        builder.append(this.isRegistered);
        // userId is printed under the label id, so the text shows id= rather than userId=.
        builder.append(", id=");
        builder.append(this.userId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", birthDate=");
        builder.append(this.birthDate);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", address1=");
        builder.append(this.address1);
        builder.append(", address2=");
        builder.append(this.address2);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", snsType=");
        builder.append(this.snsType);
        builder.append(", snsId=");
        builder.append(this.snsId);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(", etiquetteEnable=");
        builder.append(this.etiquetteEnable);
        builder.append(", etiquetteStart=");
        builder.append(this.etiquetteStart);
        builder.append(", etiquetteEnd=");
        builder.append(this.etiquetteEnd);
        builder.append(", recommend=");
        builder.append(this.recommend);
        builder.append(", panelAddress1=");
        builder.append(this.panelAddress1);
        builder.append(", panelAddress2=");
        builder.append(this.panelAddress2);
        builder.append(", job=");
        builder.append(this.job);
        builder.append(", school=");
        builder.append(this.school);
        builder.append(", family=");
        builder.append(this.family);
        builder.append(", quitYn=");
        builder.append(this.quitYn);
        builder.append(", invitationYn=");
        builder.append(this.invitationYn);
        builder.append(", rejoinDay=");
        builder.append(this.rejoinDay);
        builder.append(", quitDate=");
        builder.append(this.quitDate);
        builder.append(", age=");
        // age closes the text after quitDate, matching its place as the last parameter.
        return DataClassHelper.closeWithInt(builder, this.age, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; null or any other type falls through to false.
        if (this == other) {
            return true;
        } else {
            if (other instanceof UserInfoResponse) {
                UserInfoResponse that = (UserInfoResponse) other;
                // Compares all 34 fields in parameter order: ints and result by ==, and strings by
                // Kotlin's null-safe equality, so two nulls count as equal.
                if (this.errorCode == that.errorCode && Intrinsics.areEqual(this.errorMessage, that.errorMessage) && Intrinsics.areEqual(this.resultCode, that.resultCode) && Intrinsics.areEqual(this.resultMessage, that.resultMessage) && this.result == that.result && Intrinsics.areEqual(this.isRegistered, that.isRegistered) && this.userId == that.userId && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.gender, that.gender) && Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.nickName, that.nickName) && Intrinsics.areEqual(this.address1, that.address1) && Intrinsics.areEqual(this.address2, that.address2) && this.height == that.height && this.weight == that.weight && Intrinsics.areEqual(this.snsType, that.snsType) && Intrinsics.areEqual(this.snsId, that.snsId) && this.point == that.point && Intrinsics.areEqual(this.etiquetteEnable, that.etiquetteEnable) && this.etiquetteStart == that.etiquetteStart && this.etiquetteEnd == that.etiquetteEnd && Intrinsics.areEqual(this.recommend, that.recommend) && Intrinsics.areEqual(this.panelAddress1, that.panelAddress1) && Intrinsics.areEqual(this.panelAddress2, that.panelAddress2) && Intrinsics.areEqual(this.job, that.job) && Intrinsics.areEqual(this.school, that.school) && Intrinsics.areEqual(this.family, that.family) && Intrinsics.areEqual(this.quitYn, that.quitYn) && Intrinsics.areEqual(this.invitationYn, that.invitationYn) && this.rejoinDay == that.rejoinDay && Intrinsics.areEqual(this.quitDate, that.quitDate) && this.age == that.age) {
                    return true;
                }
            }

            return false;
        }
    }
}
