/*
 * Carries a signature counter and a registration counter as a TLV with tag 0x2e0d. The value is
 * two uint32 fields, sign counter first. The builder path validates on build(). The byte[]
 * constructor only decodes. The getters turn the stored signed ints into unsigned long values.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvCountersRegister extends Tlv {

    public static final short sTag = (short) 0x2e0d;
    /**
     * Each 32-bit unsigned counter is kept in a signed Integer. Values above 2147483647 are stored
     * as negative numbers until a getter widens them.
     */
    public final Integer mSignCounter;
    public final Integer mRegCounter;

    private TlvCountersRegister(TlvCountersRegisterBuilder builder) {
        super(sTag);

        mSignCounter = builder.mSignCounter;
        mRegCounter = builder.mRegCounter;
    }

    public TlvCountersRegister(byte[] encodedTlv) {
        super(sTag);

        // The sign counter is read before the registration counter, matching the order in
        // encode(). Together they make an 8-byte value.
        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        mSignCounter = tlvDecoder.getUint32();
        mRegCounter = tlvDecoder.getUint32();
    }

    public static TlvCountersRegisterBuilder newBuilder(int signCounter, int regCounter) {
        return new TlvCountersRegisterBuilder(signCounter, regCounter);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putUint32(mSignCounter)
                .putUint32(mRegCounter).encode();
    }

    /**
     * Masking with 0xFFFFFFFFL keeps the low 32 bits as a positive long. For example, a stored -1
     * returns 4294967295.
     */
    public long getRegistrationCounter() {
        // unsigned 32-bit value
        return mRegCounter.intValue() & 0xFFFFFFFFL;
    }

    public long getSignatureCounter() {
        return mSignCounter.intValue() & 0xFFFFFFFFL;
    }

    @Override
    public String toString() {
        return "TlvCounters { " +
                "sTag = " + sTag +
                ", mSignCounter = " + mSignCounter +
                ", mRegCounter = " + mRegCounter +
                " }";
    }

    /**
     * Only null is rejected, so any 32-bit value is accepted for either counter.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mRegCounter != null, "regCounter is NULL");
        ConditionChecker.checkState(mSignCounter != null, "signCounter is NULL");

    }

    public static final class TlvCountersRegisterBuilder implements Message.MessageBuilder {

        public Integer mSignCounter;
        public Integer mRegCounter;


        private TlvCountersRegisterBuilder(int signCounter, int regCounter) {
            mSignCounter = signCounter;
            mRegCounter = regCounter;
        }

        @Override
        public TlvCountersRegister build() {
            TlvCountersRegister newTlv = new TlvCountersRegister(this);
            newTlv.validate();
            return newTlv;
        }
    }

}
