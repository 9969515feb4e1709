package com.dravedor.sdk.obtero.v3;

/**
 * A paged history request (joined ads, inquiries) for a date range: the same body as the v2 history query.
 */
public class AdRequest extends com.dravedor.sdk.obtero.ads.HistoryQuery {
}
