/*
 * Base binding for the join agreement layout: a next button, three icons, five consent checkboxes,
 * a policy text and five separators. It also keeps fields for the join, panel-join and policy view
 * models, and only stores views and variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.join.JoinViewModel;
import com.callenia.run2gather.ui.panel.PanelJoinViewModel;
import com.callenia.run2gather.ui.policy.PolicyViewModel;

public abstract class JoinAgreementBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public JoinAgreementBinding(Object _bindingComponent, View _root
        , AppCompatButton nextButton
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , AppCompatCheckBox ageCheck
        , AppCompatCheckBox privacyCheck
        , AppCompatCheckBox marketingCheck
        , AppCompatCheckBox thirdPartyCheck
        , AppCompatCheckBox smsCheck
        , AppCompatTextView policyText
        , View separator1
        , View separator2
        , View separator3
        , View separator4
        , View separator5
    ) {
        // Reserves six local observable slots in which subclasses can register LiveData.
        super(_bindingComponent, _root, 6);
        this.nextButton = nextButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.ageCheck = ageCheck;
        this.privacyCheck = privacyCheck;
        this.marketingCheck = marketingCheck;
        this.thirdPartyCheck = thirdPartyCheck;
        this.smsCheck = smsCheck;
        this.policyText = policyText;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
    }

    /**
     * None of these three view-model fields is set or read in this class, so each starts null.
     */
    public JoinViewModel joinViewModel;
    public PanelJoinViewModel panelJoinViewModel;
    public PolicyViewModel policyViewModel;
    public final AppCompatButton nextButton;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatCheckBox ageCheck;
    public final AppCompatCheckBox privacyCheck;
    public final AppCompatCheckBox marketingCheck;
    public final AppCompatCheckBox thirdPartyCheck;
    public final AppCompatCheckBox smsCheck;
    public final AppCompatTextView policyText;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;

}
