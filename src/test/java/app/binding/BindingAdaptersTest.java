/*
 * Checks the binding adapters and helpers directly on views built in a Robolectric context, with
 * no activity involved. The checks cover visibility, spinner entries and selection, checkbox
 * change reports, click ids, item decorations and the int-to-enum ordinal mapping.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.test.core.app.ApplicationProvider;
import app.databinding.ProgressBinding;
import app.spinner.ListBindingAdapters;
import callback.ClickListener;
import com.callenia.run2gather.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import androidx.recyclerview.widget.RecyclerView;
import enums.EnumOrdinals;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import toggle.ToggleBindingAdapters;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingAdaptersTest {

    /**
     * AppCompatSpinner and the inflated layout need an AppCompat theme to resolve their
     * attributes, so the application context is wrapped in one.
     */
    private final android.content.Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void loadingViewShowsItselfAndItsMessageOnceBound() {
        View root = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
        root.setVisibility(View.GONE);
        ProgressBinding binding = new ProgressBinding(root);
        binding.messageText.setVisibility(View.GONE);
        // Both views start GONE, so the visible state after executePendingBindings can only come
        // from the binding.
        assertTrue(binding.hasPendingBindings());

        binding.executePendingBindings();

        assertFalse(binding.hasPendingBindings());
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(View.VISIBLE, binding.messageText.getVisibility());
    }

    @Test
    public void visibilityAdaptersHideAsGone() {
        View view = new View(context);
        BindingAdapters.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapters.setGone(view, false);
        assertEquals(View.VISIBLE, view.getVisibility());
        // A false visibility flag gives GONE, not INVISIBLE, and setGone with false shows the
        // view.
        BindingAdapters.hideIf(view, true);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void spinnerSelectsByTextAndReportsTheUsersChoice() {
        AppCompatSpinner spinner = new AppCompatSpinner(context);
        ListBindingAdapters.setEntries(spinner, Arrays.asList("서울", "부산", "대구"));
        ListBindingAdapters.setSelectedItem(spinner, "부산");
        assertEquals(1, spinner.getSelectedItemPosition());

        // A value no entry has leaves the selection alone.
        ListBindingAdapters.setSelectedItem(spinner, "제주");
        assertEquals("부산", ListBindingAdapters.getSelectedItem(spinner));

        List<String> changes = new ArrayList<>();
        ListBindingAdapters.setSelectionListener(spinner, () -> changes.add(ListBindingAdapters.getSelectedItem(spinner)));
        spinner.setSelection(2);
        // The selection listener is posted to the main looper, so the looper is idled before the
        // last recorded choice, the third entry, is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("대구", changes.get(changes.size() - 1));

        // A null list keeps the entries the spinner has.
        ListBindingAdapters.setEntries(spinner, null);
        assertEquals(3, spinner.getAdapter().getCount());
    }

    @Test
    public void checkedStateIsReportedOnlyForARealChange() {
        CheckBox box = new CheckBox(context);
        int[] changes = {0};
        ToggleBindingAdapters.setCheckedListener(box, () -> changes[0]++);
        // Setting an unchecked box to false is no change, so nothing is reported; the click that
        // follows toggles the box and reports once.
        ToggleBindingAdapters.setChecked(box, false);
        assertEquals(0, changes[0]);
        box.performClick();
        assertTrue(box.isChecked());
        assertEquals(1, changes[0]);
    }

    @Test
    public void clickReachesTheHandlerWithItsSourceId() {
        View view = new View(context);
        int[] clicked = {0};
        view.setOnClickListener(new ClickListener(sourceId -> clicked[0] = sourceId, 7, 0));
        view.performClick();
        assertEquals(7, clicked[0]);
    }

    @Test
    public void aDecorationSharedByTwoListsIsAddedOnceToEach() {
        RecyclerView first = new RecyclerView(context);
        RecyclerView second = new RecyclerView(context);
        RecyclerView.ItemDecoration margin = new RecyclerView.ItemDecoration() { };

        BindingAdapters.setItemDecoration(first, margin);
        BindingAdapters.setItemDecoration(first, margin);
        BindingAdapters.setItemDecoration(second, margin);
        // Adding the same decoration twice keeps one, and a null decoration leaves the existing
        // one in place.
        BindingAdapters.setItemDecoration(second, null);

        assertEquals(1, first.getItemDecorationCount());
        assertEquals(1, second.getItemDecorationCount());
    }

    /**
     * Only the final call may throw the expected NullPointerException. A failed assertion before
     * it throws AssertionError instead, so the test still fails. Codes 1 to 3 map to ordinals 0 to
     * 2, and ordinalMap maps ordinal 2 back to code 3.
     */
    @Test(expected = NullPointerException.class)
    public void intCodedEnumsCountFromOneAndZeroIsNoConstant() {
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(box(EnumOrdinals.values(3))));
        assertEquals(2, EnumOrdinals.ordinal(3));
        assertEquals(3, app.compat.EnumOrdinalMap.ordinalMap[EnumOrdinals.ordinal(3)]);
        EnumOrdinals.ordinal(0);
    }

    /**
     * Boxes the values so that Arrays.asList yields a list of the numbers, not a one-element list
     * holding the int array.
     */
    private static Integer[] box(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) boxed[i] = values[i];
        return boxed;
    }
}
