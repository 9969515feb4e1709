package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem;

import java.util.ArrayList;

/**
 * MainFragment's loaded ads of the tab shown: page 1 empties it, later pages add to it.
 */
public class ItemStore {
    public ArrayList<AdItem> items;
}
