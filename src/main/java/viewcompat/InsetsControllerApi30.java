package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The window insets controller of API 30 and later, which k_2's insets role (androidx.core's
 * WindowInsetsControllerCompat, merged into k_2) holds in mode 8.
 */
public final class InsetsControllerApi30 {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(View view) {
        this(view.getWindowInsetsController());
    }

    public InsetsControllerApi30(WindowInsetsController controller) {
        this.controller = controller;
    }
}
