/*
 * Carries a single-byte API version as a tagged TLV element, created either through a builder that
 * validates the byte or by parsing an encoded element, which is left unvalidated.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvApiVersion extends Tlv {

  public static final short sTag = 0x280E;
  public final Byte mVersion;

  private TlvApiVersion(Builder builder) {
    super(sTag);
    mVersion = builder.mVersion;
  }

  /**
   * Reads exactly one byte from the element's value; validate() is not called, so a version that
   * TlvValidator rejects is accepted until it is checked.
   */
  public TlvApiVersion(byte[] tlv) {
    super(sTag);
    mVersion = TlvDecoder.newDecoder(sTag, tlv)
        .getByte();
  }

  public static Builder newBuilder(byte version) {
    return new Builder(version);
  }

  @Override
  public byte[] encode() {
    return TlvEncoder.newEncoder(sTag)
        .putByte(mVersion)
        .encode();
  }

  /**
   * Unboxes the field, so it throws NullPointerException when the version is null.
   */
  public byte getVersion() {
    return mVersion;
  }

  @Override
  public String toString() {
    return "TlvApiVersion { " +
        "sTag = " + sTag + ", "+
        "mVersion = " + mVersion + " }";
  }

  @Override
  public void validate() {
    ConditionChecker.checkState(mVersion != null, "apiVersion is NULL");
    ConditionChecker.checkState(TlvValidator.isValidApiVersion(mVersion), "apiVersion is INVALID");
  }

  public static final class Builder implements Message.MessageBuilder {

    private Builder(byte version) {
      mVersion = version;
    }

    /**
     * Validation runs right after construction, so a version that TlvValidator rejects makes
     * build() fail instead of returning an object.
     */
    @Override
    public TlvApiVersion build() {
      TlvApiVersion tlv = new TlvApiVersion(this);
      tlv.validate();
      return tlv;
    }

    public Byte mVersion;
  }
}
