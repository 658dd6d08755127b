/*
 * Encodes and checks RSA-PSS message representatives from a message hash, using one MessageDigest
 * instance for both MGF1 and the hash of M'. encode lays out masked DB, then H, then 0xBC; verify
 * undoes the mask and recomputes H from the recovered salt. Calls share the instance's digest
 * state, so one object must not be used from two threads at once.
 */
package zenvetia.core.provider.rsa.sig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * EMSA-PSS encoding and verification (RFC 8017 9.1) with MGF1 over the same digest.
 */
public final class EMSA_PSS {

    public final MessageDigest md;
    public final int hLen;

    private EMSA_PSS(MessageDigest md) {
        this.md = md;
        this.hLen = md.getDigestLength();
    }

    public static EMSA_PSS getInstance(String mdName) {
        String n = mdName.toUpperCase();
        // SHA1 and SHA256 are respelled for the platform lookup; other names, such as SHA-384,
        // pass through unchanged.
        String alg = n.equals("SHA1") ? "SHA-1" : n.equals("SHA256") ? "SHA-256" : mdName;
        try {
            return new EMSA_PSS(MessageDigest.getInstance(alg));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("unsupported digest: " + mdName);
        }
    }

    /**
     * Joins Hash(seed || counter) for counter 0, 1, ... in big-endian form and cuts the last
     * block: len 223 with hLen 32 takes seven blocks, the last giving 31 bytes.
     */
    private byte[] mgf1(byte[] seed, int len) {
        byte[] mask = new byte[len];
        byte[] counter = new byte[4];
        int pos = 0;
        for (int i = 0; pos < len; i++) {
            counter[0] = (byte) (i >>> 24);
            counter[1] = (byte) (i >>> 16);
            counter[2] = (byte) (i >>> 8);
            counter[3] = (byte) i;
            md.update(seed);
            md.update(counter);
            byte[] h = md.digest();
            int n = Math.min(h.length, len - pos);
            System.arraycopy(h, 0, mask, pos, n);
            pos += n;
        }
        return mask;
    }

    private byte[] hashMPrime(byte[] mHash, byte[] salt) {
        // M' is eight zero bytes, then the hash, then the salt.
        md.update(new byte[8]);
        md.update(mHash);
        md.update(salt);
        return md.digest();
    }

    /** EM for the hash with the given salt, emBits being the modulus bit length minus one. */
    public byte[] encode(byte[] mHash, byte[] salt, int emBits) {
        // Example: a 2048-bit modulus gives emBits 2047 and emLen 256; with SHA-256 and a 32-byte
        // salt DB is 223 bytes, with the 01 at index 190.
        int emLen = (emBits + 7) / 8;
        if (emLen < hLen + salt.length + 2) {
            throw new IllegalArgumentException("encoding error");
        }
        byte[] h = hashMPrime(mHash, salt);
        byte[] db = new byte[emLen - hLen - 1];
        db[db.length - salt.length - 1] = 0x01;
        System.arraycopy(salt, 0, db, db.length - salt.length, salt.length);
        byte[] mask = mgf1(h, db.length);
        for (int i = 0; i < db.length; i++) {
            db[i] ^= mask[i];
        }
        // Clears the top 8 * emLen - emBits bits so EM stays below the modulus; emBits 2047 clears
        // one bit with mask 0x7F.
        db[0] &= (byte) (0xFF >>> (8 * emLen - emBits));
        byte[] em = new byte[emLen];
        System.arraycopy(db, 0, em, 0, db.length);
        System.arraycopy(h, 0, em, db.length, hLen);
        em[emLen - 1] = (byte) 0xBC;
        return em;
    }

    /** True when EM is a valid encoding of the hash with a salt of sLen bytes. */
    public boolean verify(byte[] mHash, byte[] em, int emBits, int sLen) {
        int emLen = (emBits + 7) / 8;
        // A wrong length, too little room for the salt or a missing 0xBC trailer fails at once.
        if (em.length != emLen || emLen < hLen + sLen + 2 || em[emLen - 1] != (byte) 0xBC) {
            return false;
        }
        byte[] db = Arrays.copyOfRange(em, 0, emLen - hLen - 1);
        byte[] h = Arrays.copyOfRange(em, emLen - hLen - 1, emLen - 1);
        int topMask = 0xFF >>> (8 * emLen - emBits);
        // Bits that encode clears must already be zero in the masked DB.
        if ((db[0] & ~topMask & 0xFF) != 0) {
            return false;
        }
        byte[] mask = mgf1(h, db.length);
        for (int i = 0; i < db.length; i++) {
            db[i] ^= mask[i];
        }
        db[0] &= (byte) topMask;
        // Zero bytes expected before the 01 for the claimed salt length: 256 - 32 - 32 - 2 = 190.
        int psLen = emLen - hLen - sLen - 2;
        for (int i = 0; i < psLen; i++) {
            if (db[i] != 0) return false;
        }
        if (db[psLen] != 0x01) {
            return false;
        }
        byte[] salt = Arrays.copyOfRange(db, db.length - sLen, db.length);
        // Compares the stored H with the H recomputed from the recovered salt.
        return MessageDigest.isEqual(h, hashMPrime(mHash, salt));
    }
}
