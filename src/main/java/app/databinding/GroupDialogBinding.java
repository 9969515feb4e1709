/*
 * Holds the views of the group dialog: a name field, two circular images and two buttons. Each of
 * these is also reachable under a second name that points to the same view, except circleImage2.
 * The static inflate builds the dialog_group layout and returns its binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.dialog.GroupDialogViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupDialogBinding extends ViewDataBinding {
    public static final int DATA_VERSION = 0;
    public GroupDialogViewModel mGroupDialogViewModel;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final CircleImageView circleImage1;
    public final CircleImageView circleImage2;
    public final ErrorEditText nameInput;
    // The same views under the names that the implementation uses (by constructor position).
    public final ErrorEditText editGroupName;
    public final CircleImageView ivGroupImage;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    /**
     * Parameter order decides the aliases: the first button becomes negativeButton and the second
     * becomes positiveButton. Only circleImage1 gets a second name, as ivGroupImage.
     */
    public GroupDialogBinding(Object _bindingComponent,
                                       View _root,
                             final ErrorEditText nameInput,
                             final CircleImageView circleImage1,
                             final CircleImageView circleImage2,
                             final AppCompatButton button1,
                             final AppCompatButton button2) {
        // Declares two observable local fields to the base class.
        super(_bindingComponent, _root, 2);
        this.button1 = button1;
        this.button2 = button2;
        this.circleImage1 = circleImage1;
        this.circleImage2 = circleImage2;
        this.nameInput = nameInput;
        this.editGroupName = nameInput;
        this.ivGroupImage = circleImage1;
        this.negativeButton = button1;
        this.positiveButton = button2;
    }

    public static GroupDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding returned by inflateInternal is cast to this type on return. Passing null as
        // the component selects the default binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_group, root, attachToRoot, null);
    }
}
