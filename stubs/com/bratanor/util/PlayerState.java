// Stand-in for the Bratanor video ad SDK (com.bratanor), not served by any registry here; its
// callers clear this flag before they create, pause, resume or stop a player. The stand-in player
// reads nothing from it.
package com.bratanor.util;

public final class PlayerState {
    public static boolean isLocked;

    private PlayerState() {}
}
