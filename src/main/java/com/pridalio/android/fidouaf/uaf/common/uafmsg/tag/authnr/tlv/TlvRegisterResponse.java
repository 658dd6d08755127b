/*
 * Models the register response as a TLV with tag 0x3602 that nests a status code, an authenticator
 * assertion, an optional key handle and any extensions. Builder.build and the byte constructor
 * both end by calling validate. A response that reaches a caller has therefore passed the checks
 * for a success status, an assertion and a key handle. encode writes the children in the same
 * order the byte constructor reads them.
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

public final class TlvRegisterResponse extends Tlv {

    public static final short sTag = 0x3602;

    /**
     * Null when no extensions were decoded or set; validate never inspects it.
     */
    public List<TlvExtension> mTlvExtensionList;
    public final TlvStatusCode mTlvStatusCode;
    /**
     * Optional when decoding, but validate requires it, so every validated response carries one.
     */
    public TlvKeyHandle mTlvKeyHandle;
    public TlvAuthenticatorAssertion mTlvAuthenticatorAssertion;

    private TlvRegisterResponse(Builder builder) {
        super(sTag);

        mTlvStatusCode = builder.mTlvStatusCode;
        mTlvAuthenticatorAssertion = builder.mTlvAuthenticatorAssertion;
        mTlvKeyHandle = builder.mTlvKeyHandle;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    /**
     * Decodes the children in order and then validates, so an unsuccessful or incomplete response
     * fails inside this constructor.
     */
    public TlvRegisterResponse(final byte[] data) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, data);

        mTlvStatusCode = new TlvStatusCode(tlvDecoder.getTlv());

        // the remaining fields are only decoded when the status code is 0 (success)
        if (mTlvStatusCode.getValue() == 0) {
            // With a non-zero status nothing more is read. The assertion then stays null, and the
            // validate call below fails on its null check.
            mTlvAuthenticatorAssertion = new TlvAuthenticatorAssertion(tlvDecoder.getTlv());

            // Tag 10241 marks the optional key handle. If it is absent, mTlvKeyHandle stays null
            // and validate rejects the response.
            if (tlvDecoder.isTag((short) 10241)) {
                mTlvKeyHandle = new TlvKeyHandle(tlvDecoder.getTlv());
            }

            // 15889: critical extension, 15890: normal extension
            if (tlvDecoder.isTag((short) 15889) || tlvDecoder.isTag((short) 15890)) {
                mTlvExtensionList = new ArrayList<>();
                // Reads every consecutive extension by tag, and the loop ends at the first other
                // tag.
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

        validate();
    }

    public static Builder newBuilder(TlvStatusCode tlvStatusCode,
                                     TlvAuthenticatorAssertion tlvAuthenticatorAssertion) {
        return new Builder(tlvStatusCode, tlvAuthenticatorAssertion);
    }

    /**
     * The status code and assertion are used without null checks, while the key handle and
     * extensions are written only when set.
     */
    @Override
    public byte[] encode() {
        TlvEncoder tlvEncoder = TlvEncoder.newEncoder(sTag);
        tlvEncoder.putValue(mTlvStatusCode.encode());
        tlvEncoder.putValue(mTlvAuthenticatorAssertion.encode());

        if (mTlvKeyHandle != null) {
            tlvEncoder.putValue(mTlvKeyHandle.encode());
        }

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                tlvEncoder.putValue(tlv.encode());
            }
        }

        return tlvEncoder.encode();
    }

    public TlvAuthenticatorAssertion getTlvAuthenticatorAssertion() {
        return mTlvAuthenticatorAssertion;
    }

    public List<TlvExtension> getTlvExtensionList() {
        if (mTlvExtensionList == null) {
            return null;
        }

        return mTlvExtensionList;
    }

    public TlvKeyHandle getTlvKeyHandle() {
        return mTlvKeyHandle;
    }

    public TlvStatusCode getTlvStatusCode() {
        return mTlvStatusCode;
    }

    @Override
    public String toString() {
        return "TlvRegisterResponse {"
                + " sTag = " + sTag
                + ", mTlvStatusCode = " + mTlvStatusCode
                + ", mTlvAuthenticatorAssertion = " + mTlvAuthenticatorAssertion
                + ", mTlvKeyHandle = " + mTlvKeyHandle
                + " mTlvExtensionList = " + mTlvExtensionList
                + " }";
    }

    /**
     * Checks run in this order: the status code is present and valid, TlvValidator counts it as a
     * success, the assertion is present and valid, and the key handle is present and valid.
     * Extensions are not checked.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mTlvStatusCode != null, "tlvStatusCode is NULL");
        mTlvStatusCode.validate();

        ConditionChecker.checkState(TlvValidator.isSuccessStatusCode(mTlvStatusCode),
                "tlvStatusCode is NOT SUCCESS : " + (int) mTlvStatusCode.getValue());

        ConditionChecker.checkState(mTlvAuthenticatorAssertion != null, "tlvAuthenticatorAssertion is NULL");
        mTlvAuthenticatorAssertion.validate();

        ConditionChecker.checkState(mTlvKeyHandle != null, "tlvKeyHandle is NULL");
        mTlvKeyHandle.validate();
    }

    /**
     * newBuilder leaves the key handle null and build validates. setTlvKeyHandle must therefore be
     * called before build, or build fails.
     */
    public static final class Builder implements Message.MessageBuilder {

        public TlvStatusCode mTlvStatusCode;
        public TlvAuthenticatorAssertion mTlvAuthenticatorAssertion;
        public TlvKeyHandle mTlvKeyHandle;
        public List<TlvExtension> mTlvExtensionList;

        private Builder(TlvStatusCode tlvStatusCode,
                        TlvAuthenticatorAssertion tlvAuthenticatorAssertion) {
            mTlvStatusCode = tlvStatusCode;
            mTlvAuthenticatorAssertion = tlvAuthenticatorAssertion;
            mTlvKeyHandle = null;
        }

        @Override
        public TlvRegisterResponse build() {
            TlvRegisterResponse tlvRegisterResponse = new TlvRegisterResponse(this);
            tlvRegisterResponse.validate();

            return tlvRegisterResponse;
        }

        public Builder setTlvKeyHandle(TlvKeyHandle tlvKeyHandle) {
            mTlvKeyHandle = tlvKeyHandle;
            return this;
        }

        /**
         * Copies the list, and null leaves the previous value in place. The built response shares
         * the builder's copy.
         */
        public Builder setTlvExtensionList(List<TlvExtension> l) {
            if (l != null) {
                mTlvExtensionList = new ArrayList<>(l);
            }

            return this;
        }
    }
}
