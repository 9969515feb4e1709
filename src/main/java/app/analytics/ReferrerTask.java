/*
 * Runs one of three deferred actions chosen by kind: kind 0 updates a CampaignNameFilter with the
 * timestamp, kind 1 records the timestamp on a TimedComponent's runtime tracker and clears its
 * pending task, and any other kind collects install referrers for an AttributionCollector.
 * Collection queries an app content provider, privileged preinstall providers, an install referrer
 * client, and a vendor referrer client reached by reflection, each reporting through a callback
 * bound to the collector. The install referrer client and the vendor client share a latch of count
 * two, and run waits up to three seconds on it before calling AttributionCollector.complete with
 * the timestamp.
 */
package app.analytics;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.measurement.k4_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import attribution.AttributionCollector;
import attribution.AttributionUtils;
import attribution.LatchReleaser;
import attribution.ReferrerCallback;
import attribution.ReferrerListener;
import compat.QueryFlags;
import installclient.ReferrerClient;
import referrers.ConnectionListener;
import referrers.ProviderReader;
import referrers.ReferrerCache;
import referrers.SamsungReferrerHandler;
import reflect.Reflection;
import util.IntValue;

public final class ReferrerTask implements Runnable {
   /**
    * Selects the branch in run: 0, 1, or any other value for referrer collection.
    */
   public final int kind;
   /**
    * Cast in run to CampaignNameFilter, TimedComponent or AttributionCollector according to kind,
    * so a target of the wrong type throws ClassCastException when the task runs.
    */
   public final Object target;
   /**
    * Passed to the filter update, the tracker record, or AttributionCollector.complete, depending
    * on kind.
    */
   public final long timestamp;

