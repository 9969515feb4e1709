/*
 * Confirmation dialog with a title, a message and one or two buttons. Callers set the public
 * fields before the dialog is added. onCreateView reads those fields and builds the layout. Text,
 * highlight and button mode are saved in onSaveInstanceState and read back in onCreateView. The
 * click listeners are not saved, so after the fragment is recreated a button tap only dismisses
 * the dialog.
 */
package com.dravedor.sdk.obtero.v3;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * 대화상자 Fragment 클래스.
 * 
 *
 */
public class ConfirmDialogFragment extends BaseDialog implements View.OnClickListener {

    /** 버튼하나를 가진 모드 */
    public static final int MODE_ONE_BUTTON = 1;
    /** 두개의 버튼을 가진 모드 */
    public static final int MODE_TWO_BUTTON = 2;

    /** Title 및 Contents 생성자 */
    public static ConfirmDialogFragment newInstance() {
        // Returns a fragment with every field at its default. btnMode stays 0, which shows a
        // single left button that keeps the layout's own label.
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        return fragment;
    }

    /** Title 설정 */
    public static void setTitle(ConfirmDialogFragment fragment, String message) {
        // Static setter that writes the field directly. It must be called before onCreateView to
        // take effect.
        fragment.title = message;
    }

    /** Contents 설정 */
    public static void setContents(ConfirmDialogFragment fragment, String message) {
        fragment.contents = message;
    }

    /** 대화상자 title */
    public String title;
    /** 대화상자 contents */
    public String contents;

    /** 왼쪽 버튼의 label */
    public String leftBtnText;
    /** 오른쪽 버튼의 label */
    public String righttBtnText;

    /** 왼쪽 버튼에 부여할 click listener */
    public View.OnClickListener leftBtnListener;
    /** 오른쪽 버튼에 부여할 click listener */
    public View.OnClickListener rightBtnListener;

    /** left 버튼을 강조해야 하면 true, right/default 버튼을 강조해야 하면 false */
    public boolean leftShouldHighlighted = false;

    /** dialog button 모드 */
    public int btnMode = 0;

    /**
     * Bundle keys for the state written in onSaveInstanceState and read in onCreateView.
     */
    private static final String KEY_TITLE = "confirm_dialog_title";
    private static final String KEY_CONTENTS = "confirm_dialog_contents";
    private static final String KEY_LEFT_TEXT = "confirm_dialog_left_text";
    private static final String KEY_RIGHT_TEXT = "confirm_dialog_right_text";
    private static final String KEY_LEFT_HIGHLIGHT = "confirm_dialog_left_highlight";
    private static final String KEY_BTN_MODE = "confirm_dialog_btn_mode";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only strings, the highlight flag and the button mode go into the bundle. The listener
        // fields cannot be stored there and are lost on recreation.
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_CONTENTS, contents);
        outState.putString(KEY_LEFT_TEXT, leftBtnText);
        outState.putString(KEY_RIGHT_TEXT, righttBtnText);
        outState.putBoolean(KEY_LEFT_HIGHLIGHT, leftShouldHighlighted);
        outState.putInt(KEY_BTN_MODE, btnMode);
    }

    @Override
    public void onClick(View view) {

        // Picks the listener by button id, and a null listener is skipped. Any click, whichever
        // button, ends in dismiss().
        int id = view.getId();
        if (id == R.id.btn_dialog_left) {
            if (leftBtnListener != null) {
                leftBtnListener.onClick(view);
            }
        } else if (id == R.id.btn_dialog_right) {
            if (rightBtnListener != null) {
                rightBtnListener.onClick(view);
            }
        }

        // The dialog is dismissed after the listener returns, so the listener still sees the
        // dialog attached.
        dismiss();
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A non-null bundle means the fragment was recreated, so the saved values replace the
        // field defaults. A missing mode key falls back to 0.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
            contents = savedInstanceState.getString(KEY_CONTENTS);
            leftBtnText = savedInstanceState.getString(KEY_LEFT_TEXT);
            righttBtnText = savedInstanceState.getString(KEY_RIGHT_TEXT);
            leftShouldHighlighted = savedInstanceState.getBoolean(KEY_LEFT_HIGHLIGHT, false);
            btnMode = savedInstanceState.getInt(KEY_BTN_MODE, 0);
        }

        View rootView = inflater.inflate(R.layout.gr_v3_dialog_alert_fragment, container, false);
        rootView.setBackgroundColor(Color.TRANSPARENT);

        // title 설정
        TextView textView = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        textView.setText(title);

        // message 설정
        textView = (TextView) rootView.findViewById(R.id.tv_dialog_contents);
        textView.setText(contents);

        Button leftButton = (Button) rootView.findViewById(R.id.btn_dialog_left);
        Button rightButton = (Button) rootView.findViewById(R.id.btn_dialog_right);
        // set text color
        leftButton.setTextColor( leftShouldHighlighted ? (Color.parseColor(ThemeConfig.getInstance(getContext()).getBtnColor())): (Color.parseColor("#000000")));
        rightButton.setTextColor(leftShouldHighlighted ? (Color.parseColor("#000000")) : (Color.parseColor(ThemeConfig.getInstance(getContext()).getBtnColor())));

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // MODE_ONE_BUTTON has no break, so it runs on into default. In that mode the left label is
        // set, then the right button and the v_line_dialog_1 line are hidden. Any other value,
        // such as 0, hides the same views without setting a label.
        switch (btnMode) {
        case MODE_TWO_BUTTON: {
            leftButton.setText(leftBtnText);
            rightButton.setText(righttBtnText);
            break;
        }
        case MODE_ONE_BUTTON: {
            leftButton.setText(leftBtnText);
        }
        default:
            rightButton.setVisibility(View.GONE);
            rootView.findViewById(R.id.v_line_dialog_1).setVisibility(View.GONE);
            break;
        }

        return rootView;
    }

}
