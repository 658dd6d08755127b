/*
 * Models surrogate basic attestation: a TLV whose value is a single nested signature element with
 * no certificates. The builder validates the signature, and the byte-array constructor parses it
 * without validating.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAttestationBasicSurrogate extends Tlv {

  public static final short sTag = 0x3E08;
  public final TlvSignature mTlvSignature;

  private TlvAttestationBasicSurrogate(Builder builder){
    super(sTag);
    mTlvSignature = builder.mTlvSignature;
  }

  public TlvAttestationBasicSurrogate(byte[] tlv) {
    super(sTag);
    // Reads one nested element from the value and hands it to TlvSignature to parse; anything
    // after it in the value is not read.
    mTlvSignature = new TlvSignature(TlvDecoder.newDecoder(sTag, tlv)
        .getTlv());
  }

  public static Builder newBuilder(TlvSignature tlvSignature) {
    return new Builder(tlvSignature);
  }

  @Override
  public byte[] encode() {
    // The nested signature is encoded first and its full bytes become this element's value,
    // mirroring the single getTlv() read in the parsing constructor.
    TlvEncoder encoder = TlvEncoder.newEncoder(sTag);
    encoder.putValue(mTlvSignature.encode());
    return encoder.encode();
  }

  public TlvSignature getTlvSignature() {
    return mTlvSignature;
  }

  @Override
  public String toString() {
    return "TlvAttestationBasicSurrogate { " +
        "sTag = " + sTag + ", "+
        "mTlvSignature = " + mTlvSignature + " }";
  }

  @Override
  public void validate() {
    // Validation delegates to the signature once the null check passes.
    ConditionChecker.checkState(mTlvSignature != null, "tlvSignature is NULL");
    mTlvSignature.validate();
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(TlvSignature tlvSignature) {
      mTlvSignature = tlvSignature;
    }

    @Override
    public TlvAttestationBasicSurrogate build() {
      TlvAttestationBasicSurrogate tlv = new TlvAttestationBasicSurrogate(this);
      tlv.validate();
      return tlv;
    }

    public TlvSignature mTlvSignature;
  }
}
