/*
 * Wraps the raw payload bytes of an extension as a single tagged element whose value is the byte
 * array itself. Building validates that bytes are present, while the decoding constructor keeps
 * the decoded value without checks. TlvExtensionCritical and TlvExtensionNormal each nest one of
 * these after their id element.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvExtensionData extends Tlv {

    public final byte[] mData;

    public static final short sTag = (short) 0x2e14;

    private TlvExtensionData(final Builder builder) {
        super(sTag);
        mData = builder.mData;
    }

    public TlvExtensionData(final byte[] data) {
        super(sTag);

        // The decoder gets the expected tag together with the full element bytes, and only the
        // value part is stored, so encode puts the same tag back around it.
        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);
        mData = decoder.getValue();
    }

    public static Builder newBuilder(final byte[] data) {
        return new Builder(data);
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mData);

        return encoder.encode();
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it show up in later
     * encodes.
     */
    public byte[] getData() {
        return mData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvCounters");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(", mData = ").append(mData);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        // Only null is rejected here; an empty array passes.
        ConditionChecker.checkState(mData != null, "data is NULL");
    }

    public static final class Builder implements Message.MessageBuilder {

        public byte[] mData;

        private Builder(final byte[] data) {
            mData = data;
        }

        @Override
        public TlvExtensionData build() {
            TlvExtensionData message = new TlvExtensionData(this);
            message.validate();
            return message;
        }

    }

}
