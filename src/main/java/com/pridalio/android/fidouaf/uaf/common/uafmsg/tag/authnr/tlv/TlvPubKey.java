/*
 * Wraps an encoded public key as the raw value of a single TLV under the tag sTag. The builder's
 * build() validates the new instance, while the byte constructor decodes an existing TLV without
 * validating. encode() writes the stored bytes back under the same tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * TLV wrapping the encoded user authentication public key.
 */
public final class TlvPubKey extends Tlv {

    public static final short sTag = 0x2E0C;

    /**
     * Stored as given, without copying, and getPubKey() returns that same array.
     */
    public final byte[] mPubKey;

    private TlvPubKey(Builder builder) {
        super(sTag);
        mPubKey = builder.mPubKey;
    }

    /**
     * Parses an encoded TLV with this tag. No validate() is run here, unlike build().
     */
    public TlvPubKey(byte[] data) {
        super(sTag);
        mPubKey = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static Builder newBuilder(byte[] pubKey) {
        return new Builder(pubKey);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putValue(mPubKey).encode();
    }

    public byte[] getPubKey() {
        return mPubKey;
    }

    @Override
    public String toString() {
        // Prints the key length only, e.g. "65 bytes", not its content.
        return "TlvPubKey" + " { " +
                "sTag = " + sTag +
                ", mPubKey = " + (mPubKey == null ? null : mPubKey.length + " bytes") +
                " }";
    }

    @Override
    public void validate() {
        // Only presence is enforced: an empty array passes. Unlike TlvAppId, no length rule is
        // applied.
        ConditionChecker.checkState(mPubKey != null, "pubKey is NULL");
    }

    public static final class Builder implements Message.MessageBuilder {
        public byte[] mPubKey;

        private Builder(byte[] pubKey) {
            mPubKey = pubKey;
        }

        @Override
        public TlvPubKey build() {
            TlvPubKey item = new TlvPubKey(this);
            item.validate();
            return item;
        }
    }
}
