/*
 * Holds a user record of id, nickname, height, weight, point and phone, built by the serializer
 * through the mask constructor. equals and hashCode use all six fields, and toString prints them
 * under the label User instead of User2.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;
import kotlinx.serialization.Serializable;
import text.StringUtils;

@Serializable
public final class User2 {
    public static final ModelCompanionThree Companion = new ModelCompanionThree();

    public final int id;

    public final String nickname;

    public final int height;

    public final int weight;

    public final int point;

    public final String phone;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public User2(int mask, int id, String nickname, int height, int weight, int point, String phone) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, HomeResponseUserSerializer.descriptor);
            throw null;
        }
        // Bits run 1 for id, 2 for nickname, 4 for height, 8 for weight, 16 for point and 32 for
        // phone. Mask 3 sets id and nickname and leaves the other ints at 0.
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((mask & 4) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((mask & 8) == 0) {
            this.weight = 0;
        } else {
            this.weight = weight;
        }
        if ((mask & 16) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
        // An absent phone becomes an empty string instead of null, unlike nickname.
        if ((mask & 32) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // nickname is null-checked but phone is hashed directly. The chain folds id, nickname,
        // height, weight and point with multiplier 31 through AdSlotNames.combineHash, then adds
        // phone's hash.
        int hash1 = Integer.hashCode(this.id) * 31;
        String nickname = this.nickname;
        return this.phone.hashCode() + AdSlotNames.combineHash(this.point, AdSlotNames.combineHash(this.weight, AdSlotNames.combineHash(this.height, (hash1 + (nickname == null ? 0 : nickname.hashCode())) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // Output starts with "User(", and the phone value with the closing parenthesis goes
        // through StringUtils.appendLastAndClose.
        return StringUtils.appendLastAndClose(new StringBuilder("User(id=").append(this.id).append(", nickname=").append(this.nickname).append(", height=").append(this.height).append(", weight=").append(this.weight).append(", point=").append(this.point).append(", phone="), this.phone, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User2)) {
            return false;
        }
        User2 user2 = (User2) obj;
        // Compares fields in declaration order, strings through Intrinsics.areEqual so that two
        // nulls match.
        return this.id == user2.id && Intrinsics.areEqual(this.nickname, user2.nickname) && this.height == user2.height && this.weight == user2.weight && this.point == user2.point && Intrinsics.areEqual(this.phone, user2.phone);
    }
}
