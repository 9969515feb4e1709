/*
 * Shows one Drawable full-screen in a dialog fragment. The layout is inflated as a
 * PhotoViewBinding, the stored drawable is placed in its photoView, and the back button gets a
 * click handler. onResume stretches the dialog window to the whole screen each time the fragment
 * resumes.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ClickDispatcher;
import androidx.viewbinding.ViewBinding;
import app.databinding.PhotoViewBinding;

// Full image dialog
public final class FullImageDialog extends HiltAttachFragment {
    public static final int styleIndex;

    /**
     * Kept by reference from the constructor and shown unchanged in initViews.
     */
    public final Drawable drawable;

    static {
        styleIndex = 0;
    }

    public FullImageDialog(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 for both sides is MATCH_PARENT, so the window fills the screen; a null dialog
                // or window leaves the default size.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int viewType = PhotoViewBinding.viewType;
        // DataBindingUtil's mapper (DataBinderMapperImpl) finds the binding class for the layout.
        // attachToRoot is false because the dialog attaches the returned root view itself.
        PhotoViewBinding binding = (PhotoViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_image_full, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void initViews(final ViewBinding frameROI) {
        PhotoViewBinding binding = (PhotoViewBinding) frameROI;

        binding.photoView.setImageDrawable(this.drawable);

        // Clicks on the back button go to a ClickDispatcher built with this dialog and kind 4.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 4);
        binding.backButton.setOnClickListener(clickDispatcher);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancelable, so the system back key also closes the image.
            dialog.setCancelable(true);
        }
    }
}
