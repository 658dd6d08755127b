/*
 * Wraps an authenticator nonce as a TLV with tag 0x2e0f. Its whole value is the raw nonce bytes,
 * with no inner fields. Instances made by the builder are checked with
 * TlvValidator.isValidNonceLength when built. Instances decoded from bytes are checked only when a
 * caller runs validate().
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAuthenticatorNonce extends Tlv {

    public static final short sTag = (short) 0x2e0f;
    /**
     * This class stores the array by reference, both from the builder and from the decoder.
     * getAuthnrNonce returns that same array, so changing it also changes what encode() writes.
     */
    public final byte[] mAuthnrNonce;

    private TlvAuthenticatorNonce(TlvAuthenticatorNonceBuilder builder) {
        super(sTag);

        mAuthnrNonce = builder.mAuthnrNonce;
    }

    public TlvAuthenticatorNonce(byte[] encodedTlv) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        // The entire TLV value is taken as the nonce, whatever its length. The length is checked
        // only by validate().
        byte[] authnrNonce = tlvDecoder.getValue();
        mAuthnrNonce = authnrNonce;
    }

    public static TlvAuthenticatorNonceBuilder newBuilder(byte[] mAuthnrNonce) {
        return new TlvAuthenticatorNonceBuilder(mAuthnrNonce);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putValue(mAuthnrNonce).encode();
    }

    public byte[] getAuthnrNonce() {
        return mAuthnrNonce;
    }

    @Override
    public String toString() {
        // The array is joined with its default Object string, so the nonce bytes themselves are
        // not printed.
        return "TlvAuthenticatorNonce { " +
                "sTag = " + sTag +
                ", mAuthnrNonce = " + mAuthnrNonce +
                " }";
    }

    @Override
    public void validate() {
        // The null check comes first, so the length check always receives an array.
        ConditionChecker.checkState(mAuthnrNonce != null, "authnrNonce is NULL");
        ConditionChecker.checkState(TlvValidator.isValidNonceLength(mAuthnrNonce),
                "authnrNonce is INVALID length");
    }

    public static final class TlvAuthenticatorNonceBuilder implements Message.MessageBuilder {

        public byte[] mAuthnrNonce;

        private TlvAuthenticatorNonceBuilder(byte[] authnrNonce) {
            mAuthnrNonce = authnrNonce;
        }

        @Override
        public TlvAuthenticatorNonce build() {
            TlvAuthenticatorNonce newTlv = new TlvAuthenticatorNonce(this);
            newTlv.validate();
            return newTlv;
        }

    }

}
