/*
 * Carries four string fields, phone, ssaid, fcmToken and gaid, built either directly or through a
 * deserialization constructor that demands all four. equals, hashCode and toString all use those
 * four fields in the same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginRun2Gather {

    public static final AnswerSerializers Companion = new AnswerSerializers();

    public final String fcmToken;

    public final String gaid;

    public final String phone;

    public final String ssaid;

    public LoginRun2Gather(String str, String str2, String str3, String str4) {
        this.phone = str;
        this.ssaid = str2;
        this.fcmToken = str3;
        this.gaid = str4;
    }

    // Deserialization constructor: all four fields are required.
    public LoginRun2Gather(int seen, String str, String str2, String str3, String str4) {
        // 0xf covers the four low bits, so every field must be present. For example seen = 7 fails
        // the test and raises the missing-field exception with 15 as the expected mask.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, LoginRun2GatherSerializer.descriptor);
            // This line is never reached because the call above always throws.
            throw null;
        }
        this.phone = str;
        this.ssaid = str2;
        this.fcmToken = str3;
        this.gaid = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRun2Gather)) {
            return false;
        }
        LoginRun2Gather other = (LoginRun2Gather) obj;
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssaid, other.ssaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, other.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaid, other.gaid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.phone;
        // Null strings contribute 0 to the multiply-by-31 chain, which matches equals treating two
        // nulls as equal.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.ssaid;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fcmToken;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.gaid;
        return hash3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginRun2Gather(phone=" + this.phone + ", ssaid=" + this.ssaid + ", fcmToken=" + this.fcmToken + ", gaid=" + this.gaid + ")";
    }
}
