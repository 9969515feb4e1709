/*
 * Abstract data-binding base for a view with an icon image and name and level texts. It holds a
 * FarmCharacter and a FarmViewModel in plain mutable fields, which a concrete binding reads when
 * it binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.farm.FarmViewModel;
import app.farm.model.FarmCharacter;

public abstract class FarmBinding6 extends androidx.databinding.ViewDataBinding {

  public FarmBinding6(
          Object regTag,
          View root,
          AppCompatImageView iconImage,
          AppCompatTextView nameText,
          AppCompatTextView levelText) {
    // Zero observable local fields, so ViewDataBinding keeps no per-field observer slots for this
    // layout.
    super(regTag, root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.levelText = levelText;
  }

  public static final int DEFAULT_INDEX = 0;

  public final AppCompatTextView levelText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  public FarmCharacter farmStatus;

  public FarmViewModel viewModel;

}
