/*
 * Runnable that, when run, passes the stored message to the receiver's responseServer, so the call
 * can be queued and made later. The variant value is stored, but run never reads it.
 */
package notify.receiver;

import com.wellevel.pamplib.NotificationReceiver;

public final class NotificationTask implements Runnable {
    public final int variant;
    public final NotificationReceiver receiver;
    public final String message;

    @Override
    public final void run() {
        receiver.responseServer(message);
    }

    public NotificationTask(NotificationReceiver receiver, String message, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.message = message;
    }
}
