/*
 * Application-wide activity lifecycle callback that keeps a running count of activities that have
 * been started but not yet stopped, and calls the logging helpers under one tag on create,
 * destroy, pause, resume, start and stop. The counter is the only state the callbacks change. The
 * save-instance-state callback only checks its arguments.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import logger.Logger2;

import logging.LoggerFactory;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Goes up in onActivityStarted and down in onActivityStopped, so 0 means no activity is
    * currently started. Nothing clamps it, so an unmatched stop would push it below zero. It is
    * public and not synchronized.
    */
   public int activeCount;
   /**
    * Evaluates to "acme.ActivityTracker", because getSimpleName drops the package.
    */
   public final String tag = "acme." + ActivityTracker.class.getSimpleName();

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      // Throws at once if the framework passes a null activity; "p0" is only the parameter name
      // put in the error message.
      Intrinsics.checkNotNullParameter(activity, "p0");
      LoggerFactory.getLogger(this.tag);
      String message = "onActivityCreated " + activity.getClass().getName();
      Object[] args = new Object[0];
      Logger2.log(args);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      LoggerFactory.getLogger(this.tag);
      String message = "onActivityDestroyed " + activity.getClass().getName();
      Object[] args = new Object[0];
      Logger2.log(args);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      LoggerFactory.getLogger(this.tag);
      String message = "onActivityPaused " + activity.getClass().getName();
      Object[] args = new Object[0];
      Logger2.log(args);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      LoggerFactory.getLogger(this.tag);
      String message = "onActivityResumed " + activity.getClass().getName();
      Object[] args = new Object[0];
      Logger2.log(args);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      Intrinsics.checkNotNullParameter(outState, "p1");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      // Pairs with the decrement in onActivityStopped; for example, two started activities with
      // one stopped leave the count at 1.
      ++this.activeCount;
      LoggerFactory.getLogger(this.tag);
      Object[] args = new Object[0];
      Logger2.log(args);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "p0");
      --this.activeCount;
      LoggerFactory.getLogger(this.tag);
      Object[] args = new Object[0];
      Logger2.log(args);
   }
}
