/*
 * Handles the two filter pickers and the benefits query result on the benefits-received screen,
 * writing straight into the activity's public fields. As a ResponseCallback it receives the label
 * picked in a RadioGroupDialog, writes it to the matching filter label and asks the activity to
 * reload through loadBenefits, always passing the period text. As a ResultCallback it receives a
 * success flag and a response whose text is parsed as JSON. It rebuilds the activity's list from
 * the "reward" array, hands that list to the adapter, and switches between the list and the
 * empty-state view. The activity's progress dialog must already be set when a result arrives,
 * because an unset one throws before any view changes.
 */
package app.request;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;

import ads.ResultCallback;
import app.dialog2.ResponseCallback;
import ads.ui.BenefitListAdapter;
import model.BenefitItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BenefitsCallback implements ResultCallback, ResponseCallback {
    // 1: benefits kind selected, otherwise: period selected
    public final int type;
    public final BenefitsReceivedActivity activity;

    /**
     * BenefitsFilterClickListener passes 1 for the kind dialog and 2 for the period dialog, so 2
     * lands in the default branch of onSelected.
     */
    public BenefitsCallback(BenefitsReceivedActivity benefitsReceivedActivity, int i) {
        this.type = i;
        this.activity = benefitsReceivedActivity;
    }

    @Override
    public final void onSelected(String str) {
        switch (this.type) {
            case 1: {
                // checkNotNullParameter on the activity and checkNotNull on str throw on null, so
                // a dialog that reports no selection fails here instead of writing null into a
                // label.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNull(str);
                TextView tvBenefitsKind = this.activity.tvBenefitsKind;
                // An unset lateinit view field raises UninitializedPropertyAccessException, and
                // the throw null after it is never reached; the same pattern guards every view
                // read below.
                if (tvBenefitsKind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBenefitsKind");
                    throw null;
                }
                tvBenefitsKind.setText(str);
                TextView tvPeriod = this.activity.tvPeriod;
                if (tvPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                    throw null;
                }
                // The new kind is written to its label first, but the reload is passed only the
                // current period text, not the chosen kind.
                this.activity.loadBenefits(tvPeriod.getText().toString());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNull(str);
                TextView tvPeriod = this.activity.tvPeriod;
                if (tvPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                    throw null;
                }
                tvPeriod.setText(str);
                // Here the chosen string is both the new period label and the argument to
                // loadBenefits.
                this.activity.loadBenefits(str);
                return;
            }
        }
    }

    @Override
    public final void onResult(boolean z, Object obj) {
        BenefitsReceivedActivity benefitsReceivedActivity = this.activity;
        Intrinsics.checkNotNullParameter(benefitsReceivedActivity, "this$0");
        Intrinsics.checkNotNullParameter(obj, "obj");
        Dialog dialog = benefitsReceivedActivity.dialog;
        View view = null;
        if (dialog != null) {
            // Dismissing comes before any branch, so the progress dialog closes on failure, on
            // success and on parse errors alike.
            dialog.dismiss();
            // On failure the empty-state view becomes VISIBLE (0) and the list GONE (8), and the
            // adapter keeps whatever data it held before.
            if (!z) {
                obj.toString();
                View view2 = benefitsReceivedActivity.tvNoReceiveBenefits;
                if (view2 != null) {
                    view2.setVisibility(0);
                    view = benefitsReceivedActivity.rvList;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvNoReceiveBenefits");
                throw null;
            }
            // A fresh list replaces the activity's previous one before parsing, so items from an
            // earlier query are never mixed into this one.
            benefitsReceivedActivity.list = new ArrayList<>();
            try {
                // optJSONArray yields null when "reward" is absent or not an array, while a body
                // that is not valid JSON throws into the catch below.
                JSONArray optJSONArray = new JSONObject(obj.toString()).optJSONArray("reward");
                // A missing or empty "reward" array skips the loop; the adapter gets the empty
                // list and the empty-state view replaces the list.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    int length = optJSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        // getJSONObject throws when an element is not an object, which aborts the
                        // whole load into the catch.
                        JSONObject jSONObject = optJSONArray.getJSONObject(i2);
                        // Missing keys fall back to defaults:
                        // {"campid":7,"name":"A","rewardprice":1.5} gives campId 7, title A, price
                        // 1.5, empty priceUnit and date, and bm -1.
                        BenefitItem benefitItem = new BenefitItem();
                        benefitItem.campId = jSONObject.optInt("campid", -1);
                        benefitItem.title = jSONObject.optString("name", "");
                        benefitItem.price = jSONObject.optDouble("rewardprice", 0.0d);
                        benefitItem.priceUnit = jSONObject.optString("rewardmark", "");
                        benefitItem.date = jSONObject.optString("rewarddate", "");
                        benefitItem.bm = jSONObject.optInt("bm", -1);
                        ArrayList arrayList = benefitsReceivedActivity.list;
                        if (arrayList != null) {
                            arrayList.add(benefitItem);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("list");
                            throw null;
                        }
                    }
                    // The adapter is handed the activity's list instance, not a copy, and is
                    // redrawn only after every element has parsed.
                    BenefitListAdapter benefitListAdapter = benefitsReceivedActivity.benefitsAdapter;
                    if (benefitListAdapter != null) {
                        ArrayList arrayList2 = benefitsReceivedActivity.list;
                        if (arrayList2 != null) {
                            benefitListAdapter.benefits = arrayList2;
                            benefitListAdapter.notifyDataSetChanged();
                            // With at least one item the empty-state view becomes GONE and the
                            // list VISIBLE.
                            View view3 = benefitsReceivedActivity.tvNoReceiveBenefits;
                            if (view3 != null) {
                                view3.setVisibility(8);
                                view = benefitsReceivedActivity.rvList;
                                if (view != null) {
                                    view.setVisibility(0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("rvList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvNoReceiveBenefits");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("benefitsAdapter");
                    throw null;
                }
                // Unlike the populated path, a null adapter is skipped here instead of throwing.
                BenefitListAdapter emptyAdapter = benefitsReceivedActivity.benefitsAdapter;
                if (emptyAdapter != null) {
                    emptyAdapter.benefits = benefitsReceivedActivity.list;
                    emptyAdapter.notifyDataSetChanged();
                }
                benefitsReceivedActivity.tvNoReceiveBenefits.setVisibility(0);
                benefitsReceivedActivity.rvList.setVisibility(8);
            } catch (Exception e) {
                // Any exception shows the empty-state view; items parsed before the error stay in
                // the activity's list but never reach the adapter.
                e.printStackTrace();
                View view4 = benefitsReceivedActivity.tvNoReceiveBenefits;
                if (view4 != null) {
                    view4.setVisibility(0);
                    view = benefitsReceivedActivity.rvList;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNoReceiveBenefits");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
