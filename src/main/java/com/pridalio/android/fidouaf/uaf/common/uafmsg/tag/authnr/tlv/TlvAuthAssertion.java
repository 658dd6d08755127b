package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * Holds signed data followed by its signature under tag 0x3e02.
 */
public final class TlvAuthAssertion extends Tlv {

    public static final short sTag = 0x3e02;

    public final TlvSignedData mTlvSignedData;
    public final TlvSignature  mTlvSignature;

    private TlvAuthAssertion(TlvAuthAssertionBuilder builder) {
        super(sTag);
        mTlvSignedData = builder.mTlvSignedData;
        mTlvSignature = builder.mTlvSignature;
    }

    /**
     * Decoding does not validate. Call validate() before trusting either part.
     */
    public TlvAuthAssertion(byte[] value) {
        super(sTag);

        final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, value);

        // The decoder reads children in sequence, so signed data must come before the signature.
        // encode() writes them in the same order, and swapping either side breaks the round trip.
        mTlvSignedData = new TlvSignedData(decoder.getTlv());
        mTlvSignature = new TlvSignature(decoder.getTlv());
    }

    public static TlvAuthAssertionBuilder newBuilder(TlvSignedData tlvSignedData,
                                                     TlvSignature tlvSignature) {
        return new TlvAuthAssertionBuilder(tlvSignedData, tlvSignature);
    }

    @Override public byte[] encode() {
        return TlvEncoder.newEncoder(sTag)
                .putValue(mTlvSignedData.encode())
                .putValue(mTlvSignature.encode())
                .encode();
    }

    public TlvSignature getTlvSignature() {
        return mTlvSignature;
    }

    public TlvSignedData getTlvSignedData() {
        return mTlvSignedData;
    }

    @Override public String toString() {
        return "TlvAuthAssertion { " +
                "sTag = " + sTag + ", " +
                "mTlvSignedData = " + mTlvSignedData + ", " +
                "mTlvSignature = " + mTlvSignature +
                " }";
    }

    /**
     * The signature is checked before the signed data. The order only decides which failure is
     * reported when both are bad.
     */
    @Override public void validate() {
        ConditionChecker.checkState(mTlvSignature != null, "tlvSignature is NULL");
        mTlvSignature.validate();

        ConditionChecker.checkState(mTlvSignedData != null, "tlvSignedData is NULL");
        mTlvSignedData.validate();
    }

    public final static class TlvAuthAssertionBuilder implements Message.MessageBuilder {

        public TlvSignedData mTlvSignedData;
        public TlvSignature  mTlvSignature;

        private TlvAuthAssertionBuilder(TlvSignedData tlvSignedData, TlvSignature tlvSignature) {
            mTlvSignedData = tlvSignedData;
            mTlvSignature = tlvSignature;
        }

        @Override public TlvAuthAssertion build() {
            // Validating here means a built assertion never has a null part or a part that fails
            // its own checks.
            final TlvAuthAssertion tlvAuthAssertion = new TlvAuthAssertion(this);
            tlvAuthAssertion.validate();

            return tlvAuthAssertion;
        }
    }
}
