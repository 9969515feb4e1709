/*
 * Holds step and second totals plus five display strings. The two-int constructor is for direct
 * creation and fills the strings with fixed placeholders. The mask constructor is for decoding: it
 * uses each argument only when its bit is set and otherwise falls back to the same placeholders.
 * equals compares all seven properties.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StepInfo {

  public static final StepInfoFactory Companion = new StepInfoFactory();

  public final int totalSteps;

  public final int totalSec;

  /**
   * The five string fields are not final, so callers can replace the placeholders after
   * construction; the two counts cannot change.
   */
  public String timeHms;

  public String timeHm;

  public String distance;

  public String speed;

  public String kcal;

  public StepInfo(int totalSteps, int totalSec) {
    this.totalSteps = totalSteps;
    this.totalSec = totalSec;
    this.timeHms = "00:00:00";
    this.timeHm = "0.0";
    this.distance = "0";
    this.speed = "0.0";
    this.kcal = "0";
  }

  /**
   * Bits 1 and 2 cover totalSteps and totalSec, and bits 4 through 64 cover the strings in
   * declaration order. For example, seen = 3 keeps both counts and gives timeHms "00:00:00" and
   * each later string its placeholder.
   */
  public StepInfo(int seen, int totalSteps, int totalSec, String timeHms, String timeHm, String distance, String speed, String kcal) {
    // No property is required, so the missing-field check never fires.
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, StepInfoSerializer.descriptor);
      throw null;
    }

    if ((seen & 1) == 0) {
      this.totalSteps = 0;
    } else {
      this.totalSteps = totalSteps;
    }
    if ((seen & 2) == 0) {
      this.totalSec = 0;
    } else {
      this.totalSec = totalSec;
    }
    if ((seen & 4) == 0) {
      this.timeHms = "00:00:00";
    } else {
      this.timeHms = timeHms;
    }
    if ((seen & 8) == 0) {
      this.timeHm = "0.0";
    } else {
      this.timeHm = timeHm;
    }
    if ((seen & 16) == 0) {
      this.distance = "0";
    } else {
      this.distance = distance;
    }
    if ((seen & 32) == 0) {
      this.speed = "0.0";
    } else {
      this.speed = speed;
    }
    if ((seen & 64) == 0) {
      this.kcal = "0";
    } else {
      this.kcal = kcal;
    }
  }

  public int hashCode() {
    // The fold starts from totalSteps times 31 and ends by adding kcal's hash unmultiplied.
    return this.kcal.hashCode() + common.AdSlotNames.g(this.speed, common.AdSlotNames.g(this.distance, common.AdSlotNames.g(this.timeHm, common.AdSlotNames.g(this.timeHms, common.AdSlotNames.f(this.totalSec, Integer.hashCode(this.totalSteps) * 31, 31), 31), 31), 31), 31);
  }

  public String toString() {
    String timeHms = this.timeHms;
    String timeHm = this.timeHm;
    String distance = this.distance;
    String speed = this.speed;
    String kcal = this.kcal;
    StringBuilder sb = new StringBuilder("StepInfo(totalSteps=");
    sb.append(this.totalSteps);
    sb.append(", totalSec=");
    sb.append(this.totalSec);
    sb.append(", timeHms=");
    sb.append(timeHms);
    sb.append(", timeHm=");
    util.StringBuilders.appendFields(sb, timeHm, ", distance=", distance, ", speed=");
    return util.StringBuilders.appendFieldsAndBuild(sb, speed, ", kcal=", kcal, ")");
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StepInfo)) {
      return false;
    }
    StepInfo stepInfo = (StepInfo) obj;
    // Counts compare by value and strings by Intrinsics.areEqual, stopping at the first mismatch.
    return this.totalSteps == stepInfo.totalSteps && this.totalSec == stepInfo.totalSec && Intrinsics.areEqual(this.timeHms, stepInfo.timeHms) && Intrinsics.areEqual(this.timeHm, stepInfo.timeHm) && Intrinsics.areEqual(this.distance, stepInfo.distance) && Intrinsics.areEqual(this.speed, stepInfo.speed) && Intrinsics.areEqual(this.kcal, stepInfo.kcal);
  }
}
