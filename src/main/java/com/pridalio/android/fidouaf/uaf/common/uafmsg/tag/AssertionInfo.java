package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AuthenticationAlgorithm;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.PublicKeyFormat;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

/**
 * This class is a UAF TLV. <br>
 * - A 2-byte tag identifying the type of TLV (0x2E0E) <br>
 * - A 2-byte Length field (0x0000 - 0xFFFF) <br>
 * - A byte string matching the length.
 */
public class AssertionInfo implements Tag {
    //-----------------------------------------------------------------------------
    // STATIC FIELDS
    //-----------------------------------------------------------------------------
    public static short tag = 0x2e0e;

    //-----------------------------------------------------------------------------
    // FIELDS
    //-----------------------------------------------------------------------------
    public short authenticatorVersion;
    /**
     * Must be 0x01 or 0x02, and Reg permits only 0x01.
     */
    public byte authenticationMode;
    public short signatureAlgAndEncoding;
    /**
     * Present only for Reg. For Auth it must stay 0.
     */
    public short publicKeyAlgAndEncoding;
    /**
     * Either "Reg" or "Auth". It selects both the wire layout and the validation rules, and every
     * method that branches on it expects it to be set.
     */
    public String operation;

    //-----------------------------------------------------------------------------
    // CONSTRUCTOR
    //-----------------------------------------------------------------------------
    public AssertionInfo() {
    }

    @Override
    public void validate() {
        // The signature algorithm is checked for both operations.
        ConditionChecker.checkState(
                AuthenticationAlgorithm.contains(signatureAlgAndEncoding),
                "AssertionInfo.signatureAlgAndEncoding is unsupported algorithm"
        );

        if (this.operation.equals("Reg")) {
            ConditionChecker.checkState(
                    (0x01 == this.authenticationMode),
                    "For Reg AssertionInfo.authenticationMode must be 0x01"
            );
            ConditionChecker.checkState(
                    PublicKeyFormat.contains(this.publicKeyAlgAndEncoding),
                    "AssertionInfo.publicKeyAlgAndEncoding is unsupported algorithm"
            );
        } else if (this.operation.equals("Auth")) {
            ConditionChecker.checkState(
                    (0x01 == this.authenticationMode || 0x02 == this.authenticationMode),
                    "For Auth AssertionInfo.authenticationMode must be 0x01 or 0x02"
            );
            // The Auth layout has no public key field, so a nonzero value would be dropped on
            // encode. Requiring 0 keeps the object consistent with what is written.
            ConditionChecker.checkState(
                    (0 == this.publicKeyAlgAndEncoding),
                    "AssertionInfo.publicKeyAlgAndEncoding have to absent in SignedData"
            );
        } else {
            throw new IllegalStateException("Unsupported operation(" + this.operation + ")");
        }
    }

    /**
     * Decode byte array for AssertionInfo.
     *
     * @param value  byte array including AssertionInfo field
     * @param _op    operation
     * @see #AssertionInfo()
     * @throws IllegalStateException       If the decoded assertionInfo is invalid
     */
    public AssertionInfo(byte[] value, String _op) {
        // Fields must be read in wire order: version (2 bytes), mode (1), signature algorithm (2).
        // That makes 5 bytes common to both operations.
        TlvDecoder decoder = TlvDecoder.newDecoder(tag, value);

        try {
            this.authenticatorVersion = decoder.getUint16();
            this.authenticationMode = decoder.getByte();
            this.signatureAlgAndEncoding = decoder.getUint16();
        } catch (BufferUnderflowException e) {
            // Turns a short buffer into the same IllegalStateException the validation checks
            // throw, and shows the raw value bytes.
            throw new IllegalStateException("BufferUnderflowException is occurred. The buffer has invalid length" + Arrays.toString(decoder.getValue()));
        }

        // Reg carries a further 2-byte public key algorithm, making a 7-byte value. Auth leaves
        // the field at its initial 0, which validate requires.
        if (_op.equals("Reg")) {
            this.publicKeyAlgAndEncoding = decoder.getUint16();
        } else if (_op.equals("Auth")) {
            // Auth carries no public key algorithm field
        }
        // Must be set before validate, which branches on it.
        this.operation = _op;

        // Rejects unknown operations and out-of-range fields, so a decoded object always satisfies
        // validate.
        this.validate();
    }

