/*
 * Abstract binding base for the ranking list screen. It holds the screen's layouts, buttons, a
 * LineChart, an avatar, a period spinner and the rank, name, score, distance and time texts, plus
 * a RankingListViewModel and a MultiViewAdapter as public variables. The constructor only stores
 * each view it receives in the field that shares the parameter's name, so the concrete binding
 * decides which view goes where. It offers no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.ranking.RankingListViewModel;
import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;
import app.attend.request.MultiViewAdapter;

public abstract class RankingBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatButton firstButton;

    public final AppCompatImageButton menuButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final LineChart lineChart;

    public final AppCompatImageButton prevButton;

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton refreshButton;

    public final CircleImageView avatarView;

    public final AppCompatSpinner periodSpinner;

    public final AppCompatTextView rankText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView distanceText;

    public final AppCompatTextView timeText;

    public RankingListViewModel viewModel;

    public MultiViewAdapter chartHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    public RankingBinding3(Object bindingComponent, View root, ConstraintLayout rootLayout,
        ConstraintLayout contentLayout, AppCompatButton firstButton,
        AppCompatImageButton menuButton, AppCompatButton secondButton,
        AppCompatButton thirdButton, LineChart lineChart, AppCompatImageButton prevButton,
        AppCompatImageButton nextButton, AppCompatImageButton refreshButton,
        CircleImageView avatarView, AppCompatSpinner periodSpinner, AppCompatTextView rankText,
        AppCompatTextView nameText, AppCompatTextView scoreText, AppCompatTextView distanceText,
        AppCompatTextView timeText) {
        // The base class is set up to track 10 observable local fields, the slots a concrete
        // binding uses to watch values for changes.
        super(bindingComponent, root, 10);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.menuButton = menuButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.lineChart = lineChart;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.refreshButton = refreshButton;
        this.avatarView = avatarView;
        this.periodSpinner = periodSpinner;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }

}
