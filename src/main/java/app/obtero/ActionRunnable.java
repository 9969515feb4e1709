/*
 * Runnable that defers one of two static calls on a captured c_2 object: kind 0 runs
 * c_2.b(target), and any other kind runs c_2.a(target).
 */
package app.obtero;

import com.dravedor.sdk.obtero.ads.c_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final c_2 target;

    public ActionRunnable(c_2 task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void run() {
        c_2 task = this.target;
        switch (this.kind) {
            case 0:
                c_2.b(task);
                return;
            default:
                c_2.a(task);
                return;
        }
    }
}
