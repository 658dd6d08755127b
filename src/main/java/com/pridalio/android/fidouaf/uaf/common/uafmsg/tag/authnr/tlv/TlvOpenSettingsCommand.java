/*
 * Models the open-settings command as a composite TLV with tag 0x3406: an authenticator index
 * element followed by zero or more extension elements, each tagged 0x3E11 (critical) or 0x3E12
 * (normal). The byte constructor walks the child elements in order with one TlvDecoder, and
 * encode() writes them back in the same order, so the extension order survives a round trip. When
 * no extension is present the list field stays null rather than empty, and encode(), validate()
 * and the getter all allow that null. Only the builder path validates.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

// 0x3406
public final class TlvOpenSettingsCommand extends Tlv {

	public static final short sTag = 0x3406;

	public final TlvAuthenticatorIndex mTlvAuthenticatorIndex;

	// TlvExtension: 0x3E11 (critical) or 0x3E12 (normal)
	public List<TlvExtension> mTlvExtensionList;

	private TlvOpenSettingsCommand(final TlvOpenSettingsCommand.Builder builder) {

		super(sTag);

		this.mTlvAuthenticatorIndex = builder.mTlvAuthenticatorIndex;
		this.mTlvExtensionList = builder.mTlvExtensionList;
	}

	public TlvOpenSettingsCommand(final byte[] tlv) {

		super(sTag);

		// The decoder is read in sequence, so the authenticator index must be the first child;
		// getTlv() hands its bytes to TlvAuthenticatorIndex.
		final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);

		// mTlvAuthenticatorIndex
		this.mTlvAuthenticatorIndex = new TlvAuthenticatorIndex(decoder.getTlv());

		// mTlvExtensionList
		if(decoder.isTag((short) 0x3E11) || decoder.isTag((short) 0x3E12)) {

			List<TlvExtension> tlvExtensionList = new ArrayList<>();

			// Reads consecutive extension elements until the next tag is neither 0x3E11 nor
			// 0x3E12; for example, children 0x3E12 then 0x3E11 give [TlvExtensionNormal,
			// TlvExtensionCritical].
			while(decoder.isTag((short) 0x3E11) || decoder.isTag((short) 0x3E12)) {

				if(decoder.isTag((short) 0x3E11)) {

					tlvExtensionList.add(new TlvExtensionCritical(decoder.getTlv()));
				} else {

					// The loop condition already limits the tag to the two extension tags, so
					// anything that is not 0x3E11 here is 0x3E12.
					tlvExtensionList.add(new TlvExtensionNormal(decoder.getTlv()));
				}
			}

			this.mTlvExtensionList = tlvExtensionList;
		}
	}

	public static TlvOpenSettingsCommand.Builder newBuilder(final TlvAuthenticatorIndex tlvAuthenticatorIndex) {

		return new TlvOpenSettingsCommand.Builder(tlvAuthenticatorIndex);
	}

	@Override
	public byte[] encode() {

		TlvEncoder encoder = TlvEncoder.newEncoder(sTag);

		// mTlvAuthenticatorIndex
		encoder.putValue(this.mTlvAuthenticatorIndex.encode());

		// mTlvExtensionList
		if(this.mTlvExtensionList != null) {

			for(Tlv tlvExtension : this.mTlvExtensionList) {

				encoder.putValue(tlvExtension.encode());
			}
		}

		return encoder.encode();
	}

	public TlvAuthenticatorIndex getTlvAuthenticatorIndex() {

		return this.mTlvAuthenticatorIndex;
	}

	/**
	 * Returns the stored list itself, which is null when the command carries no extensions.
	 */
	public List<TlvExtension> getTlvExtensionList() {

		if(this.mTlvExtensionList == null) {

			return null;
		}

		return this.mTlvExtensionList;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("TlvOpenSettingsCommand { ");
		sb.append("sTag = ");
		sb.append(sTag);
		sb.append(", mTlvAuthenticatorIndex = ");
		sb.append(this.mTlvAuthenticatorIndex);
		sb.append(" mTlvExtensionList = ");
		sb.append(this.mTlvExtensionList);
		sb.append(" }");

		return sb.toString();
	}

	@Override
	public void validate() {

		ConditionChecker.checkState(this.mTlvAuthenticatorIndex != null, "mTlvAuthenticatorIndex is NULL");
		this.mTlvAuthenticatorIndex.validate();

		if(this.mTlvExtensionList != null) {

			for(Tlv tlvExtension : mTlvExtensionList) {

				ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
				tlvExtension.validate();
			}

		}
	}

	public static final class Builder implements Message.MessageBuilder {

		// TlvExtension: 0x3E11 (critical) or 0x3E12 (normal)
		public List<TlvExtension> mTlvExtensionList;

		public TlvAuthenticatorIndex mTlvAuthenticatorIndex;

		private Builder(final TlvAuthenticatorIndex tlvAuthenticatorIndex) {

			this.mTlvAuthenticatorIndex = tlvAuthenticatorIndex;
		}

		@Override
		public TlvOpenSettingsCommand build() {

			TlvOpenSettingsCommand tagOpenSettingsCommand = new TlvOpenSettingsCommand(this);
			tagOpenSettingsCommand.validate();

			return tagOpenSettingsCommand;
		}

		/**
		 * Copies the caller's list so later changes to it do not reach the builder, though the
		 * extension objects themselves are shared; a null argument leaves any earlier value in
		 * place.
		 */
		public TlvOpenSettingsCommand.Builder setTlvExtensionList(final List<TlvExtension> tlvExtensionList) {

			if(tlvExtensionList != null) {

				this.mTlvExtensionList = new ArrayList<>(tlvExtensionList);
			}

			return this;
		}

	}
}
