/*
 * Builds, encodes and decodes a deregister response TLV with tag 0x3604. Its value is a status
 * code TLV followed by optional critical or normal extensions. Unlike most TLVs here, the decoding
 * constructor also calls validate(). validate() requires a status that
 * TlvValidator.isSuccessStatusCode accepts, so a non-success response throws instead of producing
 * an object.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvDeregisterResponse extends Tlv {

    public static final short sTag = (short) 0x3604;
    public final TlvStatusCode mTlvStatusCode;
    public List<TlvExtension> mTlvExtensionList;

    private TlvDeregisterResponse(TlvDeregisterResponseBuilder builder) {
        super(sTag);

        mTlvStatusCode = builder.mTlvStatusCode;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    public TlvDeregisterResponse(byte[] encodedTlv) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        // The status code must be the first nested element.
        mTlvStatusCode = new TlvStatusCode(tlvDecoder.getTlv());

        // extensions are only read on success; 15889 is critical, 15890 normal
        if (mTlvStatusCode.getValue() == 0 && (tlvDecoder.isTag((short) 15889)
                || tlvDecoder.isTag((short) 15890))) {
            // Extensions are collected only when the status value is 0 and an extension tag comes
            // next. The list is therefore null or non-empty.
            mTlvExtensionList = new ArrayList<>();
            // Elements are taken until the next tag is neither 15889 nor 15890. Each one is typed
            // by its own tag.
            while (tlvDecoder.isTag((short) 15889)
                    || tlvDecoder.isTag((short) 15890)) {
                if (tlvDecoder.isTag((short) 15889)) {
                    mTlvExtensionList.add(new TlvExtensionCritical(tlvDecoder.getTlv()));
                } else {
                    mTlvExtensionList.add(new TlvExtensionNormal(tlvDecoder.getTlv()));
                }
            }
        }

        // Decoding ends with full validation. A null or invalid status, a non-success status, or
        // an invalid extension throws out of the constructor.
        validate();
    }

    public static TlvDeregisterResponseBuilder newBuilder(TlvStatusCode tlvStatusCode) {
        return new TlvDeregisterResponseBuilder(tlvStatusCode);
    }

    @Override
    public byte[] encode() {
        TlvEncoder tlvEncoder = TlvEncoder.newEncoder(sTag);
        tlvEncoder.putValue(mTlvStatusCode.encode());

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                tlvEncoder.putValue(tlv.encode());
            }
        }

        return tlvEncoder.encode();
    }

    public List<TlvExtension> getTlvExtensionList() {
        return mTlvExtensionList == null ? null : mTlvExtensionList;
    }

    public TlvStatusCode getTlvStatusCode() {
        return mTlvStatusCode;
    }

    @Override
    public String toString() {
        return "TlvDeregisterResponse { " +
                "sTag = " + sTag +
                ", mTlvStatusCode = " + mTlvStatusCode +
                " mTlvExtensionList = " + mTlvExtensionList +
                " }";
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(mTlvStatusCode != null, "tlvStatusCode is NULL");
        mTlvStatusCode.validate();

        // The failure message shows the status value cast to int, so it prints as a number rather
        // than a char.
        ConditionChecker.checkState(TlvValidator.isSuccessStatusCode(mTlvStatusCode),
                "tlvStatusCode is NOT SUCCESS : " + (int) mTlvStatusCode.getValue());

        if (mTlvExtensionList != null) {
            for (TlvExtension tlvExtension : mTlvExtensionList) {
                ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
                tlvExtension.validate();
            }
        }

    }

    public static final class TlvDeregisterResponseBuilder implements Message.MessageBuilder {

        public List<TlvExtension> mTlvExtensionList;
        public TlvStatusCode mTlvStatusCode;

        private TlvDeregisterResponseBuilder(TlvStatusCode tlvStatusCode) {
            mTlvStatusCode = tlvStatusCode;
        }

        @Override
        public TlvDeregisterResponse build() {
            // The builder path reaches the private constructor, which does not validate, so
            // build() calls validate() itself.
            TlvDeregisterResponse newTlv = new TlvDeregisterResponse(this);
            newTlv.validate();
            return newTlv;
        }

        public TlvDeregisterResponseBuilder setTlvExtensionList(
                List<TlvExtension> tlvExtensionList) {
            if (tlvExtensionList != null) {
                // The list is copied into a new ArrayList. A null argument keeps whatever list was
                // set before.
                mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }
            return this;
        }
    }

}
