/*
 * Routes clicks in a TnkAdMyMenu either to its static handler a or to its instance method a, each
 * given the clicked view. The selector, fixed at construction, decides which of the two calls
 * runs.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdMyMenu;

public final class MyMenuClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkAdMyMenu target;

    public MyMenuClickListener(TnkAdMyMenu target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkAdMyMenu tnkAdMyMenu = this.target;
        // Only selector 0 uses the static form with the menu passed explicitly; 1, 2, 3 and every
        // other value call the instance method on the captured menu.
        switch (selector) {
            case 0: {
                TnkAdMyMenu.a(tnkAdMyMenu, view);
                return;
            }
            case 1: {
                tnkAdMyMenu.a(view);
                return;
            }
            case 2: {
                tnkAdMyMenu.a(view);
                return;
            }
            case 3: {
                tnkAdMyMenu.a(view);
                return;
            }
            default: {
                tnkAdMyMenu.a(view);
                return;
            }
        }
    }
}
