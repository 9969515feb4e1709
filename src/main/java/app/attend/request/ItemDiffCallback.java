/*
 * DiffUtil first asks areItemsTheSame and calls areContentsTheSame only for pairs it matched, so
 * each type has a looser identity helper and a fuller content helper. Both overrides pick the
 * helpers by the runtime type of both entries. Pairs of mixed or other types fall back to equals.
 * The Kotlin Intrinsics.areEqual calls treat two nulls as equal.
 */
package app.attend.request;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Badge;
import app.data.model.Challenge;
import app.farm.model.FarmItem;

/**
 * Compares list entries of several types; which fields are compared
 * depends on {@code kind}.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed at construction. Only 2 (badges), 10 (challenges) and 7 (farm items) select a
     * non-default branch, and each affects only that type's helpers.
     */
    public final int kind;

    public final boolean isSameFormat(Badge oldBadge, Badge newBadge) {
        switch (this.kind) {
            case 2: {
                // The content check rests entirely on Badge.equals here, because the identity
                // check for this kind compares only id.
                return Intrinsics.areEqual(oldBadge, newBadge);
            }
            default: {
                // Same fields as the default identity test, so under this kind a badge that passed
                // identity always passes content. For example, badge 5 with editShow toggled fails
                // identity and is removed and inserted again rather than changed.
                return oldBadge.id == newBadge.id
                        && oldBadge.editShow == newBadge.editShow
                        && Intrinsics.areEqual(oldBadge.displayYn, newBadge.displayYn);
            }
        }
    }

    public final boolean isSameTrack(Challenge oldChallenge, Challenge newChallenge) {
        switch (this.kind) {
            // Adds the timer field on top of equals, so a change only in
            // remainNextMissionPlusMillis still marks the row as changed.
            case 10: {
                return Intrinsics.areEqual(oldChallenge, newChallenge)
                        && oldChallenge.remainNextMissionPlusMillis == newChallenge.remainNextMissionPlusMillis;
            }
            default: {
                return Intrinsics.areEqual(oldChallenge, newChallenge);
            }
        }
    }

    public final boolean isSameSize(FarmItem oldItem, FarmItem newItem) {
        switch (this.kind) {
            case 7: {
                // Kind 7 also requires the same name. Otherwise id and count decide, and the id is
                // compared twice.
                return oldItem.id == newItem.id
                        && oldItem.count == newItem.count
                        && Intrinsics.areEqual(oldItem.itemName, newItem.itemName);
            }
            default: {
                return oldItem.id == newItem.id
                        && oldItem.id == newItem.id
                        && oldItem.count == newItem.count;
            }
        }
    }

    public final boolean isSameFormatId(Badge oldBadge, Badge newBadge) {
        switch (this.kind) {
            case 2: {
                // Under kind 2, badges are matched by id alone, so edits to editShow or displayYn
                // reach areContentsTheSame and lead to a rebind of the same row.
                return oldBadge.id == newBadge.id;
            }
            default: {
                return oldBadge.id == newBadge.id
                        && oldBadge.editShow == newBadge.editShow
                        && Intrinsics.areEqual(oldBadge.displayYn, newBadge.displayYn);
            }
        }
    }

    public final boolean isSameSizeOrLabel(Challenge oldChallenge, Challenge newChallenge) {
        switch (this.kind) {
            case 10: {
                // Title plus type identify a challenge in both branches. A renamed challenge is
                // therefore a different item.
                return Intrinsics.areEqual(oldChallenge.title, newChallenge.title)
                        && oldChallenge.type == newChallenge.type;
            }
            default: {
                return Intrinsics.areEqual(oldChallenge.title, newChallenge.title)
                        && oldChallenge.type == newChallenge.type;
            }
        }
    }

    public final boolean isSameLabel(FarmItem oldItem, FarmItem newItem) {
        switch (this.kind) {
            case 7: {
                // This test is the same as isSameSize for every kind, so for farm items identity
                // and content always agree.
                return oldItem.id == newItem.id
                        && oldItem.count == newItem.count
                        && Intrinsics.areEqual(oldItem.itemName, newItem.itemName);
            }
            default: {
                return oldItem.id == newItem.id
                        && oldItem.id == newItem.id
                        && oldItem.count == newItem.count;
            }
        }
    }

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /** Same entry: badges, challenges and farm items by their identity tests; anything else by equals. */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Badge && newItem instanceof Badge) {
            return isSameFormatId((Badge) oldItem, (Badge) newItem);
        }
        if (oldItem instanceof Challenge && newItem instanceof Challenge) {
            return isSameSizeOrLabel((Challenge) oldItem, (Challenge) newItem);
        }
        if (oldItem instanceof FarmItem && newItem instanceof FarmItem) {
            return isSameLabel((FarmItem) oldItem, (FarmItem) newItem);
        }
        // Reached when the two entries differ in type or are of any other type.
        return oldItem.equals(newItem);
    }

    /** Same content: the fuller test of each type; anything else by equals. */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Badge && newItem instanceof Badge) {
            return isSameFormat((Badge) oldItem, (Badge) newItem);
        }
        if (oldItem instanceof Challenge && newItem instanceof Challenge) {
            return isSameTrack((Challenge) oldItem, (Challenge) newItem);
        }
        if (oldItem instanceof FarmItem && newItem instanceof FarmItem) {
            return isSameSize((FarmItem) oldItem, (FarmItem) newItem);
        }
        return oldItem.equals(newItem);
    }

}
