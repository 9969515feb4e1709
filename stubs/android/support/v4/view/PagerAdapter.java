// Stand-in for the support library's PagerAdapter (com.android.support:support-v4:25.1.1, not served
// by any registry here), the base of material-calendarview's month pages: the AndroidX PagerAdapter
// under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
