/*
 * Wraps the identifier bytes of an extension as one tagged element. Unlike the data element, its
 * validation also checks length and character set through TlvValidator. A builder refuses ids
 * outside those limits, while the decoding constructor keeps whatever it reads until validate is
 * called, for example from a containing extension's validate.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvExtensionId extends Tlv {

    public final byte[] mId;

    public static final short sTag = (short) 0x2e13;

    private TlvExtensionId(final Builder builder) {
        super(sTag);
        mId = builder.mId;
    }

    public static Builder newBuilder(final byte[] id) {
        return new Builder(id);
    }

    public TlvExtensionId(final byte[] data) {
        super(sTag);

        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);
        mId = decoder.getValue();
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
        encoder.putValue(mId);

        return encoder.encode();
    }

    /**
     * Hands out the internal array directly, so callers share it with this object.
     */
    public byte[] getId() {
        return mId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvCounters");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(", mId = ").append(mId);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        // The allowed length range and character set are defined in TlvValidator; this method only
        // applies them to the raw id bytes, after the null check.
        ConditionChecker.checkState(mId != null, "id is NULL");
        ConditionChecker.checkState(TlvValidator.isValidExtensionIdLength(mId), "id is INVALID length.");
        ConditionChecker.checkState(TlvValidator.isValidExtensionIdCharset(mId), "id is INVALID charset.");
    }

    public static final class Builder implements Message.MessageBuilder {

        public byte[] mId;

        private Builder(final byte[] id) {
            mId = id;
        }

        @Override
        public TlvExtensionId build() {
            TlvExtensionId message = new TlvExtensionId(this);
            message.validate();
            return message;
        }

    }

}
