/*
 * Attaches the stored OAuth access token to each outgoing OkHttp request and, when the server
 * answers with an InvalidToken API error, retries once with a newer token. The token comes from
 * the TokenStore held by TokenManagerProvider, and TokenManager supplies refreshed tokens. A
 * missing token stops the request before it is sent.
 */
package auth.token;

import auth.TokenManager;
import auth.TokenManagerProvider;
import auth.TokenStore;

import body.FarmGifListener;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.j_2;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.network.ExceptionWrapper;

import okhttp3.Interceptor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Response;

import id.BadgeBindingAdapters;

import sdk.util.BaseFragment;

public final class TokenInterceptor implements Interceptor {
   public final TokenManagerProvider tokenManagerProvider;
   public final TokenManager manager;

   public TokenInterceptor() {
      // Both dependencies come from lazy singletons, so every interceptor built here shares the
      // same token store and refresh manager.
      TokenManagerProvider tokenManagerProvider = (TokenManagerProvider) TokenManagerProvider.instanceLazy.getValue();
      TokenManager manager = (TokenManager) TokenManager.instanceLazy.getValue();
      Intrinsics.checkNotNullParameter(tokenManagerProvider, "tokenManagerProvider");
      Intrinsics.checkNotNullParameter(manager, "manager");
      this.tokenManagerProvider = tokenManagerProvider;
      this.manager = manager;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) {
      try {
         // Read once without locking; this value is compared later to tell whether another request
         // replaced the token meanwhile.
         OAuthToken token = ((TokenStore) this.tokenManagerProvider.tokenStore).token;
         ApiErrorCause cause = null;
         String accessToken;
         if (token == null) {
            accessToken = null;
         } else {
            accessToken = token.getAccessToken();
         }

         Request request;
         if (accessToken == null) {
            request = null;
         } else {
            // The cast assumes OkHttp passes its RealInterceptorChain; any other Chain
            // implementation fails here with ClassCastException.
            request = BadgeBindingAdapters.withAccessToken(((RealInterceptorChain) chain).request(), accessToken);
         }

         // A null request means there is no token or no access token, so the call fails with a
         // TokenNotFound ClientError without contacting the server.
         if (request == null) {
            throw new ExceptionWrapper(new ClientError(ClientErrorCause.TokenNotFound));
         }

         RealInterceptorChain realChain = (RealInterceptorChain) chain;
         Response response = realChain.proceed(request);
         ResponseBody responseBody = response.body();
         String bodyString;
         if (responseBody == null) {
            bodyString = null;
         } else {
            bodyString = responseBody.string();
         }

         // The body is read once here, so the response is rebuilt around the read text.
         Response.Builder builder = new Response.Builder(response);
         builder.body(bodyString == null ? null : FarmGifListener.toResponseBody(bodyString, responseBody.contentType()));
         Response rebuilt = builder.build();
         if (bodyString != null) {
            FarmGifListener.toResponseBody(bodyString, responseBody.contentType());
         }

         if (!rebuilt.isSuccessful()) {
            ApiErrorResponse errorResponse;
            if (bodyString == null) {
               errorResponse = null;
            } else {
               // A null body leaves the error response and cause null, so no retry happens and the
               // error response is returned.
               errorResponse = (ApiErrorResponse) BaseFragment.fromJson(bodyString, ApiErrorResponse.class);
            }

            if (errorResponse != null) {
               j_2 gson = BaseFragment.gson;
               // The cause comes from parsing the code's string form as JSON into ApiErrorCause;
               // if that yields null, no retry is made.
               cause = (ApiErrorCause) BaseFragment.fromJson(String.valueOf(errorResponse.getCode()), ApiErrorCause.class);
            }

            // Only an InvalidToken cause triggers a retry; any other error, such as a different
            // cause on a 401, is returned as rebuilt.
            if (cause != null && new ApiError(rebuilt.code(), cause, errorResponse).c() == ApiErrorCause.InvalidToken) {
               // Locking on the interceptor serializes concurrent InvalidToken handling, so
               // requests that fail together do not all refresh the same token.
               synchronized (this) {
                  OAuthToken currentToken = ((TokenStore) this.tokenManagerProvider.tokenStore).token;
                  // If the store was cleared meanwhile, no retry is attempted and the original
                  // error response is returned.
                  if (currentToken != null) {
                     String newAccessToken;
                     // Uses the stored token if it changed since the request was sent, otherwise refreshes it.
                     if (!Intrinsics.areEqual(currentToken.getAccessToken(), accessToken)) {
                        newAccessToken = currentToken.getAccessToken();
                     } else {
                        try {
                           newAccessToken = this.manager.refresh(currentToken).getAccessToken();
                        } catch (Throwable e) {
                           // A failed refresh leaves intercept wrapped in ExceptionWrapper, and
                           // the request is not retried.
                           throw new ExceptionWrapper(e);
                        }
                     }

                     // The retry swaps the new token into the already authorized request, and its
                     // response is returned as it is, so a second InvalidToken is not retried.
                     return realChain.proceed(BadgeBindingAdapters.withAccessToken(request, newAccessToken));
                  }
               }
            }
         }

         return rebuilt;
      } catch (Throwable thrown) {
         // The ExceptionWrapper thrown above and any exception from proceed both pass through here
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows the throwable unchanged, also when it is a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
