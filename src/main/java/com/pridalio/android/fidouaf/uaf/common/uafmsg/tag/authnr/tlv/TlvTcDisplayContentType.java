/*
 * Carries a content-type value as raw bytes under tag 0x280C. Decoding reads the whole value with
 * getValue, and encoding writes it back with putValue. Builder.build checks it with
 * TlvValidator.isValidContentType before returning it.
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
 * TCDisplayContentType TLV.
 */
public final class TlvTcDisplayContentType extends Tlv {
    public static final short sTag = 0x280C;

    /**
     * Raw bytes with no charset applied, so encode reproduces the input exactly.
     */
    @NonNull
    public final byte[] mContentType;

    private TlvTcDisplayContentType(Builder builder) {
        super(sTag);
        this.mContentType = builder.mContentType;
    }

    public TlvTcDisplayContentType(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);
        // No validation on this path; a decoded value is checked only if a caller runs validate.
        this.mContentType = dec.getValue();
    }

    /**
     * Create new builder instance setting mandatory fields.
     *
     * @param contentType Content type.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull byte[] contentType) {
        return new Builder(contentType);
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
        enc.putValue(this.mContentType);
        return enc.encode();
    }

    @NonNull
    public byte[] getContentType() {
        // Returns the stored array, not a copy.
        return this.mContentType;
    }

    @Override
    public String toString() {
        // Uses new String(bytes), which applies the platform default charset, unlike the explicit
        // UTF-8 used in TlvSupportedExtensionId.toString.
        return "TlvTcDisplayContentType {" +
                " sTag = " + sTag +
                ", mContentType = " + new String(mContentType) +
                " }";
    }

    @Override
    public void validate() {
        // Null is ruled out first because isValidContentType receives the array.
        ConditionChecker.checkState(mContentType != null,
                "contentType is NULL");
        ConditionChecker.checkState(TlvValidator.isValidContentType(this.mContentType),
                "contentType is INVALID");
    }

    /**
     * Builder class of TlvTcDisplayContentType object.
     */
    public static final class Builder implements Message.MessageBuilder {
        @NonNull
        public byte[] mContentType;

        /**
         * Keeps the caller's array reference, so later writes to that array also change the built
         * object.
         */
        private Builder(@NonNull byte[] contentType) {
            this.mContentType = contentType;
        }

        @NonNull
        @Override
        public TlvTcDisplayContentType build() {
            TlvTcDisplayContentType tlv = new TlvTcDisplayContentType(this);
            tlv.validate();
            return tlv;
        }
    }
}
