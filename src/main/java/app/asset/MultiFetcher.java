package app.asset;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.engine.GlideException;

import app.pool.ObjectPool;

import loading.DataOrigin;

import util.BindingAdapters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tries its fetchers in order. It moves to the next one on an exception or null data, and fails
 * only after the last one.
 */
public final class MultiFetcher implements e_2, d_2 {
   public d_2 callback;
   public List exceptions;
   public final List fetchers;
   public boolean isCancelled;
   public int currentIndex;
   public i_2 priority;
   public final ObjectPool pool;

   public MultiFetcher(ArrayList fetchers, ObjectPool pool) {
      this.pool = pool;
      // An empty list is rejected because a(), d() and e() all read a fetcher at currentIndex,
      // which starts at 0.
      if (fetchers.isEmpty()) {
         throw new IllegalArgumentException("Must not be empty.");
      } else {
         this.fetchers = fetchers;
         this.currentIndex = 0;
      }
   }

   @Override
   public Class a() {
      return ((e_2)this.fetchers.get(0)).a();
   }

   @Override
   public DataOrigin d() {
      return ((e_2)this.fetchers.get(0)).d();
   }

   @Override
   public void b() {
      List pending = this.exceptions;
      if (pending != null) {
         this.pool.release(pending);
      }

      this.exceptions = null;
      Iterator iterator = this.fetchers.iterator();

      while(iterator.hasNext()) {
         ((e_2)iterator.next()).b();
      }

   }

   @Override
   public void c(Exception exception) {
      List pending = this.exceptions;
      BindingAdapters.checkNotNull(pending);
      ((List)pending).add(exception);
      this.startNextOrFail();
   }

   @Override
   public void cancel() {
      this.isCancelled = true;

      e_2 fetcher;
      for(Iterator iterator = this.fetchers.iterator(); iterator.hasNext(); fetcher.cancel()) {
         fetcher = (e_2)iterator.next();
      }

   }

   @Override
   public void e(i_2 priority, d_2 callback) {
      this.priority = priority;
      this.callback = callback;
      this.exceptions = (List)this.pool.acquire();
      ((e_2)this.fetchers.get(this.currentIndex)).e(priority, this);
      // A cancel that arrives while the fetcher is being started would otherwise leave the new
      // fetcher running.
      if (this.isCancelled) {
         this.cancel();
      }

   }

   public void startNextOrFail() {
      if (!this.isCancelled) {
         if (this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.e(this.priority, this.callback);
         } else {
            List pending = this.exceptions;
            BindingAdapters.checkNotNull(pending);
            // The pooled list is returned to the pool in b(), so the exceptions are copied before
            // being handed on.
            this.callback.c(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
         }

      }
   }

   @Override
   public void g(Object data) {
      if (data != null) {
         this.callback.g(data);
      } else {
         // Null data counts as a miss, so the next fetcher is tried.
         this.startNextOrFail();
      }

   }
}
