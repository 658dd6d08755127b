package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E0F) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class AuthenticatorNonce implements Tag {
    public static short tag = 0x2e0f;

    public byte[] authenticatorNonce;

    public AuthenticatorNonce() {
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(this.authenticatorNonce != null, "authenticatorNonce is NULL");
        // This is a lower bound only: at least 8 bytes. The upper bound is what the 2-byte length
        // field allows, 0xFFFF.
        ConditionChecker.checkState(8 <= this.authenticatorNonce.length, "Length of Authenticator Nonce MUST be at least 8 bytes");
    }

    /**
     * Decode byte array for AuthenticatorNonce.
     *
     * @param value  byte array including AuthenticatorNonce field
     * @see #AuthenticatorNonce()
     */
    public AuthenticatorNonce(byte[] value) {
        // A nonce shorter than 8 bytes makes decoding throw.
        this.authenticatorNonce = TlvDecoder.newDecoder(tag, value).getValue();
        this.validate();
    }

    /**
     * Set the arbitrary value for AuthenticatorNonce.
     *
     * @param _value  value for setting AuthenticatorNonce.
     * @see Tag#validate()
     * @return Returns instance of AuthenticatorNonce class
     */
    public AuthenticatorNonce setValue(byte[] _value) {
        // The array is stored as given, not copied. The length check waits until encode.
        this.authenticatorNonce = _value;

        return this;
    }

    /**
     * Return the value of AuthenticatorNonce.
     * @return Returns the value of AuthenticatorNonce in raw.
     */
    public byte[] getValue() {
        return this.authenticatorNonce;
    }

    /**
     * Encode the value for AuthenticatorNonce into TLV format.
     *
     * @return Returns byte array of AuthenticatorNonce in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        // Validate first, so a missing or short nonce never reaches the output.
        this.validate();

        return TlvEncoder.newEncoder(tag)
                .putBytes(this.authenticatorNonce)
                .encode()
                ;
    }
}
