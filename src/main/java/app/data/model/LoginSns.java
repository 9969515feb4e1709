/*
 * Holds five login values: a SocialProvider loginType, an snsId and three Strings (ssaid,
 * fcmToken, gaid) that may be null. The serializer builds it through the bitmask constructor,
 * which rejects input unless all five fields are present. The plain constructor requires only
 * loginType and snsId to be non-null. equals, hashCode and toString treat the last three fields as
 * nullable.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginSns {

    public final SocialProvider loginType;

    public final String snsId;

    public final String ssaid;

    public final String fcmToken;

    public final String gaid;

    /**
     * Created at class load, before the static block below runs.
     */
    public static final PrimarySerializerProvider Companion = new PrimarySerializerProvider();

    public static final KSerializer[] childSerializers;

    static {
        // Only index 0, loginType, gets a serializer, taken from SocialProvider's Companion; the
        // four String positions stay null.
        childSerializers = new KSerializer[]{SocialProvider.Companion.serializer(), null, null, null, null};
    }

    // Used by the generated serializer; all five fields are required.
    public LoginSns(int seen, SocialProvider loginType, String snsId, String ssaid, String fcmToken, String gaid) {
        super();
        // 31 combines bits 1, 2, 4, 8 and 16, so all five fields must appear in the input.
        // Example: seen = 15 leaves out gaid, and the missing-field exception is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, LoginSnsSerializer.descriptor);
            throw null;
        }
        this.loginType = loginType;
        this.snsId = snsId;
        this.ssaid = ssaid;
        this.fcmToken = fcmToken;
        this.gaid = gaid;
    }

    public LoginSns(SocialProvider loginType, String snsId, String ssaid, String fcmToken, String gaid){
        super();
        // Only these two parameters are checked. ssaid, fcmToken and gaid may be null, and
        // hashCode calls loginType.hashCode() and snsId.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        Intrinsics.checkNotNullParameter(snsId, "snsId");
        this.loginType = loginType;
        this.snsId = snsId;
        this.ssaid = ssaid;
        this.fcmToken = fcmToken;
        this.gaid = gaid;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSns)) {
            return false;
        }
        LoginSns that = (LoginSns) other;
        // loginType is compared by reference, not with equals.
        if (this.loginType != that.loginType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snsId, that.snsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssaid, that.ssaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, that.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaid, that.gaid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(){
        var result = this.loginType.hashCode() * 31 + this.snsId.hashCode();
        result = result * 31 + (this.ssaid == null ? 0 : this.ssaid.hashCode());
        result = result * 31 + (this.fcmToken == null ? 0 : this.fcmToken.hashCode());
        return result * 31 + (this.gaid == null ? 0 : this.gaid.hashCode());
    }

    @Override
    public final String toString(){
        String ssaid = this.ssaid;
        String fcmToken = this.fcmToken;
        String gaid = this.gaid;
        var builder = new StringBuilder();
        builder.append("LoginSns(loginType=");
        builder.append(this.loginType);
        builder.append(", snsId=");
        builder.append(this.snsId);
        builder.append(", ssaid=");
        builder.append(ssaid);
        builder.append(", fcmToken=");
        builder.append(fcmToken);
        builder.append(", gaid=");
        builder.append(gaid);
        builder.append(')');
        return builder.toString();
    }
}
