/*
 * Builds, encodes and decodes a deregister command TLV with tag 0x3404. Its value is a chain of
 * nested TLVs in this order: authenticator index, an optional app id, key id, key handle access
 * token, and then any number of critical or normal extensions. Each nested element encodes and
 * validates itself, and this class only fixes their order and presence. Builder instances are
 * validated in build(). Decoded instances are validated only when validate() is called.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvDeregisterCommand extends Tlv {

    public static final short sTag = (short) 0x3404;
    public final TlvAuthenticatorIndex mTlvAuthenticatorIndex;
    /**
     * These fields are not final because the elements are optional. Null means the element is
     * absent, and both encode() and validate() skip it then.
     */
    public TlvAppId mTlvAppId;
    public final TlvKeyId mTlvKeyId;
    public final TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
    public List<TlvExtension> mTlvExtensionList;

    private TlvDeregisterCommand(TlvDeregisterCommandBuilder builder) {
        super(sTag);

        mTlvAuthenticatorIndex = builder.mTlvAuthenticatorIndex;
        mTlvAppId = builder.mTlvAppId;
        mTlvKeyId = builder.mTlvKeyId;
        mTlvKeyHandleAccessToken = builder.mTlvKeyHandleAccessToken;
        mTlvExtensionList = builder.mTlvExtensionList;
    }

    public TlvDeregisterCommand(byte[] encodedTlv) {
        super(sTag);

        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        // The first nested element must be the authenticator index. Its bytes go to that element's
        // own decoding constructor.
        mTlvAuthenticatorIndex = new TlvAuthenticatorIndex(tlvDecoder.getTlv());

        // optional app id
        if (tlvDecoder.isTag((short) 10244)) {
            // The decoder checks the next tag first and takes the element only on a match.
            // Otherwise the element that follows is read as the key id.
            mTlvAppId = new TlvAppId(tlvDecoder.getTlv());
        }

        // The key id and the access token are both required and must come in this order.
        mTlvKeyId = new TlvKeyId(tlvDecoder.getTlv());
        mTlvKeyHandleAccessToken = new TlvKeyHandleAccessToken(tlvDecoder.getTlv());

        // optional critical (15889) or normal (15890) extensions
        if (tlvDecoder.isTag((short) 15889)
                || tlvDecoder.isTag((short) 15890)) {
            // The list is created only when at least one extension follows. A decoded command
            // therefore has either null or a non-empty list.
            mTlvExtensionList = new ArrayList<>();
            // Elements are taken until the next tag is neither extension tag. Each one is typed by
            // its own tag. For example, tags 15890 then 15889 give [Normal, Critical].
            while (tlvDecoder.isTag((short) 15889)
                    || tlvDecoder.isTag((short) 15890)) {
                if (tlvDecoder.isTag((short) 15889)) {
                    mTlvExtensionList.add(new TlvExtensionCritical(tlvDecoder.getTlv()));
                } else {
                    mTlvExtensionList.add(new TlvExtensionNormal(tlvDecoder.getTlv()));
                }
            }
        }

    }

    /**
     * The three required elements are set here. The app id and the extensions are added through
     * the builder's setters.
     */
    public static TlvDeregisterCommandBuilder newBuilder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                                                         TlvKeyId tlvKeyId,
                                                         TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
        return new TlvDeregisterCommandBuilder(tlvAuthenticatorIndex, tlvKeyId, tlvKeyHandleAccessToken);
    }

    @Override
    public byte[] encode() {
        // Each nested element's encode() output is appended in the same order the decoding
        // constructor reads it. This lets the optional app id and the extensions be recognised on
        // decoding.
        TlvEncoder tlvEncoder = TlvEncoder.newEncoder(sTag);
        tlvEncoder.putValue(mTlvAuthenticatorIndex.encode());

        if (mTlvAppId != null) {
            tlvEncoder.putValue(mTlvAppId.encode());
        }

        tlvEncoder.putValue(mTlvKeyId.encode());
        tlvEncoder.putValue(mTlvKeyHandleAccessToken.encode());

        if (mTlvExtensionList != null) {
            for (Tlv tlv : mTlvExtensionList) {
                tlvEncoder.putValue(tlv.encode());
            }
        }

        return tlvEncoder.encode();
    }

    public TlvAppId getTlvAppId() {
        return mTlvAppId;
    }

    public TlvAuthenticatorIndex getTlvAuthenticatorIndex() {
        return mTlvAuthenticatorIndex;
    }

    public List<TlvExtension> getTlvExtensionList() {
        // Returns the stored list itself, not a copy. It is null when there are no extensions.
        return mTlvExtensionList == null ? null : mTlvExtensionList;
    }

    public TlvKeyHandleAccessToken getTlvKeyHandleAccessToken() {
        return mTlvKeyHandleAccessToken;
    }

    public TlvKeyId getTlvKeyId() {
        return mTlvKeyId;
    }

    @Override
    public String toString() {
        return "TlvDeregisterCommand { " +
                "sTag = " + sTag +
                ", mTlvAuthenticatorIndex = " + mTlvAuthenticatorIndex +
                ", mTlvAppId = " + mTlvAppId +
                ", mTlvKeyId = " + mTlvKeyId +
                ", mTlvKeyHandleAccessToken = " + mTlvKeyHandleAccessToken +
                " mTlvExtensionList = " + mTlvExtensionList +
                " }";
    }

    /**
     * Checks cascade: each required element is null-checked and then validates itself. The app id
     * is checked only when present. A null entry inside the extension list fails.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mTlvAuthenticatorIndex != null,
                "tlvAuthenticatorIndex is NULL");
        mTlvAuthenticatorIndex.validate();

        if (mTlvAppId != null) {
            mTlvAppId.validate();
        }

        ConditionChecker.checkState(mTlvKeyId != null, "tlvKeyId is NULL");
        mTlvKeyId.validate();

        ConditionChecker.checkState(mTlvKeyHandleAccessToken != null,
                "tlvKeyHandleAccessToken is NULL");
        mTlvKeyHandleAccessToken.validate();

        if (mTlvExtensionList != null) {
            for (TlvExtension tlvExtension : mTlvExtensionList) {
                ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
                tlvExtension.validate();
            }
        }

    }

    /**
     * The builder fields are public and can be changed until build(), which validates the values
     * held at that moment.
     */
    public static final class TlvDeregisterCommandBuilder implements Message.MessageBuilder {

        public TlvAuthenticatorIndex mTlvAuthenticatorIndex;
        public TlvAppId mTlvAppId;
        public TlvKeyId mTlvKeyId;
        public TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
        public List<TlvExtension> mTlvExtensionList;

        private TlvDeregisterCommandBuilder(TlvAuthenticatorIndex tlvAuthenticatorIndex,
                                            TlvKeyId tlvKeyId,
                                            TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
            mTlvAuthenticatorIndex = tlvAuthenticatorIndex;
            mTlvKeyId = tlvKeyId;
            mTlvKeyHandleAccessToken = tlvKeyHandleAccessToken;
        }

        @Override
        public TlvDeregisterCommand build() {
            TlvDeregisterCommand newTlv = new TlvDeregisterCommand(this);
            newTlv.validate();
            return newTlv;
        }

        public TlvDeregisterCommandBuilder setTlvAppId(TlvAppId tlvAppId) {
            mTlvAppId = tlvAppId;
            return this;
        }

        public TlvDeregisterCommandBuilder setTlvExtensionList(List<TlvExtension> tlvExtensionList) {
            if (tlvExtensionList != null) {
                // The list is copied, so later changes to the caller's list do not reach the
                // command. A null argument leaves any earlier list in place.
                mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }
            return this;
        }
    }

}
