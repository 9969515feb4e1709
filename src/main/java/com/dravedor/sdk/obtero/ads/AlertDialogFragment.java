/*
 * Shows a dialog on a transparent background with one or two buttons. Callers set the title,
 * contents, button texts, listeners, useThemeColor and buttonStyle on the instance before it is
 * shown, because onCreateView reads them once when it builds the view. A click on either button
 * runs that button's listener, if one is set, and then dismisses the dialog.
 */
package com.dravedor.sdk.obtero.ads;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class AlertDialogFragment extends TransparentDialogFragment implements View.OnClickListener {
    public String title;
    public String contents;

    public String leftText;
    public String rightText;

    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public boolean useThemeColor = false;

    /**
     * 2 shows both buttons with leftText and rightText. 1 shows only the left button with
     * leftText. Any other value, including the default 0, shows only the left button with the text
     * from its layout.
     */
    public int buttonStyle = 0;

    public static AlertDialogFragment newInstance() {
        return new AlertDialogFragment();
    }

    public static void setTitle(AlertDialogFragment instance, String title) {
        instance.title = title;
    }

    public static void setContents(AlertDialogFragment instance, String contents) {
        instance.contents = contents;
    }

    /**
     * A button with no listener still dismisses the dialog; clicks on any other view id only
     * dismiss it.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_dialog_left) {
            if (leftListener != null) {
                leftListener.onClick(view);
            }
        } else if (id == R.id.btn_dialog_right) {
            if (rightListener != null) {
                rightListener.onClick(view);
            }
        }

        dismiss();
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.adbc_gr_dialog_alert_fragment, container, false);
        root.setBackgroundColor(Color.TRANSPARENT);

        TextView tvTitle = root.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);

        TextView tvContents = root.findViewById(R.id.tv_dialog_contents);
        tvContents.setText(contents);

        Button btnLeft = root.findViewById(R.id.btn_dialog_left);
        Button btnRight = root.findViewById(R.id.btn_dialog_right);

        if(useThemeColor) {
            // The theme color resource is read as a string and parsed, so it must be a color
            // string that Color.parseColor accepts. The right button's text is set to black.
            btnLeft.setTextColor(Color.parseColor(getString(R.color.obtero_theme_color)));
            btnRight.setTextColor(Color.parseColor("#000000"));
        }

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // 2: 좌우 버튼 모두 표시, 그 외: 우측 버튼 숨김 (1이면 좌측 버튼 텍스트 설정)
        switch(buttonStyle) {
            case 2:
                btnLeft.setText(leftText);
                btnRight.setText(rightText);
                break;
            case 1:
                btnLeft.setText(leftText);
                btnRight.setVisibility(View.GONE);
                root.findViewById(R.id.v_line_dialog_1).setVisibility(View.GONE);
                break;
            // This branch hides the right button and the divider line, just as style 1 does, but
            // leaves the left button's layout text unchanged.
            default:
                btnRight.setVisibility(View.GONE);
                root.findViewById(R.id.v_line_dialog_1).setVisibility(View.GONE);
                break;
        }

        return root;
    }
}
