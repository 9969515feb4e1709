// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): the ad request, sent with the API key
// as tag and the request fields as query.
package kr.co.digitalcamp.adlib.network;

import java.util.Map;

import retrofit2.Call;

public interface VastApi {
    Call<String> requestVast(String tag, Map<String, Object> query);
}
