/*
 * Represents a get-info response, nested in this order under one tag: a status code, an API
 * version, zero or more authenticator info elements, and optional extensions. The decoding
 * constructor reads them in that order, reads past the status only when its value is zero, and
 * then calls validate, so decoding either yields a success status, a version and a non-null info
 * list, or fails. The builder copies both lists and validates on build. encode writes the fields
 * in the same order the decoder reads them.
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

public final class TlvGetInfoResponse extends Tlv {

    public final TlvStatusCode mTlvStatusCode;

    public TlvApiVersion mTlvApiVersion;

    public List<TlvAuthenticatorInfo> mTlvAuthenticatorInfoList;

    public List<TlvExtension> mTlvExtensionList;

    public static final short sTag = (short) 0x3601;

    private TlvGetInfoResponse(final Builder builder) {
        super(sTag);
        mTlvStatusCode = builder.mTlvStatusCode;
        mTlvApiVersion = builder.mTlvApiVersion;
        mTlvAuthenticatorInfoList = builder.mTlvAuthenticatorInfoList;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    public static Builder newBuilder(final TlvStatusCode tlvStatusCode,
                                     final TlvApiVersion tlvApiVersion,
                                     final List<TlvAuthenticatorInfo> tlvAuthenticatorInfoList) {
        return new Builder(tlvStatusCode, tlvApiVersion, tlvAuthenticatorInfoList);
    }

    public TlvGetInfoResponse(final byte[] data) {
        super(sTag);

        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);

        mTlvStatusCode = new TlvStatusCode(decoder.getTlv());

        // The body is read only for a zero status value. For any other value, the version and
        // lists stay null and the validate call at the end rejects the object, so decoding an
        // error response fails instead of returning it.
        if (mTlvStatusCode.getValue() == 0) {
            mTlvApiVersion = new TlvApiVersion(decoder.getTlv());
            // The info list is created even when no info elements follow, because validate
            // requires it to be non-null. The loop then collects consecutive info elements and
            // stops at the first other tag.
            mTlvAuthenticatorInfoList = new ArrayList<>();

            // Tag of TlvAuthenticatorInfo
            while (decoder.isTag((short) 14353)) {
                TlvAuthenticatorInfo tlvAuthenticatorInfo = new TlvAuthenticatorInfo(decoder.getTlv());
                mTlvAuthenticatorInfoList.add(tlvAuthenticatorInfo);
            }

            // Extensions are only looked for after the info elements. As in TlvGetInfoCommand, the
            // list exists only if at least one extension is present, and each element's peeked tag
            // picks the critical or normal class.
            if (decoder.isTag(TlvExtensionCritical.sTag) || decoder.isTag(TlvExtensionNormal.sTag)) {
                mTlvExtensionList = new ArrayList<>();

                while (decoder.isTag(TlvExtensionCritical.sTag) || decoder.isTag(TlvExtensionNormal.sTag)) {
                    if (decoder.isTag(TlvExtensionCritical.sTag)) {
                        TlvExtensionCritical tlvVendorSpecificExtension = new TlvExtensionCritical(decoder.getTlv());
                        mTlvExtensionList.add(tlvVendorSpecificExtension);
                    } else {
                        TlvExtensionNormal tlvVendorSpecificExtension = new TlvExtensionNormal(decoder.getTlv());
                        mTlvExtensionList.add(tlvVendorSpecificExtension);
                    }
                }
            }
        }

        // This validate call also checks the nested version, infos, and extension ids and data
        // decoded above, since their own decoding constructors don't validate.
        validate();
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mTlvStatusCode.encode());
        // This expects a validated object: the version and info list are used without null checks,
        // while the extension list is optional.
        encoder.putValue(mTlvApiVersion.encode());

        for (TlvAuthenticatorInfo tlvAuthenticatorInfo : mTlvAuthenticatorInfoList) {
            encoder.putValue(tlvAuthenticatorInfo.encode());
        }

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                encoder.putValue(tlv.encode());
            }
        }

        return encoder.encode();
    }

    public TlvApiVersion getTlvApiVersion() {
        return mTlvApiVersion;
    }

    public List<TlvAuthenticatorInfo> getTlvAuthenticatorInfoList() {
        return mTlvAuthenticatorInfoList;
    }

    public List<TlvExtension> getTlvExtensionList() {
        if (mTlvExtensionList == null) {
            return null;
        }

        return mTlvExtensionList;
    }

    public TlvStatusCode getTlvStatusCode() {
        return mTlvStatusCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvGetInfoResponse");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(", mApiVersion = ").append(mTlvApiVersion);
        sb.append(", mAuthenticatorInfoTagList = ").append(mTlvAuthenticatorInfoList);
        sb.append(" mTlvExtensionList = ").append(mTlvExtensionList);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(mTlvStatusCode != null, "tlvStatusCode is NULL");
        mTlvStatusCode.validate();
        // The status must pass its own validation and also be a success code. The message includes
        // its value as an int.
        ConditionChecker.checkState(TlvValidator.isSuccessStatusCode(mTlvStatusCode), "tlvStatusCode is NOT SUCCESS : " + (int) mTlvStatusCode.getValue());

        ConditionChecker.checkState(mTlvApiVersion != null, "tlvApiVersion is NULL");
        mTlvApiVersion.validate();

        // An empty info list passes; only a null list is refused, and each element is then checked
        // individually.
        ConditionChecker.checkState(mTlvAuthenticatorInfoList != null, "tlvAuthenticatorInfoList is NULL");

        for (TlvAuthenticatorInfo tlvAuthenticatorInfo : mTlvAuthenticatorInfoList) {
            ConditionChecker.checkState(tlvAuthenticatorInfo != null, "tlvAuthenticatorInfo is NULL");
            tlvAuthenticatorInfo.validate();
        }

        if (mTlvExtensionList != null) {
            for (TlvExtension tlvExtension : mTlvExtensionList) {
                ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
                tlvExtension.validate();
            }
        }
    }

    public static final class Builder implements Message.MessageBuilder {

        public List<TlvExtension> mTlvExtensionList;

        public TlvStatusCode mTlvStatusCode;

        public TlvApiVersion mTlvApiVersion;

        public List<TlvAuthenticatorInfo> mTlvAuthenticatorInfoList;

        private Builder(final TlvStatusCode tlvStatusCode,
                        final TlvApiVersion tlvApiVersion,
                        final List<TlvAuthenticatorInfo> tlvAuthenticatorInfoList) {
            mTlvStatusCode = tlvStatusCode;
            mTlvApiVersion = tlvApiVersion;

            // The info list is copied so later edits to the caller's list don't affect the
            // response. A null argument leaves the field null, which build then rejects through
            // validate.
            if (tlvAuthenticatorInfoList != null) {
                mTlvAuthenticatorInfoList = new ArrayList<>(tlvAuthenticatorInfoList);
            }
        }

        /**
         * Extensions are set apart from the constructor arguments. The list is copied, and a null
         * argument leaves the field unchanged.
         */
        public TlvGetInfoResponse.Builder setTlvExtensionList(
                final List<TlvExtension> tlvExtensionList) {
            if (tlvExtensionList != null) {
                mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }

            return this;
        }

        @Override
        public TlvGetInfoResponse build() {
            TlvGetInfoResponse message = new TlvGetInfoResponse(this);
            message.validate();
            return message;
        }

    }

}
