// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// which ad source answered a load (one stand-in source here) and what each source said.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(AdapterResponseInfo loaded) {
        this.loaded = loaded;
    }

    /** The source that filled, or null when none did. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return loaded == null ? Collections.emptyList() : Collections.singletonList(loaded);
    }

    @Override
    public String toString() {
        return "ResponseInfo(" + (loaded == null ? "no fill" : loaded.getAdSourceName()) + ")";
    }
}
