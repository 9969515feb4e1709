package app.params;

import java.util.HashMap;
import java.util.Map;

/**
 * A request for the shared parameters, as TaskRunnable's last kinds run it: the source's entries go into SharedParams.values, the listener gets them, and an active session is
 * closed afterwards.
 */
public final class ParamsRequest {
    public interface Listener {
        void onParams(HashMap params);
    }

    public interface Session {
        boolean isActive();

        void close();
    }

    public final Object source;
    public final Session session;
    public final Listener listener;

    public ParamsRequest(Object source, Session session, Listener listener) {
        this.source = source;
        this.session = session;
        this.listener = listener;
    }

    public static void applySource(ParamsRequest request, Object source) {
        if (source instanceof Map) {
            SharedParams.values.putAll((Map) source);
        }
    }

    /** The session brings no entries of its own; the listener gets the values as they stand. */
    public static void applySession(ParamsRequest request, Session session) {
    }
}
