/*
 * Base for bottom sheets that open fully expanded at 92% of the screen height, with dragging
 * turned off. Once a sheet reaches the expanded state, its background shape is replaced with one
 * built from a custom style. onCreate sets the theme, and onCreateDialog installs a show listener
 * that sizes and locks the sheet, plus a state callback that swaps the shape. Subclasses must
 * assign contentView before hideContent or showContent is called.
 */
package com.dravedor.sdk.obtero.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    public FrameLayout contentView;

    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    /**
     * Casts the host activity to OfferwallBaseActivity, so any other host throws
     * ClassCastException.
     */
    public void showAlert(String title, String message) {
        ((OfferwallBaseActivity) getActivity())
                .showAlertDialog(title, message);
    }

    public final void setupSheetHeight(BottomSheetDialog bottomSheetDialog) {
        // Looks up the Material library's sheet container. The view exists only once the dialog is
        // shown.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.callenia.run2gather.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // Multiplies before dividing, so integer math keeps precision. For example, a height of
        // 2400 px gives 2400*92/100 = 2208, whereas 92/100 alone would be 0.
        int dialogHeight = metrics.heightPixels * 92 / 100;
        layoutParams.height = dialogHeight;
        bottomSheet.setLayoutParams(layoutParams);

        // Reaching the expanded state also fires the shape callback registered in onCreateDialog.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    private void applySheetSetup(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        setupSheetHeight(d);
        FrameLayout bottomSheet = d.findViewById(com.callenia.run2gather.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // With dragging off, the user cannot pull the sheet down to dismiss it.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
    }

    /**
     * Lets the show listener lambda reach the private setup method.
     */
    public static void onShowDialog(BaseBottomSheetDialog sheet, DialogInterface dialog) {
        sheet.applySheetSetup(dialog);
    }

    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show event because the container is looked up inside the displayed
        // dialog.
        dialog.setOnShowListener(dialogInterface -> onShowDialog(this, dialogInterface));
        ((BottomSheetDialog) dialog).getBehavior()
                .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Runs on every expansion, building a fresh drawable each time.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            Fragment context = BaseBottomSheetDialog.this;
                            ShapeAppearanceModel.Builder model = ShapeAppearanceModel.builder(context.getContext(), 0, R.style.CustomShapeAppearanceBottomSheetDialog);

                            ShapeAppearanceModel shapeAppearanceModel = model.build();

                            // Assumes the sheet's current background is a MaterialShapeDrawable.
                            // Any other drawable fails the cast.
                            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) bottomSheet.getBackground();

                            MaterialShapeDrawable updatedShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

                            updatedShapeDrawable.initializeElevationOverlay(context.getContext());

                            // Copies the fill, tint, elevation, interpolation and stroke from the
                            // old drawable, so only the shape model changes.
                            updatedShapeDrawable.setFillColor(shapeDrawable.getFillColor());
                            updatedShapeDrawable.setTintList(shapeDrawable.getTintList());
                            updatedShapeDrawable.setElevation(shapeDrawable.getElevation());

                            float oldElevation = shapeDrawable.getInterpolation();
                            updatedShapeDrawable.setInterpolation(oldElevation);
                            updatedShapeDrawable.invalidateSelf();

                            updatedShapeDrawable.setStrokeColor(shapeDrawable.getStrokeColor());
                            ViewCompat.setBackground(bottomSheet, updatedShapeDrawable);

                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the window's enter and exit animation style. The dialog window exists by the time
        // onViewCreated runs.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.DialogAnimation;
    }


}
