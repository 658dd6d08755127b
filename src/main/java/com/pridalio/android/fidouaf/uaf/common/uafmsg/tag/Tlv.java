package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;

/**
 * Base of the authenticator command TLVs. Subclasses keep their tag in sTag and pass it here.
 */
public abstract class Tlv implements Message, Tag {

    public final short mTag;

    public Tlv(final short tag) {
        mTag = tag;
    }

    public short getTag() {
        return mTag;
    }

    @Override
    public abstract byte[] encode();

    @Override
    public abstract void validate();

    /**
     * The JSON form of a TLV is its encoded bytes as a base64url string.
     */
    @Override
    public String toJson() {
        return Base64UrlEncoding.encode(encode());
    }
}
