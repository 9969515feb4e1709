package concurrent;

import ads.ResultCallback;

/**
 * The answer to a fire-and-forget offer server report: type 5 an impression ("/imp"), type 7 a
 * visit ("/visit"). Nothing waits for it, so the outcome is dropped.
 */
public final class IntCallback implements ResultCallback {
    public final int type;

    public IntCallback(int type) {
        this.type = type;
    }

    @Override
    public void onResult(boolean success, Object result) {
    }
}
