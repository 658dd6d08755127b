/*
 * Holds an authenticator's metadata record as one TLV with tag 0x2809, and converts it to and from
 * bytes. An instance comes either from newBuilder(...).build(), which copies the builder's fields
 * into a new instance and then validates it, or from the byte[] constructor, which reads the
 * fields in a fixed order and does not validate. encode() writes the same seven fields in the same
 * order the decoder reads them. Neither side carries field names, so that order must stay
 * identical in both places. validate() fails through ConditionChecker when a required field is
 * null or is rejected by TlvValidator.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAuthenticatorMetadata extends Tlv {

    public static final short sTag = (short) 0x2809;
    /**
     * The fields use boxed types so that validate() can report an unset value as null. The getters
     * unbox them.
     */
    public final Short mAuthenticatorType;
    public final Byte mMaxKeyHandles;
    public final Integer mUserVerification;
    public final Short mKeyProtection;
    public final Short mMatcherProtection;
    public final Short mTransactionConfirmationDisplay;
    public final Short mAuthenticationAlg;

    /**
     * Only build() reaches this constructor, and build() runs validate() right after it.
     */
    private TlvAuthenticatorMetadata(TlvAuthenticatorMetadataBuilder builder) {
        super(sTag);

        mAuthenticatorType = builder.mAuthenticatorType;
        mMaxKeyHandles = builder.mMaxKeyHandles;
        mUserVerification = builder.mUserVerification;
        mKeyProtection = builder.mKeyProtection;
        mMatcherProtection = builder.mMatcherProtection;
        mTransactionConfirmationDisplay = builder.mTransactionConfirmationDisplay;
        mAuthenticationAlg = builder.mAuthenticationAlg;
    }

    public TlvAuthenticatorMetadata(byte[] encodedTlv) {
        super(sTag);

        // Each getter reads the next field in sequence: a uint16, then a byte, a uint32 and four
        // more uint16 values. That makes a value of 2 + 1 + 4 + 4×2 = 15 bytes.
        TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, encodedTlv);
        mAuthenticatorType = tlvDecoder.getUint16();
        mMaxKeyHandles = tlvDecoder.getByte();
        mUserVerification = tlvDecoder.getUint32();
        mKeyProtection = tlvDecoder.getUint16();
        mMatcherProtection = tlvDecoder.getUint16();
        mTransactionConfirmationDisplay = tlvDecoder.getUint16();
        mAuthenticationAlg = tlvDecoder.getUint16();
    }

    /**
     * Every one of the seven values is required here. None can be left out.
     */
    public static TlvAuthenticatorMetadataBuilder newBuilder(short authenticatorType,
                                                             byte maxKeyHandles, int userVerification, short keyProtection,
                                                             short matcherProtection, short transactionConfirmationDisplay,
                                                             short authenticationAlg) {
        return new TlvAuthenticatorMetadataBuilder(authenticatorType, maxKeyHandles,
                userVerification, keyProtection, matcherProtection,
                transactionConfirmationDisplay, authenticationAlg);
    }

    @Override
    public byte[] encode() {
        // The put order must match the get order in the byte[] constructor, or a decoded record
        // would shift its fields.
        return TlvEncoder.newEncoder(sTag)
                .putUint16(mAuthenticatorType)
                .putByte(mMaxKeyHandles)
                .putUint32(mUserVerification)
                .putUint16(mKeyProtection)
                .putUint16(mMatcherProtection)
                .putUint16(mTransactionConfirmationDisplay)
                .putUint16(mAuthenticationAlg).encode();
    }

    public short getAuthenticationAlg() {
        return mAuthenticationAlg;
    }

    public short getAuthenticatorType() {
        return mAuthenticatorType;
    }

    public short getKeyProtection() {
        return mKeyProtection;
    }

    public short getMatcherProtection() {
        return mMatcherProtection;
    }

    /**
     * A Java byte is signed, so masking with 0xff gives the range 0..255. For example, a stored
     * byte 0xFF (-1) returns 255, not -1.
     */
    public short getMaxKeyHandles() {
        // unsigned 8-bit value
        return (short) (mMaxKeyHandles.byteValue() & 0xff);
    }

    public short getTransactionConfirmationDisplay() {
        return mTransactionConfirmationDisplay;
    }

    public int getUserVerification() {
        return mUserVerification;
    }

    @Override
    public String toString() {
        return "TlvAuthenticatorMetadata { " +
                "sTag = " + sTag +
                ", mAuthenticatorType = " + mAuthenticatorType +
                ", mMaxKeyHandles = " + mMaxKeyHandles +
                ", mUserVerification = " + mUserVerification +
                ", mKeyProtection = " + mKeyProtection +
                ", mMatchProtection = " + mMatcherProtection +
                ", mTransactionConfirmationDisplay = " + mTransactionConfirmationDisplay +
                ", mAuthenticationAlg = " + mAuthenticationAlg +
                " }";
    }

    /**
     * Each field is null-checked before its TlvValidator check. A missing field therefore fails
     * with its "is NULL" message instead of failing while being unboxed for the validator.
     * maxKeyHandles gets only the null check.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(mAuthenticatorType != null,
                "authenticatorType is NULL");
        ConditionChecker
                .checkState(TlvValidator.isValidAuthenticatorType(mAuthenticatorType),
                        "authenticatorType is INVALID");

        ConditionChecker.checkState(mKeyProtection != null, "keyProtection is NULL");
        ConditionChecker.checkState(TlvValidator.isValidKeyProtection(mKeyProtection),
                "keyProtection is INVALID");

        ConditionChecker.checkState(mMatcherProtection != null, "matcherProtection is NULL");
        ConditionChecker.checkState(
                TlvValidator.isValidMatcherProtection(mMatcherProtection),
                "matcherProtection is INVALID");

        ConditionChecker.checkState(mMaxKeyHandles != null, "maxKeyHandles is NULL");

        ConditionChecker.checkState(mUserVerification != null, "userVerification is NULL");
        ConditionChecker.checkState(
                TlvValidator.isValidUserVerification(mUserVerification.shortValue()),
                "userVerification is INVALID");

        ConditionChecker.checkState(mAuthenticationAlg != null, "authenticationAlg is NULL");
        ConditionChecker.checkState(
                TlvValidator.isValidAuthenticationAlgorithm(mAuthenticationAlg),
                "authenticationAlg is INVALID");
    }

    /**
     * The builder fields are public, so they can be changed between newBuilder and build().
     * build() validates whatever values they hold at that moment.
     */
    public static final class TlvAuthenticatorMetadataBuilder implements Message.MessageBuilder {

        public Short mAuthenticatorType;
        public Byte mMaxKeyHandles;
        public Integer mUserVerification;
        public Short mKeyProtection;
        public Short mMatcherProtection;
        public Short mTransactionConfirmationDisplay;
        public Short mAuthenticationAlg;

        private TlvAuthenticatorMetadataBuilder(short authenticatorType, byte maxKeyHandles,
                                                int userVerification, short keyProtection,
                                                short matcherProtection,
                                                short transactionConfirmationDisplay,
                                                short authenticationAlg) {
            mAuthenticatorType = authenticatorType;
            mMaxKeyHandles = maxKeyHandles;
            mUserVerification = userVerification;
            mKeyProtection = keyProtection;
            mMatcherProtection = matcherProtection;
            mTransactionConfirmationDisplay = transactionConfirmationDisplay;
            mAuthenticationAlg = authenticationAlg;
        }

        @Override
        public TlvAuthenticatorMetadata build() {
            // If validate() throws, build() returns no instance.
            TlvAuthenticatorMetadata newTlv = new TlvAuthenticatorMetadata(this);
            newTlv.validate();
            return newTlv;
        }
    }

}
