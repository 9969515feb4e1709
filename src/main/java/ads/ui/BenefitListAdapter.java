/*
 * Binds a list of benefit records into rows of the item_benefits layout, one row per element of
 * benefits. Each bind renders the HTML title, rewrites the compact yyyyMMdd date as yyyy-MM-dd,
 * and shows the price formatted by BindingAdapters.formatPrice followed by its unit. The price
 * format number is read again from shared preferences each time a holder is created.
 */
package ads.ui;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;

import model.BenefitItem;
import androidx.core.text.HtmlCompat;
import binding.BindingAdapters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// 리워드 내역 목록 어댑터
public final class BenefitListAdapter extends RecyclerView.Adapter {

    /**
     * Holds BenefitItem objects. getItemCount reads this list directly and the adapter never calls
     * a notify method itself, so whoever changes the list must notify the adapter.
     */
    public ArrayList benefits = new ArrayList();
    public int priceDecimalType; // 금액 표시 형식

    public BenefitListAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Defaults to -1 when the preference is missing, and that value is passed unchanged to
        // formatPrice.
        priceDecimalType = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).getInt("PREFER_PRICE_DECIMAL", -1);// 금액 표시 형식

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefits, parent, false);

        return new RewardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;

        BenefitItem r = (BenefitItem) benefits.get(position);

        //리워드 내용
        Spanned text = HtmlCompat.fromHtml(r.title, 0);
        rewardViewHolder.nameView.setText(text);

        //리워드 날짜
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
        try {
            // On a ParseException the stack trace is printed and dateView keeps whatever text it
            // already had.
            Date r_date = dateFormat.parse(r.date);
            String date = dateFormat2.format(r_date);
            rewardViewHolder.dateView.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //리워드 가격
        String d = BindingAdapters.formatPrice(priceDecimalType, r.price);
        String price = String.format(Locale.KOREA, "%s %s", d, r.priceUnit);
        rewardViewHolder.rewardPriceView.setText(price);
    }


    @Override
    public int getItemCount() {
        return benefits.size();
    }
}
