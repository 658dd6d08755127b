/*
 * Models a critical extension element: one tagged container that holds an extension id element
 * followed by an extension data element. Instances come from the builder, which validates on
 * build, or from the byte-array constructor, which decodes the nested elements in a fixed order
 * and does not validate. encode writes the id and then the data inside this element's tag, in the
 * order the decoding constructor reads them, so a round trip keeps both parts.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvExtensionCritical extends TlvExtension {

    public final TlvExtensionData mTlvExtensionData;

    public final TlvExtensionId mTlvExtensionId;

    /**
     * This is the outer tag that encode writes and the decoding constructor expects.
     * TlvGetInfoCommand and TlvGetInfoResponse peek for it to choose this class over
     * TlvExtensionNormal.
     */
    public static final short sTag = (short) 0x3e11;

    private TlvExtensionCritical(final Builder builder) {
        super(sTag);
        mTlvExtensionId = builder.mTlvExtensionId;
        mTlvExtensionData = builder.mTlvExtensionData;
    }

    public static Builder newBuilder(final TlvExtensionId tlvExtensionId,
                                     final TlvExtensionData tlvExtensionData) {
        return new Builder(tlvExtensionId, tlvExtensionData);
    }

    public TlvExtensionCritical(final byte[] data) {
        super(sTag);

        // The id is read before the data because nested elements are taken in order. Swapping
        // these lines would hand the data element to TlvExtensionId.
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
        // The id is required and validated deeply, while data may be null and is validated only
        // when present.
        ConditionChecker.checkState(mTlvExtensionId != null, "tlvExtensionId is NULL");
        mTlvExtensionId.validate();

        if (mTlvExtensionData != null) {
            mTlvExtensionData.validate();
        }
    }

    public static final class Builder implements Message.MessageBuilder {

        public TlvExtensionId mTlvExtensionId;

        public TlvExtensionData mTlvExtensionData;

        private Builder(TlvExtensionId tlvExtensionId, TlvExtensionData tlvExtensionData) {
            mTlvExtensionId = tlvExtensionId;
            mTlvExtensionData = tlvExtensionData;
        }

        @Override
        public TlvExtensionCritical build() {
            TlvExtensionCritical message = new TlvExtensionCritical(this);
            message.validate();
            return message;
        }

    }

}
