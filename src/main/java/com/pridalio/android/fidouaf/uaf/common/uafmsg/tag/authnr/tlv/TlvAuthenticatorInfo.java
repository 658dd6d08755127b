package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag 0x3811. Children appear in this fixed order: index, AAID, metadata, an optional TC display
 * content type, zero or more PNG characteristics, the scheme, one or more attestation types, and
 * zero or more supported extension ids. Both encode() and the decoding constructor depend on this
 * order.
 */
public final class TlvAuthenticatorInfo extends Tlv {

    public static final short sTag = 0x3811;

    public final TlvAuthenticatorIndex                    mTlvAuthenticatorIndex;
    public final TlvAaid                                  mTlvAaid;
    public final TlvAuthenticatorMetadata                 mTlvAuthenticatorMetadata;
    /**
     * The non-final fields are the optional elements. They may be null, and a null field is
     * skipped when encoding and validating.
     */
    public       TlvTcDisplayContentType                  mTlvTcDisplayContentType;
    public       List<TlvTcDisplayPngCharacteristics>     mTlvTcDisplayPngCharacteristicsList;
    public final TlvScheme                                mTlvScheme;
    public final List<TlvAttestationType>                 mTlvAttestationTypeList;
    public       List<TlvSupportedExtensionId>            mTlvSupportedExtensionIdList;

    private TlvAuthenticatorInfo(TlvAuthenticatorInfoBuilder builder) {
        super(sTag);

        mTlvAuthenticatorIndex = builder.mTlvAuthenticatorIndex;
        mTlvAaid = builder.mTlvAaid;
        mTlvAuthenticatorMetadata = builder.mTlvAuthenticatorMetadata;
        mTlvTcDisplayContentType = builder.mTlvTcDisplayContentType;
        mTlvTcDisplayPngCharacteristicsList = builder.mTlvTcDisplayPngCharacteristicsList;
        mTlvScheme = builder.mTlvScheme;
        mTlvAttestationTypeList = builder.mTlvAttestationTypeList;
        // Lists are stored by reference. The attestation list is the builder's own copy, but the
        // optional lists are whatever the caller passed to the setters.
        mTlvSupportedExtensionIdList = builder.mTlvSupportedExtensionIdList;
    }

    public TlvAuthenticatorInfo(byte[] value) {
        super(sTag);

        // Required children are read unconditionally, so if one is missing or out of order, the
        // child decoder fails on the wrong tag.
        final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, value);

