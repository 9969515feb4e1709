package adrequest;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.TaskRunnable;

/**
 * One request to the offer server. Creating it sends it: the blocking call runs on a worker thread
 * (TaskRunnable type 0), which stores the answer in response and hands the outcome to the main
 * thread (JsonResultRunnable, or TaskRunnable type 1 on an I/O error), where listener gets it.
 */
public final class AdRequestHolder {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public final Object url;
    public final Object params;
    /** "GET" sends params in the query, anything else as a form body. */
    public final String method;
    /** A callback.ErrorListener. */
    public final Object listener;
    /** The answer's text, set on the worker thread before the main thread reads it. */
    public volatile Object response;

    public AdRequestHolder(String url, Map params, String method, Object listener) {
        this.url = url;
        this.params = params;
        this.method = method;
        this.listener = listener;
        WORKER.execute(new TaskRunnable(0, this, method));
    }
}
