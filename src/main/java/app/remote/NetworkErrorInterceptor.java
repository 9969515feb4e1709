package app.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callenia.run2gather.R;

import java.io.IOException;

public final class NetworkErrorInterceptor implements ql.u_2 {
    public final Context context;

    public NetworkErrorInterceptor(Context context) {
        this.context = context;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final ql.i0_2 intercept(ql.t_2 chain) throws IOException {
        ql.d0_2 request = ((vl.e_2) chain).f;
        ql.s url = request.b;
        tm.a_2.a();
        try {
            return ((vl.e_2) chain).b(request);
        } catch (Exception e) {
            // Any failure of the call is logged and reported as a localized network error.
            tm.a_2.b("server.example");
            Object[] args = new Object[0];
            pe.a_2.l(args);
            // Callers see only IOException here, whatever type was thrown, and its message is the
            // localized text_err_net string.
            throw new IOException(this.context.getString(R.string.text_err_net));
        }
    }
}
