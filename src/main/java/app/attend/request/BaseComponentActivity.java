/*
 * Lazily builds one Hilt ActivityComponentManager per activity instance and uses its generated
 * component to fill in the concrete activity's dialogManager. The constructor registers a
 * context-available listener whose l_2 argument depends on componentId. getComponentManager and
 * the eight private getters create the manager under double-checked locking on lock, and
 * generatedComponent and injectActivity both go through that manager. injectActivity picks the
 * concrete activity type to cast to from componentId, so a subclass must pass the id that matches
 * its own type. The injected flag lets injection run at most once per instance.
 */
package app.attend.request;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.permission3.BaseActivity;
import app.di.ActivityComponent;
import app.compat.NoticeEntryPoint;
import app.flow.JoinEntryPoint;
import app.home.MissionCardEntryPoint;
import app.mypage.MyPageEntryPoint;
import app.panel.ui.PanelInviteEntryPoint;
import app.panel.ui.PanelJoinEntryPoint;
import app.ranking.RankingEntryPoint;
import app.ui.LoginEntryPoint;
import app.web.WebEntryPoint;
import app.dialog.DialogQueue;
import intro.IntroEntryPoint;
import point.PointEntryPoint;

import com.callenia.run2gather.ui.attend.AttendActivity;
import com.callenia.run2gather.ui.common.WebActivity;
import com.callenia.run2gather.ui.intro.IntroActivity;
import com.callenia.run2gather.ui.join.JoinActivity;
import com.callenia.run2gather.ui.login.LoginActivity;
import com.callenia.run2gather.ui.main.home.MissionCardActivity;
import com.callenia.run2gather.ui.my.MyPageActivity;
import com.callenia.run2gather.ui.my.point.PointActivity;
import com.callenia.run2gather.ui.notice.NoticeActivity;
import com.callenia.run2gather.ui.panel.PanelInviteActivity;
import com.callenia.run2gather.ui.panel.PanelJoinActivity;
import com.callenia.run2gather.ui.ranking.RankingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Shared Hilt base for several activities; componentId selects which activity it serves.
public abstract class BaseComponentActivity extends BaseActivity implements GeneratedComponentManager {
   /**
    * Created at most once, by getComponentManager or one of its helpers. It is volatile so that a
    * thread skipping the lock on the first null check still sees the fully built manager that
    * another thread published.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Fixed at construction and read by every switch in this class. In injectActivity, values 0 to
    * 10 each map to one concrete activity. Any other value falls to the default branch, which
    * treats the instance as a RankingActivity.
    */
   public final int componentId;
   /**
    * Per-instance monitor guarding the second null check and the creation of componentManager, so
    * two racing threads build only one manager.
    */
   public final Object lock;
   /**
    * Set to true on the first injectActivity call, before the dependency is fetched, so later
    * calls return without fetching another dialog queue.
    */
   public boolean injected;

   /**
    * Every branch does the same two field initializations and differs only in how the listener is
    * registered. Registering in the constructor puts the listener in place before the activity's
    * context becomes available.
    */
   public BaseComponentActivity(int componentId) {
      super();
      this.componentId = componentId;
      switch(componentId) {
         case 0:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 1:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 2:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 3:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 4:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 5:
            this.lock = new Object();
            this.injected = false;
            // Id 5 builds its listener inline with argument 8. registerContextListener has no case
            // 5, so calling it here would pass 14 instead.
            this.addOnContextAvailableListener(new l_2(this, 8));
            return;
         case 6:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 7:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 8:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 9:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 10:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         case 11:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
         // Negative ids and ids above 11 land here. registerContextListener then sends them to its
         // own default, which passes 14.
         default:
            this.lock = new Object();
            this.injected = false;
            this.registerContextListener();
            return;
      }
   }

