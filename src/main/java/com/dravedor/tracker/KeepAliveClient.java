/*
 * Posts a keep-alive request to a fixed URL when TrackerUtils reports the feature enabled. It
 * stores the reply's "keep_alive" string in PrefStore under the same key and returns the parsed
 * reply. The result is an empty JSONObject when the feature is off or the post returned nothing,
 * and any failure is rethrown unchanged through sneakyThrow.
 */
package com.dravedor.tracker;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class KeepAliveClient {
    public final Context context;
    public final String url;

    public KeepAliveClient(Context context2, String url2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(url2, "url");
        this.context = context2;
        this.url = url2;
    }

    public final JSONObject sendKeepAlive(JSONObject reqData) {
        try {
            Intrinsics.checkNotNullParameter(reqData, "reqData");
            JSONObject result = new JSONObject();
            if (TrackerUtils.isKeepAliveEnabled(this.context)) {
                String response = HttpUtils.postJson(this.url, reqData);
                if (!TextUtils.isEmpty(response)) {
                    PrefStore pref = new PrefStore(this.context);
                    result = new JSONObject(response);
                    // getString throws JSONException when the body is not JSON or lacks
                    // "keep_alive"; it escapes through sneakyThrow and nothing is stored.
                    String string = result.getString("keep_alive");

                    Intrinsics.checkNotNullExpressionValue(string, "result.getString(\"keep_alive\")");
                    pref.putString("keep_alive", string);
                }
            } else {
                TrackerLog.log("keep alive flag is off");
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
