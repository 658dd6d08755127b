package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E10) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class TransactionContentHash implements Tag{
    public static short tag = 0x2e10;

    public byte[] tcHash;

    public TransactionContentHash() {
    }

    @Override
    public void validate() {
        // Only null is rejected. An empty hash passes, unlike Signature and FinalChallenge.
        ConditionChecker.checkState(this.tcHash != null, "tcHash is NULL");
    }

    /**
     * Decode byte array for TransactionContentHash.
     *
     * @param value  byte array including TransactionContentHash field
     * @see #TransactionContentHash()
     */
    public TransactionContentHash(byte[] value) {
        // A zero-length value decodes to an empty array and is accepted.
        this.tcHash = TlvDecoder.newDecoder(tag, value).getValue();
        this.validate();
    }

    /**
     * Set the arbitrary value for TransactionContentHash.
     *
     * @param _value  value for setting TransactionContentHash.
     * @see Tag#validate()
     * @return Returns instance of TransactionContentHash class
     */
    public TransactionContentHash setValue(byte[] _value) {
        // The array is stored as given, not copied. No check until encode.
        this.tcHash = _value;
        return this;
    }

    /**
     * Return the value of TransactionContentHash.
     * @return Returns the value of TransactionContentHash in raw.
     */
    public byte[] getValue() {
        return this.tcHash;
    }

    /**
     * Encode the value for TransactionContentHash into TLV format.
     *
     * @return Returns byte array of TransactionContentHash in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Only presence is checked, so an empty hash is encoded as a TLV with length 0.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putBytes(this.tcHash)
                .encode()
                ;
    }
}
