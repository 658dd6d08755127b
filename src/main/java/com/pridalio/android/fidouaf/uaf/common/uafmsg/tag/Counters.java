package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E0D) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class Counters implements Tag {
    //-----------------------------------------------------------------------------
    // STATIC FIELDS
    //-----------------------------------------------------------------------------
    public static short tag = 0x2e0d;

    //-----------------------------------------------------------------------------
    // FIELDS
    //-----------------------------------------------------------------------------
    public int signCounter;
    /**
     * Used only for Reg. Auth leaves it untouched.
     */
    public int regCounter;
    /**
     * Either "Reg" or "Auth". It decides whether the 4-byte regCounter is part of the value.
     */
    public String operation;

    //-----------------------------------------------------------------------------
    // CONSTRUCTOR
    //-----------------------------------------------------------------------------
    public Counters() {
    }

    @Override
    public void validate() {
        // Checked first because the branch below calls equals on it.
        ConditionChecker.checkState(this.operation != null, "operation is NULL");
        // The counters are Java ints, so this rejects only values that are negative as ints.
        ConditionChecker.checkState(0 <= this.signCounter, "signCounter is not set");

        if (this.operation.equals("Reg")) {
            ConditionChecker.checkState(0 <= this.regCounter, "regCounter is not set");
        } else if (this.operation.equals("Auth")) {
            // Auth has only the sign counter
        } else {
            throw new IllegalStateException("Unsupported operation(" + this.operation + ")");
        }
    }

    /**
     * Decode byte array for Counters.
     *
     * @param value  byte array including Counters field
     * @param _op    operation
     * @see #Counters()
     */
    public Counters(byte[] value, String _op) {
        TlvDecoder decoder = TlvDecoder.newDecoder(tag, value);

        try {
            // The 4-byte sign counter comes first for both operations.
            this.signCounter = decoder.getUint32();
        } catch (BufferUnderflowException e) {
            // Turns a short buffer into an IllegalStateException and shows the raw value bytes.
            throw new IllegalStateException("BufferUnderflowException is occurred. The buffer has invalid length" + Arrays.toString(decoder.getValue()));
        }
        this.operation = _op;
        // validate runs before regCounter is decoded, so for Reg its check sees the field's
        // initial 0 and not the decoded value.
        this.validate();

        if (_op.equals("Reg")) {
            // Reg carries a second 4-byte counter, giving an 8-byte value. Auth has 4 bytes.
            this.regCounter = decoder.getUint32();
        } else if (_op.equals("Auth")) {
            // Auth has no reg counter to decode
        }
    }

    /**
     * Set the arbitrary values for Registration operation.
     *
     * @param _signCounter  value for setting signCounter.
     * @param _regCounter   value for setting regCounter.
     * @see Tag#validate()
     * @return Returns instance of Counters class
     */
    public Counters setValue(int _signCounter, int _regCounter) {
        this.signCounter = _signCounter;
        this.regCounter = _regCounter;
        this.operation = "Reg";

        return this;
    }

    /**
     * Set the arbitrary values for Authentication operation.
     *
     * @param _signCounter  value for setting signCounter.
     * @see Tag#validate()
     * @return Returns instance of Counters class
     */
    public Counters setValue(int _signCounter) {
        // regCounter keeps whatever it held before.
        this.signCounter = _signCounter;
        this.operation = "Auth";

        return this;
    }

    /**
     * Return the value of signCounter.
     * @return Returns the value of signCounter in raw.
     */
    public int getSignCounter() {
        return this.signCounter;
    }

    /**
     * Return the value of regCounter.<br>
     * For Reg operation only.
     *
     * @return Returns the value of regCounter in raw.
     */
    public int getRegCounter() {
        // regCounter is not part of the Auth layout.
        if (!this.operation.equals("Reg")) {
            throw new UnsupportedOperationException("The method is unsupported when the operation is 'Auth'");
        }
        return this.regCounter;
    }

    /**
     * Encode the value for Counters into TLV format.
     *
     * @return Returns byte array of Counters in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        this.validate();

        // Same order as decoding: signCounter then regCounter for Reg (8 bytes), or signCounter
        // alone for Auth (4 bytes).
        if (this.operation.equals("Reg")) {
            return TlvEncoder.newEncoder(tag)
                    .putUint32(this.signCounter)
                    .putUint32(this.regCounter)
                    .encode()
                    ;
        } else if (this.operation.equals("Auth")) {
            return TlvEncoder.newEncoder(tag)
                    .putUint32(this.signCounter)
                    .encode()
                    ;
        } else {
            throw new IllegalStateException("Unsupported operation(" + this.operation + ")");
        }
    }
}
