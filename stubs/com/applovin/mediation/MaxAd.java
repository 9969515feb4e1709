// Stand-in for AppLovin MAX (com.applovin), not served by any registry here:
// a loaded ad, handed to the listener.
package com.applovin.mediation;

public interface MaxAd {
}
