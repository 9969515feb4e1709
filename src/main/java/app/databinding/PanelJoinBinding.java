/*
 * Holds a join button, a message text and a public PanelJoinViewModel for a panel layout; being
 * abstract, it declares views but runs no bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.panel.PanelJoinViewModel;

public abstract class PanelJoinBinding extends ViewDataBinding {

    public static final int NONE;

    // views
    public final Button joinButton;
    public final TextView messageText;

    public PanelJoinViewModel viewModel;

    static {
        NONE = 0;
    }

    public PanelJoinBinding(Object productComponent, View view, Button joinButton, TextView messageText) {
        // 1 reserves one observable local field slot for LiveData registration.
        super(productComponent, view, 1);
        this.joinButton = joinButton;
        this.messageText = messageText;
    }
}
