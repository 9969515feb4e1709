package app.analytics;

import java.util.ArrayList;
import java.util.List;

/** The flags registered for reading; readers touch the list before they read a flag. */
public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();
}
