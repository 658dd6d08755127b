/*
 * Builds and checks an authentication request made of a header, a challenge, a username and a
 * payment policy, which Gson maps to JSON through the annotated keys. Requests come from an
 * AuthRequestBuilder obtained through build, or from fromJson, which parses text and runs validate
 * before returning. validate checks the fields in a fixed order and hands off to the header's and
 * the policy's own validate methods. The two dispatch methods route integer codes to the public
 * methods by a remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CardHeaderRequest implements ScreenContract {
	
	@SerializedName("header")
	public final AuthHeader header;
	
	@SerializedName("challenge")
	public final String challenge;
	
	@SerializedName("username")
	public final String username;
	
	@SerializedName("policy")
	public final MerchantPaymentRules policy;
	
	/**
	 * Copies the builder's owner, accountKey, label and config into header, challenge, username
	 * and policy as they are; nothing is checked here, so a request made this way is only checked
	 * once validate is called.
	 */
	public CardHeaderRequest(AuthRequestBuilder builder) {
		header = builder.owner;
		challenge = builder.accountKey;
		username = builder.label;
		policy = builder.config;
	}
	
	/**
	 * The remainder of code divided by a value derived from DispatchSeed picks the target: 3
	 * parses args[0] as JSON, 4 calls build with args[0] to args[3] cast to its parameter types,
	 * and any other remainder returns null. A negative code gives a non-positive remainder under
	 * Java's %, so it also returns null, and a wrongly typed argument fails with
	 * ClassCastException.
	 */
	public static Object staticDispatch(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 3:
				return fromJson((String) args[0]);
			case 4:
				return build((AuthHeader) args[0], (String) args[1], (String) args[2], (MerchantPaymentRules) args[3]);
			default:
				return null;
		}
	}
	
	/**
	 * Any exception from parsing is rethrown as IllegalArgumentException with the parser's
	 * exception as cause; a null parse result then fails the checkArgument, and a non-null one
	 * must pass validate before it is returned.
	 */
	public static CardHeaderRequest fromJson(String str) {
		CardHeaderRequest req;
		try {
			req = JsonUtils2.fromJsonTyped(str, CardHeaderRequest.class);
		} catch (Exception ex) {
			throw new IllegalArgumentException(ex);
		}
		// Decode the protected message text
		short key = (short) (KeySeed.value() ^ 0x691d);
		short shift = (short) (KeySeed.value() ^ 0x5cf);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			codes[n] = mapper.fromCode(mapper.toCode(c) - (key + n) - shift);
			n++;
		}
		Preconditions2.checkArgument(req != null, new String(codes, 0, n));
		req.validate();
		return req;
	}
	
	/**
	 * Returns a builder seeded with the four values, not a request; a request is made by passing
	 * that builder to the constructor.
	 */
	public static AuthRequestBuilder build(AuthHeader owner, String accountKey, String label, MerchantPaymentRules rule) {
		return new AuthRequestBuilder(owner, accountKey, label, rule);
	}
	
	/**
	 * Returns the header field as stored, which can be null on a request that has not been
	 * validated.
	 */
	@Override
    public AuthHeader getPresenter() {
		
		return header;
	}
	
	/**
	 * The checks run in this order: header not null, header.type not null, header.type equal to
	 * one expected value, the header's own rules, challenge not null and not empty, challenge size
	 * accepted by RangeValidator, username not null, username length in the 1 to 128 range, policy
	 * not null, then the policy's own rules. Each null check comes before the first dereference of
	 * that field.
	 */
	@Override
    public void validate() {
		short headerKey = (short) (MaskSeed.value() ^ 0xffffc1e6);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			codes[n] = mapper.fromCode(3 * headerKey + n + mapper.toCode(c));
			n++;
		}
		Preconditions2.checkState(header != null, new String(codes, 0, n));
		Preconditions2.checkState(header.type != null, PairDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffd3f4), (short) (DispatchSeed.value() ^ 0xffffb85f)));
		// equals on header.type needs the null check above and is case-sensitive; the actual type
		// goes into the failure message as its format argument.
		boolean matches = header.type.equals(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x6c30), (short) (KeySeed.value() ^ 0x5040)));
		Object[] formatArgs = {header.type};
		short formatKey = (short) (ShiftSeed.value() ^ 0x3ba1);
		short formatStep = (short) (ShiftSeed.value() ^ 0x1408);
		codes = new int["".length()];
		cursor = new CharCursor("");
		n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			short mask = KeyTable.VALUES[n % KeyTable.VALUES.length];
			codes[n] = mapper.fromCode(mapper.toCode(c) - ((n * formatStep + formatKey) ^ mask));
			n++;
		}
		Preconditions2.checkArgumentFormat(matches, new String(codes, 0, n), formatArgs);
		// The header's own rules are checked only after its type has matched.
		header.validate();
		short challengeKey = (short) (DispatchSeed.value() ^ 0xffffbdcf);
		short challengeStep = (short) (DispatchSeed.value() ^ 0xffffd62c);
		codes = new int["".length()];
		cursor = new CharCursor("");
		n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			short mask = KeyTable.VALUES[n % KeyTable.VALUES.length];
			codes[n] = mapper.fromCode(((2 * challengeKey + n * challengeStep) ^ mask) + mapper.toCode(c));
			n++;
		}
		Preconditions2.checkState(challenge != null, new String(codes, 0, n));
		// An empty challenge gives false here, so "" fails even though it is not null.
		boolean ka = !challenge.isEmpty();
		short emptyKey = (short) (SaltSeed.value() ^ 0xbac);
		codes = new int["".length()];
		cursor = new CharCursor("");
		n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			codes[n] = mapper.fromCode(mapper.toCode(c) - (n ^ emptyKey));
			n++;
		}
		Preconditions2.checkState(ka, new String(codes, 0, n));
		Preconditions2.checkState(RangeValidator.isValidBlobSize(challenge), MaskDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffdca4), (short) (OffsetSeed.value() ^ 0xffffd555)));
		short usernameKey = (short) (PadSeed.value() ^ 0xffffd060);
		codes = new int["".length()];
		cursor = new CharCursor("");
		n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			short mask = KeyTable.VALUES[n % KeyTable.VALUES.length];
			codes[n] = mapper.fromCode(mapper.toCode(c) - ((usernameKey + n) ^ mask));
			n++;
		}
		Preconditions2.checkState(username != null, new String(codes, 0, n));
		// A 200-character username fails this check, as does an empty one, whose length 0 lies
		// below 1; the actual length is passed to the failure message.
		RangeHolder<Integer> range = new RangeHolder<Integer>(1, 128);
		Preconditions2.checkArgumentFormat(range.isInRange(username.length()), KeyedDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0x6c4e), (short) (ShiftSeed.value() ^ 0x5fa5)), username.length());
		Preconditions2.checkState(policy != null, SingleKeyDecoder.decode("", (short) (KeySeed.value() ^ 0x3459)));
		// The policy's own rules are checked last, after the presence of all four fields.
		policy.validate();
	}
	
	/**
	 * Serialises the four annotated fields through JsonUtils2, so the output uses the same header,
	 * challenge, username and policy keys that fromJson reads back.
	 */
	@Override
    public String toJson() {
		return JsonUtils2.toJson(this);
	}
	
	/**
	 * Puts all four fields in sequence, each after fixed label text, and ends with '}'; the
	 * challenge and username appear in full.
	 */
	@Override
    public String toString() {
		return new StringBuilder(TextDecoder.decode("", (short) (KeySeed.value() ^ 0x7b1c)))
			.append(header)
			.append(SaltDecoder.decode("", (short) (KeySeed.value() ^ 0x4ef1)))
			.append(challenge)
			.append(OffsetDecoder.decode("", (short) (MixSeed.value() ^ 0x637c)))
			.append(username)
			.append(TextDecoder.decodeMasked("", (short) (MaskSeed.value() ^ 0xffffe9e5)))
			.append(policy)
			.append('}')
			.toString();
	}
	
	/**
	 * Uses the same divisor as staticDispatch: remainders 460, 1128, 2375 and 10768 reach
	 * getPresenter, validate, toJson and toString, and the validate slot returns null, as does any
	 * other remainder.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 460:
				return getPresenter();
			case 1128:
				validate();
				return null;
			case 2375:
				return toJson();
			case 10768:
				return toString();
			default:
				return null;
		}
	}
}