    /**
     * Set the arbitrary values for Registration operation.
     *
     * @param _authenticatorVersion     version of authenticator
     * @param _authenticationMode       authentication mode represented byte
     * @param _signatureAlgAndEncoding  signature algorithm and encoding
     * @param _pubKeyAlgAndEncoding     public key algorithm and encoding
     * @see Tag#validate()
     * @return Returns instance of AssertionInfo class
     */
    public AssertionInfo setValue(short _authenticatorVersion,
                                        byte _authenticationMode,
                                        short _signatureAlgAndEncoding,
                                        short _pubKeyAlgAndEncoding) {
        // Stored without checks. validate runs when encode is called.
        this.authenticatorVersion = _authenticatorVersion;
        this.authenticationMode = _authenticationMode;
        this.signatureAlgAndEncoding = _signatureAlgAndEncoding;
        this.publicKeyAlgAndEncoding = _pubKeyAlgAndEncoding;
        this.operation = "Reg";

        return this;
    }

    /**
     * Set the arbitrary values for Authentication operation.
     *
     * @param _authenticatorVersion     version of authenticator
     * @param _authenticationMode       authentication mode represented byte
     * @param _signatureAlgAndEncoding  signature algorithm and encoding
     * @see Tag#validate()
     * @return Returns instance of AssertionInfo class
     */
    public AssertionInfo setValue(short _authenticatorVersion,
                                        byte _authenticationMode,
                                        short _signatureAlgAndEncoding) {
        // publicKeyAlgAndEncoding is left as it was. An instance earlier set for Reg keeps its
        // nonzero value and then fails the Auth check in validate.
        this.authenticatorVersion = _authenticatorVersion;
        this.authenticationMode = _authenticationMode;
        this.signatureAlgAndEncoding = _signatureAlgAndEncoding;
        this.operation = "Auth";

        return this;
    }

    /**
     * Encode the value for AssertionInfo into TLV format.
     *
     * @return Returns byte array of AssertionInfo in TLV format
     * @see Tag#validate()
     */
    public byte[] encode() {
        this.validate();

        // Field order mirrors the decoding constructor. The value is 7 bytes for Reg and 5 for
        // Auth.
        if (this.operation.equals("Reg")) {
            return TlvEncoder.newEncoder(tag)
                    .putUint16(this.authenticatorVersion)
                    .putByte(this.authenticationMode)
                    .putUint16(this.signatureAlgAndEncoding)
                    .putUint16(this.publicKeyAlgAndEncoding)
                    .encode()
                    ;
        } else if (this.operation.equals("Auth")) {
            return TlvEncoder.newEncoder(tag)
                    .putUint16(this.authenticatorVersion)
                    .putByte(this.authenticationMode)
                    .putUint16(this.signatureAlgAndEncoding)
                    .encode()
                    ;
        } else {
            throw new IllegalStateException("Unsupported operation(" + this.operation + ")");
        }
    }

    /**
     * Returns the authenticator version for AssertionInfo.
     *
     * @return Returns authenticator version
     * @see Tag#validate()
     */
    public short getAuthenticatorVersion() {
        return this.authenticatorVersion;
    }

    /**
     * Returns the authentication mode for AssertionInfo.
     *
     * @return Returns authentication mode represented byte
     * @see Tag#validate()
     */
    public byte getAuthenticationMode() {
        return this.authenticationMode;
    }

    /**
     * Returns the signature algorithm and encoding for AssertionInfo.
     *
     * @return Returns signature algorithm and encoding
     * @see Tag#validate()
     */
    public short getSignatureAlgAndEncoding() {
        return this.signatureAlgAndEncoding;
    }

    /**
     * Returns the public key algorithm and encoding for AssertionInfo.<br>
     * For Reg operation only.
     *
     * @return Returns public key algorithm and encoding
     * @see Tag#validate()
     */
    public short getPublicKeyAlgAndEncoding() {
        // The field is not part of the Auth layout, where it is held at 0.
        if (!this.operation.equals("Reg")) {
            throw new UnsupportedOperationException("The method is unsupported when the operation is 'Auth'");
        }
        return this.publicKeyAlgAndEncoding;
    }
}
