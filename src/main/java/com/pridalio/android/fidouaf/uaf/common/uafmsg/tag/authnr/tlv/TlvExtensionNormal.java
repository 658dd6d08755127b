/*
 * Models a normal, non-critical extension element with the same layout as the critical one: an id
 * element, then a data element, nested under this class's own tag. The builder validates on build,
 * and the byte-array constructor decodes without validating. The tag alone separates this class
 * from TlvExtensionCritical, which is how the get-info command and response pick which class to
 * decode into.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvExtensionNormal extends TlvExtension {

    public final TlvExtensionData mTlvExtensionData;

    public final TlvExtensionId mTlvExtensionId;

    /**
     * This tag differs from TlvExtensionCritical.sTag. The get-info decoders fall back to this
     * class when the peeked tag is not the critical one.
     */
    public static final short sTag = (short) 0x3e12;

    private TlvExtensionNormal(final Builder builder) {
        super(sTag);
        mTlvExtensionId = builder.mTlvExtensionId;
        mTlvExtensionData = builder.mTlvExtensionData;
    }

    public static Builder newBuilder(final TlvExtensionId tlvExtensionId,
                                     final TlvExtensionData tlvExtensionData) {
        return new Builder(tlvExtensionId, tlvExtensionData);
    }

    public TlvExtensionNormal(final byte[] data) {
        super(sTag);

        // The order is fixed: the first nested element must be the id and the second the data,
        // matching what encode writes.
        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);
        mTlvExtensionId = new TlvExtensionId(decoder.getTlv());
        mTlvExtensionData = new TlvExtensionData(decoder.getTlv());
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mTlvExtensionId.encode());
        encoder.putValue(mTlvExtensionData.encode());

        return encoder.encode();
    }

    @Override
    public TlvExtensionData getTlvExtensionData() {
        return mTlvExtensionData;
    }

    @Override
    public TlvExtensionId getTlvExtensionId() {
        return mTlvExtensionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvVendorSpecificExtension");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(", mTlvExtensionId = ").append(mTlvExtensionId);
        sb.append(", mTlvExtensionData = ").append(mTlvExtensionData);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        // Only the id is mandatory. A null data element is skipped, and a present one must hold
        // non-null bytes.
        ConditionChecker.checkState(mTlvExtensionId != null, "tlvExtensionId is NULL");
        mTlvExtensionId.validate();

        if (mTlvExtensionData != null) {
            mTlvExtensionData.validate();
        }
    }

    public static final class Builder implements Message.MessageBuilder {

        public TlvExtensionId mTlvExtensionId;

        public TlvExtensionData mTlvExtensionData;

        private Builder(final TlvExtensionId tlvExtensionId,
                        final TlvExtensionData tlvExtensionData) {
            mTlvExtensionId = tlvExtensionId;
            mTlvExtensionData = tlvExtensionData;
        }

        @Override
        public TlvExtensionNormal build() {
            TlvExtensionNormal message = new TlvExtensionNormal(this);
            message.validate();
            return message;
        }

    }

}
