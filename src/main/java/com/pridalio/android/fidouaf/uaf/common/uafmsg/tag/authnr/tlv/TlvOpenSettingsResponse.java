/*
 * Models the open-settings response as a composite TLV with tag 0x3606: a status code element,
 * then extension elements tagged 0x3E11 or 0x3E12 in order. Extensions are decoded and validated
 * only when the status value is 0x00; for any other status the decoder does not read them and
 * validate() does not check them. Unlike the command type, both the byte constructor and build()
 * end by calling validate(), and encode() writes the status code and then any list entries.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

// 0x3606
public final class TlvOpenSettingsResponse extends Tlv {

	public static final short sTag = 0x3606;

	public final TlvStatusCode mTlvStatusCode;

	// TlvExtension: 0x3E11 (critical) or 0x3E12 (normal)
	public List<TlvExtension> mTlvExtensionList;

	private TlvOpenSettingsResponse(final TlvOpenSettingsResponse.Builder builder) {

		super(sTag);

		this.mTlvStatusCode = builder.mTlvStatusCode;
		this.mTlvExtensionList = builder.mTlvExtensionList;
	}

	public TlvOpenSettingsResponse(final byte[] tlv) {

		super(sTag);

		// Children are read in order, so the status code must come first; its value then decides
		// whether the extension block is read at all.
		final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);

		// mTlvStatusCode
		this.mTlvStatusCode = new TlvStatusCode(decoder.getTlv());

		// mTlvExtensionList
		if((this.mTlvStatusCode.getValue() == 0x00)
				&& (decoder.isTag((short) 0x3E11)
					|| decoder.isTag((short) 0x3E12))) {

			// Example: status 0x00 followed by 0x3E12 and 0x3E11 yields [TlvExtensionNormal,
			// TlvExtensionCritical]; status 0x01 followed by 0x3E11 leaves the list null and the
			// extension element unread.
			List<TlvExtension> tlvExtensionList = new ArrayList<>();

			while(decoder.isTag((short) 0x3E11)
					|| decoder.isTag((short) 0x3E12)) {

				if(decoder.isTag((short) 0x3E11)) {

					tlvExtensionList.add(new TlvExtensionCritical(decoder.getTlv()));
				} else {

					tlvExtensionList.add(new TlvExtensionNormal(decoder.getTlv()));
				}
			}

			this.mTlvExtensionList = tlvExtensionList;
		}

		// Decoded responses go through the same checks as builder-made ones before the constructor
		// returns.
		this.validate();
	}

	public static TlvOpenSettingsResponse.Builder newBuilder(final TlvStatusCode tlvStatusCode) {

		return new TlvOpenSettingsResponse.Builder(tlvStatusCode);
	}

	@Override
	public byte[] encode() {

		TlvEncoder encoder = TlvEncoder.newEncoder(sTag);

		// mTlvStatusCode
		encoder.putValue(this.mTlvStatusCode.encode());

		// mTlvExtensionList
		if(this.mTlvExtensionList != null) {

			for(Tlv tlvExtension : this.mTlvExtensionList) {

				encoder.putValue(tlvExtension.encode());
			}
		}

		return encoder.encode();
	}

	public List<TlvExtension> getTlvExtensionList() {

		if(this.mTlvExtensionList == null) {

			return null;
		}

		return this.mTlvExtensionList;
	}

	public TlvStatusCode getTlvStatusCode() {

		return this.mTlvStatusCode;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("TlvOpenSettingsResponse { ");
		sb.append("sTag = ");
		sb.append(sTag);
		sb.append(", mTlvStatusCode = ");
		sb.append(this.mTlvStatusCode);
		sb.append(" mTlvExtensionList = ");
		sb.append(this.mTlvExtensionList);
		sb.append(" }");

		return sb.toString();
	}

	@Override
	public void validate() {

		ConditionChecker.checkState(this.mTlvStatusCode != null, "mTlvStatusCode is NULL");
		this.mTlvStatusCode.validate();

		// Extensions are checked only for status 0x00; a list given through the builder with a
		// non-zero status is neither checked nor removed, and encode() still writes it.
		if(this.mTlvStatusCode.getValue() == 0x00) {

			if(this.mTlvExtensionList != null) {

				for(Tlv tlvExtension : mTlvExtensionList) {

					ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
					tlvExtension.validate();
				}

			}

		}
	}

	public static final class Builder implements Message.MessageBuilder {

		// TlvExtension: 0x3E11 (critical) or 0x3E12 (normal)
		public List<TlvExtension> mTlvExtensionList;

		public TlvStatusCode mTlvStatusCode;

		private Builder(final TlvStatusCode tlvStatusCode) {

			this.mTlvStatusCode = tlvStatusCode;
		}

		@Override
		public TlvOpenSettingsResponse build() {

			TlvOpenSettingsResponse tagOpenSettingsResponse = new TlvOpenSettingsResponse(this);
			tagOpenSettingsResponse.validate();

			return tagOpenSettingsResponse;
		}

		/**
		 * Copies the given list into a new ArrayList; a null argument keeps any earlier list.
		 */
		public TlvOpenSettingsResponse.Builder setTlvExtensionList(final List<TlvExtension> tlvExtensionList) {

			if(tlvExtensionList != null) {

				this.mTlvExtensionList = new ArrayList<>(tlvExtensionList);
			}

			return this;
		}

	}
}
