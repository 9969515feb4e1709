package com.dravedor.sdk.obtero.v3;

import java.io.Serializable;

/**
 * Base of the link value objects the SDK's server returns (GroupLink).
 */
public class BaseLinkItem implements Serializable {
}
