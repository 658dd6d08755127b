/*
 * Wraps a single 16-bit status code in a TLV under tag 0x2808. The byte-array constructor reads it
 * with getUint16, encode writes it back with putUint16, and Builder.build runs validate, which
 * accepts only codes that TlvValidator.isValidStatusCode approves.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import androidx.annotation.NonNull;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * StatusCode TLV.
 */
public final class TlvStatusCode extends Tlv {
    public static final short sTag = 0x2808;

    /**
     * Boxed so validate can test it for null; the code is held as a signed Java short.
     */
    @NonNull
    public final Short mValue;

    private TlvStatusCode(Builder builder) {
        super(sTag);
        this.mValue = builder.mValue;
    }

    /**
     * Reads exactly one uint16 from the value and does not run validate.
     */
    public TlvStatusCode(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);
        this.mValue = dec.getUint16();
    }

    /**
     * Create new builder instance setting mandatory fields.
     *
     * @param statusCode Authentication status code.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(short statusCode) {
        return new Builder(statusCode);
    }

    /**
     * Encode this object to byte array, TLV format.
     *
     * @return TLV value in byte array.
     */
    @NonNull
    @Override
    public byte[] encode() {
        final TlvEncoder enc = TlvEncoder.newEncoder(sTag);
        enc.putUint16(this.mValue);
        return enc.encode();
    }

    /**
     * Get TLV status code value.
     *
     * @return TLV status code value.
     */
    public short getValue() {
        // Returns the signed short. Callers who need the unsigned range 0 to 65535 must mask it
        // with 0xFFFF; for example, -1 becomes 65535.
        return this.mValue;
    }

    @Override
    public String toString() {
        return "TlvStatusCode {" +
                " sTag = " + sTag +
                ", mValue = " + mValue +
                " }";
    }

    /**
     * The null check runs first, so isValidStatusCode never receives a null value.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(this.mValue != null,
                "statusCode is NULL");
        ConditionChecker.checkState(TlvValidator.isValidStatusCode(this.mValue),
                "statusCode is INVALID");
    }

    /**
     * Builder class of TlvStatusCode object.
     */
    public static final class Builder implements Message.MessageBuilder {
        @NonNull
        public Short mValue;

        /**
         * The primitive argument is autoboxed, so mValue starts non-null; the null check in
         * validate matters only if the public field is later reassigned.
         */
        private Builder(short statusCode) {
            this.mValue = statusCode;
        }

        @NonNull
        @Override
        public TlvStatusCode build() {
            TlvStatusCode tlv = new TlvStatusCode(this);
            tlv.validate();
            return tlv;
        }
    }
}
