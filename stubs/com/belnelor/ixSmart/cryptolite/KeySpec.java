// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite): a cipher key with its IV.
package com.belnelor.ixSmart.cryptolite;

public class KeySpec {
    private final byte[] key;
    private final byte[] iv;

    public KeySpec(byte[] key, byte[] iv) {
        this.key = key.clone();
        this.iv = iv.clone();
    }

    public byte[] getKey() {
        return key.clone();
    }

    public byte[] getIV() {
        return iv.clone();
    }
}
