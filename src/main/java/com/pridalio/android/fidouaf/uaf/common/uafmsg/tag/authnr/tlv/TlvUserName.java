/*
 * Models a tag-length-value item carrying a user name as raw bytes. It is either built through
 * newBuilder and build, which validates that the name is present and has an accepted length, or
 * decoded from bytes under the fixed tag. encode puts the stored bytes as the value under that
 * tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvUserName extends Tlv {

    public static final short sTag = 10246;

    public final byte[] mUserName;


    private TlvUserName(TlvUserNameBuilder builder) {
        super(sTag);
        mUserName = builder.mUserName;
    }

    public TlvUserName(byte[] data) {
        super(sTag);
        // The decoded value is stored without validation; call validate to apply the null and
        // length rules.
        mUserName = TlvDecoder.newDecoder(sTag, data).getValue();
    }

    public static TlvUserNameBuilder newBuilder(byte[] userName) {
        return new TlvUserNameBuilder(userName);
    }

    @Override
    public byte[] encode() {
        // No null branch here, unlike some sibling items; the name is handed to putValue as
        // stored.
        return TlvEncoder.newEncoder(sTag).putValue(mUserName).encode();
    }


    public byte[] getUserName() {
        return mUserName;
    }

    @Override
    public String toString() {
        return "TlvUserName" + " { " +
                "sTag = " + sTag +
                ", mUserName = " + new String(mUserName) +
                " }";
    }

    @Override
    public void validate() {
        // The null check comes first so the length check never receives a null array.
        ConditionChecker.checkState(mUserName != null, "userName is NULL");
        ConditionChecker.checkState(TlvValidator.isValidUserNameLength(mUserName), "userName is INVALID length");
    }


    public static final class TlvUserNameBuilder implements Message.MessageBuilder {
        public byte[] mUserName;


        /**
         * Reached only through newBuilder, so the name is always the factory argument; a null
         * argument is rejected later by build.
         */
        private TlvUserNameBuilder(byte[] userName) {
            mUserName = userName;
        }

        @Override
        public TlvUserName build() {
            TlvUserName item = new TlvUserName(this);
            item.validate();
            return item;
        }
    }
}
