package com.dravedor.sdk.obtero.ads;

import android.content.Context;

/**
 * The v2 lists' item spacing: the v3 one.
 */
public class SpaceItemDecoration extends com.dravedor.sdk.obtero.v3.SpaceItemDecoration {
    public SpaceItemDecoration(int spacing) {
        super(spacing);
    }

    public SpaceItemDecoration(Context context) {
        super(context);
    }
}
