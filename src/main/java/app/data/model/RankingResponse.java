/*
 * Holds a decoded ranking reply: status fields, a statistic, an age, an addressYn string, a rank
 * and two ranking lists. The constructor turns a deserialization bitmask into field values,
 * defaulting each of the eleven fields whose bit is clear. The two lists are the only non-final
 * fields. Reassigning either one changes hashCode and equals, so an instance should not be changed
 * while it sits in a hash-based collection. equals, hashCode and toString all cover the same
 * eleven fields in declaration order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RankingResponse {
    public static final RankingResponseCompanion Companion;
    public static final KSerializer[] serializers;
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final RankStatistic statistic;
    public final int age;
    public final String addressYn;
    public final Rank rank;
    public List rankingList;
    public List friendsRankingList;

    static {
        RankingResponseCompanion companion = new RankingResponseCompanion();
        Companion = companion;
        // Indices 0 to 8 need no serializer stored here. Index 9 uses a list of RankSerializer and
        // index 10 a list of the RankGroup serializer.
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(RankSerializer.INSTANCE), new ArrayListSerializer(RankGroup.Companion.serializer())};
    }

    /**
     * seen carries one bit per element, bit i for element i. For example, seen = 513 (bits 0 and
     * 9) keeps errorCode and rankingList and defaults everything else.
     */
    public RankingResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, RankStatistic statistic, int age, String addressYn, Rank rank, List rankingList, List friendsRankingList) {
        // no property is required, so this check never throws
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, RankingResponseSerializer.descriptor);
            throw null;
        }
        // Each block below checks one bit in index order, from bit 0 for errorCode to bit 10 for
        // friendsRankingList.
        if ((seen & (1 << 0)) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & (1 << 1)) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & (1 << 2)) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seen & (1 << 3)) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seen & (1 << 4)) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen & (1 << 5)) == 0) {
            // Absent statistic and rank objects stay null, so readers of these fields must handle
            // null.
            this.statistic = null;
        } else {
            this.statistic = statistic;
        }
        if ((seen & (1 << 6)) == 0) {
            this.age = 0;
        } else {
            this.age = age;
        }
        if ((seen & (1 << 7)) == 0) {
            this.addressYn = null;
        } else {
            this.addressYn = addressYn;
        }
        if ((seen & (1 << 8)) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seen & (1 << 9)) == 0) {
            // Absent lists become the shared empty list rather than null.
            this.rankingList = EmptyList.INSTANCE;
        } else {
            this.rankingList = rankingList;
        }
        if ((seen & (1 << 10)) == 0) {
            this.friendsRankingList = EmptyList.INSTANCE;
        } else {
            this.friendsRankingList = friendsRankingList;
        }
    }

    /**
     * Combines fields with multiplier 31, taking 0 for each null reference and 1 or 0 for result.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = (hash + (this.statistic == null ? 0 : this.statistic.hashCode())) * 31;
        hash = common.AdSlotNames.f(this.age, hash, 31);
        hash = (hash + (this.addressYn == null ? 0 : this.addressYn.hashCode())) * 31;
        hash = (hash + (this.rank == null ? 0 : this.rank.hashCode())) * 31;
        hash = common.AdSlotNames.h(this.rankingList, hash, 31);
        // friendsRankingList is dereferenced directly, so a null list passed in with bit 10 set
        // would make this throw.
        return this.friendsRankingList.hashCode() + hash;
    }

    /**
     * Produces RankingResponse(errorCode=..., ...) listing all eleven fields by name in
     * declaration order.
     */
    public String toString() {
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String resultCode = this.resultCode;
        String resultMessage = this.resultMessage;
        boolean result = this.result;
        RankStatistic statistic = this.statistic;
        int age = this.age;
        String addressYn = this.addressYn;
        Rank rank = this.rank;
        List rankingList = this.rankingList;
        List friendsRankingList = this.friendsRankingList;
        StringBuilder sb = new StringBuilder("RankingResponse(errorCode=");
        sb.append(errorCode);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", resultCode=");
        sb.append(resultCode);
        sb.append(", resultMessage=");
        sb.append(resultMessage);
        sb.append(", result=");
        sb.append(result);
        sb.append(", statistic=");
        sb.append(statistic);
        sb.append(", age=");
        sb.append(age);
        sb.append(", addressYn=");
        sb.append(addressYn);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", rankingList=");
        sb.append(rankingList);
        sb.append(", friendsRankingList=");
        return common.AdSlotNames.n(sb, friendsRankingList, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingResponse)) {
            return false;
        }
        RankingResponse rankingResponse = (RankingResponse) other;
        // A single short-circuit chain, so the first differing field ends the check. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.errorCode != rankingResponse.errorCode || !Intrinsics.areEqual(this.errorMessage, rankingResponse.errorMessage) || !Intrinsics.areEqual(this.resultCode, rankingResponse.resultCode) || !Intrinsics.areEqual(this.resultMessage, rankingResponse.resultMessage) || this.result != rankingResponse.result || !Intrinsics.areEqual(this.statistic, rankingResponse.statistic) || this.age != rankingResponse.age || !Intrinsics.areEqual(this.addressYn, rankingResponse.addressYn) || !Intrinsics.areEqual(this.rank, rankingResponse.rank) || !Intrinsics.areEqual(this.rankingList, rankingResponse.rankingList) || !Intrinsics.areEqual(this.friendsRankingList, rankingResponse.friendsRankingList)) {
            return false;
        }
        return true;
    }
}
