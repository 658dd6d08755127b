/*
 * Wraps arbitrary transaction bytes under tag 0x2810. The whole value is decoded with getValue and
 * encoded back with putValue. validate checks only that the bytes are present, so any content of
 * any length passes.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import androidx.annotation.NonNull;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * TransactionContent TLV.
 */
public final class TlvTransactionContent extends Tlv {
    public static final short sTag = 0x2810;

    /**
     * Opaque bytes; nothing in this class inspects or limits their content.
     */
    @NonNull
    public final byte[] mTransactionContent;

    private TlvTransactionContent(Builder builder) {
        super(sTag);
        this.mTransactionContent = builder.mTransactionContent;
    }

    public TlvTransactionContent(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);
        // No validation on this path.
        this.mTransactionContent = dec.getValue();
    }

    /**
     * Create new builder instance setting mandatory fields.
     *
     * @param transactionContent Transaction data.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull byte[] transactionContent) {
        return new Builder(transactionContent);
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
        enc.putValue(this.mTransactionContent);
        return enc.encode();
    }

    @NonNull
    public byte[] getTransactionContent() {
        // Returns the stored array, so writes by the caller change this object.
        return this.mTransactionContent;
    }

    @Override
    public String toString() {
        // Concatenating a byte array yields Java's default array text (type and identity hash), so
        // the content itself does not appear in this output.
        return "TlvTransactionContent {" +
                " sTag = " + sTag +
                ", mTransactionContent = " + mTransactionContent +
                " }";
    }

    @Override
    public void validate() {
        // The only rule kept: the content must not be null.
        ConditionChecker.checkState(this.mTransactionContent != null,
                "transactionContent is NULL");
    }

    /**
     * Builder class of TlvTransactionContent object.
     */
    public static final class Builder implements Message.MessageBuilder {
        public byte[] mTransactionContent;

        private Builder(@NonNull byte[] transactionContent) {
            // Keeps the caller's reference without copying; a null argument is caught only when
            // build runs validate.
            this.mTransactionContent = transactionContent;
        }

        @NonNull
        @Override
        public TlvTransactionContent build() {
            TlvTransactionContent tlv = new TlvTransactionContent(this);
            tlv.validate();
            return tlv;
        }
    }
}
