/*
 * Holds the views of one campaign row, looked up once by id when the holder is created. The same
 * holder serves both the normal and the CPS campaign layouts, and any field whose id is missing
 * from the inflated layout is null. CampaignListAdapter fills these views on bind, while
 * CampaignImageTarget and the click listeners keep a reference to the holder.
 */
package ads.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;

public final class CampaignViewHolder  extends RecyclerView.ViewHolder {
    public final CardView container;
    public final ImageView nativeImage;
    public final ImageView iconImage;
    public final TextView  nameText;
    public final TextView subNameText;
    public final TextView rewardButton;

    public final CardView ctaCard; // CTA 카드뷰
    public final ImageView ctaImage; // appicon
    public final TextView pointText; // 적립금액

    public CampaignViewHolder(@NonNull View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.ll_native);
        nativeImage = itemView.findViewById(R.id.iv_native);
        iconImage = itemView.findViewById(R.id.iv_icon);
        nameText = itemView.findViewById(R.id.tv_name);
        subNameText = itemView.findViewById(R.id.tv_sub_name);
        rewardButton = itemView.findViewById(R.id.tv_reward_button);

        ctaCard = itemView.findViewById(R.id.cv_cta);
        ctaImage = itemView.findViewById(R.id.iv_cta);
        pointText = itemView.findViewById(R.id.tv_point);
    }
}
