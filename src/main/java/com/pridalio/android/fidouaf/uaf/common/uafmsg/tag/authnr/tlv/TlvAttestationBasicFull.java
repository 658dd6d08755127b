/*
 * Models full basic attestation as a TLV that nests a signature element followed by zero or more
 * attestation-certificate elements. Decoding reads the signature, then keeps reading certificates
 * while the next tag matches. Encoding writes the signature and then the certificates in list
 * order, so a round trip keeps the same order.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvAttestationBasicFull extends Tlv {

  public static final short sTag = 0x3E07;
  public final TlvSignature mTlvSignature;
  public final List<TlvAttestationCert> mTlvAttestationCertList;

  private TlvAttestationBasicFull(Builder builder) {
    super(sTag);
    mTlvSignature = builder.mTlvSignature;
    mTlvAttestationCertList = builder.mTlvAttestationCertList;
  }

  public TlvAttestationBasicFull(byte[] tlv) {
    super(sTag);
    TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);
    // The first nested element is always treated as the signature, whatever follows it;
    // certificates are collected only after it.
    mTlvSignature = new TlvSignature(decoder.getTlv());
    mTlvAttestationCertList = new ArrayList<>();
    // Stops at the first element whose tag is not the certificate tag, so any trailing elements of
    // another kind are left unread.
    while(decoder.isTag(TlvAttestationCert.sTag)) {
      mTlvAttestationCertList.add(new TlvAttestationCert(decoder.getTlv()));
    }
  }

  public static Builder newBuilder(TlvSignature tlvSignature, List<TlvAttestationCert> tlvAttestationCertList) {
    return new Builder(tlvSignature, tlvAttestationCertList);
  }

  @Override
  public byte[] encode() {
    TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
    encoder.putValue(mTlvSignature.encode());
    for(TlvAttestationCert tlv : mTlvAttestationCertList) {
      encoder.putValue(tlv.encode());
    }
    return encoder.encode();
  }

  public List<TlvAttestationCert> getAttestationCertList() {
    return mTlvAttestationCertList;
  }

  public TlvSignature getSignature() {
    return mTlvSignature;
  }

  @Override
  public String toString() {
    return "TlvAttestationBasicFull { " +
        "sTag = " + sTag + ", "+
        "mTlvSignature = " + mTlvSignature + ", " +
        "mTlvAttestationCert = " + mTlvAttestationCertList + " }";
  }

  @Override
  public void validate() {
    // An empty certificate list passes, each entry must be non-null and valid, and the signature
    // is checked after the certificates.
    ConditionChecker.checkState(mTlvAttestationCertList != null, "tlvAttestationCertList is NULL");
    for(TlvAttestationCert tlv : mTlvAttestationCertList) {
      ConditionChecker.checkState(tlv != null, "attestationCert is NULL");
      tlv.validate();
    }

    ConditionChecker.checkState(mTlvSignature != null, "tlvSignature is NULL");
    mTlvSignature.validate();
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(TlvSignature tlvSignature, List<TlvAttestationCert> tlvAttestationCertList) {
      mTlvSignature = tlvSignature;
      // Copies the caller's list, so later changes to that list do not reach the built object; a
      // null list makes the ArrayList constructor throw NullPointerException.
      mTlvAttestationCertList = new ArrayList<>(tlvAttestationCertList);
    }

    @Override
    public TlvAttestationBasicFull build() {
      TlvAttestationBasicFull tlv = new TlvAttestationBasicFull(this);
      tlv.validate();
      return tlv;
    }

    public TlvSignature mTlvSignature;
    public List<TlvAttestationCert> mTlvAttestationCertList;
  }
}
