/*
 * Represents a sign command as a tag-length-value element whose body is a fixed sequence of nested
 * elements, and converts it both to and from bytes. Callers create one through newBuilder with the
 * three required elements, add optional ones through the setters, and call build, which validates
 * before returning. The byte-array constructor instead decodes an encoded body. It reads the
 * nested elements in the same order encode writes them: authenticator index, optional app ID,
 * final challenge, optional transaction content, key handle access token, optional user verify
 * token, then any key handles and extensions.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public final class TlvSignCommand extends Tlv {
	/**
	 * Tag this element is constructed with, and the tag the encoder and decoder are opened with.
	 */
	public static final short sTag = 13315;

	/**
	 * The three final fields are the ones validate requires. The non-final fields are optional and
	 * stay null when absent, and encode then writes nothing for them.
	 */
	public final TlvAuthenticatorIndex mTlvAuthenticatorIndex;
	public TlvAppId mTlvAppId;
	public final TlvFinalChallenge mTlvFinalChallenge;
	public TlvTransactionContent mTlvTransactionContent;
	public final TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
	public TlvUserVerifyToken mTlvUserVerifyToken;
	public List<TlvKeyHandle> mTlvKeyHandleList;
	public List<TlvExtension> mTlvExtensionList;

	/**
	 * Collects elements before construction. Its constructor is private, so instances come only
	 * from newBuilder, which fixes the three required elements up front.
	 */
	public static final class Builder implements Message.MessageBuilder {
		public TlvAuthenticatorIndex mTlvAuthenticatorIndex;
		public TlvAppId mTlvAppId;
		public TlvFinalChallenge mTlvFinalChallenge;
		public TlvTransactionContent mTlvTransactionContent;
		public TlvKeyHandleAccessToken mTlvKeyHandleAccessToken;
		public TlvUserVerifyToken mTlvUserVerifyToken;
		public List<TlvKeyHandle> mTlvKeyHandleList;
		public List<TlvExtension> mTlvExtensionList;

		private Builder(final TlvAuthenticatorIndex tlvAuthenticatorIndex,
		        final TlvFinalChallenge tlvFinalChallenge,
		        final TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
			mTlvAuthenticatorIndex = tlvAuthenticatorIndex;
			mTlvFinalChallenge = tlvFinalChallenge;
			mTlvKeyHandleAccessToken = tlvKeyHandleAccessToken;
		}

		public Builder setTlvAppId(final TlvAppId tlvAppId) {
			mTlvAppId = tlvAppId;
			return this;
		}

		/**
		 * A null argument leaves any list set earlier in place rather than clearing it. A non-null
		 * list is copied into a new ArrayList, so later changes to the caller's list do not reach
		 * the builder, though the elements themselves are shared.
		 */
		public Builder setTlvExtensionList(final List<TlvExtension> tlvExtensionList) {
			if (tlvExtensionList != null) {
				mTlvExtensionList = new ArrayList<>(tlvExtensionList);
			}
			return this;
		}

		/**
		 * Same copy rule as setTlvExtensionList: null keeps the current value, and a non-null list
		 * is copied shallowly.
		 */
		public Builder setTlvKeyHandleList(final List<TlvKeyHandle> tlvKeyHandleList) {
			if (tlvKeyHandleList != null) {
				mTlvKeyHandleList = new ArrayList<>(tlvKeyHandleList);
			}
			return this;
		}

		public Builder setTlvTransactionContent(final TlvTransactionContent tlvTransactionContent) {
			mTlvTransactionContent = tlvTransactionContent;
			return this;
		}

		public Builder setTlvUserVerifyToken(final TlvUserVerifyToken tlvUserVerifyToken) {
			mTlvUserVerifyToken = tlvUserVerifyToken;
			return this;
		}

		@Override
		public TlvSignCommand build() {
			// Validation runs on the finished command, so a missing required element or a null
			// list entry is caught when building rather than later at encode.
			final TlvSignCommand tlvSignCommand = new TlvSignCommand(this);
			tlvSignCommand.validate();
			return tlvSignCommand;
		}
	}

	/**
	 * Takes the builder's lists as they are, without another copy, so the command and the builder
	 * share them. This constructor does no validation itself; build does it afterwards.
	 */
	private TlvSignCommand(final Builder builder) {
		super(sTag);
		mTlvAuthenticatorIndex = builder.mTlvAuthenticatorIndex;
		mTlvAppId = builder.mTlvAppId;
		mTlvFinalChallenge = builder.mTlvFinalChallenge;
		mTlvTransactionContent = builder.mTlvTransactionContent;
		mTlvKeyHandleAccessToken = builder.mTlvKeyHandleAccessToken;
		mTlvUserVerifyToken = builder.mTlvUserVerifyToken;
		mTlvKeyHandleList = builder.mTlvKeyHandleList;
		mTlvExtensionList = builder.mTlvExtensionList;
	}

	/**
	 * Required elements are read unconditionally, and optional ones only when isTag reports their
	 * tag next, so the order of these reads must match the order encode writes. This constructor
	 * never calls validate.
	 */
	public TlvSignCommand(final byte[] value) {
		super(sTag);

		final TlvDecoder tlvDecoder = TlvDecoder.newDecoder(sTag, value);

		mTlvAuthenticatorIndex = new TlvAuthenticatorIndex(tlvDecoder.getTlv());
		final boolean hasTlvAppId = tlvDecoder.isTag((short) 10244);
		if (hasTlvAppId) {
			mTlvAppId = new TlvAppId(tlvDecoder.getTlv());
		}
		mTlvFinalChallenge = new TlvFinalChallenge(tlvDecoder.getTlv());
		final boolean hasTlvTransactionContent = tlvDecoder.isTag((short) 10256);
		if (hasTlvTransactionContent) {
			mTlvTransactionContent = new TlvTransactionContent(tlvDecoder.getTlv());
		}
		mTlvKeyHandleAccessToken = new TlvKeyHandleAccessToken(tlvDecoder.getTlv());

		final boolean hasTlvUserVerifyToken = tlvDecoder.isTag((short) 10243);
		if (hasTlvUserVerifyToken) {
			mTlvUserVerifyToken = new TlvUserVerifyToken(tlvDecoder.getTlv());
		}

		{
			// Key handles may repeat. The list is created only if at least one is present, so an
			// input with none leaves the field null rather than empty.
			final boolean hasTlvKeyHandle = tlvDecoder.isTag((short) 10241);
			if (hasTlvKeyHandle) {
				mTlvKeyHandleList = new ArrayList<>();
				while (tlvDecoder.isTag((short) 10241)) {
					mTlvKeyHandleList.add(new TlvKeyHandle(tlvDecoder.getTlv()));
				}
			}
		}

		{
			// Extensions come in two tagged kinds that may interleave, and each entry is typed by
			// its tag. For example, a critical, a normal and another critical extension in that
			// order decode to a three-entry list of TlvExtensionCritical, TlvExtensionNormal and
			// TlvExtensionCritical, keeping input order.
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

	public static Builder newBuilder(final TlvAuthenticatorIndex tlvAuthenticatorIndex,
	                                 final TlvFinalChallenge tlvFinalChallenge,
	                                 final TlvKeyHandleAccessToken tlvKeyHandleAccessToken) {
		return new Builder(tlvAuthenticatorIndex, tlvFinalChallenge, tlvKeyHandleAccessToken);
	}

	@Override
	public byte[] encode() {
		// Writes the children in the same order the byte-array constructor reads them; changing
		// this order breaks decoding of the output.
		final TlvEncoder tlvEncoder = TlvEncoder.newEncoder(sTag)
		                                        .putValue(mTlvAuthenticatorIndex.encode());
		if (mTlvAppId != null) {
			tlvEncoder.putValue(mTlvAppId.encode());
		}
		tlvEncoder.putValue(mTlvFinalChallenge.encode());
		if (mTlvTransactionContent != null) {
			tlvEncoder.putValue(mTlvTransactionContent.encode());
		}
		tlvEncoder.putValue(mTlvKeyHandleAccessToken.encode());
		if (mTlvUserVerifyToken != null) {
			tlvEncoder.putValue(mTlvUserVerifyToken.encode());
		}
		// An empty list writes nothing, so once the output is decoded again the field comes back
		// as null rather than empty.
		if (mTlvKeyHandleList != null) {
			for (Tlv tlvKeyHandle : mTlvKeyHandleList) {
				tlvEncoder.putValue(tlvKeyHandle.encode());
			}
		}
		if (mTlvExtensionList != null) {
			for (Tlv tlvExtension : mTlvExtensionList) {
				tlvEncoder.putValue(tlvExtension.encode());
			}
		}
		return tlvEncoder.encode();
	}

	public TlvAppId getTlvAppId() {
		return mTlvAppId;
	}

	public TlvAuthenticatorIndex getTlvAuthenticatorIndex() {
		return mTlvAuthenticatorIndex;
	}

	/**
	 * Returns the internal list itself, not a copy, so changes made through it alter what encode
	 * writes. Null means no extensions were set or decoded.
	 */
	public List<TlvExtension> getTlvExtensionList() {
		if (mTlvExtensionList == null) {
			return null;
		}
		return mTlvExtensionList;
	}

	public TlvFinalChallenge getTlvFinalChallenge() {
		return mTlvFinalChallenge;
	}

	public TlvKeyHandleAccessToken getTlvKeyHandleAccessToken() {
		return mTlvKeyHandleAccessToken;
	}

	public List<TlvKeyHandle> getTlvKeyHandleList() {
		if (mTlvKeyHandleList == null) {
			return null;
		}
		return mTlvKeyHandleList;
	}

	public TlvTransactionContent getTlvTransactionContent() {
		return mTlvTransactionContent;
	}

	public TlvUserVerifyToken getTlvUserVerifyToken() {
		return mTlvUserVerifyToken;
	}

	@Override
	public String toString() {
		return "TlvSignCommand { " +
		       "sTag = " + sTag +
		       ", mTlvAuthenticatorIndex = " + mTlvAuthenticatorIndex +
		       ", mTlvAppId = " + mTlvAppId +
		       ", mTlvFinalChallenge = " + mTlvFinalChallenge +
		       ", mTlvTransactionContent = " + mTlvTransactionContent +
		       ", mTlvKeyHandleAccessToken = " + mTlvKeyHandleAccessToken +
		       ", mTlvUserVerifyToken = " + mTlvUserVerifyToken +
		       ", mTlvKeyHandleList = " + mTlvKeyHandleList +
		       " mTlvExtensionList = " + mTlvExtensionList +
		       " }";
	}

	@Override
	public void validate() {
		// Each required element is checked for null before its own validate call, so that call
		// never runs on null.
		ConditionChecker.checkState(mTlvAuthenticatorIndex != null, "tlvAuthenticatorIndex is NULL");
		mTlvAuthenticatorIndex.validate();
		if (mTlvAppId != null) { /* mTlvAppId == OPTIONAL */
			mTlvAppId.validate();
		}
		ConditionChecker.checkState(mTlvFinalChallenge != null, "tlvFinalChallenge is NULL");
		mTlvFinalChallenge.validate();
		if (mTlvTransactionContent != null) { /* mTlvTransactionContent == OPTIONAL */
			mTlvTransactionContent.validate();
		}
		ConditionChecker.checkState(mTlvKeyHandleAccessToken != null, "tlvKeyHandleAccessToken is NULL");
		mTlvKeyHandleAccessToken.validate();
		if (mTlvUserVerifyToken != null) { /* mTlvUserVerifyToken == OPTIONAL */
			mTlvUserVerifyToken.validate();
		}
		// Each list entry must be non-null as well, since encode calls encode on every entry.
		if (mTlvKeyHandleList != null) { /* mTlvKeyHandleList == OPTIONAL */
			for (TlvKeyHandle tlvKeyHandle : mTlvKeyHandleList) {
				ConditionChecker.checkState(tlvKeyHandle != null, "tlvKeyHandle is NULL");
				tlvKeyHandle.validate();
			}
		}
		if (mTlvExtensionList != null) { /* mTlvExtensionList == OPTIONAL */
			for (Tlv tlvExtension : mTlvExtensionList) {
				ConditionChecker.checkState(tlvExtension != null, "tlvExtension is NULL");
				tlvExtension.validate();
			}
		}
	}
}
