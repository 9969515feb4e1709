/*
 * Holder for the footer row below the campaign list; it binds no views.
 */
package ads.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 캠페인 목록 푸터
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
