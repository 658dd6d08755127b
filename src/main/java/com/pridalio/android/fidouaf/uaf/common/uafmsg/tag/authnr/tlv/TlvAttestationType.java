package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * Holds one 16-bit attestation type under tag 0x2807. Only build() runs validate(); an instance
 * decoded from bytes is unchecked until validate() is called.
 */
public final class TlvAttestationType extends Tlv {

    public static final short sTag = 0x2807;

    public final Short mAttestationType;

    private TlvAttestationType(TlvAttestationTypeBuilder builder) {
        super(sTag);
        mAttestationType = builder.mAttestationType;
    }

    public TlvAttestationType(byte[] value) {
        super(sTag);

        final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, value);

        // The value must start with a 16-bit field. Whether it is a known attestation type is
        // checked in validate(), not here.
        mAttestationType = decoder.getUint16();
    }

    public static TlvAttestationTypeBuilder newBuilder(short attestationType) {
        return new TlvAttestationTypeBuilder(attestationType);
    }

    @Override public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putUint16(mAttestationType).encode();
    }

    public short getAttestationType() {
        return mAttestationType;
    }

    @Override public String toString() {
        return "TlvAttestationType { " +
                "sTag = " + sTag + ", " +
                "mAttestationType = " + mAttestationType +
                " }";
    }

    @Override public void validate() {
        // The null check runs first, so a missing value is reported as NULL rather than as
        // INVALID.
        ConditionChecker.checkState(mAttestationType != null, "attestationType is NULL");

        ConditionChecker.checkState(TlvValidator.isValidAttestationType(mAttestationType),
                "attestationType is INVALID");
    }

    public final static class TlvAttestationTypeBuilder implements Message.MessageBuilder {

        public short mAttestationType;

        private TlvAttestationTypeBuilder(short attestationType) {
            mAttestationType = attestationType;
        }

        @Override public TlvAttestationType build() {
            final TlvAttestationType tlvAttestationType = new TlvAttestationType(this);
            tlvAttestationType.validate();

            return tlvAttestationType;
        }
    }
}
