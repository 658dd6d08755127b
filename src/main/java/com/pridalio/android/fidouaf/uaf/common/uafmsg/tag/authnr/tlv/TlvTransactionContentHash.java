/*
 * Models one tag-length-value item whose value is a transaction content hash held as raw bytes. An
 * instance comes either from the builder, whose build runs validate before returning, or from
 * decoding a byte array with TlvDecoder under the fixed tag. encode writes the tag plus the hash
 * as value, or the tag alone when the hash is null. The hash is optional: validate accepts null or
 * empty and checks only the length of a non-empty hash.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvTransactionContentHash extends Tlv {

    /**
     * Fixed tag passed to the base class and used for both decoding and encoding.
     */
    public static final short sTag = 11792;

    public final byte[] mTcHash;


    private TlvTransactionContentHash(TlvTransactionContentHashBuilder builder) {
        super(sTag);
        mTcHash = builder.mTcHash;
    }

    public TlvTransactionContentHash(byte[] data) {
        super(sTag);
        // Decoding does not call validate, so a decoded hash of any length is kept until validate
        // is called.
        mTcHash = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static TlvTransactionContentHashBuilder newBuilder() {
        return new TlvTransactionContentHashBuilder();
    }

    @Override
    public byte[] encode() {
        // A null hash skips putValue entirely; an empty array still goes through putValue.
        if (mTcHash != null)
            return TlvEncoder.newEncoder(sTag).putValue(mTcHash).encode();
        else
            return TlvEncoder.newEncoder(sTag).encode();
    }

    public byte[] getTcHash() {
        return mTcHash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append((Object) null).append(" }").toString();
    }

    @Override
    public void validate() {
        // Null and zero-length hashes both skip the length check, so an absent hash is always
        // valid.
        if (mTcHash != null && mTcHash.length > 0) {
            ConditionChecker.checkState(TlvValidator.isValidTcHashLength(mTcHash), "tcHash is INVALID length : " + mTcHash.length);
        }
    }

    public final static class TlvTransactionContentHashBuilder implements Message.MessageBuilder {
        public byte[] mTcHash;


        @Override
        public TlvTransactionContentHash build() {
            TlvTransactionContentHash item = new TlvTransactionContentHash(this);
            // Validating inside build means every builder-made instance has passed the length
            // check before a caller sees it.
            item.validate();

            return item;
        }

        public TlvTransactionContentHashBuilder setTcHash(byte[] tcHash) {
            this.mTcHash = tcHash;
            return this;
        }
    }
}
