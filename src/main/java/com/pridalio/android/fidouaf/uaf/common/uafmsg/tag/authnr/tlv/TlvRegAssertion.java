/*
 * Models a registration assertion as a composite TLV with tag 0x3E01 holding a TlvKrd element
 * followed by one attestation element. On decoding, the attestation becomes
 * TlvAttestationBasicFull when its tag is 0x3E07 and TlvAttestationBasicSurrogate for any other
 * tag, while the builder accepts any Tlv as attestation. build() validates both children; the byte
 * constructor does not.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

// 0x3E01
public final class TlvRegAssertion extends Tlv {

	public static final short sTag = 0x3E01;

	public final TlvKrd mTlvKrd;

	// TlvAttestationBasicFull: 0x3E07, otherwise TlvAttestationBasicSurrogate
	public final Tlv mTlvAttestation;

	private TlvRegAssertion(final TlvRegAssertion.Builder builder) {

		super(sTag);
		this.mTlvKrd = builder.mTlvKrd;
		this.mTlvAttestation = builder.mTlvAttestation;
	}

	public TlvRegAssertion(final byte[] tlv) {

		super(sTag);

		// The decoder reads children in order, so the TlvKrd element must come before the
		// attestation.
		final TlvDecoder decoder = TlvDecoder.newDecoder(sTag, tlv);

		// mTlvKrd
		this.mTlvKrd = new TlvKrd(decoder.getTlv());

		// mTlvAttestation
		if(decoder.isTag((short) 0x3E07)) {

			this.mTlvAttestation = new TlvAttestationBasicFull(decoder.getTlv());
		} else {

			// No tag check is made here: every element whose tag is not 0x3E07 is handed to
			// TlvAttestationBasicSurrogate.
			this.mTlvAttestation = new TlvAttestationBasicSurrogate(decoder.getTlv());
		}
	}

	public static TlvRegAssertion.Builder newBuilder(final TlvKrd tlvKrd,
			final Tlv tlvAttestation) {

		return new TlvRegAssertion.Builder(tlvKrd, tlvAttestation);
	}

	@Override
	public byte[] encode() {

		// mTlvKrd is encoded without a null test, so it must be set; the attestation is written
		// only when present.
		TlvEncoder encoder = TlvEncoder.newEncoder(sTag);

		// mTlvKrd
		encoder.putValue(this.mTlvKrd.encode());

		// mTlvAttestation
		if(this.mTlvAttestation != null) {

			encoder.putValue(this.mTlvAttestation.encode());
		}

		return encoder.encode();
	}

	/**
	 * Returns the attestation whichever class it was decoded or built as; use instanceof to tell
	 * the full form from the surrogate.
	 */
	public Tlv getTlvAttestationBasicFull() {

		return this.mTlvAttestation;
	}

	public TlvKrd getTlvKrd() {

		return this.mTlvKrd;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("TlvRegAssertion { ");
		sb.append("sTag = ");
		sb.append(sTag);
		sb.append(", mTlvKrd = ");
		sb.append(this.mTlvKrd);
		sb.append(", mTlvAttestationBasicFull = ");
		sb.append(this.mTlvAttestation);
		sb.append(" }");

		return sb.toString();
	}

	@Override
	public void validate() {

		// The attestation is checked before the TlvKrd, and each child runs its own validate()
		// after its null test.
		ConditionChecker.checkState(this.mTlvAttestation != null, "tlvAttestation is NULL");
		this.mTlvAttestation.validate();

		ConditionChecker.checkState(this.mTlvKrd != null, "tlvKrd is NULL");
		this.mTlvKrd.validate();
	}

	public static final class Builder implements Message.MessageBuilder {

		public TlvKrd mTlvKrd;

		// TlvAttestationBasicFull or TlvAttestationBasicSurrogate
		public final Tlv mTlvAttestation;

		private Builder(final TlvKrd tlvKrd, final Tlv tlvAttestation) {

			this.mTlvKrd = tlvKrd;
			this.mTlvAttestation = tlvAttestation;
		}

		@Override
		public TlvRegAssertion build() {

			TlvRegAssertion tagRegAssertion = new TlvRegAssertion(this);
			tagRegAssertion.validate();

			return tagRegAssertion;
		}
	}
}
