/*
 * Carries only a signature counter as a TLV with tag 0x2e0d. That is the same tag value as
 * TlvCountersRegister, but here the value is a single 4-byte uint32. The caller picks which class
 * decodes the bytes. build() validates, and the byte[] constructor does not.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvCountersSign extends Tlv {

    public static final short sTag = (short) 0x2e0d;
    /**
     * The counter is an unsigned 32-bit value held in a signed Integer.
     */
    public final Integer mSignCounter;

    private TlvCountersSign(TlvCountersSignBuilder builder) {
        super(sTag);

        mSignCounter = builder.mSignCounter;
    }

    public TlvCountersSign(byte[] encodedTlv) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        mSignCounter = tlvDecoder.getUint32();
    }

    public static TlvCountersSignBuilder newBuilder(int signCounter) {
        return new TlvCountersSignBuilder(signCounter);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putUint32(mSignCounter).encode();
    }

    /**
     * Masking widens the counter to an unsigned long. For example, a stored Integer.MIN_VALUE
     * returns 2147483648.
     */
    public long getSignatureCount() {
        // unsigned 32-bit value
        return mSignCounter.intValue() & 0xFFFFFFFFL;
    }

    @Override
    public String toString() {
        return "TlvCounters { " +
                "sTag = " + sTag +
                ", mSignCounter = " + mSignCounter +
                " }";
    }

    /**
     * Only null is rejected. Any 32-bit counter value passes.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mSignCounter != null, "signCounter is NULL");

    }

    public static final class TlvCountersSignBuilder implements Message.MessageBuilder {

        public Integer mSignCounter;


        private TlvCountersSignBuilder(int signCounter) {
            mSignCounter = signCounter;
        }

        @Override
        public TlvCountersSign build() {
            TlvCountersSign newTlv = new TlvCountersSign(this);
            newTlv.validate();
            return newTlv;
        }
    }

}
