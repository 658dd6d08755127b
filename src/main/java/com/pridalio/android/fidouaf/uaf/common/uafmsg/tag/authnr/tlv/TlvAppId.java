/*
 * Wraps an application ID as the raw value of a single TLV under the tag sTag. Instances come
 * either from the builder, whose build() runs validate() to require a non-null array of a length
 * TlvValidator accepts, or from the byte constructor, which decodes without validating. encode()
 * writes the stored bytes back under the same tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * TLV wrapping the application ID as raw bytes.
 */
public final class TlvAppId extends Tlv {

    public static final short sTag = 0x2804;

    /**
     * Holds the array that was passed in or decoded, not a copy, so changing that array after
     * construction changes what encode() writes.
     */
    public final byte[] mAppId;

    private TlvAppId(Builder builder) {
        super(sTag);
        mAppId = builder.mAppId;
    }

    /**
     * Parses an encoded TLV with this tag. No validate() is run here, unlike build().
     */
    public TlvAppId(byte[] data) {
        super(sTag);
        mAppId = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static Builder newBuilder(byte[] appId) {
        return new Builder(appId);
    }

    @Override
    public byte[] encode() {
        return TlvEncoder.newEncoder(sTag).putValue(mAppId).encode();
    }

    public byte[] getAppId() {
        return mAppId;
    }

    @Override
    public String toString() {
        // Prints only the length, e.g. "12 bytes", so logging an instance never prints the ID
        // bytes themselves.
        return "TlvAppId" + " { " +
                "sTag = " + sTag +
                ", mAppId = " + (mAppId == null ? null : mAppId.length + " bytes") +
                " }";
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(mAppId != null, "appId is NULL");
        ConditionChecker.checkState(TlvValidator.isValidAppIdLength(mAppId), "appId is INVALID length");
    }

    public static final class Builder implements Message.MessageBuilder {
        public byte[] mAppId;

        private Builder(byte[] appId) {
            mAppId = appId;
        }

        @Override
        public TlvAppId build() {
            TlvAppId item = new TlvAppId(this);
            item.validate();
            return item;
        }
    }
}
