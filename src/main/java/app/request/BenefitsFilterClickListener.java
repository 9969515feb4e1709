/*
 * Opens the period and benefits-kind pickers on the benefits-received screen, with type choosing
 * which one. Each click reads three option labels from string resources. It then shows either the
 * app's RadioGroupDialog or, when useSystemDialog is set, an AlertDialog single-choice list, and
 * both open with the currently shown label preselected. The radio dialog reports back through a
 * BenefitsCallback and the AlertDialog through a DialogChoiceListener. Both of those write the
 * choice into the activity and call loadBenefits, so the type codes passed here must match the
 * branches in those classes.
 */
package app.request;

import android.view.View;
import android.widget.TextView;

import com.callenia.run2gather.R;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;

import app.dialog2.RadioGroupDialog;

import java.util.Arrays;
import java.util.List;

public final class BenefitsFilterClickListener implements View.OnClickListener {
    // 0: period filter, otherwise: benefits kind filter
    public final int type;
    public final BenefitsReceivedActivity activity;
    public final boolean useSystemDialog;

    /**
     * The parameter order differs from the field order: the dialog flag comes second and type
     * last.
     */
    public BenefitsFilterClickListener(BenefitsReceivedActivity benefitsReceivedActivity, boolean z, int i) {
        this.type = i;
        this.activity = benefitsReceivedActivity;
        this.useSystemDialog = z;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.useSystemDialog;
        BenefitsReceivedActivity benefitsReceivedActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(benefitsReceivedActivity, "this$0");
                // Labels are read from resources on every click, so they follow the current
                // locale; the array order defines the row indexes the dialogs report.
                String[] periodList = {benefitsReceivedActivity.getString(R.string.ns_recently_week1), benefitsReceivedActivity.getString(R.string.ns_recently_month1), benefitsReceivedActivity.getString(R.string.ns_recently_month3)};
                if (!z) {
                    String string = benefitsReceivedActivity.getString(R.string.ns_term);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                    if (tvPeriod == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                        throw null;
                    }
                    // The current label text is passed as the preselected entry so the dialog
                    // opens on the filter already in force.
                    String selected = tvPeriod.getText().toString();
                    // Type 2 sends BenefitsCallback to its period branch, since only 1 selects the
                    // kind branch.
                    BenefitsCallback callback = new BenefitsCallback(benefitsReceivedActivity, 2);
                    new RadioGroupDialog(benefitsReceivedActivity, string, periodList, selected, callback).show();
                    return;
                } else {
                    AlertDialog.Builder co0Var = new AlertDialog.Builder(benefitsReceivedActivity);
                    co0Var.setTitle(benefitsReceivedActivity.getString(R.string.ns_term));
                    CharSequence[] charSequenceArr = periodList;
                    // The checked row is the index of the current label; text matching none of the
                    // three gives -1, which leaves every row unchecked.
                    List<String> list = Arrays.asList(Arrays.copyOf(periodList, 3));
                    TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                    if (tvPeriod == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                        throw null;
                    }
                    // DialogChoiceListener type 1 handles a period choice, and receives the same
                    // array so the clicked index maps back to its label.
                    co0Var.setSingleChoiceItems(charSequenceArr, list.indexOf(tvPeriod.getText().toString()), new DialogChoiceListener(1, benefitsReceivedActivity, periodList));
                    co0Var.show();
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(benefitsReceivedActivity, "this$0");
                String[] kindList = {benefitsReceivedActivity.getString(R.string.ns_breakdown_all), benefitsReceivedActivity.getString(R.string.ns_participation_benefits), benefitsReceivedActivity.getString(R.string.ns_purchase_benefits)};
                if (!z) {
                    String string2 = benefitsReceivedActivity.getString(R.string.ns_benefits);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    TextView tvBenefitsKind = benefitsReceivedActivity.tvBenefitsKind;
                    if (tvBenefitsKind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvBenefitsKind");
                        throw null;
                    }
                    String selected = tvBenefitsKind.getText().toString();
                    // Type 1 sends BenefitsCallback to its kind branch.
                    BenefitsCallback callback = new BenefitsCallback(benefitsReceivedActivity, 1);
                    new RadioGroupDialog(benefitsReceivedActivity, string2, kindList, selected, callback).show();
                    return;
                } else {
                    AlertDialog.Builder co0Var2 = new AlertDialog.Builder(benefitsReceivedActivity);
                    co0Var2.setTitle(benefitsReceivedActivity.getString(R.string.ns_benefits));
                    CharSequence[] charSequenceArr2 = kindList;
                    List<String> list = Arrays.asList(Arrays.copyOf(kindList, 3));
                    TextView tvBenefitsKind = benefitsReceivedActivity.tvBenefitsKind;
                    if (tvBenefitsKind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvBenefitsKind");
                        throw null;
                    }
                    // DialogChoiceListener type 0 updates the kind label and then reloads with the
                    // period text.
                    co0Var2.setSingleChoiceItems(charSequenceArr2, list.indexOf(tvBenefitsKind.getText().toString()), new DialogChoiceListener(0, benefitsReceivedActivity, kindList));
                    co0Var2.show();
                    return;
                }
            }
        }
    }
}