        mTlvAuthenticatorIndex = new TlvAuthenticatorIndex(decoder.getTlv());
        mTlvAaid = new TlvAaid(decoder.getTlv());
        mTlvAuthenticatorMetadata = new TlvAuthenticatorMetadata(decoder.getTlv());
        // 0x280c: TC display content type tag
        if (decoder.isTag((short) 0x280c)) {
            mTlvTcDisplayContentType = new TlvTcDisplayContentType(decoder.getTlv());
        }
        // 0x280b: TC display PNG characteristics tag
        if (decoder.isTag((short) 0x280b)) {
            // The list is created only when at least one element is present. An absent group stays
            // null and is never an empty list.
            mTlvTcDisplayPngCharacteristicsList = new ArrayList<>();
            while (decoder.isTag((short) 0x280b)) {
                final TlvTcDisplayPngCharacteristics tlvTcDisplayPngCharacteristics =
                        new TlvTcDisplayPngCharacteristics(decoder.getTlv());
                mTlvTcDisplayPngCharacteristicsList.add(tlvTcDisplayPngCharacteristics);
            }
        }
        mTlvScheme = new TlvScheme(decoder.getTlv());
        mTlvAttestationTypeList = new ArrayList<>();
        // The first attestation type is read without a tag check because at least one is required.
        // Further ones are consumed while the next tag matches.
        mTlvAttestationTypeList.add(new TlvAttestationType(decoder.getTlv()));
        while (decoder.isTag(TlvAttestationType.sTag)) {
            mTlvAttestationTypeList.add(new TlvAttestationType(decoder.getTlv()));
        }
        // 0x2812: supported extension id tag
        if (decoder.isTag((short) 0x2812)) {
            // As with the PNG list, the extension list stays null when no 0x2812 element follows.
            mTlvSupportedExtensionIdList = new ArrayList<>();
            while (decoder.isTag((short) 0x2812)) {
                final TlvSupportedExtensionId tlvSupportedExtensionId =
                        new TlvSupportedExtensionId(decoder.getTlv());
                mTlvSupportedExtensionIdList.add(tlvSupportedExtensionId);
            }
        }
    }

    public static TlvAuthenticatorInfoBuilder newBuilder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                                                         TlvAaid tlvAaid,
                                                         TlvAuthenticatorMetadata tlvAuthenticatorMetadata,
                                                         TlvScheme tlvScheme,
                                                         List<TlvAttestationType> tlvAttestationTypeList) {
        return new TlvAuthenticatorInfoBuilder(tlvAuthenticatorIndex, tlvAaid,
                tlvAuthenticatorMetadata, tlvScheme, tlvAttestationTypeList);
    }

    /**
     * The write order must match the read order in the decoding constructor. A null optional
     * element or an empty list writes nothing.
     */
    @Override public byte[] encode() {
        final TlvEncoder encoder = TlvEncoder.newEncoder(sTag)
                .putValue(mTlvAuthenticatorIndex.encode())
                .putValue(mTlvAaid.encode())
                .putValue(mTlvAuthenticatorMetadata.encode());
        if (mTlvTcDisplayContentType != null) {
            encoder.putValue(mTlvTcDisplayContentType.encode());
        }
        if (mTlvTcDisplayPngCharacteristicsList != null) {
            for (TlvTcDisplayPngCharacteristics tlvTcDisplayPngCharacteristics : mTlvTcDisplayPngCharacteristicsList) {
                encoder.putValue(tlvTcDisplayPngCharacteristics.encode());
            }
        }
        encoder.putValue(mTlvScheme.encode());
        // validate() rejects a null attestation list but not an empty one. An empty list writes no
        // attestation type, while decoding requires at least one.
        for (TlvAttestationType tlvAttestationType : mTlvAttestationTypeList) {
            encoder.putValue(tlvAttestationType.encode());
        }
        if (mTlvSupportedExtensionIdList != null) {
            for (TlvSupportedExtensionId tlvSupportedExtensionId : mTlvSupportedExtensionIdList) {
                encoder.putValue(tlvSupportedExtensionId.encode());
            }
        }

        return encoder.encode();
    }

    /**
     * Returns null instead of an empty list when there are no attestation types. Instances decoded
     * from bytes always hold at least one.
     */
    public List<Short> getAttestationTypeList() {
        final List<Short> attestationType;
        if (mTlvAttestationTypeList.size() > 0) {
            attestationType = new ArrayList<>();
            for (TlvAttestationType tlvAttestationType : mTlvAttestationTypeList) {
                attestationType.add(tlvAttestationType.getAttestationType());
            }
        } else {
            attestationType = null;
        }

        return attestationType;
    }

    public TlvAaid getTlvAaid() {
        return mTlvAaid;
    }

    public List<TlvAttestationType> getTlvAttestationTypeList() {
        return mTlvAttestationTypeList;
    }

    public TlvAuthenticatorIndex getTlvAuthenticatorIndex() {
        return mTlvAuthenticatorIndex;
    }

    public TlvAuthenticatorMetadata getTlvAuthenticatorMetadata() {
        return mTlvAuthenticatorMetadata;
    }

    public TlvScheme getTlvScheme() {
        return mTlvScheme;
    }

    public List<TlvSupportedExtensionId> getTlvSupportedExtensionIdList() {
        return mTlvSupportedExtensionIdList;
    }

    public TlvTcDisplayContentType getTlvTcDisplayContentType() {
        return mTlvTcDisplayContentType;
    }

    public List<TlvTcDisplayPngCharacteristics> getTlvTcDisplayPngCharacteristicsList() {
        return mTlvTcDisplayPngCharacteristicsList;
    }

    @Override public String toString() {
        return "TlvAuthenticatorInfo { " +
                "sTag = " + sTag + ", " +
                "mTlvAuthenticatorIndex = " + mTlvAuthenticatorIndex + ", " +
                "mTlvAaid = " + mTlvAaid + ", " +
                "mTlvAuthenticatorMetadata = " + mTlvAuthenticatorMetadata + ", " +
                "mTlvTcDisplayContentType = " + mTlvTcDisplayContentType + ", " +
                "mTlvTcDisplayPngCharacteristicsList = " + mTlvTcDisplayPngCharacteristicsList + ", " +
                "mTlvScheme = " + mTlvScheme + ", " +
                "mTlvAttestationTypeList = " + mTlvAttestationTypeList + ", " +
                "mTlvSupportedExtensionIdList = " + mTlvSupportedExtensionIdList +
                " }";
    }

    @Override public void validate() {
        ConditionChecker.checkState(mTlvAuthenticatorIndex != null, "tlvAuthenticatorIndex is NULL");
        mTlvAuthenticatorIndex.validate();

        ConditionChecker.checkState(mTlvAaid != null, "tlvAaid is NULL");
        mTlvAaid.validate();

        ConditionChecker.checkState(mTlvAuthenticatorMetadata != null, "tlvAuthenticatorMetadata is NULL");
        mTlvAuthenticatorMetadata.validate();

        if (mTlvTcDisplayContentType != null) {
            mTlvTcDisplayContentType.validate();
        }

        if (mTlvTcDisplayPngCharacteristicsList != null) {
            for (TlvTcDisplayPngCharacteristics tlvTcDisplayPngCharacteristics : mTlvTcDisplayPngCharacteristicsList) {
                tlvTcDisplayPngCharacteristics.validate();
            }
        }

        ConditionChecker.checkState(mTlvScheme != null, "tlvScheme is NULL");
        mTlvScheme.validate();

        // Each attestation type must be non-null and have a value accepted by TlvValidator.
        ConditionChecker.checkState(mTlvAttestationTypeList != null, "tlvAttestationTypeList is NULL");
        for (TlvAttestationType tlvAttestationType : mTlvAttestationTypeList) {
            ConditionChecker.checkState(tlvAttestationType != null, "tlvAttestationType is NULL");
            tlvAttestationType.validate();
        }

        if (mTlvSupportedExtensionIdList != null) {
            for (TlvSupportedExtensionId tlvSupportedExtensionId : mTlvSupportedExtensionIdList) {
                ConditionChecker.checkState(tlvSupportedExtensionId != null, "tlvSupportedExtensionId is NULL");
                tlvSupportedExtensionId.validate();
            }
        }
    }

    public final static class TlvAuthenticatorInfoBuilder implements Message.MessageBuilder {

        public TlvAuthenticatorIndex                    mTlvAuthenticatorIndex;
        public TlvAaid                                  mTlvAaid;
        public TlvAuthenticatorMetadata                 mTlvAuthenticatorMetadata;
        public TlvTcDisplayContentType                  mTlvTcDisplayContentType;
        public List<TlvTcDisplayPngCharacteristics>     mTlvTcDisplayPngCharacteristicsList;
        public TlvScheme                                mTlvScheme;
        public List<TlvAttestationType>                 mTlvAttestationTypeList;
        public List<TlvSupportedExtensionId>            mTlvSupportedExtensionIdList;

        private TlvAuthenticatorInfoBuilder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                                            TlvAaid tlvAaid,
                                            TlvAuthenticatorMetadata tlvAuthenticatorMetadata,
                                            TlvScheme tlvScheme,
                                            List<TlvAttestationType> tlvAttestationTypeList) {
            mTlvAuthenticatorIndex = tlvAuthenticatorIndex;
            mTlvAaid = tlvAaid;
            mTlvAuthenticatorMetadata = tlvAuthenticatorMetadata;
            mTlvScheme = tlvScheme;
            // The attestation list is copied, so later changes to the caller's list do not reach
            // the built object. A null list stays null and is rejected by validate() in build().
            if (tlvAttestationTypeList != null) {
                mTlvAttestationTypeList = new ArrayList<>(tlvAttestationTypeList);
            }
        }

        @Override public TlvAuthenticatorInfo build() {
            // Only this path validates. The byte-array constructor leaves validation to the
            // caller.
            final TlvAuthenticatorInfo tlvAuthenticatorInfo = new TlvAuthenticatorInfo(this);
            tlvAuthenticatorInfo.validate();

            return tlvAuthenticatorInfo;
        }

        /**
         * The optional setters store the list or value as given, without copying, and return the
         * builder for chaining.
         */
        public TlvAuthenticatorInfoBuilder setTlvSupportedExtensionIdList(List<TlvSupportedExtensionId> tlvSupportedExtensionIdList) {
            mTlvSupportedExtensionIdList = tlvSupportedExtensionIdList;

            return this;
        }

        public TlvAuthenticatorInfoBuilder setTlvTcDisplayContentType(TlvTcDisplayContentType tlvTcDisplayContentType) {
            mTlvTcDisplayContentType = tlvTcDisplayContentType;

            return this;
        }

        public TlvAuthenticatorInfoBuilder setTlvTcDisplayPngCharacteristicsList(List<TlvTcDisplayPngCharacteristics> tlvTcDisplayPngCharacteristicsList) {
            mTlvTcDisplayPngCharacteristicsList = tlvTcDisplayPngCharacteristicsList;

            return this;
        }
    }
}
