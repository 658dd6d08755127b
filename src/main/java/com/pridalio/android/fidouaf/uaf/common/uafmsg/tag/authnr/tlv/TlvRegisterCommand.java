/*
 * Models the register command as a TLV with tag 0x3402 that nests child TLVs. It is made either
 * through Builder, whose build validates, or by decoding bytes, which does not validate. Decoding
 * and encoding follow one fixed order: authenticator index, optional app id, final challenge, user
 * name, attestation type, key handle access token, optional user verify token, then a run of
 * extensions. Because encode writes the children in that order, the byte constructor reads them
 * back into the same fields. Optional fields stay null when absent, and both encode and validate
 * check for null before using them.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvRegisterCommand extends Tlv {

    public static final short sTag = 0x3402;

    /**
     * Null when the app id is absent, in which case encode and validate skip it.
     */
    public TlvAppId mTlvAppId;
    public final TlvAuthenticatorIndex mTlvAuthenticatorIndex;
    public final TlvAttestationType mTlvAttestationType;
    public final TlvFinalChallenge mTlvFinalChallenge;
    public final TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
    public TlvUserVerifyToken mTlvUserVerifyToken;
    /**
     * Null rather than empty when no extensions were decoded or set. When built, it is the same
     * list object the builder holds, so later changes to builder.mTlvExtensionList show up here.
     */
    public List<TlvExtension> mTlvExtensionList;
    public final TlvUserName mTlvUserName;

    private TlvRegisterCommand(Builder builder) {
        super(sTag);

        mTlvAuthenticatorIndex = builder.mTlvAuthenticatorIndex;
        mTlvAppId = builder.mTlvAppId;
        mTlvFinalChallenge = builder.mTlvFinalChallenge;
        mTlvUserName = builder.mTlvUserName;
        mTlvAttestationType = builder.mTlvAttestationType;
        mTlvKeyHandleAccessToken = builder.mTlvKeyHandleAccessToken;
        mTlvUserVerifyToken = builder.mTlvUserVerifyToken;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    /**
     * Each getTlv consumes the next child, so the required children must appear in exactly this
     * sequence. Optional children are read only when the next tag matches. This constructor does
     * not call validate.
     */
    public TlvRegisterCommand(final byte[] data) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, data);

        mTlvAuthenticatorIndex = new TlvAuthenticatorIndex(tlvDecoder.getTlv());

        // Tag 10244 marks the optional app id. Any other tag leaves mTlvAppId null, and that same
        // child is then read as the final challenge.
        if (tlvDecoder.isTag((short) 10244)) {
            mTlvAppId = new TlvAppId(tlvDecoder.getTlv());
        }

        mTlvFinalChallenge = new TlvFinalChallenge(tlvDecoder.getTlv());
        mTlvUserName = new TlvUserName(tlvDecoder.getTlv());

        mTlvAttestationType = new TlvAttestationType(tlvDecoder.getTlv());
        mTlvKeyHandleAccessToken = new TlvKeyHandleAccessToken(tlvDecoder.getTlv());

        // Tag 10243 marks the optional user verify token, which is checked only after the key
        // handle access token has been consumed.
        if (tlvDecoder.isTag((short) 10243)) {
            mTlvUserVerifyToken = new TlvUserVerifyToken(tlvDecoder.getTlv());
        }

        // 15889: critical extension, 15890: normal extension
        if (tlvDecoder.isTag((short) 15889) || tlvDecoder.isTag((short) 15890)) {
            mTlvExtensionList = new ArrayList<>();
            // Consumes every consecutive extension and picks the subtype from its tag. The loop
            // stops at the first other tag, and any children after it are left unread.
            while (tlvDecoder.isTag((short) 15889) ||
                    tlvDecoder.isTag((short) 15890)) {
                if (tlvDecoder.isTag((short) 15889)) {
                    mTlvExtensionList.add(new TlvExtensionCritical(tlvDecoder.getTlv()));
                } else {
                    mTlvExtensionList.add(new TlvExtensionNormal(tlvDecoder.getTlv()));
                }
            }
        }
    }

    public static Builder newBuilder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                                     TlvFinalChallenge tlvFinalChallenge,
                                     TlvUserName tlvUserName,
                                     TlvAttestationType tlvAttestationType,
                                     TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
        return new Builder(tlvAuthenticatorIndex,
                tlvFinalChallenge,
                tlvUserName,
                tlvAttestationType,
                tlvKeyHandleAccessToken);
    }

    /**
     * The required fields are used without null checks, so encode expects an object that has
     * passed validate. A null required field throws NullPointerException here.
     */
    @Override
    public byte[] encode() {
        TlvEncoder tlvEncoder = TlvEncoder.newEncoder(sTag);
        tlvEncoder.putValue(mTlvAuthenticatorIndex.encode());

        if (mTlvAppId != null) {
            tlvEncoder.putValue(mTlvAppId.encode());
        }

        tlvEncoder.putValue(mTlvFinalChallenge.encode());
        tlvEncoder.putValue(mTlvUserName.encode());

        tlvEncoder.putValue(mTlvAttestationType.encode());
        tlvEncoder.putValue(mTlvKeyHandleAccessToken.encode());

        if (mTlvUserVerifyToken != null) {
            tlvEncoder.putValue(mTlvUserVerifyToken.encode());
        }

        // Extensions are written in list order after the user verify token, which is where the
        // byte constructor looks for them.
        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                tlvEncoder.putValue(tlv.encode());
            }
        }

        return tlvEncoder.encode();
    }

    public TlvAppId getTlvAppId() {
        return mTlvAppId;
    }

    public TlvAttestationType getTlvAttestationType() {
        return mTlvAttestationType;
    }

    public TlvAuthenticatorIndex getTlvAuthenticatorIndex() {
        return mTlvAuthenticatorIndex;
    }

    /**
     * Returns the stored list itself without copying, or null when there are no extensions.
     */
    public List<TlvExtension> getTlvExtensionList() {
        if (mTlvExtensionList == null) {
            return null;
        }

        return mTlvExtensionList;
    }

    public TlvFinalChallenge getTlvFinalChallenge() {
        return mTlvFinalChallenge;
    }

    public TlvKeyHandleAccessToken getTlvKeyHandleAccessToken() {
        return mTlvKeyHandleAccessToken;
    }

    public TlvUserName getTlvUserName() {
        return mTlvUserName;
    }

    public TlvUserVerifyToken getTlvUserVerifyToken() {
        return mTlvUserVerifyToken;
    }

    @Override
    public String toString() {
        return "TlvRegisterCommand {"
                + " sTag = " + sTag
                + ", mTlvAuthenticatorIndex = " + mTlvAuthenticatorIndex
                + ", mTlvAppId = " + mTlvAppId
                + ", mTlvFinalChallenge = " + mTlvFinalChallenge
                + ", mTlvUserName = " + mTlvUserName
                + ", mTlvAttestationType = " + mTlvAttestationType
                + ", mTlvKeyHandleAccessToken = " + mTlvKeyHandleAccessToken
                + ", mTlvUserVerifyToken = " + mTlvUserVerifyToken
                + " mTlvExtensionList = " + mTlvExtensionList
                + " }";
    }

    /**
     * Requires the five newBuilder arguments to be non-null and valid. It validates the app id and
     * user verify token only when they are present, and rejects any null entry in the extension
     * list.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mTlvAuthenticatorIndex != null, "tlvAuthenticatorIndex is NULL");
        mTlvAuthenticatorIndex.validate();

        if (mTlvAppId != null) {
            mTlvAppId.validate();
        }

        ConditionChecker.checkState(mTlvFinalChallenge != null, "tlvFinalChallenge is NULL");
        mTlvFinalChallenge.validate();

        ConditionChecker.checkState(mTlvUserName != null, "tlvUserName is NULL");
        mTlvUserName.validate();

        ConditionChecker.checkState(mTlvAttestationType != null, "tlvAttestationType is NULL");
        mTlvAttestationType.validate();

        ConditionChecker.checkState(mTlvKeyHandleAccessToken != null, "tlvKeyHandleAccessToken is NULL");
        mTlvKeyHandleAccessToken.validate();

        if (mTlvUserVerifyToken != null) {
            mTlvUserVerifyToken.validate();
        }

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                ConditionChecker.checkState(tlv != null, "tlvExtension is NULL");
                tlv.validate();
            }
        }
    }

    /**
     * Takes the required children through newBuilder and the optional ones through setters. Its
     * fields are public, so they can also be assigned directly before build.
     */
    public static final class Builder implements Message.MessageBuilder {

        public TlvAuthenticatorIndex mTlvAuthenticatorIndex;
        public TlvAttestationType mTlvAttestationType;
        public TlvFinalChallenge mTlvFinalChallenge;
        public TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
        public TlvAppId mTlvAppId;
        public TlvUserVerifyToken mTlvUserVerifyToken;
        public TlvUserName mTlvUserName;
        public List<TlvExtension> mTlvExtensionList;

        private Builder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                        TlvFinalChallenge tlvFinalChallenge,
                        TlvUserName tlvUserName,
                        TlvAttestationType tlvAttestationType,
                        TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
            mTlvAuthenticatorIndex = tlvAuthenticatorIndex;
            mTlvFinalChallenge = tlvFinalChallenge;
            mTlvUserName = tlvUserName;
            mTlvAttestationType = tlvAttestationType;
            mTlvKeyHandleAccessToken = tlvKeyHandleAccessToken;
        }

        /**
         * Validates the new command, so a missing required child fails here rather than later in
         * encode.
         */
        @Override
        public TlvRegisterCommand build() {
            TlvRegisterCommand tlvRegisterCommand = new TlvRegisterCommand(this);
            tlvRegisterCommand.validate();

            return tlvRegisterCommand;
        }

        public Builder setTlvAppId(TlvAppId tlvAppId) {
            mTlvAppId = tlvAppId;
            return this;
        }

        public Builder setTlvUserVerifyToken(TlvUserVerifyToken tlvUserVerifyToken) {
            mTlvUserVerifyToken = tlvUserVerifyToken;
            return this;
        }

        /**
         * Copies the given list, so later changes to the caller's list do not reach the builder.
         * Passing null keeps whatever list was set before.
         */
        public Builder setTlvExtensionList(List<TlvExtension> l) {
            if (l != null) {
                mTlvExtensionList = new ArrayList<>(l);
            }

            return this;
        }
    }
}
