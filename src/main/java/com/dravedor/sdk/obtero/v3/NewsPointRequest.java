package com.dravedor.sdk.obtero.v3;

/**
 * Asks for the points of a news group read to its end: the same body as the v2 group request.
 */
public class NewsPointRequest extends com.dravedor.sdk.obtero.ads.GroupRequest {
}
