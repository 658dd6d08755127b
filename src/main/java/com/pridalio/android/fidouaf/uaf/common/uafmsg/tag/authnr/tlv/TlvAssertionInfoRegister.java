/*
 * Represents the assertion-info element used at registration: an authenticator version, an
 * authentication-mode byte, and signature and public-key algorithm codes, packed into one tagged
 * TLV. The builder path validates each field, while the byte-array constructor decodes the fields
 * in a fixed order and leaves validation to the caller. encode() writes the fields back in that
 * same order, so the two have to stay in step.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAssertionInfoRegister extends Tlv{

  /**
   * Same tag value as TlvAssertionInfoSign, so the tag alone does not say which of the two layouts
   * an encoded element holds; the caller picks the class to parse with.
   */
  public static final short sTag = 0x2E0E;
  public final Short mAuthenticatorVersion;
  public final Byte mAuthenticationMode;
  public final Short mSignatureAlgAndEncoding;
  public final Short mPublicKeyAlgAndEncoding;

  private TlvAssertionInfoRegister(Builder builder) {
    super(sTag);
    mAuthenticatorVersion = builder.mAuthenticatorVersion;
    mAuthenticationMode = builder.mAuthenticationMode;
    mSignatureAlgAndEncoding = builder.mSignatureAlgAndEncoding;
    mPublicKeyAlgAndEncoding = builder.mPublicKeyAlgAndEncoding;
  }

  public TlvAssertionInfoRegister(byte[] tlv) {
    super(sTag);
    // The read order here is the wire layout: two bytes of version, one byte of mode, two bytes of
    // signature algorithm and two of public-key algorithm, seven value bytes in all. Reordering
    // these reads, or the puts in encode(), breaks round-tripping.
    TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);
    mAuthenticatorVersion = decoder.getUint16();
    mAuthenticationMode = decoder.getByte();
    mSignatureAlgAndEncoding = decoder.getUint16();
    mPublicKeyAlgAndEncoding = decoder.getUint16();
  }

  public static Builder newBuilder(short authenticatorVersion, byte authenticationMode, short signatureAlgAndEncoding, short publicKeyAlgAndEncoding) {
    return new Builder(authenticatorVersion, authenticationMode, signatureAlgAndEncoding, publicKeyAlgAndEncoding);
  }

  @Override
  public byte[] encode() {
    return TlvEncoder.newEncoder(sTag)
        .putUint16(mAuthenticatorVersion)
        .putByte(mAuthenticationMode)
        .putUint16(mSignatureAlgAndEncoding)
        .putUint16(mPublicKeyAlgAndEncoding)
        .encode();
  }

  /**
   * Like the other primitive getters, it unboxes its field and throws NullPointerException if that
   * field is null.
   */
  public byte getAuthenticationMode() {
    return mAuthenticationMode;
  }

  /**
   * Masks to an unsigned value so that codes above 32767 do not come back negative; a stored short
   * of -1 (0xFFFF) returns 65535.
   */
  public int getAuthenticatorVersion() {
    return mAuthenticatorVersion & 0xFFFF;
  }

  public short getPublicKeyAlgAndEncoding() {
    return mPublicKeyAlgAndEncoding;
  }

  public short getSignatureAlgAndEncoding() {
    return mSignatureAlgAndEncoding;
  }

  @Override
  public String toString() {
    return "TlvAssertionInfo { " +
        "sTag = " + sTag + ", "+
        "mAuthenticatorVersion = " + mAuthenticatorVersion + ", " +
        "mAuthenticationMode = " + mAuthenticationMode + ", " +
        "mSignatureAlgAndEncoding = " + mSignatureAlgAndEncoding + ", " +
        "mPublicKeyAlgAndEncoding = " + mPublicKeyAlgAndEncoding + " }";
  }

  @Override
  public void validate() {
    // The version is only null-checked and any 16-bit value passes, while the mode and both
    // algorithm codes must also satisfy TlvValidator.
    ConditionChecker.checkState(mAuthenticatorVersion != null, "authenticatorVersion is NULL");

    ConditionChecker.checkState(mAuthenticationMode != null, "authenticationMode is NULL");
    ConditionChecker.checkState(TlvValidator.isValidAuthenticationMode(mAuthenticationMode), "authenticationMode is INVALID");

    ConditionChecker.checkState(mSignatureAlgAndEncoding != null, "signatureAlgAndEncoding is NULL");
    ConditionChecker.checkState(TlvValidator.isValidSignatureAlgorithm(mSignatureAlgAndEncoding), "signatureAlgAndEncoding is INVALID");

    ConditionChecker.checkState(mPublicKeyAlgAndEncoding != null, "publicKeyAlgAndEncoding is NULL");
    ConditionChecker.checkState(TlvValidator.isValidPublicKeyAlgorithm(mPublicKeyAlgAndEncoding), "publicKeyAlgAndEncoding is INVALID");
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(short authenticatorVersion, byte authenticationMode, short signatureAlgAndEncoding, short publicKeyAlgAndEncoding) {
      mAuthenticatorVersion = authenticatorVersion;
      mAuthenticationMode = authenticationMode;
      mSignatureAlgAndEncoding = signatureAlgAndEncoding;
      mPublicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
    }

    @Override
    public TlvAssertionInfoRegister build() {
      TlvAssertionInfoRegister tlv = new TlvAssertionInfoRegister(this);
      tlv.validate();
      return tlv;
    }

    public Short mAuthenticatorVersion;
    public Byte mAuthenticationMode;
    public Short mSignatureAlgAndEncoding;
    public Short mPublicKeyAlgAndEncoding;
  }
}
