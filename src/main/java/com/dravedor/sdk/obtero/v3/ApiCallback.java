package com.dravedor.sdk.obtero.v3;

import java.util.ArrayList;

/**
 * The answer to one page of a list request: the items and whether this page is the last, or the
 * error message.
 */
public interface ApiCallback<T> {
    void onItemsLoaded(boolean last, ArrayList<T> items);

    void onError(String message);
}