   /**
    * Double-checked locking. The unsynchronized null check skips the lock once the manager exists.
    * The second check inside the lock stops a thread that waited on the monitor from replacing a
    * manager another thread just made. getComponentManager uses this getter for id 4.
    */
   private final ActivityComponentManager getSyncedManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation as getSyncedManager; getComponentManager uses it for id 5.
    */
   private final ActivityComponentManager getLockedManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for id 6.
    */
   private final ActivityComponentManager getGuardedManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for id 7.
    */
   private final ActivityComponentManager getDoubleCheckedManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for id 8.
    */
   private final ActivityComponentManager getThreadSafeManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for id 9.
    */
   private final ActivityComponentManager getSingletonManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for id 10.
    */
   private final ActivityComponentManager getCachedComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Same double-checked creation; used for every id not matched by an explicit case.
    */
   private final ActivityComponentManager getSafeComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Chooses the integer passed, together with this activity, to a new l_2 listener. Id 0 passes
    * 1, 1 passes 2, 2 passes 4, 3 passes 5, 4 passes 6, 6 passes 9, 7 passes 10, 8 passes 11, 9
    * passes 12, 10 passes 13, and anything else passes 14.
    */
   public final void registerContextListener() {
      switch (this.componentId) {
         case 0:
            this.addOnContextAvailableListener(new l_2(this, 1));
            return;
         case 1:
            this.addOnContextAvailableListener(new l_2(this, 2));
            return;
         case 2:
            this.addOnContextAvailableListener(new l_2(this, 4));
            return;
         case 3:
            this.addOnContextAvailableListener(new l_2(this, 5));
            return;
         case 4:
            this.addOnContextAvailableListener(new l_2(this, 6));
            return;
         // There is no case 5 here, so a direct call with id 5 would take the default and pass 14.
         case 6:
            this.addOnContextAvailableListener(new l_2(this, 9));
            return;
         case 7:
            this.addOnContextAvailableListener(new l_2(this, 10));
            return;
         case 8:
            this.addOnContextAvailableListener(new l_2(this, 11));
            return;
         case 9:
            this.addOnContextAvailableListener(new l_2(this, 12));
            return;
         case 10:
            this.addOnContextAvailableListener(new l_2(this, 13));
            return;
         default:
            this.addOnContextAvailableListener(new l_2(this, 14));
            return;
      }
   }

   /**
    * Returns the shared manager and creates it on first use. Ids 0 to 3 run the double-checked
    * creation inline and then break to the common return. Ids 4 and up return straight from a
    * private getter. Every path yields the same componentManager field; the id only chooses which
    * copy of the locking code runs.
    */
   public final ActivityComponentManager getComponentManager() {
      switch (this.componentId) {
         case 0:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            // Breaking here, rather than returning, sends ids 0 to 3 to the shared return at the
            // end of the method.
            break;
         case 1:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            break;
         case 2:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            break;
         case 3:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            break;
         case 4:
            return this.getSyncedManager();
         case 5:
            return this.getLockedManager();
         case 6:
            return this.getGuardedManager();
         case 7:
            return this.getDoubleCheckedManager();
         case 8:
            return this.getThreadSafeManager();
         case 9:
            return this.getSingletonManager();
         case 10:
            return this.getCachedComponentManager();
         default:
            return this.getSafeComponentManager();
      }

      // Reached only from ids 0 to 3, after their inline creation has made componentManager
      // non-null.
      return this.componentManager;
   }

   /**
    * Returns a new manager bound to this activity on every call, whatever the id. It does not
    * store the result itself. In this class it is called only from the locked creation paths,
    * which assign the result to componentManager.
    */
   public final ActivityComponentManager createComponentManager() {
      switch (this.componentId) {
         case 0:
            return new ActivityComponentManager(this);
         case 1:
            return new ActivityComponentManager(this);
         case 2:
            return new ActivityComponentManager(this);
         case 3:
            return new ActivityComponentManager(this);
         case 4:
            return new ActivityComponentManager(this);
         case 5:
            return new ActivityComponentManager(this);
         case 6:
            return new ActivityComponentManager(this);
         case 7:
            return new ActivityComponentManager(this);
         case 8:
            return new ActivityComponentManager(this);
         case 9:
            return new ActivityComponentManager(this);
         case 10:
            return new ActivityComponentManager(this);
         default:
            return new ActivityComponentManager(this);
      }
   }

