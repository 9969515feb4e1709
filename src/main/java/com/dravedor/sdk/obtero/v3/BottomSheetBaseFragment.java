/*
 * Base for bottom sheet dialog fragments. The sheet opens fully expanded and cannot be dragged.
 * Once the sheet reaches the expanded state, its top corners are rounded. onCreateDialog registers
 * a show listener and a state callback. When the dialog is shown, the show listener runs
 * setupBottomSheet and then turns dragging off. The expanded state set in setupBottomSheet is what
 * fires the callback that swaps in the rounded background. Subclasses supply only the content
 * view.
 */
package com.dravedor.sdk.obtero.v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.view.ViewCompat;

/**
 * bottom sheet fragment 를 위한 android housing.
 */
public abstract class BottomSheetBaseFragment extends BottomSheetDialogFragment {

    /**
     * setup BottomSheet layout
     * @param dialog BottomSheetDialog
     */
    public final void setupBottomSheet(BottomSheetDialog dialog) {
        // The sheet container is looked up by the Material library's design_bottom_sheet id. No
        // null check is made here, so it relies on the dialog having been shown.
        FrameLayout bottomSheet = dialog.findViewById(com.callenia.run2gather.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        bottomSheet.setLayoutParams(layoutParams);

        // Opening the sheet fully expanded also triggers the STATE_EXPANDED callback added in
        // onCreateDialog, which rounds the corners.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Runs from the show listener once the dialog window exists. It expands the sheet first, then
     * looks the container up again and turns dragging off, so the user can't swipe the sheet down
     * to close it.
     */
    private void onDialogShow(DialogInterface dialog) {

        setupBottomSheet((BottomSheetDialog)dialog);

        BottomSheetDialog d = (BottomSheetDialog)dialog;
        // get BottomSheet view
        FrameLayout bottomSheet = d.findViewById(com.callenia.run2gather.R.id.design_bottom_sheet);
        if(bottomSheet !=null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }
    }

    /**
     * Static entry point that lets the show-listener lambda reach the private onDialogShow.
     */
    public static void dispatchDialogShow(BottomSheetBaseFragment f, DialogInterface dialog) {
        f.onDialogShow(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The CustomBottomSheetDialog theme styles the dialog that the superclass creates in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog);

        Activity activity = getActivity();

        FragmentManager fm = getParentFragmentManager();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is set before the dialog is returned, so it is in place for the first show.
        dialog.setOnShowListener(dialogInterface -> dispatchDialogShow(this, dialogInterface));

        ((BottomSheetDialog) dialog).getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Fires on every state change, but only STATE_EXPANDED replaces the background.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // bottom sheet 이 펼쳐졌을 때만 설정
                if(newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // round effect on top
                    ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder(getContext(), 0, R.style.CustomShapeAppearanceBottomSheetDialog);
                    // The model takes its corner shape from the
                    // CustomShapeAppearanceBottomSheetDialog style.
                    ShapeAppearanceModel model = builder.build();
                    // The cast assumes the sheet's current background is a MaterialShapeDrawable.
                    // Fill, tint, elevation, interpolation and stroke are copied from it, so only
                    // the corner shape changes.
                    MaterialShapeDrawable bgForm = (MaterialShapeDrawable) bottomSheet.getBackground();
                    MaterialShapeDrawable cc = new MaterialShapeDrawable(model);
                    cc.initializeElevationOverlay(getContext());
                    cc.setFillColor(bgForm.getFillColor());
                    cc.setTintList(bgForm.getTintList());
                    cc.setElevation(bgForm.getElevation());
                    cc.setInterpolation(bgForm.getInterpolation());
                    cc.invalidateSelf();
                    cc.setStrokeColor(bgForm.getStrokeColor());
                    // The new drawable replaces the old one, so each later expansion copies its
                    // colours from the previously swapped-in drawable.
                    ViewCompat.setBackground(bottomSheet, cc);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null here because the dialog is created before the view. The
        // animation style is written into the window's attributes object.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
    }

}
