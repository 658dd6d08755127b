package com.soltato.jcaos.crypto;

/**
 * Marks the key material classes (RSAPublicKeySpec, RSAPrivateKeySpec).
 */
public interface KeySpec {
}
