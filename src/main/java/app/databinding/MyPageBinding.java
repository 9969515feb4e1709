/*
 * Declares the my page screen's binding: nine buttons, two pairs of circular profile image and
 * badge image views, eight separator views and three labels, with two view models as variables.
 * Several of these views are stored again under second names, so two fields can hold the same
 * view. Three observed field slots are reserved for a subclass, and inflate builds the binding
 * from fragment_my_page.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.callenia.run2gather.ui.my.main.MyPageListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyPageBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // variables
    public MyPageViewModel viewModel;
    public MyPageListViewModel listViewModel;
    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton fifthButton;
    public final AppCompatButton sixthButton;
    /**
     * The seventh, eighth and ninth buttons are also reachable as panelButton, pointButton and
     * settingButton.
     */
    public final AppCompatButton seventhButton;
    public final AppCompatButton eighthButton;
    public final AppCompatButton ninthButton;
    public final CircleImageView profileImage;
    public final AppCompatImageView profileBadge;
    public final CircleImageView secondProfileImage;
    public final AppCompatImageView secondProfileBadge;
    /**
     * Of the eight separators, only the third has a second name, hiddenView.
     */
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    public final View separator8;
    /**
     * label1 and label2 double as badgeCountText and introText.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatButton panelButton;
    public final AppCompatButton pointButton;
    public final AppCompatButton settingButton;
    /**
     * hiddenView is the third separator view, not a separate view.
     */
    public final View hiddenView;
    public final AppCompatTextView badgeCountText;
    public final AppCompatTextView introText;
    public final AppCompatTextView nicknameText;
    /**
     * Declared among the aliases, but it holds the same view as nicknameText, namely the last
     * constructor argument.
     */
    public final AppCompatTextView label3;

    static {
        NONE = 0;
    }

    public MyPageBinding(final Object bindingComponent, final View root,
                            final AppCompatButton firstButton,
                            final AppCompatButton secondButton,
                            final AppCompatButton thirdButton,
                            final AppCompatButton fourthButton,
                            final AppCompatButton fifthButton,
                            final AppCompatButton sixthButton,
                            final AppCompatButton seventhButton,
                            final AppCompatButton eighthButton,
                            final AppCompatButton ninthButton,
                            final CircleImageView profileImage,
                            final AppCompatImageView profileBadge,
                            final CircleImageView secondProfileImage,
                            final AppCompatImageView secondProfileBadge,
                            final View separator1,
                            final View separator2,
                            final View separator3,
                            final View separator4,
                            final View separator5,
                            final View separator6,
                            final View separator7,
                            final View separator8,
                            final AppCompatTextView label1,
                            final AppCompatTextView label2,
                            final AppCompatTextView label3) {
        // Three observed field slots, in which a subclass can register LiveData or observables.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.profileImage = profileImage;
        this.profileBadge = profileBadge;
        this.secondProfileImage = secondProfileImage;
        this.secondProfileBadge = secondProfileBadge;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator8 = separator8;
        this.label1 = label1;
        this.label2 = label2;
        // Each alias is assigned from the same argument as its primary field; for example, the
        // seventh button argument ends up in both seventhButton and panelButton, so reordering
        // constructor arguments moves both names at once.
        this.panelButton = seventhButton;
        this.pointButton = eighthButton;
        this.settingButton = ninthButton;
        this.hiddenView = separator3;
        this.badgeCountText = label1;
        this.introText = label2;
        this.nicknameText = label3;
        this.label3 = label3;
    }

    public static MyPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the page view is added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_my_page, root, attachToRoot, null);
    }
}
