/*
 * Holds the views of the friend-invite screen, plus nullable view model and adapter fields that
 * this class never assigns; inflate creates a binding from the fragment_friend_invite layout. The
 * constructor stores the title, list and empty layouts, the recycler and six text views, and
 * stores each text view under a second field name as well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.MultiViewAdapter;
import com.callenia.run2gather.ui.friend.FriendInviteViewModel;

public abstract class FriendInviteBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final LinearLayout emptyLayout;
    
    @NonNull
    public final RecyclerView inviteRecycler;
    
    @NonNull
    public final LinearLayoutCompat inviteTitleLayout;
    
    @NonNull
    public final LinearLayout inviteListLayout;
    
    @Nullable
    public FriendInviteViewModel viewModel;
    
    @Nullable
    public MultiViewAdapter adapter;
    
    @NonNull
    public final AppCompatTextView inviteTextA;
    
    @NonNull
    public final AppCompatTextView inviteTextB;
    
    @NonNull
    public final AppCompatTextView inviteTextC;
    
    @NonNull
    public final AppCompatTextView inviteTextD;
    
    @NonNull
    public final AppCompatTextView inviteTextE;
    
    @NonNull
    public final AppCompatTextView inviteTextF;
    // The same views under the names that the fragment_friend_invite implementation uses.
    public final AppCompatTextView myPointGuideText;
    public final AppCompatTextView completeCountText;
    public final AppCompatTextView referralCodeText;
    public final AppCompatTextView invitationCountText;
    public final AppCompatTextView invitationGuideText;
    public final AppCompatTextView rewardGuideText;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public FriendInviteBinding(final Object o, final View view, final LinearLayoutCompat inviteTitleLayout, final LinearLayout inviteListLayout, final LinearLayout emptyLayout, final RecyclerView inviteRecycler, final AppCompatTextView inviteTextA, final AppCompatTextView inviteTextB, final AppCompatTextView inviteTextC, final AppCompatTextView inviteTextD, final AppCompatTextView inviteTextE, final AppCompatTextView inviteTextF) {
        // The 4 is the number of observable local fields the data binding base class tracks for
        // this binding.
        super(o, view, 4);
        this.inviteTitleLayout = inviteTitleLayout;
        this.inviteListLayout = inviteListLayout;
        this.emptyLayout = emptyLayout;
        this.inviteRecycler = inviteRecycler;
        this.inviteTextA = inviteTextA;
        this.inviteTextB = inviteTextB;
        this.inviteTextC = inviteTextC;
        this.inviteTextD = inviteTextD;
        this.inviteTextE = inviteTextE;
        // Both names hold the same object: A is myPointGuideText, B completeCountText, C
        // referralCodeText, D invitationCountText, E invitationGuideText and F rewardGuideText. A
        // change made through either name therefore shows on the same view.
        this.myPointGuideText = inviteTextA;
        this.completeCountText = inviteTextB;
        this.referralCodeText = inviteTextC;
        this.invitationCountText = inviteTextD;
        this.invitationGuideText = inviteTextE;
        this.rewardGuideText = inviteTextF;
        this.inviteTextF = inviteTextF;
    }

    public static FriendInviteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with no binding component and returns the binding
        // the data binding mapper gives for it. root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_friend_invite, root, attachToRoot, null);
    }
}
