/*
 * Holds the three text views of one reward row, looked up once when the holder is created. Each
 * lookup is null-checked and cast to TextView, so the row layout must define tv_name, tv_date and
 * tv_reward_price as text views, or construction throws.
 */
package ads.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

public final class RewardViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView dateView;
    public final TextView rewardPriceView;

    public RewardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_reward_price);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.rewardPriceView = (TextView) findViewById3;
    }
}
