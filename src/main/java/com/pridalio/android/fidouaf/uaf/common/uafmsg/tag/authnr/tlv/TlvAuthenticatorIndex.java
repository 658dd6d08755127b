package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * Holds a one-byte authenticator index under tag 0x280d.
 */
public class TlvAuthenticatorIndex extends Tlv {

    public static final short sTag = 0x280d;

    public final Byte mAuthenticatorIndex;

    private TlvAuthenticatorIndex(TlvAuthenticatorIndexBuilder builder) {
        super(sTag);
        mAuthenticatorIndex = builder.mAuthenticatorIndex;
    }

    public TlvAuthenticatorIndex(byte[] value) {
        super(sTag);

        final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, value);

        mAuthenticatorIndex = decoder.getByte();
    }

    public static TlvAuthenticatorIndexBuilder newBuilder(byte authenticatorIndex) {
        return new TlvAuthenticatorIndexBuilder(authenticatorIndex);
    }

    @Override public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putByte(mAuthenticatorIndex).encode();
    }

    /**
     * Java bytes are signed, so the mask maps the stored byte to 0..255. For example, a stored
     * (byte) 0xFF, which is -1, returns 255. toString() prints the raw signed value.
     */
    public short getAuthenticatorIndex() {
        return (short) (mAuthenticatorIndex & 0xFF);
    }

    @Override public String toString() {
        return "TlvAuthenticatorIndex { " +
                "sTag = " + sTag + ", " +
                "mAuthenticatorIndex = " + mAuthenticatorIndex +
                " }";
    }

    @Override public void validate() {
        // Only presence is checked, so all 256 byte values are accepted.
        ConditionChecker.checkState(mAuthenticatorIndex != null, "authenticatorIndex is NULL");
    }

    public final static class TlvAuthenticatorIndexBuilder implements Message.MessageBuilder {

        public Byte mAuthenticatorIndex;

        private TlvAuthenticatorIndexBuilder(byte authenticatorIndex) {
            mAuthenticatorIndex = authenticatorIndex;
        }

        @Override public TlvAuthenticatorIndex build() {
            final TlvAuthenticatorIndex tlvAuthenticatorIndex = new TlvAuthenticatorIndex(this);
            tlvAuthenticatorIndex.validate();

            return tlvAuthenticatorIndex;
        }
    }
}
