/*
 * Wraps one attestation certificate as raw bytes in a tagged TLV element; the bytes are stored and
 * written exactly as given, with no parsing of the certificate itself.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAttestationCert extends Tlv{
  public static final short sTag = 0x2E05;
  public final byte[] mCertificate;

  private TlvAttestationCert(Builder builder) {
    super(sTag);
    mCertificate = builder.mCertificate;
  }

  /**
   * The entire decoded value becomes the certificate, and nothing is checked until validate() is
   * called.
   */
  public TlvAttestationCert(byte[] tlv) {
    super(sTag);
    mCertificate = TlvDecoder.newDecoder(sTag, tlv).getValue();
  }

  public static Builder newBuilder(byte[] certificate) {
    return new Builder(certificate);
  }

  @Override
  public byte[] encode() {
    return TlvEncoder.newEncoder(sTag)
        .putValue(mCertificate)
        .encode();
  }

  /**
   * Returns the stored array itself, so changes the caller makes to it alter this element's
   * encoded output.
   */
  public byte[] getCertificate() {
    return mCertificate;
  }

  @Override
  public String toString() {
    return "TlvAttestationCert { " +
        "sTag = " + sTag + ", "+
        "mCertificate = " + mCertificate + " }";
  }

  @Override
  public void validate() {
    // Only null is rejected; an empty array passes, as does any byte content.
    ConditionChecker.checkState(mCertificate != null, "certificate is NULL");
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(byte[] certificate) {
      mCertificate = certificate;
    }

    @Override
    public TlvAttestationCert build() {
      TlvAttestationCert tlv = new TlvAttestationCert(this);
      tlv.validate();
      return tlv;
    }

    public byte[] mCertificate;
  }
}
