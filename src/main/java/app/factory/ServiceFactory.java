/*
 * Builds one of two objects from four providers, chosen by kind: kind 0 yields a
 * ContextTaskScheduler from a context, record store and scheduler settings, and any other kind
 * yields an AdItem from an executor, record store, task scheduler and sync guard. Each get call
 * reads all four providers and constructs a new instance.
 */
package app.factory;

import android.content.Context;

import java.util.concurrent.Executor;

import binding.Supplier;
import prefs.PreferenceSource;
import provider.Provider;
import scheduling.AdItem;
import scheduling.ContextTaskScheduler;
import scheduling.SchedulerSettings;
import scheduling.TaskScheduler;
import store.RecordStore;
import sync.SyncGuard;

public final class ServiceFactory implements Supplier {
   /**
    * 0 selects the scheduler branch in get; any other value selects the AdItem branch.
    */
   public final int kind;
   /**
    * Holds a Context for kind 0 and an Executor for other kinds.
    */
   public final Provider firstProvider;
   public final Provider secondProvider;
   /**
    * Holds SchedulerSettings for kind 0 and a TaskScheduler for other kinds.
    */
   public final Provider thirdProvider;
   public final Provider fourthProvider;

   public ServiceFactory(Provider firstProvider, Provider secondProvider, Supplier thirdProvider, Provider fourthProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         // Provider order must match the kind chosen at construction, since a mismatched provider
         // only shows up as a ClassCastException when get is called.
         case 0: {
            Context context = (Context)this.firstProvider.get();
            RecordStore store = (RecordStore)this.secondProvider.get();
            SchedulerSettings settings = (SchedulerSettings)this.thirdProvider.get();
            PreferenceSource sharedPreferences = (PreferenceSource)this.fourthProvider.get();
            return new ContextTaskScheduler(context, store, settings);
         }
         default: {
            Executor executor = (Executor)this.firstProvider.get();
            RecordStore store = (RecordStore)this.secondProvider.get();
            TaskScheduler bltService = (TaskScheduler)this.thirdProvider.get();
            SyncGuard guard = (SyncGuard)this.fourthProvider.get();
            return new AdItem(executor, store, bltService, guard);
         }
      }
   }
}
