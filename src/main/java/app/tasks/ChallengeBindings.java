package app.tasks;

import app.data.model.MyInfo;

/** Merges a newer user info into the stored one (LocalDataSource saves the stored one after). */
public final class ChallengeBindings {
    private ChallengeBindings() {
    }

    /** Copies every field that the newer info holds (non-null, non-empty name, phone and birth, or non-zero) onto the older one. */
    public static void merge(MyInfo oldInfo, MyInfo newInfo) {
        if (newInfo.address1 != null) oldInfo.address1 = newInfo.address1;
        if (newInfo.address2 != null) oldInfo.address2 = newInfo.address2;
        // A log-in answer carries no birth (its info holds ""): the identity check's stays.
        if (newInfo.birth != null && !newInfo.birth.isEmpty()) oldInfo.birth = newInfo.birth;
        if (newInfo.email != null) oldInfo.email = newInfo.email;
        if (newInfo.family != null) oldInfo.family = newInfo.family;
        if (newInfo.gender != null) oldInfo.gender = newInfo.gender;
        if (newInfo.height != null) oldInfo.height = newInfo.height;
        if (newInfo.isPanel != null) oldInfo.isPanel = newInfo.isPanel;
        if (newInfo.invitationYn != null) oldInfo.invitationYn = newInfo.invitationYn;
        if (newInfo.job != null) oldInfo.job = newInfo.job;
        if (newInfo.isAlreadyRegistered != 0) oldInfo.isAlreadyRegistered = newInfo.isAlreadyRegistered;
        // A log-in answer's info holds "" for the name (UserInfoConverter): the identity check's stays.
        if (newInfo.name != null && !newInfo.name.isEmpty()) oldInfo.name = newInfo.name;
        if (newInfo.nickName != null) oldInfo.nickName = newInfo.nickName;
        if (newInfo.panelAddress1 != null) oldInfo.panelAddress1 = newInfo.panelAddress1;
        if (newInfo.panelAddress2 != null) oldInfo.panelAddress2 = newInfo.panelAddress2;
        // The info answer's converter leaves the phone "" (UserInfoConverter): the stored number stays.
        if (newInfo.phone != null && !newInfo.phone.isEmpty()) oldInfo.phone = newInfo.phone;
        if (newInfo.quitYn != null) oldInfo.quitYn = newInfo.quitYn;
        if (newInfo.recommend != null) oldInfo.recommend = newInfo.recommend;
        if (newInfo.school != null) oldInfo.school = newInfo.school;
        if (newInfo.snsId != null) oldInfo.snsId = newInfo.snsId;
        if (newInfo.snsType != null) oldInfo.snsType = newInfo.snsType;
        if (newInfo.userType != null) oldInfo.userType = newInfo.userType;
        if (newInfo.weight != null) oldInfo.weight = newInfo.weight;
        if (newInfo.loginInfo != null) oldInfo.loginInfo = newInfo.loginInfo;
    }

    // The challenge screens' binding adapters (challenge list rows, status row and detail page).

    /** The company picture (the first of companyImages). */
    public static void bindAvatar(android.widget.ImageView view, app.data.model.Challenge challenge) {
        app.binding.BindingAdapters.loadImage(view, challenge == null ? null : firstUrl(challenge.companyImages));
    }

    /** The challenge's own picture (the first of images). */
    public static void bindImage(android.widget.ImageView view, app.data.model.Challenge challenge) {
        app.binding.BindingAdapters.loadImage(view, challenge == null ? null : firstUrl(challenge.images));
    }

    public static void bindSubtitle(android.widget.TextView view, app.data.model.Challenge challenge) {
        app.binding.BindingAdapters.setText(view, challenge == null ? null : challenge.subTitle);
    }

    /** A finished challenge whose steps reached the goal reads as a success; otherwise no text. */
    public static void bindState(android.widget.TextView view, app.data.model.Challenge challenge) {
        boolean success = challenge != null && challenge.stepCount > 0 && challenge.userStepCount >= challenge.stepCount;
        view.setText(success ? view.getResources().getString(com.callenia.run2gather.R.string.challenge_order_finish_success) : "");
    }

    /** The step goal as a grouped number. */
    public static void bindGoal(android.widget.TextView view, app.data.model.Challenge challenge) {
        view.setText(analytics.AppUtils.formatNumber(challenge == null ? 0 : challenge.stepCount));
    }

    /** What the member can do: reserve a challenge that takes reservations ("Y"), else join it. */
    public static void bindReservation(android.widget.TextView view, app.data.model.Challenge challenge) {
        boolean reserve = challenge != null && "Y".equals(challenge.reservationYn);
        view.setText(view.getResources().getString(reserve ? com.callenia.run2gather.R.string.challenge_reserve : com.callenia.run2gather.R.string.challenge_join));
    }

    /** The member's steps as a share of the goal, 0 to 100 percent. */
    public static void bindProgress(android.widget.TextView view, app.data.model.Challenge challenge) {
        int percent = challenge == null || challenge.stepCount <= 0 ? 0
                : (int) Math.min(100L, challenge.userStepCount * 100L / challenge.stepCount);
        view.setText(percent + "%");
    }

    private static String firstUrl(java.util.List<?> images) {
        if (images == null || images.isEmpty()) return null;
        Object first = images.get(0);
        return first instanceof app.data.model.ImgInfo ? ((app.data.model.ImgInfo) first).getUrl() : first instanceof String ? (String) first : null;
    }
}
