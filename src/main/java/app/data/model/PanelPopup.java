/*
 * Holds a popup's type string and reward amount, built from a bit mask of supplied values, with
 * value equality, hashing and text output over both fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PanelPopup {
    public static final PanelPopupCompanion Companion = new PanelPopupCompanion();
    public final int reward;
    public final String type;

    public PanelPopup(int seenMask, int reward, String type) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, PanelPopupSerializer.descriptor);
            throw null;
        }
        // Without bit 1 the type becomes the empty string. A type passed with bit 1 set must be
        // non-null, because hashCode calls type.hashCode() directly.
        this.type = (seenMask & 1) == 0 ? "" : type;
        if ((seenMask & 2) == 0) {
            this.reward = 0;
        } else {
            this.reward = reward;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelPopup)) {
            return false;
        }
        PanelPopup other = (PanelPopup) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return this.reward == other.reward;
    }

    @Override
    public final int hashCode() {
        // The hash is the type hash times 31 plus the reward; type "" with reward 5 hashes to 5.
        return Integer.hashCode(this.reward) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PanelPopup(type=" + this.type + ", reward=" + this.reward + ")";
    }
}
