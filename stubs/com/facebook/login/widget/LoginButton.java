// Stand-in for the Facebook Login SDK's button. Sign-in services are not rebuilt here: this is a
// plain button that the login layout shows; tapping it signs nobody in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Facebook");
    }
}
