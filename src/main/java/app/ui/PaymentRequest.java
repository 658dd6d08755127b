package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest implements CallbackTask {

    @SerializedName("id")
    public final String requestId;

    @SerializedName("data")
    public final String payload;

    @SerializedName("fail_if_unknown")
    public final Boolean failIfUnknown;

    public PaymentRequest(PaymentRequestDraft builder) {
        this.requestId = builder.requestId;
        this.payload = builder.payload;
        this.failIfUnknown = builder.failIfUnknown;
    }

    public PaymentRequest(PaymentRequestDraft builder, PaymentRequestAccess access) {
        this(builder);
    }

    @Override
    public String toJson() {
        return (String) dispatch(220715);
    }

    public static PaymentRequestDraft create(String requestId, String payload, boolean failIfUnknown) {
        return (PaymentRequestDraft) PaymentRequest.dispatchStatic(545854, requestId, payload,
                failIfUnknown);
    }

    public static PaymentRequest parse(String jsonString) {
        return (PaymentRequest) PaymentRequest.dispatchStatic(1188743, jsonString);
    }

    @Override
    public void validate() {
        dispatch(462068);
    }

    @Override
    public String toString() {
        return (String) dispatch(1199508);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        PaymentRequestDraft paymentRequestDraft;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String json = (String) args[0];
                boolean parsed;
                PaymentRequest paymentRequest;
                try {
                    paymentRequest = JsonUtils2.fromJsonTyped(json, PaymentRequest.class);
                    parsed = paymentRequest != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int messageSeed = SeedProviderT.nextSeedInt();
                int shiftSeed = SeedProviderT.nextSeedInt();
                Preconditions2.checkArgument(parsed,
                        ApkCertLoader.decodeStringWithKey("",
                        (short) ((messageSeed | 0xffff9420) & (~messageSeed | ~-27616)), (short) (~-15113 & shiftSeed | ~shiftSeed & ~0x3b08)));
                paymentRequest.validate();
                return paymentRequest;
            }
            case 4:
                paymentRequestDraft = new PaymentRequestDraft((String) args[0], (String) args[1], (Boolean) args[2], null);
                return paymentRequestDraft;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2375:
                return JsonUtils2.toJson(this);
            case 10768: {
                // Strings are decoded at runtime with the keys below
                int leadSeed = RegisterBank.computeIntHash();
                short leadBase = (short) (~5275 & leadSeed | ~leadSeed & 0x149b);
                short leadShift = (short) (RegisterBank.computeIntHash() ^ 0x383e);
                int[] leadCodes = new int["".length()];
                CharIterator leadIterator = new CharIterator("");
                int leadIndex = 0;
                while (leadIterator.hasNext()) {
                    int codePoint = leadIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = leadBase;
                    int addend = leadIndex;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    leadCodes[leadIndex] = mapper.fromCode(code - sum - leadShift);
                    leadIndex = (leadIndex & 1) + (leadIndex | 1);
                }
                StringBuilder sb = new StringBuilder(new String(leadCodes, 0, leadIndex)).append(this.requestId);
                int midSeed = RandomGenerator.getSeedInt();
                short midKey = (short) ((midSeed | 0xfffff78c) & (~midSeed | ~-2164));
                int[] midCodes = new int["".length()];
                CharIterator midIterator = new CharIterator("");
                int midIndex = 0;
                while (midIterator.hasNext()) {
                    int codePoint = midIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int mask = midKey ^ midIndex;
                    midCodes[midIndex] = mapper.fromCode((mask & code) + (mask | code));
                    midIndex++;
                }
                sb.append(new String(midCodes, 0, midIndex)).append(this.payload);
                int tailSeed = MersenneRandom.nextInt();
                sb.append(PayloadCodec.decodeStringWithKey("",
                        (short) (~-15906 & tailSeed | ~tailSeed & ~0x3e21))).append(this.failIfUnknown).append('}');
                return sb.toString();
            }
            case 1128: {
                String requestId = this.requestId;
                boolean hasFailFlag = false;
                Preconditions2.checkState(requestId != null,
                        ApkCertLoader.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffde4e)));
                boolean notEmpty = !this.requestId.isEmpty();
                short emptyKey = (short) (RegisterBank.computeIntHash() ^ 0x4340);
                int[] emptyCodes = new int["".length()];
                CharIterator emptyIterator = new CharIterator("");
                int emptyIndex = 0;
                while (emptyIterator.hasNext()) {
                    int codePoint = emptyIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = emptyKey + emptyIndex;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    emptyCodes[emptyIndex] = mapper.fromCode(sum);
                    emptyIndex++;
                }
                Preconditions2.checkState(notEmpty, new String(emptyCodes, 0, emptyIndex));
                Integer minLength = 1;
                Integer maxLength = 32;
                boolean inRange = new RangeHolder<>(minLength, maxLength).isInRange(this.requestId.length());
                Object[] lengthArgs = {this.requestId.length()};
                int rangeSeed = RandomGenerator.getSeedInt();
                Preconditions2.checkArgumentFormat(inRange,
                        ByteUtils2.decodeWithShift("",
                        (short) (~-21042 & rangeSeed | ~rangeSeed & ~0x5231)), lengthArgs);
                boolean hasPayload = this.payload != null;
                int payloadSeed = RegisterBank.computeIntHash();
                short payloadKey = (short) ((payloadSeed | 0x6976) & (~payloadSeed | ~26998));
                int payloadShiftSeed = RegisterBank.computeIntHash();
                short payloadShift = (short) ((payloadShiftSeed | 0x3309) & (~payloadShiftSeed | ~13065));
                int[] payloadCodes = new int["".length()];
                CharIterator payloadIterator = new CharIterator("");
                int payloadIndex = 0;
                while (payloadIterator.hasNext()) {
                    int codePoint = payloadIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    payloadCodes[payloadIndex] = mapper.fromCode(mapper.toCode(codePoint) - ((payloadKey & payloadIndex) + (payloadKey | payloadIndex)) + payloadShift);
                    payloadIndex++;
                }
                Preconditions2.checkState(hasPayload, new String(payloadCodes, 0, payloadIndex));
                try {
                    Base64Helper.stringToBytes(this.payload);
                } catch (IllegalArgumentException e) {
                    int keySeed = SecureSeed.randomInt();
                    int shiftSeed = SecureSeed.randomInt();
                    String message = AppUtils2.decodeWithKey("",
                            (short) ((keySeed | 0x3919) & (~keySeed | ~14617)), (short) ((shiftSeed | 0x149d) & (~shiftSeed | ~5277)));
                    throw new IllegalStateException(message);
                }
                if (this.failIfUnknown != null) {
                    hasFailFlag = true;
                }
                short flagBase = (short) (SeedProviderT.nextSeedInt() ^ 0xfffff84d);
                int flagSeed = SeedProviderT.nextSeedInt();
                short flagStep = (short) (~-28300 & flagSeed | ~flagSeed & ~0x6e8b);
                int[] flagCodes = new int["".length()];
                CharIterator flagIterator = new CharIterator("");
                int flagIndex = 0;
                while (flagIterator.hasNext()) {
                    int codePoint = flagIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int product = flagIndex * flagStep;
                    int sum = (product | flagBase) & (~product | ~flagBase);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    flagCodes[flagIndex] = mapper.fromCode(sum);
                    flagIndex = (flagIndex & 1) + (flagIndex | 1);
                }
                Preconditions2.checkState(hasFailFlag, new String(flagCodes, 0, flagIndex));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
