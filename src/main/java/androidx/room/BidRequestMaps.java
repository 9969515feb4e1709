package androidx.room;

import java.util.HashMap;

/** A map helper of the DigitalCamp bid request (ads/request/BidRequestBody). */
public final class BidRequestMaps {
    private BidRequestMaps() {}

    /** A new map holding one entry; the caller adds the rest. */
    public static HashMap<String, Object> singleEntry(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
