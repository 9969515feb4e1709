/*
 * Carries one friend or request entry read from serialized responses: result flags and messages,
 * ids, display names, a step count, an invitation date, a nested list decoded with
 * FriendSerializer, a request type and an expanded flag. The deserializing constructor fills each
 * field from its argument or a default according to a presence bitmask. The two-argument
 * constructor builds an entry that has only a name set. Several fields stay mutable after
 * construction, and equals, hashCode and toString all cover every field.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import common.AdSlotNames;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class Friend {
    public static final ListItemSerializers Companion = new ListItemSerializers();
    /**
     * Serializer table indexed by element position. Only two slots are filled: slot 15, which
     * reads the nested list element by element with FriendSerializer, and slot 16, which maps the
     * request type over RequestType's constants as a simple enum.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, new ArrayListSerializer(FriendSerializer.INSTANCE),
            EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.FriendType", RequestType.values()), null};
    public final boolean result;

    public final String resultCode;

    public final String resultMessage;

    public final String resultMsg;

    public final int     friendId;

    /**
     * groupId, name, nickName, enabledYn, url, type and isExpand are not final and can be changed
     * after construction. Because hashCode covers them, an entry must not be changed while it sits
     * in a hash-based collection.
     */
    public int groupId;

    public final String number;

    public String name;

    public String nickName;

    public String enabledYn;

    public String url;

    public final String gender;

    public final String myNote;

    public final int stepCount;
    // Step Count

    public final String invitationDate;

    /**
     * The two-argument constructor gives each entry its own empty list. The deserializing
     * constructor makes a new empty list when the element was absent.
     */
    public final List groupItems;

    public RequestType type;

    /**
     * Defaults to false in both constructors and counts toward equality, so two entries that
     * differ only in this flag are unequal.
     */
    public boolean isExpand;

    // Each bit of seenFields marks a field that was present in the serialized input; absent ones take their defaults.
    public Friend(int seenFields, boolean result, String resultCode, String resultMessage, String resultMsg, int groupId, int friendId, String name, String nickName, String enabledYn, String url, String gender, String myNote, int stepCount, String invitationDate, String number, List groupItems, RequestType type, boolean isExpand) {
        // The required mask is 0, so no field is required and each later bit only picks between
        // the argument and its default.
        if (0 != (seenFields & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, FriendSerializer.descriptor);
            throw null;
        } else {
            if (0 == (seenFields & 1)) {
                this.result = false;
            } else {
                this.result = result;
            }

            if (0 == (seenFields & 2)) {
                this.resultCode = null;
            } else {
                this.resultCode = resultCode;
            }

            if (0 == (seenFields & 4)) {
                this.resultMessage = null;
            } else {
                this.resultMessage = resultMessage;
            }

            if (0 == (seenFields & 8)) {
                this.resultMsg = null;
            } else {
                this.resultMsg = resultMsg;
            }

            if (0 == (seenFields & 16)) {
                this.groupId = 0;
            } else {
                this.groupId = groupId;
            }

            if (0 == (seenFields & 32)) {
                this.friendId = 0;
            } else {
                this.friendId = friendId;
            }

            if (0 == (seenFields & 64)) {
                this.name = null;
            } else {
                this.name = name;
            }

            if (0 == (seenFields & 128)) {
                this.nickName = null;
            } else {
                this.nickName = nickName;
            }

            if (0 == (seenFields & 256)) {
                this.enabledYn = null;
            } else {
                this.enabledYn = enabledYn;
            }

            if (0 == (seenFields & 512)) {
                this.url = null;
            } else {
                this.url = url;
            }

            if (0 == (seenFields & 1024)) {
                this.gender = null;
            } else {
                this.gender = gender;
            }

            if (0 == (seenFields & 2048)) {
                this.myNote = null;
            } else {
                this.myNote = myNote;
            }

            if (0 == (seenFields & 4096)) {
                this.stepCount = 0;
            } else {
                this.stepCount = stepCount;
            }

            if (0 == (seenFields & 8192)) {
                this.invitationDate = null;
            } else {
                this.invitationDate = invitationDate;
            }

            // number takes bit 16384 although its parameter comes after invitationDate's, so each
            // bit follows element position, not parameter order.
            if (0 == (seenFields & 16384)) {
                this.number = null;
            } else {
                this.number = number;
            }

            // Bit 32768 is 1 << 15, the same position as the list serializer in childSerializers,
            // and the default is a fresh empty list rather than null.
            if (0 == (seenFields & 32768)) {
                this.groupItems = new ArrayList();
            } else {
                this.groupItems = groupItems;
            }

            // Bit 65536 is 1 << 16, the enum slot in childSerializers, and an absent element
            // leaves the type null.
            if (0 == (seenFields & 65536)) {
                this.type = null;
            } else {
                this.type = type;
            }

            if (0 == (seenFields & 131072)) {
                this.isExpand = false;
            } else {
                this.isExpand = isExpand;
            }

        }
    }

    // Bits of defaultsMask select which arguments take their default values.
    public Friend(String name, int defaultsMask) {
        // Only bits 64 (name) and 32768 (groupItems) are honoured, the same bit values the
        // deserializing constructor uses for those fields, and every other field gets a fixed
        // default. Example: Friend("A", 64) yields a null name, while Friend("A", 0) keeps "A".
        ArrayList groupItems = new ArrayList();
        if (0 != (defaultsMask & 64)) {
            name = null;
        }

        if (0 != (defaultsMask & 32768)) {
            groupItems = new ArrayList();
        }

        // groupItems is assigned a new list on both paths above, so this check passes on each
        // call.
        Intrinsics.checkNotNullParameter(groupItems, "groupItems");
        this.result = false;
        this.resultCode = null;
        this.resultMessage = null;
        this.resultMsg = null;
        this.groupId = 0;
        this.friendId = 0;
        this.name = name;
        this.nickName = null;
        this.enabledYn = null;
        this.url = null;
        this.gender = null;
        this.myNote = null;
        this.stepCount = 0;
        this.invitationDate = null;
        this.number = null;
        this.groupItems = groupItems;
        this.type = null;
        this.isExpand = false;
    }

    @Override
    public final int hashCode() {
        // Starts from the result flag times 31, so true gives 31 and false gives 0. Each nullable
        // field then adds 0 when null, and the int and list fields go through AdSlotNames helpers
        // called with the same multiplier 31.
        int hash = (this.result ? 1 : 0) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.resultMsg == null ? 0 : this.resultMsg.hashCode())) * 31;
        hash = AdSlotNames.hashInt(this.groupId, hash, 31);
        hash = AdSlotNames.hashInt(this.friendId, hash, 31);
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = (hash + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31;
        hash = (hash + (this.enabledYn == null ? 0 : this.enabledYn.hashCode())) * 31;
        hash = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
        hash = (hash + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        hash = (hash + (this.myNote == null ? 0 : this.myNote.hashCode())) * 31;
        hash = AdSlotNames.hashInt(this.stepCount, hash, 31);
        hash = (hash + (this.invitationDate == null ? 0 : this.invitationDate.hashCode())) * 31;
        hash = (hash + (this.number == null ? 0 : this.number.hashCode())) * 31;
        hash = AdSlotNames.hashObject(this.groupItems, hash, 31);
        hash = (hash + (this.type == null ? 0 : this.type.hashCode())) * 31;
        // isExpand is added last without a further multiply, so toggling it shifts the hash by
        // exactly 1.
        return hash + (this.isExpand ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in one fixed order; the five fields from name to url go through
        // util.StringBuilders.appendFields with the label strings placed between them.
        StringBuilder builder = new StringBuilder("Friend(result=");
        builder.append(this.result);
        builder.append(", resultCode=");
        builder.append(this.resultCode);
        builder.append(", resultMessage=");
        builder.append(this.resultMessage);
        builder.append(", resultMsg=");
        builder.append(this.resultMsg);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", friendId=");
        builder.append(this.friendId);
        builder.append(", name=");
        util.StringBuilders.appendFields(builder, this.name, ", nickName=", this.nickName, ", enabledYn=");
        util.StringBuilders.appendFields(builder, this.enabledYn, ", url=", this.url, ", gender=");
        return builder.append(this.gender).append(", myNote=").append(this.myNote).append(", stepCount=")
                .append(this.stepCount).append(", invitationDate=").append(this.invitationDate).append(", number=")
                .append(this.number).append(", groupItems=").append(this.groupItems).append(", type=")
                .append(this.type).append(", isExpand=").append(this.isExpand).append(")").toString();
    }

    /**
     * Compares every field, including the mutable ones and the nested list, in the same order as
     * hashCode, and the first mismatch returns false. type is compared by reference, which is
     * enough for enum constants.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Friend)) {
            return false;
        }
        Friend friend = (Friend) other;
        if (this.result != friend.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, friend.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, friend.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, friend.resultMsg)) {
            return false;
        }
        if (this.groupId != friend.groupId) {
            return false;
        }
        if (this.friendId != friend.friendId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, friend.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, friend.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabledYn, friend.enabledYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, friend.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, friend.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myNote, friend.myNote)) {
            return false;
        }
        if (this.stepCount != friend.stepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invitationDate, friend.invitationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, friend.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupItems, friend.groupItems)) {
            return false;
        }
        if (this.type != friend.type) {
            return false;
        }
        return this.isExpand == friend.isExpand;
    }
}
