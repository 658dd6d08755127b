/*
 * Represents a get-info command element whose only content is an optional run of extension
 * elements. The decoding constructor reads extensions while the next nested tag is the critical or
 * the normal extension tag, choosing the concrete class for each element, and encode writes them
 * back in list order. A command without extensions keeps a null list rather than an empty one, and
 * encode then puts nothing inside the outer tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvGetInfoCommand extends Tlv {

    public List<TlvExtension> mTlvExtensionList;

    public static final short sTag = (short) 0x3401;

    /**
     * A public no-argument constructor for a command without extensions. It bypasses the builder
     * and its validation and leaves the list null.
     */
    public TlvGetInfoCommand() {
        super(sTag);
    }

    private TlvGetInfoCommand(final Builder builder) {
        super(sTag);
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TlvGetInfoCommand(final byte[] data) {
        super(sTag);

        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);

        // The list is created only when at least one extension follows, so input without
        // extensions leaves mTlvExtensionList null. The loop stops at the first nested tag that is
        // neither extension tag, leaving any later elements unread. For example, a critical
        // element, then a normal one, then another tag gives a two-item list.
        if (decoder.isTag(TlvExtensionCritical.sTag) || decoder.isTag(TlvExtensionNormal.sTag)) {
            mTlvExtensionList = new ArrayList<>();

            while (decoder.isTag(TlvExtensionCritical.sTag) || decoder.isTag(TlvExtensionNormal.sTag)) {
                if (decoder.isTag(TlvExtensionCritical.sTag)) {
                    TlvExtensionCritical tlvVendorSpecificExtension = new TlvExtensionCritical(decoder.getTlv());
                    mTlvExtensionList.add(tlvVendorSpecificExtension);
                } else {
                    TlvExtensionNormal tlvVendorSpecificExtension = new TlvExtensionNormal(decoder.getTlv());
                    mTlvExtensionList.add(tlvVendorSpecificExtension);
                }
            }
        }
    }

    @Override
    public byte[] encode() {
        TlvEncoder encoder = TlvEncoder.newEncoder(sTag);

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                encoder.putValue(tlv.encode());
            }
        }

        return encoder.encode();
    }

    public List<TlvExtension> getTlvExtensionList() {
        if (mTlvExtensionList == null) {
            return null;
        }

        return mTlvExtensionList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TlvGetInfoCommand");
        sb.append(" { ");
        sb.append("sTag = ").append(sTag);
        sb.append(" mTlvExtensionList = ").append(mTlvExtensionList);
        sb.append(" }");

        return sb.toString();
    }

    @Override
    public void validate() {
        // A null list passes, but a list that exists may not contain null entries, and each entry
        // is validated in turn.
        if (mTlvExtensionList != null) {
            for (TlvExtension tlvExtension : mTlvExtensionList) {
                ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
                tlvExtension.validate();
            }
        }
    }

    public static final class Builder implements Message.MessageBuilder {

        public List<TlvExtension> mTlvExtensionList;

        /**
         * Copies the given list so later changes to the caller's list don't reach the built
         * command. A null argument is ignored and leaves any earlier value in place.
         */
        public TlvGetInfoCommand.Builder setTlvExtensionList(
                final List<TlvExtension> tlvExtensionList) {
            if (tlvExtensionList != null) {
                mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }

            return this;
        }

        @Override
        public TlvGetInfoCommand build() {
            TlvGetInfoCommand message = new TlvGetInfoCommand(this);
            message.validate();
            return message;
        }

    }

}
