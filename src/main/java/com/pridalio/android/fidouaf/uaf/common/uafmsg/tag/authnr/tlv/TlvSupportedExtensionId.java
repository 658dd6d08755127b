/*
 * Holds an extension identifier as raw bytes under tag 0x2812. The bytes are decoded with getValue
 * and encoded unchanged with putValue. Builder.build checks that they are present and pass
 * TlvValidator.isValidExtensionIdCharset; the decoding constructor skips that check.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import androidx.annotation.NonNull;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.Charsets;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * SupportedExtensionID TLV.
 */
public final class TlvSupportedExtensionId extends Tlv {
    public static final short sTag = 0x2812;

    /**
     * Kept as bytes rather than a String, so encode writes exactly the bytes that were decoded or
     * given to the builder.
     */
    @NonNull
    public final byte[] mSupportedExtensionId;

    private TlvSupportedExtensionId(Builder builder) {
        super(sTag);
        this.mSupportedExtensionId = builder.mSupportedExtensionId;
    }

    public TlvSupportedExtensionId(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);
        // Takes the whole TLV value as the identifier, with no charset check on this path.
        this.mSupportedExtensionId = dec.getValue();
    }

    /**
     * Create new builder instance setting mandatory fields.
     *
     * @param supportedExtensionId Extension identifier.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull byte[] supportedExtensionId) {
        return new Builder(supportedExtensionId);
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
        enc.putValue(this.mSupportedExtensionId);
        return enc.encode();
    }

    @NonNull
    public byte[] getSupportedExtensionId() {
        // Returns the stored array itself, not a copy, so writes by the caller change this object.
        return this.mSupportedExtensionId;
    }

    @Override
    public String toString() {
        // Decodes the bytes as UTF-8 for display only; sequences that are not valid UTF-8 show up
        // as replacement characters.
        return "TlvSupportedExtensionId {" +
                " sTag = " + sTag +
                ", mSupportedExtensionId = " + new String(mSupportedExtensionId, Charsets.UTF_8) +
                " }";
    }

    @Override
    public void validate() {
        // The null check comes first because the charset check then reads the array.
        ConditionChecker.checkState(this.mSupportedExtensionId != null,
                "supportedExtensionId is NULL");
        ConditionChecker.checkState(
                TlvValidator.isValidExtensionIdCharset(this.mSupportedExtensionId),
                "supportedExtensionId is INVALID charset");
    }

    /**
     * Builder class of TlvSupportedExtensionId object.
     */
    public static final class Builder implements Message.MessageBuilder {
        /**
         * Stores the reference as given, without copying; a null passed to newBuilder is caught
         * only when build calls validate.
         */
        public byte[] mSupportedExtensionId;

        private Builder(@NonNull byte[] supportedExtensionId) {
            this.mSupportedExtensionId = supportedExtensionId;
        }

        @NonNull
        @Override
        public TlvSupportedExtensionId build() {
            TlvSupportedExtensionId tlv = new TlvSupportedExtensionId(this);
            tlv.validate();
            return tlv;
        }
    }
}
