// Stand-in for AppLovin MAX (com.applovin), not served by any registry here:
// what a finished initialization reports; nothing is read from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {}
}
