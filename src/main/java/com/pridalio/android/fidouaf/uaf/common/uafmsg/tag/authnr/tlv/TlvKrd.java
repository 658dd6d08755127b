/*
 * Builds, parses and validates the key registration data TLV. Its value is the concatenated
 * encodings of six required child TLVs followed by any extension TLVs. The builder takes the six
 * children up front and optionally a list of extensions, and build() validates the whole tree. The
 * byte constructor reads the children back in the same order without validating. encode() asks
 * each child to encode itself and appends the results under sTag, so the byte layout follows the
 * order of the putValue calls.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Key registration data TLV (KRD). Children in this fixed order: AAID, assertion info, final
 * challenge hash, key ID, counters, public key, then optional extensions.
 */
public final class TlvKrd extends Tlv {

    public static final short sTag = 0x3E03;

    public final TlvAaid mTlvAaid;
    public final TlvAssertionInfoRegister mTlvAssertionInfo;
    public final TlvFinalChallenge mTlvFinalChallenge;
    public final TlvKeyId mTlvKeyId;
    public final TlvCountersRegister mTlvCounters;
    public final TlvPubKey mTlvPubKey;
    /**
     * Not final and may be null; null means no extensions, and both encode() and validate() skip
     * it in that case.
     */
    public List<TlvExtension> mTlvExtensionList;

    private TlvKrd(Builder builder) {
        super(sTag);
        mTlvAaid = builder.mTlvAaid;
        mTlvAssertionInfo = builder.mTlvAssertionInfo;
        mTlvFinalChallenge = builder.mTlvFinalChallenge;
        mTlvKeyId = builder.mTlvKeyId;
        mTlvCounters = builder.mTlvCounters;
        mTlvPubKey = builder.mTlvPubKey;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    /**
     * Reads the children in the order encode() writes them. No validate() is run here.
     */
    public TlvKrd(byte[] data) {
        super(sTag);
        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);

        // These six reads follow the order of the putValue calls in encode(), so a change to one
        // order has to be made in the other.
        mTlvAaid = new TlvAaid(decoder.getTlv());
        mTlvAssertionInfo = new TlvAssertionInfoRegister(decoder.getTlv());
        mTlvFinalChallenge = new TlvFinalChallenge(decoder.getTlv());
        mTlvKeyId = new TlvKeyId(decoder.getTlv());
        mTlvCounters = new TlvCountersRegister(decoder.getTlv());
        mTlvPubKey = new TlvPubKey(decoder.getTlv());

        // 15889: critical extension, 15890: normal extension
        if (decoder.isTag((short) 15889) || decoder.isTag((short) 15890)) {
            mTlvExtensionList = new ArrayList<>();
            // Extensions are consumed while the next tag is one of the two extension tags, and
            // each is wrapped as critical or normal according to its tag; any other tag ends the
            // loop.
            while (decoder.isTag((short) 15889) || decoder.isTag((short) 15890)) {
                if (decoder.isTag((short) 15889)) {
                    mTlvExtensionList.add(new TlvExtensionCritical(decoder.getTlv()));
                } else {
                    mTlvExtensionList.add(new TlvExtensionNormal(decoder.getTlv()));
                }
            }
        }
    }

    public static Builder newBuilder(TlvAaid tlvAaid,
                                     TlvAssertionInfoRegister tlvAssertionInfo,
                                     TlvFinalChallenge tlvFinalChallenge,
                                     TlvKeyId tlvKeyId,
                                     TlvCountersRegister tlvCounters,
                                     TlvPubKey tlvPubKey) {
        return new Builder(tlvAaid, tlvAssertionInfo, tlvFinalChallenge, tlvKeyId, tlvCounters, tlvPubKey);
    }

    @Override
    public byte[] encode() {
        // Each child is encoded separately, so its own tag and length header end up inside this
        // TLV's value. A null required child would throw NullPointerException here, which build()
        // prevents by validating first.
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mTlvAaid.encode());
        encoder.putValue(mTlvAssertionInfo.encode());
        encoder.putValue(mTlvFinalChallenge.encode());
        encoder.putValue(mTlvKeyId.encode());
        encoder.putValue(mTlvCounters.encode());
        encoder.putValue(mTlvPubKey.encode());

