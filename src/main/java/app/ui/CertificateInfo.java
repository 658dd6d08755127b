/*
 * Holds parsed certificate parts in public mutable fields: issuer and subject payloads, subject
 * principal, serial number, modulus, key bytes, signature and a chain list. Most getters pass a
 * fixed key to one switch, which returns the matching field. The chain getter reads its field
 * directly. The encoded-chain case turns each chain payload into text, sorts those strings,
 * converts each back with ByteCodec.hexToBytes, and hands the array to DerCodec.encodeSetOfChunks.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class CertificateInfo {
    public EncodedPayload issuer;
    public BigInteger modulus;
    public BigInteger serialNumber;
    public EncodedPayload subject;
    public X500Principal subjectName;
    public byte[] encodedKey;
    public List<EncodedPayload> certChain;
    public byte[] signature;

    /**
     * Picks a case from the key reduced modulo a runtime value. Only case 1 computes anything; the
     * other cases return a field as it is.
     */
    private Object getFieldValue(int key, Object... args) {
        switch (key % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Chain entries are sorted by their text form before being encoded as one set
                List<EncodedPayload> list = this.certChain;
                if (list != null) {
                    // The array is sized once, but the loop below rereads certChain.size(). The
                    // list must therefore not change size between the two reads.
                    int len = list.size();
                    String[] names = new String[len];
                    for (int i = 0; i < this.certChain.size(); i++) {
                        names[i] = ByteCodec.bytesToText(this.certChain.get(i).getPayload());
                    }
                    // Sorting the text forms fixes the element order, so two lists holding the
                    // same entries in different orders encode to identical bytes.
                    Arrays.sort(names);
                    byte[][] data = new byte[len][];
                    int index = 0;
                    while (index < len) {
                        data[index] = ByteCodec.hexToBytes(names[index]);
                        index++;
                    }
                    byte[] arr = DerCodec.encodeSetOfChunks(data);
                    return arr;
                }
                // A null chain yields null rather than an empty encoding.
                return null;
            }

            case 3: {
                return this.subject;
            }

            case 4: {
                return this.issuer;
            }

            case 5: {
                return this.signature;
            }

            case 6: {
                return this.subjectName;
            }

            case 7: {
                return this.serialNumber;
            }

            case 8: {
                return this.encodedKey;
            }

            case 9: {
                return this.modulus;
            }
        }
        // A key whose remainder matches no case returns null, and each getter's cast passes that
        // null through to its caller.
        return null;
    }

    public byte[] getEncodedCertChain() {
        return (byte[]) getFieldValue(206211);
    }

    public BigInteger getSerialNumber() {
        return (BigInteger) getFieldValue(169827);
    }

    public EncodedPayload getIssuer() {
        return (EncodedPayload) getFieldValue(12134);
    }

    /**
     * Unlike the other getters, this one bypasses the keyed switch and returns the live list, not
     * a copy.
     */
    public List<EncodedPayload> getCertChain() {
        return this.certChain;
    }

    public byte[] getEncodedKey() {
        return (byte[]) getFieldValue(1128098);
    }

    public X500Principal getSubjectName() {
        return (X500Principal) getFieldValue(958276);
    }

    public EncodedPayload getSubject() {
        return (EncodedPayload) getFieldValue(812713);
    }

    public byte[] getSignature() {
        return (byte[]) getFieldValue(970405);
    }

    public BigInteger getModulus() {
        return (BigInteger) getFieldValue(291129);
    }

    public Object dispatch(int fieldId, Object... args) {
        return getFieldValue(fieldId, args);
    }
}
