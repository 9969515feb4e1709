// Stand-in for Unity Ads (com.unity3d.ads), not served by any registry here:
// consent and other settings; they are accepted and kept nowhere.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {}

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {}
}
