/*
 * Carries the final challenge bytes as one tagged element, using the same build, decode and encode
 * pattern as the single-value tags beside it. Building validates that the bytes exist and that
 * TlvValidator accepts their length. Decoding from bytes stores the value without validating, so a
 * caller needs to call validate itself when it needs that guarantee.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvFinalChallenge extends Tlv {

    public final byte[] mFinalChallenge;

    public static final short sTag = (short) 0x2e0a;

    private TlvFinalChallenge(final Builder builder) {
        super(sTag);
        mFinalChallenge = builder.mFinalChallenge;
    }

    public static Builder newBuilder(final byte[] finalChallenge) {
        return new Builder(finalChallenge);
    }

    public TlvFinalChallenge(final byte[] data) {
        super(sTag);

        // The decoder is given this class's tag with the full element. Only the value portion is
        // stored, and encode rebuilds the same tag around it.
        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);
        mFinalChallenge = decoder.getValue();
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mFinalChallenge);

        return encoder.encode();
    }

    public byte[] getFinalChallenge() {
        return mFinalChallenge;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvFinalChallenge");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(", mFinalChallenge = ").append(mFinalChallenge);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        // The length rule itself lives in TlvValidator; this class only applies it after the
        // presence check.
        ConditionChecker.checkState(mFinalChallenge != null, "finalChallenge is NULL");
        ConditionChecker.checkState(TlvValidator.isValidFinalChallengeLength(mFinalChallenge),
                "finalChallenge is INVALID length");
    }

    public static final class Builder implements Message.MessageBuilder {

        public byte[] mFinalChallenge;

        private Builder(final byte[] finalChallenge) {
            mFinalChallenge = finalChallenge;
        }

        /**
         * Validates before returning, so a builder never hands back a challenge that fails these
         * checks.
         */
        @Override
        public TlvFinalChallenge build() {
            TlvFinalChallenge message = new TlvFinalChallenge(this);
            message.validate();
            return message;
        }

    }

}
