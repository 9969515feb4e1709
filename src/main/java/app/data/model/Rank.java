/*
 * Holds one ranking entry: user identity and nickname, rank values, step count, body measures, a
 * flag marking the current user, and four activity figures kept as text. The seen-mask constructor
 * fills fields from decoded input, and the defaults-mask constructor builds entries in code. The
 * no-argument constructor builds an all-default entry through the defaults-mask constructor. rank,
 * isMe and the four text fields are mutable, while the rest are fixed at construction. equals,
 * hashCode and toString cover all thirteen fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import support.DataClassSupport;

@Serializable
public final class Rank {
    public static final RankCompanion Companion = new RankCompanion();
    public final int userId;
    public final int duration;
    public final String nickName;
    /**
     * Boxed and mutable, unlike memberRank, which is a primitive float.
     */
    public Float rank;
    public final float memberRank;
    public final int totalStep;
    public final int height;
    public final int weight;
    public boolean isMe;
    /**
     * The four activity figures are stored as text; their defaults are "0" or "0.0", set
     * identically in both constructors.
     */
    public String kcal;
    public String time;
    public String distance;
    public String speed;

    // Bit n of seen is set when field n was present in the decoded input.
    public Rank(int seen, int userId, int duration, String nickName, Float rank, float memberRank, int totalStep, int height, int weight, boolean isMe, String kcal, String time, String distance, String speed) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, RankSerializer.descriptor);
            throw null;
        }
        // Each cleared bit gives the field its default; e.g. seen = 5 keeps userId and nickName,
        // and leaves rank at 0.0, kcal and distance at "0", and time and speed at "0.0".
        this.userId = (seen & 1) == 0 ? 0 : userId;
        this.duration = (seen & 2) == 0 ? 0 : duration;
        this.nickName = (seen & 4) == 0 ? null : nickName;
        this.rank = (seen & 8) == 0 ? Float.valueOf(0.0f) : rank;
        this.memberRank = (seen & 16) == 0 ? 0.0f : memberRank;
        this.totalStep = (seen & 32) == 0 ? 0 : totalStep;
        this.height = (seen & 64) == 0 ? 0 : height;
        this.weight = (seen & 128) == 0 ? 0 : weight;
        this.isMe = (seen & 256) == 0 ? false : isMe;
        this.kcal = (seen & 512) == 0 ? "0" : kcal;
        this.time = (seen & 1024) == 0 ? "0.0" : time;
        this.distance = (seen & 2048) == 0 ? "0" : distance;
        this.speed = (seen & 4096) == 0 ? "0.0" : speed;
    }

    @Override
    public final int hashCode() {
        int userIdHash = Integer.hashCode(this.userId) * 31;
        // hashInt and hashString fold the next field into the running value with multiplier 31;
        // the boxed rank counts 0 when null, and memberRank uses Float.hashCode.
        int durationHash = DataClassSupport.hashInt(this.duration, userIdHash, 31);
        String nickName = this.nickName;
        int nickNameHash = (durationHash + (nickName == null ? 0 : nickName.hashCode())) * 31;
        Float rank = this.rank;
        int memberRankHash = (Float.hashCode(this.memberRank) + ((nickNameHash + (rank != null ? rank.hashCode() : 0)) * 31)) * 31;
        int totalStepHash = DataClassSupport.hashInt(this.totalStep, memberRankHash, 31);
        int heightHash = DataClassSupport.hashInt(this.height, totalStepHash, 31);
        int weightHash = DataClassSupport.hashInt(this.weight, heightHash, 31);
        int isMe = this.isMe ? 1 : 0;
        // isMe contributes 1 or 0, then kcal, time and distance are folded in, and speed's hash is
        // added last.
        return this.speed.hashCode() + DataClassSupport.hashString(this.distance, DataClassSupport.hashString(this.time, DataClassSupport.hashString(this.kcal, (weightHash + (isMe != 0 ? 1 : isMe)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int userId = this.userId;
        int duration = this.duration;
        String nickName = this.nickName;
        Float rank = this.rank;
        float memberRank = this.memberRank;
        int totalStep = this.totalStep;
        int height = this.height;
        int weight = this.weight;
        boolean isMe = this.isMe;
        String kcal = this.kcal;
        String time = this.time;
        String distance = this.distance;
        String speed = this.speed;
        StringBuilder sb = new StringBuilder("Rank(userId=");
        sb.append(userId);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", nickName=");
        sb.append(nickName);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", memberRank=");
        sb.append(memberRank);
        sb.append(", totalStep=");
        sb.append(totalStep);
        sb.append(", height=");
        sb.append(height);
        sb.append(", weight=");
        sb.append(weight);
        sb.append(", isMe=");
        sb.append(isMe);
        sb.append(", kcal=");
        // The helpers append kcal, time, distance and speed with their labels; the last call
        // closes the parenthesis and returns the string.
        util.StringBuilders.appendFields(sb, kcal, ", time=", time, ", distance=");
        return util.StringBuilders.appendFieldsAndBuild(sb, distance, ", speed=", speed, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Rank) {
                Rank rank = (Rank) obj;
                // memberRank compares through Float.compare, so NaN equals NaN and 0.0 differs
                // from -0.0, while the boxed rank uses Float.equals via Intrinsics.areEqual.
                if (this.userId != rank.userId || this.duration != rank.duration || !Intrinsics.areEqual(this.nickName, rank.nickName) || !Intrinsics.areEqual(this.rank, rank.rank) || Float.compare(this.memberRank, rank.memberRank) != 0 || this.totalStep != rank.totalStep || this.height != rank.height || this.weight != rank.weight || this.isMe != rank.isMe || !Intrinsics.areEqual(this.kcal, rank.kcal) || !Intrinsics.areEqual(this.time, rank.time) || !Intrinsics.areEqual(this.distance, rank.distance) || !Intrinsics.areEqual(this.speed, rank.speed)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public Rank(int userId, String nickName, Float rank, int totalStep, boolean isMe, String kcal, String time, String distance, String speed, int defaults) {
        // Bits match the seen-mask layout: 1 userId, 4 nickName, 8 rank, 32 totalStep, 256 isMe,
        // and 512 through 4096 the four text fields; duration, memberRank, height and weight are
        // not parameters and always start at zero.
        userId = (defaults & 1) != 0 ? 0 : userId;
        nickName = (defaults & 4) != 0 ? null : nickName;
        rank = (defaults & 8) != 0 ? Float.valueOf(0.0f) : rank;
        totalStep = (defaults & 32) != 0 ? 0 : totalStep;
        isMe = (defaults & 256) != 0 ? false : isMe;
        kcal = (defaults & 512) != 0 ? "0" : kcal;
        time = (defaults & 1024) != 0 ? "0.0" : time;
        distance = (defaults & 2048) != 0 ? "0" : distance;
        speed = (defaults & 4096) != 0 ? "0.0" : speed;
        // Runs after the defaults are applied, so a null text argument is accepted only when its
        // default bit is set; otherwise the check fails.
        Intrinsics.checkNotNullParameter(kcal, "kcal");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(speed, "speed");
        this.userId = userId;
        this.duration = 0;
        this.nickName = nickName;
        this.rank = rank;
        this.memberRank = 0.0f;
        this.totalStep = totalStep;
        this.height = 0;
        this.weight = 0;
        this.isMe = isMe;
        this.kcal = kcal;
        this.time = time;
        this.distance = distance;
        this.speed = speed;
    }

    // A Rank with every field at its default, as RankGroup's default myRank.
    public Rank() {
        // 7981 is 1 + 4 + 8 + 32 + 256 + 512 + 1024 + 2048 + 4096, every bit the defaults
        // constructor checks, so each null or zero argument is replaced by its default.
        this(0, null, null, 0, false, null, null, null, null, 7981);
    }
}
