/*
 * An immutable Gson-mapped challenge request made of an auth header, a challenge string, an
 * optional transaction list and a merchant policy. Instances come from a ChallengeRequestBuilder,
 * either via create or by parsing JSON in fromJson, which validates each parsed object before
 * returning it. Static and instance work each go through an int-keyed dispatch, whose case is the
 * code modulo a runtime hash value. Validation checks the fields in a fixed order and hands off to
 * the header, each transaction and the policy.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeRequest implements ScreenContract {
    @SerializedName("header")
    public final AuthHeader header;
    @SerializedName("challenge")
    public final String challenge;
    /**
     * Serialized under the singular key transaction. Null is accepted, but a list that is present
     * must be non-empty.
     */
    @SerializedName("transaction")
    public final List<MatchContext> transactions;
    @SerializedName("policy")
    public final MerchantPaymentRules policy;

    public ChallengeRequest(ChallengeRequestBuilder builder) {
        this.header = builder.header;
        this.challenge = builder.challenge;
        this.transactions = builder.transactions;
        this.policy = builder.policy;
    }

    /**
     * The access argument is not read; this delegates to the single-argument constructor.
     */
    public ChallengeRequest(ChallengeRequestBuilder builder, ChallengeRequestAccess access) {
        this(builder);
    }

    public static ChallengeRequest fromJson(String json) {
        return (ChallengeRequest) dispatchStatic(812713, json);
    }

    public static ChallengeRequestBuilder create(AuthHeader header, String challenge, MerchantPaymentRules policy) {
        return (ChallengeRequestBuilder) dispatchStatic(448814, header, challenge, policy);
    }

    @Override
    public AuthHeader getPresenter() {
        return (AuthHeader) dispatch(461400);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            // Exceptions from JsonUtils2 are wrapped in IllegalArgumentException. A null parse
            // result reaches Preconditions2.checkArgument as false before validate is called on
            // it.
            case 3: {
                boolean parsed;
                ChallengeRequest fromJson;
                String json = (String) args[0];
                try {
                    fromJson = JsonUtils2.fromJsonTyped(json, ChallengeRequest.class);
                    parsed = fromJson != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int seed = SeedProviderT.value();
                int seed2 = SeedProviderT.value();
                Preconditions2.checkArgument(parsed, Sha256Util.decodeString(
                        "",
                        (short) (~-12852 & seed | ~seed & ~0x3233),
                        (short) (seed2 ^ 0xffffd3d6)));
                // Validation runs on every parsed object before fromJson returns it.
                fromJson.validate();
                return fromJson;
            }
            // Creates a builder from the three parts; the fourth constructor argument is passed as
            // null.
            case 4: {
                AuthHeader header = (AuthHeader) args[0];
                String challenge = (String) args[1];
                MerchantPaymentRules policy = (MerchantPaymentRules) args[2];
                return new ChallengeRequestBuilder(header, challenge, policy, null);
            }
            default: return null;
        }
    }

    @Override
    public void validate() {
        dispatch(862358);
    }

    @Override
    public String toString() {
        return (String) dispatch(132068);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public String toJson() {
        return (String) dispatch(111545);
    }

    /**
     * Remainder 460 returns the header, 1128 validates, 2375 serializes with JsonUtils2 and 10768
     * builds the text form. Any other remainder returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 460:
                return this.header;
            // Checks run in this order: header present, header type present, header type equal to
            // a decoded value, header.validate(), then challenge non-null, non-empty and of valid
            // blob size, then the transactions, then the policy. Each later step dereferences a
            // field that an earlier check covers.
            case 1128: {
                AuthHeader authHeader = this.header;
                boolean hasHeader = authHeader != null;
                Preconditions2.checkState(hasHeader, ByteUtils2.decodeWithShift(
                        "",
                        (short) (KeySeedSource.value() ^ 0x7a5d)));
                // The type is checked for null here because equals is later called on it in the
                // comparison against the expected value.
                boolean hasVersion = this.header.type != null;
                // 인코딩된 메시지 복원
                short messageBase = (short) (MaskSeedSource.value() ^ 0x18eb);
                short messageOffset = (short) (MaskSeedSource.value() ^ 0x9b8);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    messageCodePoints[messageIndex] = mapper.fromValue(
                            mapper.toValue(codePoint) - (messageBase + messageIndex) + messageOffset);
                    messageIndex++;
                }
                Preconditions2.checkState(hasVersion, new String(messageCodePoints, 0, messageIndex));
                String version = this.header.type;
                // 인코딩된 기대 값 복원
                short expectedBase = (short) (OffsetSeedSource.value() ^ 0x2483);
                short expectedStep = (short) (OffsetSeedSource.value() ^ 0x7796);
                int[] expectedCodePoints = new int["".length()];
                CodePointIterator expectedIterator = new CodePointIterator("");
                int expectedIndex = 0;
                while (expectedIterator.hasNext()) {
                    int codePoint = expectedIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each code point is offset by the index times expectedStep, XORed with
                    // expectedBase.
                    int mask = (expectedIndex * expectedStep) ^ expectedBase;
                    expectedCodePoints[expectedIndex] = mapper.fromValue(mask + mapper.toValue(codePoint));
                    expectedIndex++;
                }
                // The comparison is exact and case-sensitive. A mismatch is reported through
                // checkStateFormat with the header type as the format argument.
                boolean supported = version.equals(new String(expectedCodePoints, 0, expectedIndex));
                Object[] formatArgs = {this.header.type};
                short formatKey = (short) (ShiftSeedSource.value() ^ 0xffffb2b0);
                short formatShift = (short) (ShiftSeedSource.value() ^ 0xffff9060);
                Preconditions2.checkStateFormat(supported,
                        AppUtils2.decodeWithKey("", formatKey, formatShift), formatArgs);
                this.header.validate();
                boolean hasChallenge = this.challenge != null;
                int challengeSeed = SeedProvider3.computeIntHash();
                int challengeSeed2 = SeedProvider3.computeIntHash();
                Preconditions2.checkState(hasChallenge, ByteUtils2.decodeWithKey(
                        "",
                        (short) (~-23661 & challengeSeed | ~challengeSeed & ~0x5c6c),
                        (short) (~-1113 & challengeSeed2 | ~challengeSeed2 & ~0x458)));
                boolean notEmpty = !this.challenge.isEmpty();
                int emptySeed = SeedProviderT.value();
                Preconditions2.checkState(notEmpty, CertificateUtil.decodeStringA(
                        "",
                        (short) (~-19166 & emptySeed | ~emptySeed & ~0x4add)));
                // RangeValidator.isValidBlobSize runs only after the null and empty checks on the
                // challenge.
                boolean validSize = RangeValidator.isValidBlobSize(this.challenge);
                int sizeSeed = CipherSeedSource.value();
                Preconditions2.checkState(validSize, ReflectionHelper.decodeString(
                        "",
                        (short) (~31960 & sizeSeed | ~sizeSeed & 0x7cd8),
                        (short) (CipherSeedSource.value() ^ 0x10be)));
                // A null transaction list is skipped. A non-null list must be non-empty and free
                // of null entries, and each entry then validates itself.
                List<MatchContext> list = this.transactions;
                if (list != null) {
                    boolean hasTransactions = !list.isEmpty();
                    Preconditions2.checkState(hasTransactions, ByteUtils4.transformStringWithTable(
                            "",
                            (short) (MaskSeedSource.value() ^ 0x5551)));
                    for (MatchContext m1 : this.transactions) {
                        boolean hasItem = m1 != null;
                        int itemSeed = SeedProviderT.value();
                        int itemSeed2 = SeedProviderT.value();
                        Preconditions2.checkState(hasItem, StringDecoder2.decodeWithKeyB(
                                "",
                                (short) (itemSeed ^ 0xffffbce1),
                                (short) (~-9508 & itemSeed2 | ~itemSeed2 & ~0x2523)));
                        m1.validate();
                    }
                }
                // The policy is checked for null before policy.validate() dereferences it.
                boolean hasPolicy = this.policy != null;
                int policySeed = ShiftSeedSource.value();
                Preconditions2.checkState(hasPolicy, CertificateUtil.decodeStringB(
                        "",
                        (short) (~-6870 & policySeed | ~policySeed & ~0x1ad5)));
                this.policy.validate();
                return null;
            }
            case 2375:
                return JsonUtils2.toJson(this);
            // Text form: decoded labels interleaved with header, challenge, transactions and
            // policy, closed with a literal brace.
            case 10768: {
                int headerSeed = SeedProvider3.computeIntHash();
                StringBuilder builder = new StringBuilder(ByteUtils4.decodeTextAlt(
                        "",
                        (short) (~-21958 & headerSeed | ~headerSeed & ~0x55c5))).append(this.header);
                int challengeSeed = SaltSeedSource.value();
                StringBuilder builder1 = builder.append(PayloadCodec.decodeStringWithKey(
                        "",
                        (short) (~-31771 & challengeSeed | ~challengeSeed & ~0x7c1a))).append(this.challenge)
                        .append(ApkCertLoader.decodeString("", (short) (SaltSeedSource.value() ^ 0xffff9845)))
                        .append(this.transactions);
                int policySeed = KeySeedSource.value();
                return builder1.append(ByteUtils4.decodeText("", (short) (policySeed ^ 0x7c63)))
                        .append(this.policy).append('}').toString();
            }
            default: return null;
        }
    }
}
