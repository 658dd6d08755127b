/*
 * Represents the authenticator's reply to a sign command as a tag-length-value element. It holds a
 * status code followed, for a zero status, by an optional authenticator assertion and any
 * extensions. Instances come either from newBuilder with the status code, then setters and build,
 * or from the byte-array constructor, which decodes and then validates. validate requires a status
 * code that TlvValidator accepts as success, and it validates the assertion only when no
 * user-name-and-key-handle list is set.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvSignResponse extends Tlv {
	public static final short sTag = 13827;

	/**
	 * Only the status code is final. The decoding constructor sets the other fields only after
	 * reading a zero status.
	 */
	public final TlvStatusCode mTlvStatusCode;
	public List<TlvUserNameAndKeyHandle> mTlvUserNameAndKeyHandleList;
	public TlvAuthenticatorAssertion mTlvAuthenticatorAssertion;
	public List<TlvExtension> mTlvExtensionList;

	public static final class Builder implements Message.MessageBuilder {
		public TlvStatusCode mTlvStatusCode;
		public List<TlvUserNameAndKeyHandle> mTlvUserNameAndKeyHandleList;
		public TlvAuthenticatorAssertion mTlvAuthenticatorAssertion;
		public List<TlvExtension> mTlvExtensionList;

		private Builder(final TlvStatusCode tlvStatusCode) {
			mTlvStatusCode = tlvStatusCode;
		}

		public Builder setTlvAuthenticatorAssertion(final TlvAuthenticatorAssertion tlvAuthenticatorAssertion) {
			mTlvAuthenticatorAssertion = tlvAuthenticatorAssertion;
			return this;
		}

		/**
		 * A null argument keeps any list set earlier. A non-null list is copied into a new
		 * ArrayList, so the caller's list can change afterwards without affecting the builder.
		 */
		public Builder setTlvExtensionList(final List<TlvExtension> tlvExtensionList) {
			if (tlvExtensionList != null) {
				mTlvExtensionList = new ArrayList<>(tlvExtensionList);
			}
			return this;
		}

		/**
		 * Same copy rule as setTlvExtensionList. Only validate reads this list; encode does not
		 * write it.
		 */
		public Builder setTlvUserNameAndKeyHandleList(
				final List<TlvUserNameAndKeyHandle> tlvUserNameAndKeyHandleList) {
			if (tlvUserNameAndKeyHandleList != null) {
				mTlvUserNameAndKeyHandleList = new ArrayList<>(tlvUserNameAndKeyHandleList);
			}
			return this;
		}

		@Override
		public TlvSignResponse build() {
			final TlvSignResponse tlvSignResponse = new TlvSignResponse(this);
			tlvSignResponse.validate();
			return tlvSignResponse;
		}
	}

	private TlvSignResponse(final Builder builder) {
		super(sTag);
		mTlvStatusCode = builder.mTlvStatusCode;
		mTlvAuthenticatorAssertion = builder.mTlvAuthenticatorAssertion;
		mTlvUserNameAndKeyHandleList = builder.mTlvUserNameAndKeyHandleList;
		mTlvExtensionList = builder.mTlvExtensionList;
	}

	public TlvSignResponse(final byte[] value) {
		super(sTag);

		final TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, value);

		// The status code is read first. Only a value of 0 leads to reading anything after it, so
		// for any other value the remaining fields stay null and the rest of the input is not
		// read.
		mTlvStatusCode = new TlvStatusCode(tlvDecoder.getTlv());

		if (mTlvStatusCode.getValue() == 0) {
			if (tlvDecoder.isTag((short) 10255)) {
				// The list and the assertion are handled as alternatives: a null list is what lets
				// validate check the assertion.
				mTlvUserNameAndKeyHandleList = null;
				mTlvAuthenticatorAssertion = new TlvAuthenticatorAssertion(tlvDecoder.getTlv());
			}

			{
				// Extensions are read as in TlvSignCommand: one list in input order, each entry
				// typed by its tag, and the list stays null when no extension is present.
				boolean hasTlvExtension = tlvDecoder.isTag((short) 15889);
				if (!hasTlvExtension) {
					hasTlvExtension = tlvDecoder.isTag((short) 15890);
				}
				if (hasTlvExtension) {
					mTlvExtensionList = new ArrayList<>();
					while (tlvDecoder.isTag((short) 15889) ||
					       tlvDecoder.isTag((short) 15890)) {

						if (tlvDecoder.isTag((short) 15889)) {
							mTlvExtensionList.add(new TlvExtensionCritical(tlvDecoder.getTlv()));
						} else {
							mTlvExtensionList.add(new TlvExtensionNormal(tlvDecoder.getTlv()));
						}
					}
				}
			}
		}
		// Unlike TlvSignCommand, decoding ends with validate, so a decoded response must also pass
		// the success check on its status.
		validate();
	}

	public static Builder newBuilder(final TlvStatusCode tlvStatusCode) {
		return new Builder(tlvStatusCode);
	}

	@Override
	public byte[] encode() {
		// Output order is status code, assertion, then extensions, matching what the decoding
		// constructor reads for a zero status.
		final TlvEncoder tlvEncoder =
				TlvEncoder.newEncoder(sTag)
				          .putValue(mTlvStatusCode.encode());
		tlvEncoder.putValue(mTlvAuthenticatorAssertion.encode());
		if (mTlvExtensionList != null) {
			for (Tlv tlvExtension : mTlvExtensionList) {
				tlvEncoder.putValue(tlvExtension.encode());
			}
		}
		return tlvEncoder.encode();
	}

	public TlvAuthenticatorAssertion getTlvAuthenticatorAssertion() {
		return mTlvAuthenticatorAssertion;
	}

	/**
	 * Returns the internal list, not a copy; null means no extensions.
	 */
	public List<TlvExtension> getTlvExtensionList() {
		if (mTlvExtensionList == null) {
			return null;
		}
		return mTlvExtensionList;
	}

	public TlvStatusCode getTlvStatusCode() {
		return mTlvStatusCode;
	}

	public List<TlvUserNameAndKeyHandle> getTlvUserNameAndKeyHandleList() {
		if (mTlvUserNameAndKeyHandleList == null) {
			return null;
		}
		return mTlvUserNameAndKeyHandleList;
	}

	@Override
	public String toString() {
		return "TlvSignResponse { " +
		       "sTag = " + sTag +
		       ", mTlvStatusCode = " + mTlvStatusCode +
		       ", mTlvChoice = " + mTlvUserNameAndKeyHandleList  +
		       ", mTlvAuthenticatorAssertion = " + mTlvAuthenticatorAssertion  +
		       " mTlvExtensionList = " + mTlvExtensionList +
		       " }";
	}

	@Override
	public void validate() {
		ConditionChecker.checkState(mTlvStatusCode != null, "tlvStatusCode is NULL");
		mTlvStatusCode.validate();
		// A status that TlvValidator does not treat as success fails validation, both for a built
		// response and for a decoded one.
		ConditionChecker.checkState(TlvValidator.isSuccessStatusCode(mTlvStatusCode),
				                    "tlvStatusCode is NOT SUCCESS : " + mTlvStatusCode.getValue());
		if (mTlvUserNameAndKeyHandleList != null) { /* mTlvUserNameAndKeyHandleList == OPTIONAL */
			for (TlvUserNameAndKeyHandle tlvUserNameAndKeyHandle : mTlvUserNameAndKeyHandleList) {
				tlvUserNameAndKeyHandle.validate();
			}
		}
		// The assertion is validated only when no list is set; with a list present, the assertion
		// is not checked at all.
		if (mTlvUserNameAndKeyHandleList == null) {
			if (mTlvAuthenticatorAssertion != null) { /* mTlvAuthenticatorAssertion == OPTIONAL */
				mTlvAuthenticatorAssertion.validate();
			}
		}
	}
}
