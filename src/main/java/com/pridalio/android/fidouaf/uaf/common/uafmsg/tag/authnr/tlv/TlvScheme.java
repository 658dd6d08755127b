/*
 * Wraps a raw scheme byte array in a TLV with tag 0x280a that has no nested children. The byte
 * constructor takes the outer TLV's value without validating it. Builder.build checks the bytes
 * with TlvValidator.isValidScheme.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvScheme extends Tlv {

    public static final short sTag = 0x280a;

    /**
     * The same array given to the builder or returned by the decoder; it is never copied.
     */
    public final byte[] mScheme;

    private TlvScheme(Builder builder) {
        super(sTag);
        mScheme = builder.mScheme;
    }

    public TlvScheme(final byte[] data) {
        super(sTag);

        // Stores the outer TLV's value bytes exactly as decoded.
        mScheme = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static Builder newBuilder(byte[] scheme) {
        return new Builder(scheme);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag)
                .putValue(mScheme)
                .encode();
    }

    public byte[] getScheme() {
        return mScheme;
    }

    @Override
    public String toString() {
        // Turns the bytes into text with the platform default charset.
        return "TlvScheme {" +
                " sTag = " + sTag +
                ", mScheme = " + new String(mScheme) +
                " }";
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(mScheme != null, "scheme is NULL");
        ConditionChecker.checkState(TlvValidator.isValidScheme(mScheme), "scheme is INVALID");
    }

    public static final class Builder implements Message.MessageBuilder {

        /**
         * Holds the caller's array without copying, so the built TlvScheme shares it.
         */
        public final byte[] mScheme;

        private Builder(byte[] scheme) {
            mScheme = scheme;
        }

        @Override
        public TlvScheme build() {
            TlvScheme tlvScheme = new TlvScheme(this);
            tlvScheme.validate();
            return tlvScheme;
        }
    }
}
