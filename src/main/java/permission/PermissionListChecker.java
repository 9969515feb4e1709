package permission;

import java.util.List;

import collection.CollectionUtils;

public final class PermissionListChecker {
    public final boolean allGranted;

    public PermissionListChecker(List list) {
        // Computed once, so later changes to the list are not reflected.
        this.allGranted = CollectionUtils.isAllGranted(list);
    }

    /** The same flag, under the name the permission coroutines read. */
    public boolean isAllGranted() {
        return allGranted;
    }
}
