/*
 * Holds a reply of seventeen properties: status fields, two counts, nested objects and five lists.
 * The mask constructor takes a presence mask along with every value. For each clear bit it stores
 * a default of 0, false, null, or the shared EmptyList for lists, so a decoder can build an
 * instance from whatever subset of keys it met. childSerializers supplies serializers only for the
 * five list properties, indexed by property position. equals, hashCode and toString walk the
 * properties in the same order, and equal instances must keep hashing alike.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeResponse {

  /**
   * There are seventeen slots, one per property in constructor order. Indexes 10 to 14 hold list
   * serializers for challengeList, eventList, popupList, badgeList and adPopupList. Properties
   * whose slot is null do not take their serializer from this array.
   */
  public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ChallengeSerializer.INSTANCE), new ArrayListSerializer(HomeResponseEventSerializer.INSTANCE), new ArrayListSerializer(HomeResponsePopupSerializer.INSTANCE), new ArrayListSerializer(Badge.Companion.serializer()), new ArrayListSerializer(HomeAdPopupSerializer.INSTANCE), null, null};

  public final String errorMessage;
  public final String resultCode;
  public final String resultMessage;
  public final int errorCode;
  public final boolean result;
  public final int appVersion;
  public final int newChallengeCount;
  public final User2 user;
  public final Panel panel;
  public final TodayMission todayMission;
  public final List challengeList;
  public final List eventList;
  public final List popupList;
  public final List badgeList;
  /**
   * This is the only non-final property, so it is the only one that can be reassigned after
   * construction.
   */
  public List adPopupList;
  public final MissionPlus missionPlus;
  public final String admobType;

  public static final FriendCompanion Companion = new FriendCompanion();

  /**
   * Bit n of seen stands for the n-th value argument after seen: errorCode is 0x1, admobType is
   * 0x10000. For example, seen = 0x401 keeps errorCode and challengeList and defaults every other
   * property, even when its argument is non-null.
   */
  public HomeResponse(
      int seen,
      int errorCode,
      String errorMessage,
      String resultCode,
      String resultMessage,
      boolean result,
      int appVersion,
      int newChallengeCount,
      User2 user,
      Panel panel,
      TodayMission todayMission,
      List challengeList,
      List eventList,
      List popupList,
      List badgeList,
      List adPopupList,
      MissionPlus missionPlus,
      String admobType
  ) {
    // No property is required, so the missing-field check never fires.
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, HomeResponseSerializer.descriptor);
      throw null;
    }
    // Each bit of seen marks a property present in the decoded input.
    if ((seen & 1) == 0) {
      this.errorCode = 0;
    } else {
      this.errorCode = errorCode;
    }
    if ((seen & 2) == 0) {
      this.errorMessage = null;
    } else {
      this.errorMessage = errorMessage;
    }
    if ((seen & 4) == 0) {
      this.resultCode = null;
    } else {
      this.resultCode = resultCode;
    }
    if ((seen & 8) == 0) {
      this.resultMessage = null;
    } else {
      this.resultMessage = resultMessage;
    }
    if ((seen & 0x10) == 0) {
      this.result = false;
    } else {
      this.result = result;
    }
    if ((seen & 0x20) == 0) {
      this.appVersion = 0;
    } else {
      this.appVersion = appVersion;
    }
    if ((seen & 0x40) == 0) {
      this.newChallengeCount = 0;
    } else {
      this.newChallengeCount = newChallengeCount;
    }
    if ((seen & 0x80) == 0) {
      this.user = null;
    } else {
      this.user = user;
    }
    if ((seen & 0x100) == 0) {
      this.panel = null;
    } else {
      this.panel = panel;
    }
    if ((seen & 0x200) == 0) {
      this.todayMission = null;
    } else {
      this.todayMission = todayMission;
    }
    // All five lists share EmptyList.INSTANCE when absent, so an absent list is never null. A
    // present list is stored as passed, without a copy being made here.
    int challengeListBit = seen & 0x400;
    EmptyList emptyList = EmptyList.INSTANCE;
    if (challengeListBit == 0) {
      this.challengeList = emptyList;
    } else {
      this.challengeList = challengeList;
    }
    if ((seen & 0x800) == 0) {
      this.eventList = emptyList;
    } else {
      this.eventList = eventList;
    }
    if ((seen & 0x1000) == 0) {
      this.popupList = emptyList;
    } else {
      this.popupList = popupList;
    }
    if ((seen & 0x2000) == 0) {
      this.badgeList = emptyList;
    } else {
      this.badgeList = badgeList;
    }
    if ((seen & 0x4000) == 0) {
      this.adPopupList = emptyList;
    } else {
      this.adPopupList = adPopupList;
    }
    // Seventeen bits cover seventeen properties, so bits above 0x10000 have no effect.
    if ((0x8000 & seen) == 0) {
      this.missionPlus = null;
    } else {
      this.missionPlus = missionPlus;
    }
    if ((seen & 0x10000) == 0) {
      this.admobType = null;
    } else {
      this.admobType = admobType;
    }
  }

  @Override
  public int hashCode() {
    // The hash is a 31-multiplier fold in property order: each step adds one field's hash and then
    // multiplies by 31. Null fields add 0 and result adds 1 or 0. Overflow wraps silently.
    int hashCode = Integer.hashCode(this.errorCode) * 31;

    String errorMessage = this.errorMessage;
    hashCode = (hashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
    String resultCode = this.resultCode;
    hashCode = (hashCode + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
    String resultMessage = this.resultMessage;
    hashCode = (hashCode + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
    hashCode = (hashCode + (this.result ? 1 : 0)) * 31;
    hashCode = common.AdSlotNames.f(this.appVersion, hashCode, 31);
    hashCode = common.AdSlotNames.f(this.newChallengeCount, hashCode, 31);
    User2 user = this.user;
    hashCode = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
    Panel panel = this.panel;
    hashCode = (hashCode + (panel == null ? 0 : panel.hashCode())) * 31;
    TodayMission todayMission = this.todayMission;
    hashCode = (hashCode + (todayMission == null ? 0 : todayMission.hashCode())) * 31;
    List challengeList = this.challengeList;
    hashCode = (hashCode + (challengeList == null ? 0 : challengeList.hashCode())) * 31;
    hashCode = common.AdSlotNames.h(this.eventList, hashCode, 31);
    hashCode = common.AdSlotNames.h(this.popupList, hashCode, 31);
    List badgeList = this.badgeList;
    hashCode = (hashCode + (badgeList == null ? 0 : badgeList.hashCode())) * 31;
    hashCode = common.AdSlotNames.h(this.adPopupList, hashCode, 31);
    MissionPlus missionPlus = this.missionPlus;
    hashCode = (hashCode + (missionPlus == null ? 0 : missionPlus.hashCode())) * 31;
    String admobType = this.admobType;
    // The last property is added without the final multiplication.
    return hashCode + (admobType == null ? 0 : admobType.hashCode());
  }

  public final String toString() {
    int errorCode = this.errorCode;
    String errorMessage = this.errorMessage;
    String resultCode = this.resultCode;
    String resultMessage = this.resultMessage;
    boolean result = this.result;
    int appVersion = this.appVersion;
    int newChallengeCount = this.newChallengeCount;
    User2 user = this.user;
    Panel panel = this.panel;
    TodayMission todayMission = this.todayMission;
    List challengeList = this.challengeList;
    List eventList = this.eventList;
    List popupList = this.popupList;
    List badgeList = this.badgeList;
    List adPopupList = this.adPopupList;
    MissionPlus missionPlus = this.missionPlus;
    String admobType = this.admobType;
    // Every property is printed in the same order equals checks them, using each field's own
    // toString. A null field prints as "null".
    StringBuilder sb = new StringBuilder("HomeResponse(errorCode=");
    sb.append(errorCode);
    sb.append(", errorMessage=");
    sb.append(errorMessage);
    sb.append(", resultCode=");
    sb.append(resultCode);
    sb.append(", resultMessage=");
    sb.append(resultMessage);
    sb.append(", result=");
    sb.append(result);
    sb.append(", appVersion=");
    sb.append(appVersion);
    sb.append(", newChallengeCount=");
    sb.append(newChallengeCount);
    sb.append(", user=");
    sb.append(user);
    sb.append(", panel=");
    sb.append(panel);
    sb.append(", todayMission=");
    sb.append(todayMission);
    sb.append(", challengeList=");
    sb.append(challengeList);
    sb.append(", eventList=");
    sb.append(eventList);
    sb.append(", popupList=");
    sb.append(popupList);
    sb.append(", badgeList=");
    sb.append(badgeList);
    sb.append(", adPopupList=");
    sb.append(adPopupList);
    sb.append(", missionPlus=");
    sb.append(missionPlus);
    sb.append(", admobType=");
    return common.AdSlotNames.close(sb, admobType, ")");
  }

  /**
   * Returns false at the first differing property. Ints and booleans compare by value; all other
   * properties go through Intrinsics.areEqual, which treats two nulls as equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HomeResponse)) {
      return false;
    }
    HomeResponse other2 = (HomeResponse) other;
    if (this.errorCode != other2.errorCode) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, other2.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.resultCode, other2.resultCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.resultMessage, other2.resultMessage)) {
      return false;
    }
    if (this.result != other2.result) {
      return false;
    }
    if (this.appVersion != other2.appVersion) {
      return false;
    }
    if (this.newChallengeCount != other2.newChallengeCount) {
      return false;
    }
    if (!Intrinsics.areEqual(this.user, other2.user)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.panel, other2.panel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.todayMission, other2.todayMission)) {
      return false;
    }
    // Lists compare with List.equals, so a defaulted EmptyList equals any other empty list.
    if (!Intrinsics.areEqual(this.challengeList, other2.challengeList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.eventList, other2.eventList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.popupList, other2.popupList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.badgeList, other2.badgeList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.adPopupList, other2.adPopupList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.missionPlus, other2.missionPlus)) {
      return false;
    }
    return Intrinsics.areEqual(this.admobType, other2.admobType);
  }
}