   /**
    * Sets the concrete subclass's dialogManager to an object from the Hilt component's
    * dialogQueueProvider. The cast of this to a concrete activity type is chosen by componentId,
    * so a mismatched id throws ClassCastException. For example, an instance built with id 6 must
    * be a MyPageActivity.
    */
   public final void injectActivity() {
      switch (this.componentId) {
         case 0:
            // The flag is set before the component is fetched, so any repeated or re-entrant call
            // skips this block.
            if (!this.injected) {
               this.injected = true;
               // generatedComponent creates the manager on demand, so this works even if nothing
               // has called getComponentManager yet. The component must pass both the entry-point
               // cast and the ActivityComponent cast before its provider can be read.
               CampaignClickListener attendEntryPoint = (CampaignClickListener)this.generatedComponent();
               ((AttendActivity)this).dialogManager = (DialogQueue)((ActivityComponent)attendEntryPoint).dialogQueueProvider.get();
               return;
            }
            // Reached only when injection has already run; nothing further happens.
            break;
         case 1:
            if (!this.injected) {
               this.injected = true;
               WebEntryPoint webEntryPoint = (WebEntryPoint)this.generatedComponent();
               ((WebActivity)this).dialogManager = (DialogQueue)((ActivityComponent)webEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 2:
            if (!this.injected) {
               this.injected = true;
               IntroEntryPoint introEntryPoint = (IntroEntryPoint)this.generatedComponent();
               ((IntroActivity)this).dialogManager = (DialogQueue)((ActivityComponent)introEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 3:
            if (!this.injected) {
               this.injected = true;
               JoinEntryPoint joinEntryPoint = (JoinEntryPoint)this.generatedComponent();
               ((JoinActivity)this).dialogManager = (DialogQueue)((ActivityComponent)joinEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 4:
            if (!this.injected) {
               this.injected = true;
               LoginEntryPoint loginEntryPoint = (LoginEntryPoint)this.generatedComponent();
               ((LoginActivity)this).dialogManager = (DialogQueue)((ActivityComponent)loginEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 5:
            if (!this.injected) {
               this.injected = true;
               MissionCardEntryPoint missionCardEntryPoint = (MissionCardEntryPoint)this.generatedComponent();
               ((MissionCardActivity)this).dialogManager = (DialogQueue)((ActivityComponent)missionCardEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 6:
            if (!this.injected) {
               this.injected = true;
               MyPageEntryPoint myPageEntryPoint = (MyPageEntryPoint)this.generatedComponent();
               ((MyPageActivity)this).dialogManager = (DialogQueue)((ActivityComponent)myPageEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 7:
            if (!this.injected) {
               this.injected = true;
               PointEntryPoint pointEntryPoint = (PointEntryPoint)this.generatedComponent();
               ((PointActivity)this).dialogManager = (DialogQueue)((ActivityComponent)pointEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 8:
            if (!this.injected) {
               this.injected = true;
               NoticeEntryPoint noticeEntryPoint = (NoticeEntryPoint)this.generatedComponent();
               ((NoticeActivity)this).dialogManager = (DialogQueue)((ActivityComponent)noticeEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 9:
            if (!this.injected) {
               this.injected = true;
               PanelInviteEntryPoint panelInviteEntryPoint = (PanelInviteEntryPoint)this.generatedComponent();
               ((PanelInviteActivity)this).dialogManager = (DialogQueue)((ActivityComponent)panelInviteEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         case 10:
            if (!this.injected) {
               this.injected = true;
               PanelJoinEntryPoint panelJoinEntryPoint = (PanelJoinEntryPoint)this.generatedComponent();
               ((PanelJoinActivity)this).dialogManager = (DialogQueue)((ActivityComponent)panelJoinEntryPoint).dialogQueueProvider.get();
               return;
            }
            break;
         // Every id outside 0 to 10 is treated as a RankingActivity. This branch has no return and
         // simply leaves the switch at the method's end.
         default:
            if (!this.injected) {
               this.injected = true;
               RankingEntryPoint rankingEntryPoint = (RankingEntryPoint)this.generatedComponent();
               ((RankingActivity)this).dialogManager = (DialogQueue)((ActivityComponent)rankingEntryPoint).dialogQueueProvider.get();
            }
      }

   }

   /**
    * Wraps the superclass's factory in Hilt's activity factory so that Hilt-injected view models
    * can be created. The result is the same for every id.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (this.componentId) {
         case 0:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 1:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 2:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 3:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 4:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 5:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 6:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 7:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 8:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 9:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         case 10:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
         default:
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Returns the component from getComponentManager, which builds the manager on the first call.
    * Every id takes the same path.
    */
   @Override
   public final Object generatedComponent() {
      switch (this.componentId) {
         case 0:
            return this.getComponentManager().generatedComponent();
         case 1:
            return this.getComponentManager().generatedComponent();
         case 2:
            return this.getComponentManager().generatedComponent();
         case 3:
            return this.getComponentManager().generatedComponent();
         case 4:
            return this.getComponentManager().generatedComponent();
         case 5:
            return this.getComponentManager().generatedComponent();
         case 6:
            return this.getComponentManager().generatedComponent();
         case 7:
            return this.getComponentManager().generatedComponent();
         case 8:
            return this.getComponentManager().generatedComponent();
         case 9:
            return this.getComponentManager().generatedComponent();
         case 10:
            return this.getComponentManager().generatedComponent();
         default:
            return this.getComponentManager().generatedComponent();
      }
   }
}
