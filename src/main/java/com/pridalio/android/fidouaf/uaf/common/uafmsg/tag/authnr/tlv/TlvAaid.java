/*
 * Wraps a byte-array AAID as one tagged TLV element, which can be built from raw bytes through a
 * validating builder, parsed from an encoded TLV, and encoded back under the same tag.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvAaid extends Tlv {

  public static final short sTag = 0x2E0B;
  public final byte[] mAaid;

  private TlvAaid(Builder builder) {
    super(sTag);
    mAaid = builder.mAaid;
  }

  /**
   * The whole decoded value is taken as the AAID, and nothing is validated here, so callers have
   * to call validate() themselves.
   */
  public TlvAaid(byte[] tlv) {
    super(sTag);
    mAaid = TlvDecoder.newDecoder(sTag, tlv)
        .getValue();
  }

  public static Builder newBuilder(byte[] aaid) {
    return new Builder(aaid);
  }

  @Override
  public byte[] encode() {
    return TlvEncoder.newEncoder(sTag)
        .putValue(mAaid)
        .encode();
  }

  public byte[] getAaid() {
    return mAaid;
  }

  @Override
  public String toString() {
    return "TlvAaid { " +
        "sTag = " + sTag + ", " +
        "mAaid = " + new String(mAaid) + " }";
  }

  @Override
  public void validate() {
    // The null check has to come first, because the next line builds a String from the bytes using
    // the platform default charset.
    ConditionChecker.checkState(mAaid != null, "aaid is NULL");
    ConditionChecker.checkState(TypeValidator.isValidAaid(new String(mAaid)), "aaid is INVALID");
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(byte[] aaid) {
      mAaid = aaid;
    }

    @Override
    public TlvAaid build() {
      TlvAaid tlv = new TlvAaid(this);
      tlv.validate();
      return tlv;
    }
    
    public byte[] mAaid;
  }
}