   public ReferrerTask(Object target, long timestamp, int kind) {
      this.kind = kind;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0:
            ((CampaignNameFilter)this.target).update(this.timestamp);
            return;
         case 1: {
            TimedComponent component = (TimedComponent)this.target;
            ((MeasurementRuntime)component.runtime).tracker().record(this.timestamp);
            // Cleared only after the record call returns, so the component stops holding this task
            // once its work is done.
            component.pendingTask = null;
            return;
         }
         default:
            AttributionCollector instance = AttributionCollector.instance;
            // When the static collector instance is null the task returns without touching any
            // source and without calling complete.
            if (instance != null) {
               AttributionCollector collector = (AttributionCollector)this.target;
               // A disabled collector skips every source and goes straight to complete with the
               // timestamp.
               if (collector.enabled) {
                  // Facebook / Instagram install referrer content providers
                  ReferrerCallback facebookCallback = new ReferrerCallback(collector, 0);
                  Context context = collector.context;
                  // A missing context yields a null result for this source; the later sources
                  // check the same context again and also report null.
                  if (context == null) {
                     facebookCallback.onResult(null);
                  } else {
                     instance.config.getClass();
                     if (AttributionUtils.isNullOrEmpty(null)) {
                        facebookCallback.onResult(null);
                     } else {
                        Cursor cursor = null;
                        // The label lets the no-provider case leave the try early while finally
                        // still runs, with cursor still null at that point.
                        facebookReferrer:
                        try {
                           String[] columns = new String[]{"install_referrer", "is_ct", "actual_timestamp"};
                           Uri uri;
                           // The first authority is preferred; the second is tried only when the
                           // first does not resolve, and when neither resolves the callback
                           // receives null.
                           if (context.getPackageManager().resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0) != null) {
                              uri = Uri.parse(String.format("content://%s/%s", "com.facebook.katana.provider.InstallReferrerProvider", null));
                           } else {
                              if (context.getPackageManager().resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0) == null) {
                                 facebookCallback.onResult(null);
                                 break facebookReferrer;
                              }

                              uri = Uri.parse(String.format("content://%s/%s", "com.instagram.contentprovider.InstallReferrerProvider", null));
                           }

                           // The projection asks only for the referrer, the flag column and the
                           // timestamp column, all read below as strings.
                           cursor = context.getContentResolver().query(uri, columns, null, null, null);
                           if (cursor == null) {
                              facebookCallback.onResult(null);
                           } else if (!cursor.moveToFirst()) {
                              cursor.close();
                              facebookCallback.onResult(null);
                           } else {
                              int installReferrerIndex = cursor.getColumnIndex("install_referrer");
                              int timestampIndex = cursor.getColumnIndex("actual_timestamp");
                              int isCtIndex = cursor.getColumnIndex("is_ct");
                              // column type 3 is a string column
                              String installReferrer = installReferrerIndex != -1 && cursor.getType(installReferrerIndex) == 3
                                    ? cursor.getString(installReferrerIndex) : null;
                              // A missing or non-string column gives null for the referrer and -1
                              // for each number; for example "42" in actual_timestamp becomes 42,
                              // while "abc" or a value beyond int range makes parseInt throw,
                              // which the catch below turns into a null result.
                              int actualTimestamp = timestampIndex != -1 && cursor.getType(timestampIndex) == 3
                                    ? Integer.parseInt(cursor.getString(timestampIndex)) : -1;
                              int isCt = isCtIndex != -1 && cursor.getType(isCtIndex) == 3
                                    ? Integer.parseInt(cursor.getString(isCtIndex)) : -1;
                              // The three values are reported together under fixed keys, with -1
                              // standing for an unreadable number.
                              HashMap<String, Object> result = new HashMap<>();
                              result.put("facebook_install_referrer", installReferrer);
                              result.put("facebook_actual_timestamp", actualTimestamp);
                              result.put("facebook_is_ct", isCt);
                              facebookCallback.onResult(result);
                           }
                        } catch (Exception e) {
                           // Any failure while resolving, querying or parsing reports null instead
                           // of propagating out of run.
                           facebookCallback.onResult(null);
                        } finally {
                           // Closing in finally covers the success, early-break and exception
                           // paths alike.
                           if (cursor != null) {
                              cursor.close();
                           }
                        }
                     }
                  }

                  // Preinstall trackers exposed by privileged content providers
                  int providerMarker = ProviderReader.marker;
                  // The second constructor argument separates this source's callback (1) from the
                  // content provider one above (0).
                  ReferrerCallback preinstallCallback = new ReferrerCallback(collector, 1);
                  if (context == null) {
                     preinstallCallback.onResult(null);
                  } else {
                     HashMap<String, Object> responseParams = new HashMap<>();
                     int readerMarker = ProviderReader.marker;
                     String referrer;
                     try {
                        // API 33 added a queryIntentContentProviders overload taking a flags
                        // object, so newer versions use QueryFlags.resolveFlags() and older ones
                        // pass the int flag.
                        List<ResolveInfo> providers = Build.VERSION.SDK_INT >= 33
                              ? context.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), QueryFlags.resolveFlags())
                              : context.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), 131072);
                        ArrayList<String> trackers = new ArrayList<>();
                        for (ResolveInfo info : providers) {
                           // Only providers whose package is granted INSTALL_PACKAGES
                           // (checkPermission returning 0, PERMISSION_GRANTED) are read; the rest
                           // are skipped.
                           if (context.getPackageManager().checkPermission("android.permission.INSTALL_PACKAGES", info.providerInfo.packageName) == 0) {
                              String authority = info.providerInfo.authority;
                              String tracker;
                              if (!AttributionUtils.isNullOrEmpty(authority)) {
                                 // A failure reading one provider gives a null tracker for it
                                 // alone, so the loop continues with the remaining providers.
                                 try {
                                    ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(authority);
                                    // Reads the "trackers" path under the provider's authority
                                    // through the acquired client.
                                    tracker = ProviderReader.readValue(context, String.format("content://%s/%s", authority, "trackers"), client);
                                    client.release();
                                 } catch (Throwable e) {
                                    tracker = null;
                                 }
                              } else {
                                 tracker = null;
                              }

                              // Null or empty tracker values are not collected.
                              if (!AttributionUtils.isNullOrEmpty(tracker)) {
                                 trackers.add(tracker);
                              }
                           }
                        }

                        // The first non-empty tracker in provider order wins; for example two
                        // readable providers answering "x" and "y" produce dt_referrer "x".
                        if (!trackers.isEmpty()) {
                           trackers.toString();
                           referrer = trackers.get(0);
                        } else {
                           referrer = null;
                        }
                     } catch (Throwable e) {
                        referrer = null;
                     }

                     // The response carries only dt_referrer, and the callback receives null when
                     // no tracker was found.
                     if (referrer != null) {
                        responseParams.put("dt_referrer", referrer);
                        preinstallCallback.onResult(responseParams);
                     } else {
                        preinstallCallback.onResult(null);
                     }
                  }

                  int utilsMarker = AttributionUtils.marker;
                  long requestStartTime = System.currentTimeMillis();
                  // Count two covers the install referrer client, through ReferrerListener, and
                  // the vendor client, through LatchReleaser; requestStartTime is handed to the
                  // listener along with the latch.
                  CountDownLatch referrerLatch = new CountDownLatch(2);
                  Object cachedResults = ReferrerCache.results;
                  ReferrerListener referrerListener = new ReferrerListener(collector, referrerLatch, requestStartTime);

                  try {
                     // A null context becomes an exception that the catch below absorbs, so this
                     // source's connection is never started.
                     if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                     }

                     ReferrerClient referrerClient = new ReferrerClient(context);
                     // The connection listener gets the client, the referrer listener and the
                     // context, so results flow to referrerListener once the client connects.
                     referrerClient.connect(new ConnectionListener(referrerClient, referrerListener, context));
                  } catch (Throwable e) {
                     HashMap results = ReferrerCache.results;
                  }

                  // Samsung install referrer, reached through reflection
                  IntValue tag = new IntValue(10);
                  LatchReleaser latchReleaser = new LatchReleaser(collector, referrerLatch);
                  k4_2 samsungCallback = new k4_2(tag, latchReleaser, 26);
                  // The handler serves as the InvocationHandler for the listener proxy built below
                  // and keeps the reflectively built client in its client field.
                  SamsungReferrerHandler handler = new SamsungReferrerHandler(context, samsungCallback);
                  int handlerMarker = SamsungReferrerHandler.marker;
                  // Each failed step below, from a missing context to an unbuildable proxy, ends
                  // in samsungCallback.g(null) rather than throwing.
                  if (context == null) {
                     samsungCallback.g(null);
                  } else {
                     Object samsungClient;
                     try {
                        Class[] parameterTypes = new Class[]{Context.class};
                        Object[] arguments = new Object[]{context};
                        // Builds the client reflectively: the static newBuilder(Context) on the
                        // vendor class, then build() on the returned builder; a missing class or
                        // any error leaves samsungClient null.
                        samsungClient = Reflection.invoke(Reflection.invokeMethod(null,
                              Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient"),
                              "newBuilder", parameterTypes, arguments), "build", new Object[0], null);
                     } catch (Throwable e) {
                        e.getMessage();
                        samsungClient = null;
                     }

                     handler.client = samsungClient;
                     if (samsungClient == null) {
                        samsungCallback.g(null);
                     } else {
                        Class listenerClass;
                        try {
                           // The listener interface is loaded by name so the proxy can implement
                           // it without a compile-time dependency on the vendor library.
                           listenerClass = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                        } catch (Exception e) {
                           e.getMessage();
                           listenerClass = null;
                        }

                        if (listenerClass == null) {
                           samsungCallback.g(null);
                        } else {
                           Object listenerProxy;
                           try {
                              // The proxy implements the vendor listener interface and routes each
                              // of its calls to handler.
                              listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, handler);
                           } catch (Exception e) {
                              e.getMessage();
                              listenerProxy = null;
                           }

                           if (listenerProxy == null) {
                              samsungCallback.g(null);
                           } else {
                              try {
                                 Object connectedClient = handler.client;
                                 Class[] parameterTypes = new Class[]{listenerClass};
                                 // startConnection is given the proxy as its listener, so
                                 // connection results arrive through handler.
                                 Reflection.invoke(connectedClient, "startConnection", new Object[]{listenerProxy}, parameterTypes);
                              } catch (Exception e) {
                                 e.getMessage();
                              }
                           }
                        }
                     }
                  }

                  try {
                     // Waits at most three seconds for both latch counts; on timeout or interrupt
                     // run still continues, so a source that never answers delays completion by up
                     // to three seconds.
                     referrerLatch.await(3L, TimeUnit.SECONDS);
                  } catch (InterruptedException e) {
                  }

                  // Reached after every source has been started, whether or not they answered in
                  // time.
                  AttributionCollector.complete(this.timestamp);
               } else {
                  AttributionCollector.complete(this.timestamp);
               }
            }
      }

   }
}
