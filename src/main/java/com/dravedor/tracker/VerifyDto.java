/*
 * Holds the three strings of a verify result (session flag, session key and user payload), all
 * required to be non-null at construction. Equality, hashing and the text form cover the same
 * three fields.
 */
package com.dravedor.tracker;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyDto {
    public String sessionFlag;
    public String sessionKey;
    public String userPayload;

    public VerifyDto(String sf, String sk, String up) {
        Intrinsics.checkNotNullParameter(sf, "sf");
        Intrinsics.checkNotNullParameter(sk, "sk");
        Intrinsics.checkNotNullParameter(up, "up");
        this.sessionFlag = sf;
        this.sessionKey = sk;
        this.userPayload = up;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other must be a VerifyDto with all
        // three strings equal.
        if (this != other) {
            if (!(other instanceof VerifyDto)) {
                return false;
            }
            VerifyDto verifyDto = (VerifyDto) other;
            if (!Intrinsics.areEqual(this.sessionFlag, verifyDto.sessionFlag) || !Intrinsics.areEqual(this.sessionKey, verifyDto.sessionKey) || !Intrinsics.areEqual(this.userPayload, verifyDto.userPayload)) {
                return false;
            }
        }
        return true;
    }

    public final String getSessionFlag() {
        return this.sessionFlag;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final String getUserPayload() {
        return this.userPayload;
    }

    @Override
    public int hashCode() {
        // Passes sessionKey and sessionFlag's hash times 31 to AdSlotNames.g, then adds
        // userPayload's hash. Because the fields are public and mutable, changing one after the
        // object is placed in a hash-based collection changes its hash.
        return this.userPayload.hashCode() + common.AdSlotNames.g(this.sessionKey, this.sessionFlag.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyDTO(sf=");
        sb.append(this.sessionFlag);
        sb.append(", sk=");
        sb.append(this.sessionKey);
        sb.append(", up=");
        return common.AdSlotNames.l(sb, this.userPayload, ')');
    }
}
