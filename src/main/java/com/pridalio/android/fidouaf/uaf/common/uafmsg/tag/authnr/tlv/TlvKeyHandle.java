/*
 * Represents a key handle as a single TLV element with tag 0x2801 whose value is the raw
 * key-handle bytes. Instances come either from newBuilder(...).build(), which runs validate() and
 * so checks for a null value, or from the byte-array constructor, which decodes an encoded element
 * and does not validate. encode() writes the same tag and value back through TlvEncoder.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

// 0x2801
public final class TlvKeyHandle extends Tlv {

	public static final short sTag = 0x2801;

	public final byte[] mValue;

	/**
	 * Private, so the builder route always goes through build(), where validate() follows
	 * construction.
	 */
	private TlvKeyHandle(final TlvKeyHandle.Builder builder) {

		super(sTag);
		this.mValue = builder.mValue;
	}

	public TlvKeyHandle(final byte[] tlv) {

		super(sTag);

		final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);

		this.mValue = decoder.getValue();
	}

	public static TlvKeyHandle.Builder newBuilder(final byte[] keyHandleValue) {

		return new TlvKeyHandle.Builder(keyHandleValue);
	}

	@Override
	public byte[] encode() {

		return TlvEncoder.newEncoder(sTag)
				.putValue(this.mValue)
				.encode();
	}

	public byte[] getValue() {

		return this.mValue;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("TlvkeyHandle { ");
		sb.append("sTag = ");
		sb.append(sTag);
		sb.append(", mValue = ");
		sb.append(this.mValue);
		sb.append(" }");

		return sb.toString();
	}

	@Override
	public void validate() {

		ConditionChecker.checkState(this.mValue != null, "keyHandleValue is NULL");
	}

	public static final class Builder implements Message.MessageBuilder {

		public byte[] mValue;

		private Builder(final byte[] keyHandleValue) {

			this.mValue = keyHandleValue;
		}

		@Override
		public TlvKeyHandle build() {

			TlvKeyHandle tagKeyHandle = new TlvKeyHandle(this);
			// Validation runs before the instance is handed back, so its null check applies to
			// every builder-made key handle.
			tagKeyHandle.validate();

			return tagKeyHandle;
		}
	}
}
