// Stand-in for AppLovin MAX (com.applovin), not served by any registry here:
// why a load or a show failed.
package com.applovin.mediation;

public interface MaxError {
}
