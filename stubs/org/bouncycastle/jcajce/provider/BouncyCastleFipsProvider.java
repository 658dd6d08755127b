// Stand-in for org.bouncycastle:bc-fips's BouncyCastleFipsProvider: bc-fips cannot share the class path with
// bcprov-jdk18on (same packages), so this provider offers the algorithms of bcprov's provider under the BCFIPS name.
package org.bouncycastle.jcajce.provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BouncyCastleFipsProvider extends Provider {

    public static final String PROVIDER_NAME = "BCFIPS";

    public BouncyCastleFipsProvider() {
        super(PROVIDER_NAME, 1.0, PROVIDER_NAME);
        putAll(new BouncyCastleProvider());
    }
}
