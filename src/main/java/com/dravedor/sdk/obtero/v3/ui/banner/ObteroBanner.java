package com.dravedor.sdk.obtero.v3.ui.banner;

/**
 * A banner handed to OfferwallBuilder.OnRequestBannerListener. BannerRequester gets no fill, so
 * none is made yet.
 */
public class ObteroBanner {
}
