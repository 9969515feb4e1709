/*
 * Turns the outcome of a certification attempt into updates on the fragment's view models. The
 * fragment's values are captured at construction and read only when run executes. run first clears
 * the certificate view model's progress and nextStep flags. It then branches on the result code.
 * Code 1 checks phone permission and the phone number before saving the member info and posting a
 * completion event. Code 3 shows a dialog, and every other code shows a generic toast.
 */
package app.join;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.join.JoinViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.api.ErrorState;
import app.api.OneShotEvent;

import app.data.model.MyInfo;

import logger.Logger2;
import logging.LoggerFactory;

/**
 * The fields hold one certification result exactly as passed in, so a single instance describes
 * one attempt.
 */
public final class CertificationRunnable implements Runnable {
    public final String $alreadyInvitePoint;
    public final String $birthdate;
    public final int $gender;
    public final int $memberId;
    public final String $name;
    public final String $phone;
    public final int $resultCode;
    public final JoinCertificateFragment this$0;

    public CertificationRunnable(JoinCertificateFragment fragment, int resultCode, String phone, int memberId, String name, int gender, String birthdate, String alreadyInvitePoint) {
        this.this$0 = fragment;
        this.$resultCode = resultCode;
        this.$phone = phone;
        this.$memberId = memberId;
        this.$name = name;
        this.$gender = gender;
        this.$birthdate = birthdate;
        this.$alreadyInvitePoint = alreadyInvitePoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int resultCode = this.$resultCode;
        int memberId = this.$memberId;
        JoinCertificateFragment this$0 = this.this$0;
        String phone = this.$phone;
        String name = this.$name;
        int gender = this.$gender;
        String birthdate = this.$birthdate;
        String alreadyInvitePoint = this.$alreadyInvitePoint;
        // Each non-null check throws if the fragment or any string is null, before any view model
        // is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(birthdate, "$birthdate");
        Intrinsics.checkNotNullParameter(alreadyInvitePoint, "$alreadyInvitePoint");

        // Both flags are cleared before the branch, so every path ends with progress hidden and
        // nextStep false, except an invalid phone, which sets nextStep back to true.
        this$0.getCertificateViewModel().progress.setValue(false);

        this$0.getCertificateViewModel().nextStep.setValue(false);

        // Any code other than 1 or 3 takes the default branch; for example, 0 or 5 shows the
        // certification_err toast just as 2 does.
        switch (resultCode) {
            case 1:
                // Permission is checked before the phone is validated, so without it the error
                // dialog appears and nothing is saved.
                if (!this$0.getCertificateViewModel().repository.canCallPhone()) {
                    JoinViewModel model = this$0.getJoinViewModel();
                    String string = this$0.getString(R.string.certification_error_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.certification_error_permission)");
                    model.mutableDialog.setValue(new OneShotEvent<>(new ErrorState(string, 600)));
                    return;
                }
                if (this$0.getCertificateViewModel().repository.isValidPhone(phone)) {
                    JoinViewModel model2 = this$0.getJoinViewModel();
                    // Gender is stored as its decimal string, so gender 2 becomes "2". The other
                    // fields are null, and the final int goes to the constructor unchanged.
                    MyInfo myInfo = new MyInfo(memberId, name, phone, String.valueOf(gender), birthdate, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 16777184);
                    // Only the exact string "1" counts as already invited; "0", "Y" or "" all give
                    // false.
                    boolean alreadyInvited = Intrinsics.areEqual(alreadyInvitePoint, "1");
                    Logger2 logger = LoggerFactory.forTag(model2.tag);
                    myInfo.toString();
                    Object[] objArr = new Object[0];
                    Logger2.debug(objArr);
                    // The info is saved and the invite flag set before the completion event is
                    // posted.
                    model2.repository.saveMyInfo(myInfo);
                    model2.alreadyInvitePoint.setValue(alreadyInvited);
                    model2.certificationComplete.setValue(new OneShotEvent<>(myInfo));
                    return;
                } else {
                    Logger2 logger = LoggerFactory.forTag(this$0.tag);
                    Object[] objArr = new Object[0];
                    Logger2.warn(objArr);
                    // A rejected phone re-enables nextStep so the user can try again.
                    this$0.getCertificateViewModel().nextStep.setValue(true);
                    return;
                }
            case 2:
            default:
                JoinViewModel model3 = this$0.getJoinViewModel();
                String string2 = this$0.getString(R.string.certification_err);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.certification_err)");
                model3.showToast(string2);
                return;
            // This code has its own message, shown as a dialog rather than a toast.
            case 3:
                JoinViewModel model4 = this$0.getJoinViewModel();
                String string3 = this$0.getString(R.string.certification_err_14);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.certification_err_14)");
                model4.mutableDialog.setValue(new OneShotEvent<>(new ErrorState(string3, 600)));
                return;
        }
    }
}
