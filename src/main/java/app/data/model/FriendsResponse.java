/*
 * Holds one decoded friends response: the shared status fields plus three lists of Friend values
 * named friends, friendGroups and friendPersons. The seen-mask constructor takes each field from
 * its argument or a fixed default. The static serializers array gives the list serializers by
 * field index. equals, hashCode and toString walk the same eight fields in the same order and must
 * be kept in step when a field is added.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import support.DataClassSupport;

@Serializable
public final class FriendsResponse {
    public static final HomeResponseCompanion Companion = new HomeResponseCompanion();
    /**
     * Filled in the static block below; index i belongs to field i, with null at the five non-list
     * positions.
     */
    public static final KSerializer[] serializers;
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List<Friend> friends;
    public final List<Friend> friendGroups;
    public final List<Friend> friendPersons;

    static {
        // One FriendSerializer instance is shared by all three list serializers, since every list
        // holds the same element type.
        FriendSerializer listElementSerializer = FriendSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(listElementSerializer), new ArrayListSerializer(listElementSerializer), new ArrayListSerializer(listElementSerializer)};
    }

    // Bit n of seen is set when field n was present in the decoded input.
    public FriendsResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, List friends, List friendGroups, List friendPersons) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, FriendsResponseSerializer.descriptor);
            throw null;
        }
        // A cleared bit means the field was missing, so it takes its default; e.g. seen = 96 (bits
        // 5 and 6) keeps friends and friendGroups, and sets errorCode to 0, the strings to null,
        // result to false and friendPersons to empty.
        this.errorCode = (seen & 1) == 0 ? 0 : errorCode;
        this.errorMessage = (seen & 2) == 0 ? null : errorMessage;
        this.resultCode = (seen & 4) == 0 ? null : resultCode;
        this.resultMessage = (seen & 8) == 0 ? null : resultMessage;
        this.result = (seen & 16) == 0 ? false : result;
        // All three absent lists share the single EmptyList instance rather than allocating new
        // lists.
        this.friends = (seen & 32) == 0 ? EmptyList.INSTANCE : friends;
        this.friendGroups = (seen & 64) == 0 ? EmptyList.INSTANCE : friendGroups;
        this.friendPersons = (seen & 128) == 0 ? EmptyList.INSTANCE : friendPersons;
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendClosing(new StringBuilder("FriendsResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage).append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", result=").append(this.result).append(", friends=").append(this.friends).append(", friendGroups=").append(this.friendGroups).append(", friendPersons="), this.friendPersons, ")");
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, with nulls
        // counting 0 and result as 1 or 0; friends and friendGroups go through hashList, and
        // friendPersons is added last without a further multiply.
        int errorCodeHash = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int errorMessageHash = (errorCodeHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int resultCodeHash = (errorMessageHash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int resultMessageHash = (resultCodeHash + (resultMessage != null ? resultMessage.hashCode() : 0)) * 31;
        int result = this.result ? 1 : 0;
        return this.friendPersons.hashCode() + DataClassSupport.hashList(this.friendGroups, DataClassSupport.hashList(this.friends, (resultMessageHash + (result != 0 ? 1 : result)) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FriendsResponse) {
                FriendsResponse friendsResponse = (FriendsResponse) obj;
                // Any single differing field makes the objects unequal; list fields compare
                // through their own equals via Intrinsics.areEqual.
                if (this.errorCode != friendsResponse.errorCode || !Intrinsics.areEqual(this.errorMessage, friendsResponse.errorMessage) || !Intrinsics.areEqual(this.resultCode, friendsResponse.resultCode) || !Intrinsics.areEqual(this.resultMessage, friendsResponse.resultMessage) || this.result != friendsResponse.result || !Intrinsics.areEqual(this.friends, friendsResponse.friends) || !Intrinsics.areEqual(this.friendGroups, friendsResponse.friendGroups) || !Intrinsics.areEqual(this.friendPersons, friendsResponse.friendPersons)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
