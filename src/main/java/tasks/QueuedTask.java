package tasks;

import android.os.AsyncTask;

/** A task of Registry kind 12's queue, which runs its tasks one at a time; owner is the queue. */
public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
    public Object owner;
}
