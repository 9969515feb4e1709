package app.params;

import java.util.HashMap;

/** The parameters gathered so far, handed to every ParamsRequest's listener. */
public final class SharedParams {
    private SharedParams() {
    }

    public static final HashMap values = new HashMap();
}
