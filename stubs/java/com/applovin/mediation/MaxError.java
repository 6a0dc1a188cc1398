// Stand-in for the AppLovin MAX SDK (not served by the registries): no ad service runs here.
package com.applovin.mediation;

public interface MaxError {
}
