/*
 * Dispatches LiveData changes to one of several handlers chosen by kind, which is fixed at
 * construction, casting target to the type that handler expects. Kinds 0 to 2 act on app
 * fragments, kinds 3 to 9 each forward a Boolean to the static a method of one ad SDK class, and
 * every other kind goes to LiveDatasKt.a. A kind that does not match target's actual type fails
 * with ClassCastException on the first change.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.basic.TnkCpsMyDialog;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.basic.TnkEmbedAdList;
import com.tnkfactory.ad.basic.TnkEmbedNewList;
import com.tnkfactory.ad.basic.TnkFilterDialog;
import com.tnkfactory.ad.ext.LiveDatasKt;

import app.coupon.CouponFragment;
import app.data.model.MyInfo;
import app.myinfo.tasks.MyInfoFragment;

import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * target must be of the type the switch below expects for this kind.
     */
    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Any MyInfo change reloads the home fragment's view model; the value is only cast
                // and never read, so null passes through.
                HomeFragment homeFragment = (HomeFragment) this.target;
                MyInfo myInfo = (MyInfo) value;
                int homeFlag = HomeFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getViewModel().refresh();
                return;
            case 1:
                // Only logs, under the coupon fragment's own tag; the list changes no state.
                CouponFragment couponFragment = (CouponFragment) this.target;
                List list = (List) value;
                int couponTab = CouponFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                Timber.Tree couponLogger = Timber.tag(couponFragment.tag);
                Objects.toString(list);
                Object[] couponArgs = new Object[0];
                couponLogger.getClass();
                Timber.d(null, couponArgs);
                return;
            case 2:
                // Like kind 1: logs under the fragment's tag and changes no state.
                MyInfoFragment myInfoFragment = (MyInfoFragment) this.target;
                MyInfo myInfo2 = (MyInfo) value;
                int myInfoValue = MyInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myInfoFragment, "this$0");
                Timber.Tree myInfoLogger = Timber.tag(myInfoFragment.tag);
                Objects.toString(myInfo2);
                Object[] myInfoArgs = new Object[0];
                myInfoLogger.getClass();
                Timber.d(null, myInfoArgs);
                return;
            case 3:
                // A non-Boolean value throws ClassCastException at this cast, while null passes
                // it.
                TnkBasicHeaderNoTitle.a((TnkBasicHeaderNoTitle) this.target, (Boolean) value);
                return;
            case 4:
                TnkCpsMyDialog.a((TnkCpsMyDialog) this.target, (Boolean) value);
                return;
            case 5:
                TnkCpsSearchDialog.a((TnkCpsSearchDialog) this.target, (Boolean) value);
                return;
            case 6:
                TnkCpsSearchWithFilterDialog.a((TnkCpsSearchWithFilterDialog) this.target, (Boolean) value);
                return;
            case 7:
                TnkEmbedAdList.a((TnkEmbedAdList) this.target, (Boolean) value);
                return;
            case 8:
                TnkEmbedNewList.a((TnkEmbedNewList) this.target, (Boolean) value);
                return;
            case 9:
                TnkFilterDialog.a((TnkFilterDialog) this.target, (Boolean) value);
                return;
            default:
                // Reached by every kind outside 0 to 9, including negative ones; value is passed
                // on without a cast.
                LiveDatasKt.a((androidx.lifecycle.f0_2) this.target, value);
                return;
        }
    }
}
