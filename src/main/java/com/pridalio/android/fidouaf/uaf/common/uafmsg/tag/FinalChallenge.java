package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E0A) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class FinalChallenge implements Tag {
    public static short tag = 0x2e0a;

    public byte[] finalChallenge;

    public FinalChallenge() {
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(this.finalChallenge != null, "finalChallenge is NULL");
        // An empty challenge is rejected, so a zero-length TLV fails both on decode and on encode.
        ConditionChecker.checkState(this.finalChallenge.length != 0, "finalChallenge is EMPTY");
    }

    /**
     * Decode byte array for FinalChallenge.
     *
     * @param value  byte array including FinalChallenge field
     * @see #FinalChallenge()
     */
    public FinalChallenge(byte[] value) {
        // Only the value part is kept. validate then makes decoding throw on a missing or empty
        // challenge.
        this.finalChallenge = TlvDecoder.newDecoder(tag, value).getValue();
        this.validate();
    }

    /**
     * Set the arbitrary value for FinalChallenge.
     *
     * @param _value  value for setting FinalChallenge.
     * @see Tag#validate()
     * @return Returns instance of FinalChallenge class
     */
    public FinalChallenge setValue(byte[] _value) {
        // The array is stored as given, not copied. No check until encode.
        this.finalChallenge = _value;

        return this;
    }

    /**
     * Return the value of FinalChallenge.
     * @return Returns the value of FinalChallenge in raw.
     */
    public byte[] getValue() {
        return this.finalChallenge;
    }

    /**
     * Encode the value for FinalChallenge into TLV format.
     *
     * @return Returns byte array of FinalChallenge in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Validate first, so a missing or empty challenge throws before any bytes are produced.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putBytes(this.finalChallenge)
                .encode()
                ;
    }
}
