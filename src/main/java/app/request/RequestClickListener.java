/*
 * Drives the buttons of the request screen, with type choosing the action. Closing finishes the
 * activity. The image button launches a multi-select picker for JPEG and PNG files unless
 * requestItems has already reached REQUEST_LIMIT. Submitting validates the form in a fixed order,
 * and the first failing check ends the click with a toast without sending anything. When every
 * check passes, it shows a progress dialog, fills a new CampaignApi with the form fields, the
 * request-type code, the selected ad's two ids and the picked images, and sends it as a POST to
 * partnerUrl plus "/cs".
 */
package app.request;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.RequestActivity;

import text.StringUtils;
import app.campaign.CampaignApi;
import listener.CancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class RequestClickListener implements View.OnClickListener {
    // 0 and 2: close, 1: pick images, otherwise: submit the request
    public final int type;
    public final RequestActivity activity;

    public RequestClickListener(RequestActivity requestActivity, int i) {
        this.type = i;
        this.activity = requestActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestActivity requestActivity = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                requestActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                // The limit is compared with the images already held, so one multi-select can
                // still return more than the remaining room; nothing here caps that.
                if (requestActivity.requestItems.size() >= requestActivity.REQUEST_LIMIT) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(requestActivity, R.string.ns_max_image_5, 1).show();
                    return;
                } else {
                    // Picked images come back through the activity's resultLauncher;
                    // ALLOW_MULTIPLE permits several at once and MIME_TYPES narrows the choice to
                    // JPEG and PNG.
                    requestActivity.resultLauncher.launch(new Intent("android.intent.action.PICK").setType("image/*").putExtra("android.intent.extra.ALLOW_MULTIPLE", true).putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"}));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                requestActivity.finish();
                return;
            default: {
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                EditText editText = requestActivity.et_name;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_name");
                    throw null;
                }
                Toast toast;
                // Checks run in order: name, phone, email, inquiry text, request type, then ad
                // choice. Each empty or unselected field falls through to the shared "enter all"
                // toast at the end. Length is tested on the raw text, so a field holding only
                // spaces passes this step.
                if (editText.getText().toString().length() != 0) {
                    EditText editText2 = requestActivity.et_phone_number;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_phone_number");
                        throw null;
                    }
                    if (editText2.getText().toString().length() != 0) {
                        EditText editText3 = requestActivity.et_email;
                        if (editText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("et_email");
                            throw null;
                        }
                        if (editText3.getText().toString().length() != 0) {
                            EditText editText4 = requestActivity.et_input_inquiry;
                            if (editText4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("et_input_inquiry");
                                throw null;
                            }
                            if (editText4.getText().toString().length() != 0) {
                                TextView textView = requestActivity.tv_request_type;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_request_type");
                                    throw null;
                                }
                                // While the request-type label still shows the placeholder string,
                                // no type has been chosen and the form is rejected.
                                if (!Intrinsics.areEqual(textView.getText(), requestActivity.getString(R.string.ns_request_type_select))) {
                                    View view2 = requestActivity.ll_ad_select;
                                    if (view2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ll_ad_select");
                                        throw null;
                                    }
                                    // The ad check applies only while ll_ad_select is VISIBLE (0);
                                    // when the row is hidden, any tv_ad_select text is accepted.
                                    if (view2.getVisibility() == 0) {
                                        TextView textView2 = requestActivity.tv_ad_select;
                                        if (textView2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_ad_select");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(textView2.getText(), requestActivity.getString(R.string.ns_ad_select))) {
                                            // This branch shows its toast and returns at once
                                            // instead of reaching the shared toast.show at the
                                            // end.
                                            toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                                            toast.show();
                                            return;
                                        }
                                    }
                                    EditText editText8 = requestActivity.et_phone_number;
                                    if (editText8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_phone_number");
                                        throw null;
                                    }
                                    int messageId;
                                    // The number must be 01, then 0, 1 or 6 to 9, then 3 or 4
                                    // digits, then 4 digits, with no separators: 01012345678 (11
                                    // digits) and 0161234567 (10 digits) pass, 010-1234-5678
                                    // fails.
                                    if (Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", editText8.getText().toString())) {
                                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                                        EditText editText9 = requestActivity.et_email;
                                        if (editText9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("et_email");
                                            throw null;
                                        }
                                        // The email is trimmed only for this format check; the raw
                                        // text is read again further down and trimmed a second
                                        // time for sending.
                                        String charSequence = editText9.getText().toString();
                                        // trim leading and trailing characters up to ' '
                                        int length = charSequence.length() - 1;
                                        int i5 = 0;
                                        boolean z2 = false;
                                        while (i5 <= length) {
                                            boolean l = Intrinsics.compare(charSequence.charAt(!z2 ? i5 : length), 32) <= 0;
                                            if (!z2) {
                                                if (!l) {
                                                    z2 = true;
                                                } else {
                                                    i5++;
                                                }
                                            } else if (!l) {
                                                break;
                                            } else {
                                                length--;
                                            }
                                        }
                                        // matches() needs the whole trimmed text to fit
                                        // Patterns.EMAIL_ADDRESS, not just a part of it.
                                        if (pattern.matcher(charSequence.subSequence(i5, length + 1).toString()).matches()) {
                                            // joinMcKey stays 0 unless the selected ad label maps
                                            // to an entry below.
                                            int joinMcKey = 0;
                                            // The new dialog is stored in the activity's dialog
                                            // field, and its window gets a ColorDrawable of 0
                                            // (fully transparent ARGB), so only the ProgressBar is
                                            // visible.
                                            Window window = (requestActivity.dialog = new Dialog(requestActivity)).getWindow();
                                            Intrinsics.checkNotNull(window);
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                            Dialog dialog3 = requestActivity.dialog;
                                            Intrinsics.checkNotNull(dialog3);
                                            dialog3.setContentView(new ProgressBar(requestActivity));
                                            Dialog dialog4 = requestActivity.dialog;
                                            Intrinsics.checkNotNull(dialog4);
                                            // A touch outside does not close the progress dialog,
                                            // but back still cancels it, which runs CancelListener
                                            // type 2.
                                            dialog4.setCanceledOnTouchOutside(false);
                                            Dialog dialog5 = requestActivity.dialog;
                                            Intrinsics.checkNotNull(dialog5);
                                            dialog5.setOnCancelListener(new CancelListener(requestActivity, 2));
                                            Dialog dialog6 = requestActivity.dialog;
                                            Intrinsics.checkNotNull(dialog6);
                                            dialog6.show();
                                            HashMap hashMap2 = requestActivity.requestTypeCodes;
                                            TextView textView3 = requestActivity.tv_request_type;
                                            if (textView3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_request_type");
                                                throw null;
                                            }
                                            // The displayed request-type label is the key into
                                            // requestTypeCodes; a label with no entry yields null
                                            // for cstype.
                                            String str4 = (String) hashMap2.get(textView3.getText().toString());
                                            LinkedHashMap hashMap3 = requestActivity.pendingParams;
                                            TextView textView4 = requestActivity.tv_ad_select;
                                            if (textView4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_ad_select");
                                                throw null;
                                            }
                                            int campId;
                                            // When the ad label is a key of pendingParams, its
                                            // IntPair supplies campid (first) and joinmckey
                                            // (second); otherwise both stay 0, as happens while
                                            // the ad row is hidden.
                                            if (hashMap3.get(textView4.getText().toString()) != null) {
                                                TextView textView5 = requestActivity.tv_ad_select;
                                                if (textView5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_ad_select");
                                                    throw null;
                                                }
                                                IntPair intPair = (IntPair) hashMap3.get(textView5.getText().toString());
                                                Intrinsics.checkNotNull(intPair);
                                                campId = intPair.first;
                                                joinMcKey = intPair.second;
                                            } else {
                                                campId = 0;
                                            }
                                            SharedPreferences sharedPreferences2 = requestActivity.prefs;
                                            if (sharedPreferences2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("spf");
                                                throw null;
                                            }
                                            // Each submission builds a new CampaignApi from the
                                            // preferences; its mKey, mcKey, userId and partnerUrl
                                            // fields feed the request below.
                                            CampaignApi campaignApi = new CampaignApi(sharedPreferences2);
                                            EditText editText10 = requestActivity.et_name;
                                            if (editText10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("et_name");
                                                throw null;
                                            }
                                            String obj = editText10.getText().toString();
                                            EditText editText11 = requestActivity.et_email;
                                            if (editText11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("et_email");
                                                throw null;
                                            }
                                            String obj2 = editText11.getText().toString();
                                            EditText editText12 = requestActivity.et_phone_number;
                                            if (editText12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("et_phone_number");
                                                throw null;
                                            }
                                            String obj3 = editText12.getText().toString();
                                            EditText editText13 = requestActivity.et_input_inquiry;
                                            if (editText13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("et_input_inquiry");
                                                throw null;
                                            }
                                            String obj4 = editText13.getText().toString();
                                            EditText editText14 = requestActivity.et_order_number_account;
                                            if (editText14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("et_order_number_account");
                                                throw null;
                                            }
                                            String obj5 = editText14.getText().toString();
                                            ArrayList arrayList = requestActivity.requestItems;
                                            // RequestActivityCallbacks type 2 becomes
                                            // campaignApi.listener, the object this request
                                            // reports to.
                                            RequestActivityCallbacks requestCallback = new RequestActivityCallbacks(requestActivity, 2);
                                            Intrinsics.checkNotNullParameter(obj2, "email");
                                            Intrinsics.checkNotNullParameter(obj5, "joininfo");
                                            // The target URL, POST method and listener are all set
                                            // before any params are added and before send is
                                            // called.
                                            campaignApi.requestUrl = StringUtils.concat(new StringBuilder(), campaignApi.partnerUrl, "/cs");
                                            campaignApi.httpMethod = "POST";
                                            campaignApi.listener = requestCallback;
                                            HashMap hashMap4 = campaignApi.params;
                                            // The three identity keys come from the CampaignApi
                                            // fields, not from the form.
                                            hashMap4.put("mkey", campaignApi.mKey);
                                            hashMap4.put("mckey", campaignApi.mcKey);
                                            hashMap4.put("userid", campaignApi.userId);
                                            // trim leading and trailing characters up to ' '
                                            int length2 = obj2.length() - 1;
                                            int i7 = 0;
                                            boolean z3 = false;
                                            // This pass of the same trim produces the email that
                                            // is sent, while name, phone and content go exactly as
                                            // typed.
                                            while (i7 <= length2) {
                                                boolean l2 = Intrinsics.compare(obj2.charAt(!z3 ? i7 : length2), 32) <= 0;
                                                if (!z3) {
                                                    if (!l2) {
                                                        z3 = true;
                                                    } else {
                                                        i7++;
                                                    }
                                                } else if (!l2) {
                                                    break;
                                                } else {
                                                    length2--;
                                                }
                                            }
                                            hashMap4.put("email", obj2.subSequence(i7, length2 + 1).toString());
                                            // The phone has already matched the digit-only
                                            // pattern, so it holds no blanks to strip.
                                            hashMap4.put("tel", obj3);
                                            hashMap4.put("cstype", str4);
                                            // campid and joinmckey are stored as boxed Integers,
                                            // both 0 when no ad entry was found.
                                            hashMap4.put("campid", campId);
                                            hashMap4.put("joinmckey", joinMcKey);
                                            hashMap4.put("name", obj);
                                            hashMap4.put("content", obj4);
                                            // When the order-number field is empty, joininfo is
                                            // left out entirely instead of being sent blank.
                                            if (obj5.length() != 0) {
                                                hashMap4.put("joininfo", obj5);
                                            }
                                            // The map stores a reference to the requestItems list
                                            // itself, which is empty when no image was picked.
                                            hashMap4.put("uploadfiles[]", arrayList);
                                            // The progress dialog is left showing, because this
                                            // method never dismisses it.
                                            campaignApi.send();
                                            return;
                                        }
                                        // Reached when the phone matched but the email did not;
                                        // both format errors use a short toast.
                                        messageId = R.string.ns_not_email_form;
                                    } else {
                                        messageId = R.string.ns_not_phone_form;
                                    }
                                    // 0 is Toast.LENGTH_SHORT for format errors, while missing
                                    // fields use LENGTH_LONG (1).
                                    toast = Toast.makeText(requestActivity, messageId, 0);
                                } else {
                                    toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                                }
                            } else {
                                toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                            }
                        } else {
                            toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                        }
                    } else {
                        toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                    }
                } else {
                    toast = Toast.makeText(requestActivity, R.string.ns_enter_all, 1);
                }
                // Every validation failure except the ad check ends here with the toast prepared
                // in its branch.
                toast.show();
                return;
            }
        }
    }
}
