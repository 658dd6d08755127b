/*
 * Represents the assertion-info element used when signing, with the same layout as the
 * registration form minus the trailing public-key algorithm, so five value bytes. Built instances
 * are validated, and parsed ones are not validated until validate() is called. The decode and
 * encode orders have to match each other.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAssertionInfoSign extends Tlv {

  /**
   * Shares this tag with TlvAssertionInfoRegister; what differs is the value length, five bytes
   * here against seven there.
   */
  public static final short sTag = 0x2E0E;
  public final Short mAuthenticatorVersion;
  public final Byte mAuthenticationMode;
  public final Short mSignatureAlgAndEncoding;

  private TlvAssertionInfoSign(Builder builder) {
    super(sTag);
    mAuthenticatorVersion = builder.mAuthenticatorVersion;
    mAuthenticationMode = builder.mAuthenticationMode;
    mSignatureAlgAndEncoding = builder.mSignatureAlgAndEncoding;
  }

  public TlvAssertionInfoSign(byte[] tlv) {
    super(sTag);
    // Reads the version (two bytes), then the mode (one byte), then the signature algorithm (two
    // bytes); encode() writes the same sequence.
    TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);
    mAuthenticatorVersion = decoder.getUint16();
    mAuthenticationMode = decoder.getByte();
    mSignatureAlgAndEncoding = decoder.getUint16();
  }

  public static Builder newBuilder(short authenticatorVersion, byte authenticationMode, short signatureAlgAndEncoding) {
    return new Builder(authenticatorVersion, authenticationMode, signatureAlgAndEncoding);
  }

  @Override
  public byte[] encode() {
    return TlvEncoder.newEncoder(sTag)
        .putUint16(mAuthenticatorVersion)
        .putByte(mAuthenticationMode)
        .putUint16(mSignatureAlgAndEncoding)
        .encode();
  }

  public byte getAuthenticationMode() {
    return mAuthenticationMode;
  }

  /**
   * Returns the version as an unsigned value, so 0x8001, stored as the short -32767, comes back as
   * 32769.
   */
  public int getAuthenticatorVersion() {
    return mAuthenticatorVersion & 0xFFFF;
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
        "mSignatureAlgAndEncoding = " + mSignatureAlgAndEncoding + " }";
  }

  @Override
  public void validate() {
    // The version is only null-checked, while the mode and signature algorithm must also satisfy
    // TlvValidator.
    ConditionChecker.checkState(mAuthenticationMode != null, "authenticationMode is NULL");
    ConditionChecker.checkState(TlvValidator.isValidAuthenticationMode(mAuthenticationMode), "authenticationMode is INVALID");

    ConditionChecker.checkState(mAuthenticatorVersion != null, "authenticatorVersion is NULL");

    ConditionChecker.checkState(mSignatureAlgAndEncoding != null, "signatureAlgAndEncoding is NULL");
    ConditionChecker.checkState(TlvValidator.isValidSignatureAlgorithm(mSignatureAlgAndEncoding), "signatureAlgAndEncoding is INVALID");
  }

  public static final class Builder implements Message.MessageBuilder {

    /**
     * Takes primitives, so every builder field starts out non-null; the null checks in validate()
     * matter for a built object only if a public builder field is set to null before build().
     */
    private Builder(short authenticatorVersion, byte authenticationMode, short signatureAlgAndEncoding) {
      mAuthenticatorVersion = authenticatorVersion;
      mAuthenticationMode = authenticationMode;
      mSignatureAlgAndEncoding = signatureAlgAndEncoding;
    }

    /**
     * Runs validate() on the new instance before returning it, so invalid arguments surface at
     * build time.
     */
    @Override
    public TlvAssertionInfoSign build() {
      TlvAssertionInfoSign tlv = new TlvAssertionInfoSign(this);
      tlv.validate();
      return tlv;
    }

    public Short mAuthenticatorVersion;
    public Byte mAuthenticationMode;
    public Short mSignatureAlgAndEncoding;
  }
}
