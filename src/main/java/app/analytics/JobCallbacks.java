/*
 * Callbacks for a job host: incoming intents, job starts, and stop requests identified by job id.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
   void onIntent(Intent intent);

   void onJobStart(JobParameters parameters);

   boolean onStopJob(int id);
}
