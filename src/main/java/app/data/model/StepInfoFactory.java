/*
 * Builds a StepInfo from steps and elapsed seconds, filling formatted time, calorie, distance and
 * speed strings. Height and weight are range-checked, with fallbacks, and feed only the distance
 * and calorie figures.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;
import logger.Logger2;
import logging.LoggerFactory;
import text.StringUtils;
import analytics.AppUtils;

public final class StepInfoFactory {

   public static StepInfo create(int steps, int seconds, int height, int weight) {
      LoggerFactory.getLogger("acme.StepInfo");
      Logger2.logArgs(new Object[0]);
      StepInfo stepInfo = new StepInfo(steps, seconds);
      Object[] timeArgs = new Object[3];
      int hours = seconds / 3600;
      timeArgs[0] = hours;
      // For 3725 seconds, hours = 1, minutes = 2 and seconds = 5, giving 01:02:05; minutes are not
      // zero-padded in timeHm.
      int minutes = seconds / 60 % 60;
      timeArgs[1] = minutes;
      timeArgs[2] = seconds % 60;
      stepInfo.timeHms = StringUtils.formatArgs(timeArgs, 3, "%02d:%02d:%02d", "format(...)");
      stepInfo.timeHm = AppUtils.formatNumber(hours) + "." + minutes;

      // weights outside 30..200 fall back to 50
      int kcalWeight = 30 <= weight && weight < 201 ? weight : 50;
      // Calories = weight × seconds × 0.084 / 60, truncated; 60 and 600 give 36000 × 0.084 / 60 =
      // 50.4, which truncates to 50.
      stepInfo.kcal = AppUtils.formatNumber((int) ((float) (kcalWeight * seconds) * 0.08400000035762786 / 60));

      // heights outside 100..250 fall back to 170
      int strideHeight = 100 <= height && height < 251 ? height : 170;
      // Distance = (height − 100) × steps / 100, truncated; height 170 with 1000 steps gives 700.
      int distance = (int) ((float) (strideHeight - 100) * steps / 100.0F);
      stepInfo.distance = AppUtils.formatNumber(distance);

      // Dividing by zero seconds would give a non-finite speed, so zero elapsed time gets a fixed
      // string instead.
      if (seconds == 0) {
         stepInfo.speed = "0.0";
      } else {
         // Speed = distance / seconds × 3.6 with one decimal; 700 over 600 seconds gives 4.2.
         stepInfo.speed = StringUtils.formatArgs(new Object[]{Float.valueOf((float) distance / seconds * 3.6F)}, 1, "%.01f", "format(...)");
      }

      return stepInfo;
   }

   public final KSerializer serializer() {
      return StepInfoSerializer.INSTANCE;
   }
}
