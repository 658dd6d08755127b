/*
 * Models a tag-length-value item carrying a user verification token as raw bytes. It is built
 * through newBuilder and build, which requires only that the token is non-null, or decoded from
 * bytes under the fixed tag. encode puts the token bytes as the value under that tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvUserVerifyToken extends Tlv {

    public static final short sTag = 10243;

    public final byte[] mUserVerifyToken;

    private TlvUserVerifyToken(TlvUserVerifyTokenBuilder builder) {
        super(sTag);
        mUserVerifyToken = builder.mUserVerifyToken;
    }

    public TlvUserVerifyToken(byte[] data) {
        super(sTag);
        // The decoded value is stored without validation.
        mUserVerifyToken = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static TlvUserVerifyTokenBuilder newBuilder(byte[] userVerifyToken) {
        return new TlvUserVerifyTokenBuilder(userVerifyToken);
    }

    @Override
    public byte[] encode() {
        // The token is passed to putValue as stored, with no null branch.
        return TlvEncoder.newEncoder(sTag).putValue(mUserVerifyToken).encode();
    }

    public byte[] getmUserVerifyToken() {
        return mUserVerifyToken;
    }

    @Override
    public String toString() {
        return "TlvUserVerifyToken" + " { " +
                "sTag = " + sTag +
                ", sTag = " + mUserVerifyToken +
                " }";
    }

    @Override
    public void validate() {
        // Only presence is checked; a token of any length, including zero, passes.
        ConditionChecker.checkState(mUserVerifyToken != null, "userVerifyToken is NULL");
    }
    

    public final static class TlvUserVerifyTokenBuilder implements Message.MessageBuilder {

        public byte[] mUserVerifyToken;

        /**
         * Private, so the token always arrives through the newBuilder argument.
         */
        private TlvUserVerifyTokenBuilder(byte[] userVerifyToken) {
            mUserVerifyToken = userVerifyToken;
        }

        @Override
        public TlvUserVerifyToken build() {
            TlvUserVerifyToken item = new TlvUserVerifyToken(this);
            // build validates, so a builder-made token is never null.
            item.validate();

            return item;
        }
    }
}
