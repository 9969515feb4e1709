package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.main.home.HomeViewModel;
import app.model.IconTextItem;

/**
 * Base for the home header, which shows a profile image, a name and a score.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvScore;

    /**
     * Both variables start null until assigned.
     */
    public HomeViewModel mHomeViewModel;
    public IconTextItem mClickHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * tvName and tvScore share a type, so passing them in the wrong order still compiles.
     */
    public HomeBinding(Object _bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvScore
        ) {
        super(_bindingComponent, root, 0);
        this.profileImage = profileImage;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

}
