package indexing;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the screen capture of ViewHierarchyCapture runs; off until something turns it on. */
public final class ScreenshotSettings {

    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private ScreenshotSettings() {
    }
}
