/*
 * Holds the fields of a login reply and gives them value semantics. The first constructor takes a
 * presence mask in which each of the seventeen fields owns one bit, in declaration order. It
 * stores the argument when that bit is set and the field's default when it is not. The second
 * constructor builds an instance in code: only seven fields can be supplied, and a separate mask
 * swaps chosen ones for their defaults. equals, hashCode and toString each walk all seventeen
 * fields in declaration order.
 */
package app.data.model;

import util.StringBuilders;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import common.AdSlotNames;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginResponse {
    public static final NestedSerializerProvider Companion = new NestedSerializerProvider();
    public int errorCode;
    public String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public boolean result;
    public Boolean isRegistered;
    public String guideUrl;
    public String authLevel;
    public String memberId;
    public String phone;
    public Boolean etiquetteEnable;
    /**
     * Both etiquette bounds default to -1 in both constructors, so -1 rather than 0 marks an unset
     * bound.
     */
    public int etiquetteStart;
    public int etiquetteEnd;
    /**
     * Defaults to 0 when absent or masked out.
     */
    public int offerWallId;
    public String nickName;
    public Boolean pushEnable;
    public String token;

    // Each bit of seen marks a field that was present in the decoded input; absent fields get their defaults.
    public LoginResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, Boolean isRegistered, String guideUrl, String authLevel, String memberId, String phone, Boolean etiquetteEnable, int etiquetteStart, int etiquetteEnd, int offerWallId, String nickName, Boolean pushEnable, String token) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, LoginResponseSerializer.descriptor);
            throw null;
        } else {
            // Bit values double with each field in declaration order, from 1 for errorCode to
            // 65536 for token. For example, seen = 1|16|65536 = 65553 keeps errorCode, result and
            // token and gives every other field its default.
            if ((seen & 1) == 0) {
                this.errorCode = 0;
            } else {
                this.errorCode = errorCode;
            }

            if ((seen & 2) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = errorMessage;
            }

            if ((seen & 4) == 0) {
                this.resultCode = null;
            } else {
                this.resultCode = resultCode;
            }

            if ((seen & 8) == 0) {
                this.resultMessage = null;
            } else {
                this.resultMessage = resultMessage;
            }

            if ((seen & 16) == 0) {
                this.result = false;
            } else {
                this.result = result;
            }

            if ((seen & 32) == 0) {
                this.isRegistered = null;
            } else {
                this.isRegistered = isRegistered;
            }

            if ((seen & 64) == 0) {
                this.guideUrl = null;
            } else {
                this.guideUrl = guideUrl;
            }

            if ((seen & 128) == 0) {
                this.authLevel = null;
            } else {
                this.authLevel = authLevel;
            }

            if ((seen & 256) == 0) {
                this.memberId = null;
            } else {
                this.memberId = memberId;
            }

            if ((seen & 512) == 0) {
                this.phone = null;
            } else {
                this.phone = phone;
            }

            if ((seen & 1024) == 0) {
                this.etiquetteEnable = null;
            } else {
                this.etiquetteEnable = etiquetteEnable;
            }

            if ((seen & 2048) == 0) {
                // An absent start bound becomes -1, not 0, unlike the other int fields.
                this.etiquetteStart = -1;
            } else {
                this.etiquetteStart = etiquetteStart;
            }

            if ((seen & 4096) == 0) {
                this.etiquetteEnd = -1;
            } else {
                this.etiquetteEnd = etiquetteEnd;
            }

            if ((seen & 8192) == 0) {
                this.offerWallId = 0;
            } else {
                this.offerWallId = offerWallId;
            }

            if ((seen & 16384) == 0) {
                this.nickName = null;
            } else {
                this.nickName = nickName;
            }

            if ((seen & '耀') == 0) {
                this.pushEnable = null;
            } else {
                this.pushEnable = pushEnable;
            }

            if ((seen & 65536) == 0) {
                this.token = null;
            } else {
                this.token = token;
            }

        }
    }

    // Bits set in defaultsMask select the default value instead of the matching argument.
    public LoginResponse(Boolean isRegistered, Boolean etiquetteEnable, int etiquetteStart, int etiquetteEnd, int offerWallId, Boolean pushEnable, String token, int defaultsMask) {
        // Mask bits match those of the presence mask for the same fields, so 0x20 is isRegistered
        // and 0x10000 is token. For example, defaultsMask 0x20 stores null for isRegistered even
        // when TRUE is passed.
        Boolean registeredValue = (defaultsMask & 0x20) != 0 ? null : isRegistered;
        Boolean etiquetteEnableValue = (defaultsMask & 0x400) != 0 ? null : etiquetteEnable;
        int etiquetteStartValue = (defaultsMask & 0x800) != 0 ? -1 : etiquetteStart;
        int etiquetteEndValue = (defaultsMask & 0x1000) != 0 ? -1 : etiquetteEnd;
        int offerWallIdValue = (defaultsMask & 0x2000) != 0 ? 0 : offerWallId;
        Boolean pushEnableValue = (0x8000 & defaultsMask) != 0 ? null : pushEnable;
        String tokenValue = (defaultsMask & 0x10000) != 0 ? null : token;
        // The ten fields that are not parameters always start at their defaults, so an instance
        // built in code has no status, message, URL, level, id, phone or nick name values.
        this.errorCode = 0;
        this.errorMessage = null;
        this.resultCode = null;
        this.resultMessage = null;
        this.result = false;
        this.isRegistered = registeredValue;
        this.guideUrl = null;
        this.authLevel = null;
        this.memberId = null;
        this.phone = null;
        this.etiquetteEnable = etiquetteEnableValue;
        this.etiquetteStart = etiquetteStartValue;
        this.etiquetteEnd = etiquetteEndValue;
        this.offerWallId = offerWallIdValue;
        this.nickName = null;
        this.pushEnable = pushEnableValue;
        this.token = tokenValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing field, checked in declaration order; nullable
        // fields use null-aware equality, so two nulls count as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginResponse)) {
            return false;
        } else {
            LoginResponse that = (LoginResponse) other;
            if (this.errorCode != that.errorCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultCode, that.resultCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultMessage, that.resultMessage)) {
                return false;
            } else if (this.result != that.result) {
                return false;
            } else if (!Intrinsics.areEqual(this.isRegistered, that.isRegistered)) {
                return false;
            } else if (!Intrinsics.areEqual(this.guideUrl, that.guideUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authLevel, that.authLevel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.memberId, that.memberId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.etiquetteEnable, that.etiquetteEnable)) {
                return false;
            } else if (this.etiquetteStart != that.etiquetteStart) {
                return false;
            } else if (this.etiquetteEnd != that.etiquetteEnd) {
                return false;
            } else if (this.offerWallId != that.offerWallId) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pushEnable, that.pushEnable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Accumulates over all fields in declaration order with a multiplier of 31, using 0 for
        // null values, so instances that equals treats as equal produce equal hashes.
        int partial = Integer.hashCode(this.errorCode);
        int hash = partial * 31;
        String text = this.errorMessage;
        int errorMessageHash;
        if (text == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = text.hashCode();
        }

        hash = (hash + errorMessageHash) * 31;
        text = this.resultCode;
        int resultCodeHash;
        if (text == null) {
            resultCodeHash = 0;
        } else {
            resultCodeHash = text.hashCode();
        }

        hash = (hash + resultCodeHash) * 31;
        text = this.resultMessage;
        int resultMessageHash;
        if (text == null) {
            resultMessageHash = 0;
        } else {
            resultMessageHash = text.hashCode();
        }

        hash = (hash + resultMessageHash) * 31;
        // The boolean adds 1 or 0.
        partial = this.result ? 1 : 0;
        hash = (hash + partial) * 31;
        Boolean flag = this.isRegistered;
        int isRegisteredHash;
        if (flag == null) {
            isRegisteredHash = 0;
        } else {
            isRegisteredHash = flag.hashCode();
        }

        hash = (hash + isRegisteredHash) * 31;
        text = this.guideUrl;
        int guideUrlHash;
        if (text == null) {
            guideUrlHash = 0;
        } else {
            guideUrlHash = text.hashCode();
        }

        hash = (hash + guideUrlHash) * 31;
        text = this.authLevel;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.memberId;
        int memberIdHash;
        if (text == null) {
            memberIdHash = 0;
        } else {
            memberIdHash = text.hashCode();
        }

        hash = (hash + memberIdHash) * 31;
        text = this.phone;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        flag = this.etiquetteEnable;
        if (flag == null) {
            fieldHash = 0;
        } else {
            fieldHash = flag.hashCode();
        }

        // The three int fields go in through nested hashStep calls, innermost first:
        // etiquetteStart, then etiquetteEnd, then offerWallId, each passed the running hash and
        // 31.
        hash = AdSlotNames.hashStep(this.offerWallId, AdSlotNames.hashStep(this.etiquetteEnd, AdSlotNames.hashStep(this.etiquetteStart, (hash + fieldHash) * 31, 31), 31), 31);
        text = this.nickName;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        flag = this.pushEnable;
        if (flag == null) {
            fieldHash = 0;
        } else {
            fieldHash = flag.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.token;
        int tokenHash;
        if (text == null) {
            tokenHash = 0;
        } else {
            tokenHash = text.hashCode();
        }

        // The last field is added with no further multiply.
        return hash + tokenHash;
    }

    @Override
    public final String toString() {
        // The output takes the form LoginResponse(name=value, ...); fields appended straight to
        // the builder print a null value as the text null.
        StringBuilder builder = new StringBuilder("LoginResponse(errorCode=");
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
        builder.append(", guideUrl=");
        builder.append(this.guideUrl);
        builder.append(", authLevel=");
        // authLevel, memberId and the phone label go through one helper call, with the arguments
        // in output order.
        StringBuilders.appendFields(builder, this.authLevel, ", memberId=", this.memberId, ", phone=");
        builder.append(this.phone);
        builder.append(", etiquetteEnable=");
        builder.append(this.etiquetteEnable);
        builder.append(", etiquetteStart=");
        // The same helper writes etiquetteStart, the etiquetteEnd label and value, and the
        // offerWallId label.
        StringBuilders.appendFields(builder, this.etiquetteStart, ", etiquetteEnd=", this.etiquetteEnd, ", offerWallId=");
        return builder.append(this.offerWallId).append(", nickName=").append(this.nickName).append(", pushEnable=").append(this.pushEnable).append(", token=")
                .append(this.token).append(")").toString();
    }
}
