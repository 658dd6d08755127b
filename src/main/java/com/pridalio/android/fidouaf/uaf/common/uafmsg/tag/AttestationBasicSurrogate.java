package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x3E08) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class AttestationBasicSurrogate implements Tag{
    public static short tag = 0x3e08;

    public Signature signature;

    public AttestationBasicSurrogate() {
    }

    @Override
    public void validate() {
        // Only presence is checked. Signature's own validate, run by its encode, rejects an empty
        // signature.
        ConditionChecker.checkState(this.signature != null, "signature is NULL");
    }

    /**
     * Decode byte array for AttestationBasicSurrogate.
     *
     * @param value  byte array including AttestationBasicSurrogate field
     * @see #AttestationBasicSurrogate()
     */
    public AttestationBasicSurrogate(byte[] value) {
        TlvDecoder decoder = TlvDecoder.newDecoder(tag, value);
        // The value holds exactly one nested TLV, a Signature, whose constructor validates its
        // contents.
        this.signature = new Signature(decoder.getTlv());
        this.validate();
    }

    /**
     * Set the arbitrary value for AttestationBasicSurrogate.
     *
     * @param signature      Signature object to be set.
     * @see Tag#validate()
     * @return Returns instance of AttestationBasicSurrogate class
     */
    public AttestationBasicSurrogate setValue(Signature signature) {
        // No check here. validate on encode rejects null.
        this.signature = signature;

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
     * Encode the value for AttestationBasicSurrogate into TLV format.
     *
     * @return Returns byte array of AttestationBasicSurrogate in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        this.validate();

        // The Signature is written as a full TLV nested inside this one, matching what the
        // decoding constructor reads.
        return TlvEncoder.newEncoder(tag)
                .putValue(this.signature.encode())
                .encode()
                ;
    }
}
