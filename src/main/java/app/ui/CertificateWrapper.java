/*
 * Certificate wrapper whose identity is its stored encoded bytes. Equality compares those arrays
 * by content, and the hash is computed from them on demand and then cached in a field.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class CertificateWrapper extends CertificateBase {
    public int hashCode = -1;
    public final byte[] encoded;

    public CertificateWrapper(X509Certificate x509Certificate, byte[] bArr) {
        super(x509Certificate);
        // The array is kept as given, so later changes to it alter equality and any hash not yet
        // cached.
        this.encoded = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateWrapper)) {
            return false;
        }
        return Arrays.equals(getEncoded(), ((CertificateWrapper) obj).getEncoded());
    }

    @Override
    public byte[] getEncoded() {
        return this.encoded;
    }

    @Override
    public int hashCode() {
        int seed = PcgRandom.seedInt();
        // The hash is computed only while the field equals a seed-derived sentinel; otherwise the
        // stored value is returned.
        if (this.hashCode == ((seed | 0x82f21771) & (~seed | ~-2098063503))) {
            this.hashCode = Arrays.hashCode(getEncoded());
        }
        return this.hashCode;
    }
}
