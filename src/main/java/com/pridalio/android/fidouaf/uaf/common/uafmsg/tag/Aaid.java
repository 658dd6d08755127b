package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E0B) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length. <br>
 */
public class Aaid implements Tag {
    //-----------------------------------------------------------------------------
    // FIELDS
    //-----------------------------------------------------------------------------
    public static short tag = 0x2e0b;
    /**
     * Raw AAID bytes without the TLV header. Stays null until decoded or set.
     */
    public byte[] aaid;

    //-----------------------------------------------------------------------------
    // CONSTRUCTOR
    //-----------------------------------------------------------------------------
    public Aaid() {
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(this.aaid != null , "aaid is NULL");

        // The bytes are turned into text with the platform default charset before the format
        // check.
        ConditionChecker.checkState(TypeValidator.isValidAaid(new String(this.aaid)) , "aaid is invalid");
    }

    /**
     * Decode byte array for Aaid.
     *
     * @param value  byte array including Aaid field
     * @see #Aaid()
     * @throws IllegalStateException       If the decoded Aaid is invalid
     */
    public Aaid(byte[] value) {
        // Only the value part is kept. validate then makes decoding throw on a null or badly
        // formed AAID rather than yield an object.
        this.aaid = TlvDecoder.newDecoder(tag, value).getValue();

        this.validate();
    }

    /**
     * Set the arbitrary value for Aaid.
     *
     * @param _value  value for setting Aaid.
     * @see Tag#validate()
     * @return Returns instance of Aaid class
     */
    public Aaid setValue(byte[] _value) {
        // No check here. An invalid value is caught only when encode calls validate.
        this.aaid = _value;
        return this;
    }

    /**
     * Returns the value for Aaid.
     *
     * @return Returns the value without TLV header
     */
    public byte[] getValue() {
        return this.aaid;
    }

    /**
     * Encode the value for Aaid into TLV format.
     *
     * @return Returns byte array of Aaid in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Validate first, so an unset or malformed AAID throws before any bytes are produced.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putBytes(this.aaid)
                .encode();
    }
}
