package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E05) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class AttestationCert implements Tag{
    public static short tag = 0x2e05;

    public byte[] attestationCert;

    public AttestationCert() {
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(this.attestationCert != null, "certificate is NULL");
        // An empty certificate is rejected, so a zero-length TLV fails both on decode and on
        // encode.
        ConditionChecker.checkState(this.attestationCert.length != 0, "certificate is EMPTY");
    }

    /**
     * Decode byte array for AttestationCert.
     *
     * @param value  byte array including AttestationCert field
     * @see #AttestationCert()
     */
    public AttestationCert(byte[] value) {
        // Only the value part is kept. validate then makes decoding throw on a missing or empty
        // certificate.
        this.attestationCert = TlvDecoder.newDecoder(tag, value).getValue();
        this.validate();
    }

    /**
     * Set the arbitrary value for AttestationCert.
     *
     * @param _value  value for setting AttestationCert.
     * @see Tag#validate()
     * @return Returns instance of AttestationCert class
     */
    public AttestationCert setValue(byte[] _value) {
        // The array is stored as given, not copied, so later changes by the caller show through.
        // Checks wait for encode.
        this.attestationCert = _value;

        return this;
    }

    /**
     * Return the value of AttestationCert.
     * @return Returns the value of AttestationCert in raw.
     */
    public byte[] getValue() {
        return this.attestationCert;
    }

    /**
     * Encode the value for AttestationCert into TLV format.
     *
     * @return Returns byte array of AttestationCert in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Validate first, so a missing or empty certificate throws before any bytes are produced.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putValue(this.attestationCert)
                .encode()
                ;
    }
}
