package app.tasks;

import app.data.model.MyInfo;

/** Merges a newer user info into the stored one (LocalDataSource saves the stored one after). */
public final class ChallengeBindings {
    private ChallengeBindings() {
    }

    /** Copies every field that the newer info holds (non-null, or non-zero) onto the older one. */
    public static void merge(MyInfo oldInfo, MyInfo newInfo) {
        if (newInfo.address1 != null) oldInfo.address1 = newInfo.address1;
        if (newInfo.address2 != null) oldInfo.address2 = newInfo.address2;
        if (newInfo.birth != null) oldInfo.birth = newInfo.birth;
        if (newInfo.email != null) oldInfo.email = newInfo.email;
        if (newInfo.family != null) oldInfo.family = newInfo.family;
        if (newInfo.gender != null) oldInfo.gender = newInfo.gender;
        if (newInfo.height != null) oldInfo.height = newInfo.height;
        if (newInfo.isPanel != null) oldInfo.isPanel = newInfo.isPanel;
        if (newInfo.invitationYn != null) oldInfo.invitationYn = newInfo.invitationYn;
        if (newInfo.job != null) oldInfo.job = newInfo.job;
        if (newInfo.isAlreadyRegistered != 0) oldInfo.isAlreadyRegistered = newInfo.isAlreadyRegistered;
        if (newInfo.name != null) oldInfo.name = newInfo.name;
        if (newInfo.nickName != null) oldInfo.nickName = newInfo.nickName;
        if (newInfo.panelAddress1 != null) oldInfo.panelAddress1 = newInfo.panelAddress1;
        if (newInfo.panelAddress2 != null) oldInfo.panelAddress2 = newInfo.panelAddress2;
        if (newInfo.phone != null) oldInfo.phone = newInfo.phone;
        if (newInfo.quitYn != null) oldInfo.quitYn = newInfo.quitYn;
        if (newInfo.recommend != null) oldInfo.recommend = newInfo.recommend;
        if (newInfo.school != null) oldInfo.school = newInfo.school;
        if (newInfo.snsId != null) oldInfo.snsId = newInfo.snsId;
        if (newInfo.snsType != null) oldInfo.snsType = newInfo.snsType;
        if (newInfo.userType != null) oldInfo.userType = newInfo.userType;
        if (newInfo.weight != null) oldInfo.weight = newInfo.weight;
        if (newInfo.loginInfo != null) oldInfo.loginInfo = newInfo.loginInfo;
    }
}
