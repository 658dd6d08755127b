package com.ellazo.security;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The JCA provider of this library's ASN.1 and crypto classes, which are BouncyCastle's: it is
 * registered as the BouncyCastle provider.
 */
public final class KICAProvider {

	public static final String PROVIDER_NAME = BouncyCastleProvider.PROVIDER_NAME;

	private KICAProvider() {
	}

	public static synchronized void addProvider() {
		if (Security.getProvider(PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}
}
