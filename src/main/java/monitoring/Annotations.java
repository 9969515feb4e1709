package monitoring;

import java.lang.annotation.Annotation;

/** Annotation arrays shared by the reflection caches (Registry kind 7). */
public final class Annotations {
    public static final Annotation[] EMPTY = new Annotation[0];

    private Annotations() {
    }
}
