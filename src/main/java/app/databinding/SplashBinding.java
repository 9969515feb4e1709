/*
 * Abstract binding for the splash screen: a logo image view, a SplashViewModel variable and an
 * inflate helper for activity_splash.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.callenia.run2gather.ui.splash.SplashViewModel;

public abstract class SplashBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SplashViewModel viewModel;
    public final AppCompatImageView logoView;


    public SplashBinding(Object component, View view, AppCompatImageView logoView) {
        // The 1 reserves a single observed-field slot for a subclass.
        super(component, view, 1);
        this.logoView = logoView;
    }

    public static SplashBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_splash, null, false, null);
    }
}
