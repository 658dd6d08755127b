/*
 * Holds a key-handle access token as a TLV element with tag 0x2805 and the token bytes as its
 * value. The builder path constructs the object and then validates it, requiring a non-null token
 * whose length TlvValidator accepts. The byte-array constructor only decodes and leaves validation
 * to the caller. encode() emits the tag and token through TlvEncoder.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

public final class TlvKeyHandleAccessToken extends Tlv {

	public static final short sTag = 0x2805;

	public final byte[] mKeyHandleAccessToken;

	private TlvKeyHandleAccessToken(final TlvKeyHandleAccessToken.Builder builder) {

		super(sTag);
		this.mKeyHandleAccessToken = builder.mKeyHandleAccessToken;
	}

	/**
	 * Takes the value part of an encoded element through a decoder created for sTag; no null or
	 * length rule is applied here, so call validate() on tokens decoded from received bytes.
	 */
	public TlvKeyHandleAccessToken(final byte[] tlv) {

		super(sTag);

		final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);

		this.mKeyHandleAccessToken = decoder.getValue();
	}

	public static TlvKeyHandleAccessToken.Builder newBuilder(final byte[] keyHandleAccessToken) {

		return new TlvKeyHandleAccessToken.Builder(keyHandleAccessToken);
	}

	@Override
	public byte[] encode() {

		return TlvEncoder.newEncoder(sTag)
				.putValue(this.mKeyHandleAccessToken)
				.encode();
	}

	public byte[] getKeyHandleAccessToken() {

		return this.mKeyHandleAccessToken;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("TlvKeyHandleAccessToken { ");
		sb.append("sTag = ");
		sb.append(sTag);
		sb.append(", mKeyHandleAccessToken = ");
		sb.append(this.mKeyHandleAccessToken);
		sb.append(" }");

		return sb.toString();
	}

	@Override
	public void validate() {

		// Null is checked first, ahead of the length rule that TlvValidator applies to the token.
		ConditionChecker.checkState(this.mKeyHandleAccessToken != null, "keyHandleAccessToken is NULL");
		ConditionChecker.checkState(TlvValidator.isValidKeyHandleAccessTokenLength(this.mKeyHandleAccessToken), "keyHandleAccessToken is INVALID length");
	}

	public static final class Builder implements Message.MessageBuilder {

		public byte[] mKeyHandleAccessToken;

		private Builder(final byte[] keyHandleAccessToken) {

			this.mKeyHandleAccessToken = keyHandleAccessToken;
		}

		@Override
		public TlvKeyHandleAccessToken build() {

			TlvKeyHandleAccessToken tagKeyHandleAccessToken = new TlvKeyHandleAccessToken(this);
			// validate() runs before the instance is returned, so both checks apply to every
			// builder-made token.
			tagKeyHandleAccessToken.validate();

			return tagKeyHandleAccessToken;
		}
	}
}
