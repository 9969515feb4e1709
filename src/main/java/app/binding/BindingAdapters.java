package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.library.baseAdapters.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callenia.run2gather.ui.widget.ErrorEditText;

/**
 * The app's binding adapters: the setters that the generated bindings call for the layouts'
 * bound attributes (text, visibility, image URLs, layout managers and the error input's text and
 * error).
 */
public final class BindingAdapters {

    /** Alpha of a view that is dimmed. */
    public static final float DIMMED_ALPHA = 0.4f;

    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a cursor or a selection is not reset for nothing. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Visible when true, gone when false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Gone when true, visible when false. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void hideIf(View view, boolean gone) {
        setGone(view, gone);
    }

    /** A dimmed view stays in place and shows faded. */
    public static void setDimmed(View view, boolean dimmed) {
        view.setAlpha(dimmed ? DIMMED_ALPHA : 1f);
    }

    /** A button is not clickable while its game plays. */
    public static void setPlaying(View view, boolean playing) {
        view.setEnabled(!playing);
    }

    /** Loads the image at url into the view; a null url clears it. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /** The picture of an event banner by the event's type (the level of a level-list picture; 0 without a type). */
    public static void bindEventType(ImageView view, app.data.model.EventType type) {
        view.setImageLevel(type == null ? 0 : type.ordinal() + 1);
    }

    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Sets the layout manager once: a view that has one keeps it. */
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null && view.getLayoutManager() != layoutManager) {
            view.setLayoutManager(layoutManager);
        }
    }

    /** Adds the decoration once: a list that already has it keeps one copy. */
    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) return;
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            if (view.getItemDecorationAt(i) == decoration) return;
        }
        view.addItemDecoration(decoration);
    }

    public static void bindLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        setLayoutManager(view, layoutManager);
    }

    public static void setAdapter(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        setLayoutManager(view, layoutManager);
    }

    /** Calls the listener after each change of the text (the inverse binding of the text). */
    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    public static void setTextListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    /** The error input's text; a null text keeps what is typed. */
    public static void setText(ErrorEditText view, String text) {
        if (text != null && !text.equals(view.getText())) {
            view.setText(text);
        }
    }

    public static String textOf(ErrorEditText view) {
        return getText(view);
    }

    public static String getText(ErrorEditText view) {
        return view.getText();
    }

    public static String toText(ErrorEditText view) {
        return getText(view);
    }

    /** Shows the error under the input; no error hides the error line. */
    public static void setError(ErrorEditText view, String error) {
        if (error == null || error.isEmpty()) {
            view.getInputError().setVisibility(View.GONE);
        } else {
            view.setError(error);
        }
    }

    public static void setTextListener(ErrorEditText view, InverseBindingListener listener) {
        // The watcher replaces the one an earlier rebind added, so a change is reported once.
        TextWatcher watcher = listener == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        };
        TextWatcher previous = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        if (previous != null) {
            view.getInputContent().removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.getInputContent().addTextChangedListener(watcher);
        }
    }
}
