package viewcompat;

/**
 * Two insets-type callbacks k_2 answers (both do nothing there); types is a WindowInsets type
 * mask.
 */
public interface ViewCallback {
    void c(int types);

    void e(int types);
}