        // Extensions follow the six required children in list order, which is where the byte
        // constructor looks for them after the public key.
        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                encoder.putValue(tlv.encode());
            }
        }
        return encoder.encode();
    }

    public TlvAaid getTlvAaid() {
        return mTlvAaid;
    }

    public TlvAssertionInfoRegister getTlvAssertionInfo() {
        return mTlvAssertionInfo;
    }

    public TlvFinalChallenge getTlvFinalChallenge() {
        return mTlvFinalChallenge;
    }

    public TlvKeyId getTlvKeyId() {
        return mTlvKeyId;
    }

    public TlvCountersRegister getTlvCounters() {
        return mTlvCounters;
    }

    public TlvPubKey getTlvPubKey() {
        return mTlvPubKey;
    }

    public List<TlvExtension> getTlvExtensionList() {
        return mTlvExtensionList;
    }

    @Override
    public String toString() {
        return "TlvKrd {"
                + " sTag = " + sTag
                + ", mTlvAaid = " + mTlvAaid
                + ", mTlvAssertionInfo = " + mTlvAssertionInfo
                + ", mTlvFinalChallenge = " + mTlvFinalChallenge
                + ", mTlvKeyId = " + mTlvKeyId
                + ", mTlvCounters = " + mTlvCounters
                + ", mTlvPubKey = " + mTlvPubKey
                + ", mTlvExtensionList = " + mTlvExtensionList
                + " }";
    }

    @Override
    public void validate() {
        // Children are checked in encode order, each for null before its own validate(), so the
        // first missing or invalid child stops validation with that child's error.
        ConditionChecker.checkState(mTlvAaid != null, "tlvAaid is NULL");
        mTlvAaid.validate();

        ConditionChecker.checkState(mTlvAssertionInfo != null, "tlvAssertionInfo is NULL");
        mTlvAssertionInfo.validate();

        ConditionChecker.checkState(mTlvFinalChallenge != null, "tlvFinalChallenge is NULL");
        mTlvFinalChallenge.validate();

        ConditionChecker.checkState(mTlvKeyId != null, "tlvKeyId is NULL");
        mTlvKeyId.validate();

        ConditionChecker.checkState(mTlvCounters != null, "tlvCounters is NULL");
        mTlvCounters.validate();

        ConditionChecker.checkState(mTlvPubKey != null, "tlvPubKey is NULL");
        mTlvPubKey.validate();

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                // A null entry inside a non-null list is rejected before validate() would be
                // called on it.
                ConditionChecker.checkState(tlv != null, "tlvExtension is NULL");
                tlv.validate();
            }
        }
    }

    public static final class Builder implements Message.MessageBuilder {

        public TlvAaid mTlvAaid;
        public TlvAssertionInfoRegister mTlvAssertionInfo;
        public TlvFinalChallenge mTlvFinalChallenge;
        public TlvKeyId mTlvKeyId;
        public TlvCountersRegister mTlvCounters;
        public TlvPubKey mTlvPubKey;
        public List<TlvExtension> mTlvExtensionList;

        private Builder(TlvAaid tlvAaid,
                        TlvAssertionInfoRegister tlvAssertionInfo,
                        TlvFinalChallenge tlvFinalChallenge,
                        TlvKeyId tlvKeyId,
                        TlvCountersRegister tlvCounters,
                        TlvPubKey tlvPubKey) {
            mTlvAaid = tlvAaid;
            mTlvAssertionInfo = tlvAssertionInfo;
            mTlvFinalChallenge = tlvFinalChallenge;
            mTlvKeyId = tlvKeyId;
            mTlvCounters = tlvCounters;
            mTlvPubKey = tlvPubKey;
        }

        @Override
        public TlvKrd build() {
            // Validation runs on the finished instance, so an invalid set of children throws from
            // build() instead of yielding an object.
            TlvKrd tlvKrd = new TlvKrd(this);
            tlvKrd.validate();
            return tlvKrd;
        }

        public Builder setTlvExtensionList(List<TlvExtension> tlvExtensionList) {
            // The list is copied, so later changes to the caller's list do not reach the KRD.
            // Passing null leaves any list already set in place.
            if (tlvExtensionList != null) {
                mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }
            return this;
        }
    }
}
