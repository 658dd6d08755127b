package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * Wraps exactly one assertion: a registration assertion (0x3e01) or an authentication assertion
 * (0x3e02).
 */
public final class TlvAuthenticatorAssertion extends Tlv {

    public static final short sTag = 0x280f;

    public final Tlv mTlvAssertion;

    private TlvAuthenticatorAssertion(TlvAuthenticatorAssertionBuilder builder) {
        super(sTag);
        mTlvAssertion = builder.mTlvAssertion;
    }

    public TlvAuthenticatorAssertion(byte[] value) {
        super(sTag);

        // isTag looks at the next tag without consuming it, so the following getTlv reads that
        // same element.
        final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, value);

        // 0x3e01: registration assertion tag
        if (decoder.isTag((short) 0x3e01)) {
            mTlvAssertion = new TlvRegAssertion(decoder.getTlv());
        } else if (decoder.isTag(TlvAuthAssertion.sTag)) {
            mTlvAssertion = new TlvAuthAssertion(decoder.getTlv());
        } else {
            // Any other first tag rejects the whole value. A new assertion kind needs its own
            // branch here.
            throw new IllegalStateException("Unsupported tag");
        }
    }

    /**
     * build() checks only that the assertion is non-null and passes its own validate(). It accepts
     * any Tlv, while decoding accepts only the two assertion tags.
     */
    public static TlvAuthenticatorAssertionBuilder newBuilder(Tlv tlvAssertion) {
        return new TlvAuthenticatorAssertionBuilder(tlvAssertion);
    }

    @Override public byte[] encode() {
        final TlvEncoder encoder = TlvEncoder.newEncoder(sTag);

        encoder.putValue(mTlvAssertion.encode());

        return encoder.encode();
    }

    public Tlv getTlvAssertion() {
        return mTlvAssertion;
    }

    @Override public String toString() {
        return "TlvAuthenticatorAssertion { " +
                "sTag = " + sTag + ", " +
                "mTlvAssertion = " + mTlvAssertion +
                " }";
    }

    @Override public void validate() {
        ConditionChecker.checkState(mTlvAssertion != null, "tlvAssertion is NULL");
        mTlvAssertion.validate();
    }

    public static final class TlvAuthenticatorAssertionBuilder implements Message.MessageBuilder {

        public Tlv mTlvAssertion;

        private TlvAuthenticatorAssertionBuilder(Tlv tlvAssertion) {
            mTlvAssertion = tlvAssertion;
        }

        @Override public TlvAuthenticatorAssertion build() {
            final TlvAuthenticatorAssertion tlvAuthenticatorAssertion =
                    new TlvAuthenticatorAssertion(this);
            tlvAuthenticatorAssertion.validate();

            return tlvAuthenticatorAssertion;
        }
    }
}
