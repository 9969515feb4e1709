/*
 * Glide DataFetcher that tries a list of fetchers one at a time and reports the first non-null
 * result. loadData starts the current fetcher with this object as its callback. A failure or a
 * null result goes through startNextOrFail, which moves to the next fetcher or, after the last
 * one, reports every gathered exception together. The exception list is borrowed from an
 * ObjectPool in loadData and given back in cleanup, so loadData must come before any callback.
 */
package app.asset;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import app.pool.ObjectPool;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
   public DataFetcher.DataCallback callback;
   /**
    * Null until the first loadData and again after cleanup. onLoadFailed and the final failure
    * both require it to be set.
    */
   public List exceptions;
   public final List fetchers;
   public boolean isCancelled;
   /**
    * Index of the fetcher now running; only startNextOrFail moves it forward.
    */
   public int currentIndex;
   public Priority priority;
   public final ObjectPool pool;

   public MultiFetcher(ArrayList fetchers, ObjectPool pool) {
      this.pool = pool;
      // Rejected here because getDataClass, getDataSource and the first loadData all read index 0.
      if (fetchers.isEmpty()) {
         throw new IllegalArgumentException("Must not be empty.");
      } else {
         this.fetchers = fetchers;
         this.currentIndex = 0;
      }
   }

   @Override
   public Class getDataClass() {
      // Reports the first fetcher's class for the whole chain, so all fetchers are expected to
      // produce the same data type.
      return ((DataFetcher)this.fetchers.get(0)).getDataClass();
   }

   @Override
   public DataSource getDataSource() {
      return ((DataFetcher)this.fetchers.get(0)).getDataSource();
   }

   @Override
   public void cleanup() {
      List pending = this.exceptions;
      // Gives the borrowed list back to the pool, then clears the field so a later loadData
      // borrows a fresh one.
      if (pending != null) {
         this.pool.release(pending);
      }

      this.exceptions = null;
      Iterator iterator = this.fetchers.iterator();

      while(iterator.hasNext()) {
         ((DataFetcher)iterator.next()).cleanup();
      }

   }

   @Override
   public void onLoadFailed(Exception exception) {
      List pending = this.exceptions;
      // Throws if a failure arrives before loadData or after cleanup.
      Preconditions.checkNotNull(pending);
      ((List)pending).add(exception);
      this.startNextOrFail();
   }

   @Override
   public void cancel() {
      this.isCancelled = true;

      DataFetcher fetcher;
      // Cancels every fetcher, including ones that have already finished.
      for(Iterator iterator = this.fetchers.iterator(); iterator.hasNext(); fetcher.cancel()) {
         fetcher = (DataFetcher)iterator.next();
      }

   }

   @Override
   public void loadData(Priority priority, DataFetcher.DataCallback callback) {
      this.priority = priority;
      this.callback = callback;
      // Borrowed only once, so retries started by startNextOrFail add to the same list and keep
      // all earlier failures.
      if (this.exceptions == null) {
         this.exceptions = (List)this.pool.acquire();
      }
      ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(priority, this);
      // Catches a cancel that arrived during a synchronous loadData and passes it on to the
      // fetcher just started.
      if (this.isCancelled) {
         this.cancel();
      }

   }

   public void startNextOrFail() {
      if (!this.isCancelled) {
         // With three fetchers, failures move the index 0→1→2, and a failure at index 2 (size − 1)
         // ends the chain.
         if (this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.loadData(this.priority, this.callback);
         } else {
            List pending = this.exceptions;
            Preconditions.checkNotNull(pending);
            // The copy stays valid after cleanup returns the pooled list.
            this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
         }

      }
   }

   @Override
   public void onDataReady(Object data) {
      // A null result counts as a failure but adds no exception to the list.
      if (data != null) {
         this.callback.onDataReady(data);
      } else {
         this.startNextOrFail();
      }

   }
}
