/*
 * Retrofit delivers the VAST answer as a string, and onResponse chooses one of four outcomes: no
 * ad, raw XML, a parsing error, or a parsed ad. read walks the XML with a pull parser in document
 * order and fills the VastAd already held in the request's result. The request's callback also
 * serves as the player that receives startAd. A network failure goes to that callback's onFailure
 * instead.
 */
package callbacks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;

import ads.video.VideoAdView;
import kr.co.digitalcamp.adlib.constants.ResponseType;
import kr.co.digitalcamp.adlib.listeners.VastParserListener;
import kr.co.digitalcamp.adlib.network.VastRequest;
import kr.co.digitalcamp.adlib.vastmodel.TrackingEntry;
import kr.co.digitalcamp.adlib.vastmodel.VastAd;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 2: the answer to the video player's VAST request (ads/video/VideoAdView.requestVast). A
 * VAST without an ad is "no data"; an ad is read into the request's result and the player starts
 * it (only the raw XML when the request asked for that); XML that can't be read is a parsing error.
 */
public final class RequestCallback implements Callback<String> {
    public final VastRequest request;
    public final int kind;

    public RequestCallback(VastRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        String body = response.body();
        // The ad test is a plain substring search, so any tag beginning with "<Ad" passes it.
        if (!response.isSuccessful() || body == null || !body.contains("<Ad")) {
            request.callback.onResponseError(ResponseType.NONE, "no ad");
            return;
        }
        // The request's callback must be a VideoAdView; any other callback type throws
        // ClassCastException here.
        VideoAdView player = (VideoAdView) request.callback;
        if (request.onlyVastXml) {
            player.startAd(ResponseType.VAST, body);
            return;
        }
        try {
            // read fills the ad in place, so fields read before a failure stay set.
            read(body, request.result.ad);
        } catch (Exception e) {
            ((VastParserListener) player).onParsingError();
            return;
        }
        player.startAd(ResponseType.NONE, body);
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // A transport failure is reported apart from the "no ad" case.
        request.callback.onFailure();
    }

    /** Impressions, tracking events, duration, skip offset, click-through and the media file URL. */
    private static void read(String xml, VastAd ad) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        // Only start tags matter; text and end tags are skipped.
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "Linear": {
                    String skip = parser.getAttributeValue(null, "skipoffset");
                    if (skip != null) ad.skipOffset = skip;
                    break;
                }
                case "Impression":
                    // Every Impression is appended, so three Impression tags give three entries.
                    ad.impressions.add(parser.nextText().trim());
                    break;
                case "Duration":
                    // A later Duration tag overwrites an earlier one, so the last one wins.
                    ad.duration = parser.nextText().trim();
                    break;
                case "ClickThrough":
                    ad.clickThrough = parser.nextText().trim();
                    break;
                case "MediaFile":
                    // Only the first non-empty MediaFile is kept: "a.mp4" then "b.mp4" leaves
                    // "a.mp4".
                    if (ad.mediaFile.isEmpty()) ad.mediaFile = parser.nextText().trim();
                    break;
                case "Tracking": {
                    TrackingEntry entry = new TrackingEntry();
                    String event = parser.getAttributeValue(null, "event");
                    String offset = parser.getAttributeValue(null, "offset");
                    // Missing attributes become "", so entries never hold null.
                    entry.event = event == null ? "" : event;
                    entry.offset = offset == null ? "" : offset;
                    entry.url = parser.nextText().trim();
                    ad.trackingEvents.add(entry);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
