package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x3E07) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class AttestationBasicFull implements Tag{
    public static short tag = 0x3e07;

    public Signature signature;

    public AttestationCert attestationCert;

    public AttestationBasicFull() {
    }

    @Override
    public void validate() {
        // Only presence is checked here. Each part's contents are checked by its own validate
        // during encode.
        ConditionChecker.checkState(this.signature != null, "signature is NULL");
        ConditionChecker.checkState(this.attestationCert != null, "attestationCert is NULL");
    }

    /**
     * Decode byte array for AttestationBasicFull.
     *
     * @param value  byte array including AttestationBasicFull field
     * @see #AttestationBasicFull()
     */
    public AttestationBasicFull(byte[] value) {
        TlvDecoder decoder = TlvDecoder.newDecoder(tag, value);
        // The value holds two nested TLVs read in sequence, Signature first and then
        // AttestationCert. Each nested constructor validates its own contents.
        this.signature = new Signature(decoder.getTlv());
        this.attestationCert = new AttestationCert(decoder.getTlv());
        this.validate();
    }

    /**
     * Set the arbitrary value for AttestationBasicFull.
     *
     * @param signature      Signature object to be set.
     * @param attestationCert    AttestationCert object to be set.
     * @see Tag#validate()
     * @return Returns instance of AttestationBasicFull class
     */
    public AttestationBasicFull setValue(Signature signature, AttestationCert attestationCert) {
        // No checks here. A null part is rejected only by validate.
        this.signature = signature;
        this.attestationCert = attestationCert;

        return this;
    }

    /**
     * Return the value of Signature.
     * @return Returns the value of Signature in raw.
     */
    public byte[] getSignature() {
        // Requires a Signature to have been set or decoded.
        return this.signature.getValue();
    }

    /**
     * Return the value of AttestationCert.
     * @return Returns the value of AttestationCert in raw.
     */
    public byte[] getAttestationCert() {
        return this.attestationCert.getValue();
    }

    /**
     * Encode the value for AttestationBasicFull into TLV format.
     *
     * @return Returns byte array of AttestationBasicFull in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        this.validate();

        // Each part is written as a complete nested TLV, in the same order the decoding
        // constructor reads them.
        return TlvEncoder.newEncoder(tag)
                .putValue(this.signature.encode())
                .putValue(this.attestationCert.encode())
                .encode()
                ;
    }
}
