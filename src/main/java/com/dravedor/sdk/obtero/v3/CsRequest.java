package com.dravedor.sdk.obtero.v3;

/**
 * The inquiry CsInquiryFragment sends: the same body, under the same keys, as the SDK's v2 inquiry.
 */
public class CsRequest extends com.dravedor.sdk.obtero.ads.InquiryRequest {
}
