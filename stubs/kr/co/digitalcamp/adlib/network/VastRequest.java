// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): one ad request and its parsed answer.
// No DigitalCamp ad server is here: every request answers an empty VAST document, the VAST way of
// saying "no ad".
package kr.co.digitalcamp.adlib.network;

import java.io.IOException;
import java.util.Map;

import kr.co.digitalcamp.adlib.listeners.VastCallback;
import kr.co.digitalcamp.adlib.vastmodel.VastResult;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VastRequest {
    /** The empty VAST answer of an ad server with no ad to give. */
    static final String NO_AD = "<VAST version=\"3.0\"/>";

    public final VastCallback callback;
    public final VastApi api = NoAdCall::new;
    public final VastResult result = new VastResult();
    public boolean onlyVastXml;

    public VastRequest(VastCallback callback) {
        this.callback = callback;
    }

    private static final class NoAdCall implements Call<String> {
        private final String tag;
        private boolean executed;
        private boolean canceled;

        NoAdCall(String tag, Map<String, Object> query) {
            this.tag = tag;
        }

        @Override
        public Response<String> execute() throws IOException {
            executed = true;
            return Response.success(NO_AD);
        }

        @Override
        public void enqueue(Callback<String> callback) {
            executed = true;
            callback.onResponse(this, Response.success(NO_AD));
        }

        @Override
        public boolean isExecuted() { return executed; }

        @Override
        public void cancel() { canceled = true; }

        @Override
        public boolean isCanceled() { return canceled; }

        @Override
        public Call<String> clone() { return new NoAdCall(tag, null); }

        @Override
        public Request request() { return new Request.Builder().url("https://ad.invalid/vast?tag=" + tag).build(); }

        @Override
        public Timeout timeout() { return Timeout.NONE; }
    }
}
