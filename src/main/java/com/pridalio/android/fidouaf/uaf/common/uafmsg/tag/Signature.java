package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E06) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class Signature implements Tag{
    public static short tag = 0x2e06;

    public byte[] signature;

    public Signature() {
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(this.signature != null, "signature is NULL");
        // An empty signature is rejected, so a zero-length TLV fails both on decode and on encode.
        ConditionChecker.checkState(this.signature.length != 0, "signature is EMPTY");
    }

    /**
     * Decode byte array for Signature.
     *
     * @param value  byte array including Signature field
     * @see #Signature()
     */
    public Signature(byte[] value) {
        // Only the value part is kept. validate then makes decoding throw on a missing or empty
        // signature.
        this.signature = TlvDecoder.newDecoder(tag, value).getValue();
        this.validate();
    }

    /**
     * Set the arbitrary value for Signature.
     *
     * @param _value  value for setting Signature.
     * @see Tag#validate()
     * @return Returns instance of Signature class
     */
    public Signature setValue(byte[] _value) {
        // The array is stored as given, not copied. No check until encode.
        this.signature = _value;

        return this;
    }

    /**
     * Return the value of Signature.
     * @return Returns the value of Signature in raw.
     */
    public byte[] getValue() {
        return this.signature;
    }

    /**
     * Encode the value for Signature into TLV format.
     *
     * @return Returns byte array of Signature in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Validate first, so a missing or empty signature throws before any bytes are produced.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putValue(this.signature)
                .encode()
                ;
    }
}
