package com.dravedor.sdk.obtero.ads;

/**
 * The name the news and my-info screens use for AdbcConfig: the same static state.
 */
public class AdbcSession extends AdbcConfig {
}
