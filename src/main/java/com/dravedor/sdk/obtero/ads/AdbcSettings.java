package com.dravedor.sdk.obtero.ads;

/**
 * The name some of the SDK's classes use for AdbcConfig: the same static state (app code, user id,
 * the advertising id kept as extraKey).
 */
public class AdbcSettings extends AdbcConfig {
}
