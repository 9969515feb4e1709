/*
 * Logs each request's URL at debug level, then passes the request down the OkHttp chain and
 * returns its response unchanged; when proceeding throws, the cause is logged and rethrown as an
 * IOException with a localized message.
 */
package app.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callenia.run2gather.R;

import java.io.IOException;
import timber.log.Timber;

public final class NetworkErrorInterceptor implements okhttp3.Interceptor {
    public final Context context;

    public NetworkErrorInterceptor(Context context) {
        this.context = context;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // The cast happens outside the try, so a chain of another class fails with
        // ClassCastException before anything is logged.
        okhttp3.Request request = ((okhttp3.internal.http.RealInterceptorChain) chain).request();
        okhttp3.HttpUrl url = request.url();
        Timber.d(url.toString());
        try {
            return ((okhttp3.internal.http.RealInterceptorChain) chain).proceed(request);
        } catch (Exception e) {
            // Any failure of the call is logged and reported as a localized network error.
            Timber.tag("server.example");
            Object[] args = new Object[0];
            Timber.e(e, null, args);
            throw new IOException(this.context.getString(R.string.text_err_net), e);
        }
    }
}
