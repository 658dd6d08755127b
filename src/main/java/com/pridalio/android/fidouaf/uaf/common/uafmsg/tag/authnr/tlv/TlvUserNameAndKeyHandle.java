/*
 * Models a compound tag-length-value item whose value is two nested items: a user name followed by
 * a key handle. Decoding opens the outer tag, then reads the nested items in that order and hands
 * each one's bytes to its own class. encode writes the children's encoded forms in the same order,
 * so a decoded and re-encoded item keeps its layout. validate checks that both children exist and
 * then runs each child's own validate.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvUserNameAndKeyHandle extends Tlv {

    /**
     * Outer tag wrapping the two nested items.
     */
    public static final short sTag = 14338;

    public final TlvUserName mTlvUserName;
    public final TlvKeyHandle mKeyHandle;


    private TlvUserNameAndKeyHandle(TlvUserNameAndKeyHandleBuilder builder) {
        super(sTag);
        mTlvUserName = builder.mTlvUserName;
        mKeyHandle = builder.mKeyHandle;
    }

    public TlvUserNameAndKeyHandle(byte[] data) {
        super(sTag);

        // The decoder is read in order: the first getTlv returns the user name item and the second
        // the key handle; swapping these lines would hand each constructor the wrong bytes.
        TlvDecoder decoder = TlvDecoder.newDecoder(sTag, data);
        // The TlvUserName constructor decodes the bytes it receives under its own tag.
        mTlvUserName = new TlvUserName(decoder.getTlv());
        mKeyHandle = new TlvKeyHandle(decoder.getTlv());
    }

    public static TlvUserNameAndKeyHandleBuilder newBuilder(TlvUserName tlvUserName, TlvKeyHandle keyHandle) {
        return new TlvUserNameAndKeyHandleBuilder(tlvUserName, keyHandle);
    }

    @Override
    public byte[] encode() {
        // Each child's full encoding, including its own tag, becomes part of the outer value, so
        // the outer value is the two child encodings joined in order.
        return TlvEncoder.newEncoder(sTag)
                .putValue(mTlvUserName.encode())
                .putValue(mKeyHandle.encode())
                .encode();
    }

    public TlvKeyHandle getKeyHandle() {
        return mKeyHandle;
    }

    public TlvUserName getTlvUserName() {
        return mTlvUserName;
    }

    @Override
    public String toString() {
        return "TlvUserNameAndKeyHandle" + " { " +
                "sTag = " + sTag +
                ", mTlvUserName = " + mTlvUserName +
                ", mKeyHandle = " + mKeyHandle +
                " }";
    }

    @Override
    public void validate() {
        // Each null check runs before the matching validate call, so a missing child fails with
        // its message and not a NullPointerException.
        ConditionChecker.checkState(mTlvUserName != null, "tlvUserName is NULL");
        mTlvUserName.validate();

        ConditionChecker.checkState(mKeyHandle != null, "tlvKeyHandle is NULL");
        mKeyHandle.validate();
    }

    public final static class TlvUserNameAndKeyHandleBuilder implements Message.MessageBuilder {
        public TlvUserName mTlvUserName;
        public TlvKeyHandle mKeyHandle;


        private TlvUserNameAndKeyHandleBuilder(TlvUserName tlvUserName, TlvKeyHandle keyHandle) {
            mTlvUserName = tlvUserName;
            mKeyHandle = keyHandle;
        }

        @Override
        public TlvUserNameAndKeyHandle build() {
            TlvUserNameAndKeyHandle item = new TlvUserNameAndKeyHandle(this);
            // Children built through their own builders are validated again here, and a decoded,
            // never-validated child is also checked.
            item.validate();

            return item;
        }
    }
}
