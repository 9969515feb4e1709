package ta;

import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import app.remote.NetworkErrorInterceptor;
import app.storage.LocalDataSource;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the OkHttp client under both Retrofit services (SwitchingProvider cases 1 and 5).
 * NetworkErrorInterceptor runs first, so any failure below it reaches the caller as its network
 * error; the second interceptor signs each request with the member's token, the same
 * "Authorization: Bearer" header the app's web pages send.
 */
public final class ServerHttpClient {
    private ServerHttpClient() {
    }

    public static OkHttpClient create(LocalDataSource localDataSource, NetworkErrorInterceptor networkErrorInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(networkErrorInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read for every request, so a log-in takes effect at once and a
                    // log-out (which clears the stored answer) stops sending it.
                    String token = token(localDataSource);
                    if (token == null || token.isEmpty()) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
    }

    /** The token of the stored log-in answer, or null before the first log-in. */
    private static String token(LocalDataSource localDataSource) {
        MyInfo myInfo = localDataSource.getMyInfo();
        LoginResponse loginInfo = myInfo == null ? null : myInfo.loginInfo;
        return loginInfo == null ? null : loginInfo.token;
    }
}
