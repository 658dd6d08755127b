/*
 * Wraps a raw signature byte array as a single tag-length-value element with no nested children.
 * encode wraps the bytes under sTag, and the byte-array constructor takes the payload back out
 * with the decoder.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvSignature extends Tlv {
	public static final short sTag = 11782;

	public final byte[] mSignature;

	public static final class Builder implements Message.MessageBuilder {
		public byte[] mSignature;

		/**
		 * The array is stored as given, not copied, so later changes the caller makes to it show
		 * up in the built signature.
		 */
		private Builder(byte[] signature) {
			mSignature = signature;
		}

		@Override
		public TlvSignature build() {
			final TlvSignature tlvSignature = new TlvSignature(this);
			tlvSignature.validate();
			return tlvSignature;
		}
	}

	private TlvSignature(final Builder builder) {
		super(sTag);
		mSignature = builder.mSignature;
	}

	public TlvSignature(final byte[] value) {
		super(sTag);
		// getValue yields the payload under sTag, which becomes the signature bytes unchanged.
		mSignature = TlvDecoder.newDecoder(sTag, value).getValue();
	}

	public static Builder newBuilder(byte[] signature) {
		return new Builder(signature);
	}

	@Override
	public byte[] encode() {
		return TlvEncoder.newEncoder(sTag).putValue(mSignature).encode();
	}

	public byte[] getSignature() {
		return mSignature;
	}

	@Override
	public String toString() {
		// Concatenating a byte array prints its type and identity hash, not its bytes.
		return "TlvSignature { " +
		       "sTag = " + sTag +
		       ", mSignature = " + mSignature +
		       " }";
	}

	@Override
	public void validate() {
		// Only presence is checked; an empty array passes.
		ConditionChecker.checkState(mSignature != null, "signature is NULL");
	}
}
