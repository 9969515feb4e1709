package app.spinner;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.callenia.run2gather.R;

import java.util.List;

/**
 * Binding adapters of the spinners: the entries, the selected entry (by its text) and the inverse
 * binding that reports the user's choice back.
 */
public final class ListBindingAdapters {

    private ListBindingAdapters() {
    }

    /**
     * A non-null list gets a new adapter unless the spinner already shows the same entries (as the
     * library's entries adapter keeps its adapter: a new one resets the selection and reports it,
     * which a two-way listener would write back); a null list keeps the previous one.
     */
    public static void setEntries(AbsSpinner view, List<?> entries) {
        if (entries == null || sameEntries(view.getAdapter(), entries)) {
            return;
        }
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(view.getContext(), R.layout.spinner_layout);
        adapter.addAll(entries);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        view.setAdapter(adapter);
    }

    /** Whether adapter shows entries, the same texts in the same order. */
    private static boolean sameEntries(SpinnerAdapter adapter, List<?> entries) {
        if (adapter == null || adapter.getCount() != entries.size()) {
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (!String.valueOf(entries.get(i)).equals(String.valueOf(adapter.getItem(i)))) {
                return false;
            }
        }
        return true;
    }

    public static void bindEntries(AbsSpinner view, List<?> entries) {
        setEntries(view, entries);
    }

    /**
     * Selects the entry whose text is value, only when another one is selected, so the spinner is
     * not reset to a position it already shows. A value that no entry has selects nothing new.
     */
    public static void setSelectedItem(AdapterView<?> view, String value) {
        if (value == null || view.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (value.equals(String.valueOf(view.getAdapter().getItem(i)))) {
                if (view.getSelectedItemPosition() != i) {
                    view.setSelection(i);
                }
                return;
            }
        }
    }

    public static void setSelectedValue(AdapterView<?> view, String value) {
        setSelectedItem(view, value);
    }

    public static void setSelection(AdapterView<?> view, String value) {
        setSelectedItem(view, value);
    }

    public static void bindSelection(AdapterView<?> view, String value) {
        setSelectedItem(view, value);
    }

    public static void bindSelectedItem(AdapterView<?> view, String value) {
        setSelectedItem(view, value);
    }

    /** The selected entry's text, or null when nothing is selected. */
    public static String getSelectedItem(AdapterView<?> view) {
        Object item = view.getSelectedItem();
        return item == null ? null : item.toString();
    }

    public static String getSelectedValue(AdapterView<?> view) {
        return getSelectedItem(view);
    }

    public static String getValue(AdapterView<?> view) {
        return getSelectedItem(view);
    }

    public static String selectedValueOf(AdapterView<?> view) {
        return getSelectedValue(view);
    }

    public static String getSelection(AdapterView<?> view) {
        return getSelectedItem(view);
    }

    /** Calls the listener each time the user selects an entry (or the selection goes away). */
    public static void setSelectionListener(AdapterView<?> view, InverseBindingListener listener) {
        AdapterViewBindingAdapter.setOnItemSelectedListener(view, null, null, listener);
    }

    /**
     * Reports each selection as setSelectionListener does, except the first entry that the spinner
     * selects by itself on a new list: no one picked it, and it comes before the bound value is
     * shown, so written back it would take that value's place.
     */
    public static void setItemSelectedListener(AdapterView<?> view, InverseBindingListener listener) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private Adapter list;

            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                boolean newList = list != parent.getAdapter();
                list = parent.getAdapter();
                if (!newList || position != 0) {
                    listener.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }

    public static void bindItemSelectedListener(AdapterView<?> view, InverseBindingListener listener) {
        setSelectionListener(view, listener);
    }
}
