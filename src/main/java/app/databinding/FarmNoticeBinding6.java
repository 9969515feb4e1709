package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmNotice;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

/**
 * Abstract base holding six notice views and two bound variables; a subclass sets the views.
 */
public abstract class FarmNoticeBinding6 extends ViewDataBinding {

  public static final int NONE;

  public final AppCompatImageView leftIcon;
  public final AppCompatImageView centerIcon;
  public final AppCompatImageView rightIcon;
  public final AppCompatImageView topIcon;
  public final AppCompatImageView bottomIcon;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatImageView typeImage;
    public final AppCompatImageView itemIcon;
    public final AppCompatImageView characterImage;
    public final AppCompatTextView noticeText;
  public final AppCompatTextView messageText;

  public FarmNoticeViewModel viewModel;
  public FarmNotice noticeHandler;

  /**
   * The views that the list adapter shows by the notice's type (MultiViewAdapter.bindFarmNotice):
   * "I" a friend's water (the friend's character in its frame), "A" the admin's gift (the notice's
   * thumbnail), "F" a friend's message (the thumb). The row binding sets them.
   */
  public View typeIView;
  public View typeIExtraView;
  public View typeAView;
  public View typeFView;

  static {
    NONE = 0;
  }

  public FarmNoticeBinding6(Object productComponent,
      View view, AppCompatImageView leftIcon, AppCompatImageView centerIcon,
      AppCompatImageView rightIcon, AppCompatImageView topIcon, AppCompatImageView bottomIcon,
      AppCompatTextView messageText) {
    // Zero observed local fields, so nothing here is registered for change callbacks.
    super(productComponent, view, 0);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
        this.typeImage = leftIcon;
        this.itemIcon = centerIcon;
        this.characterImage = topIcon;
        this.noticeText = messageText;
    this.messageText = messageText;
  }
}
