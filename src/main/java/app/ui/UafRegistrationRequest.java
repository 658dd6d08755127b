/*
 * Represents a UAF registration request mapped to JSON through Gson field names, holding a status
 * code, the request text, an operation and a lifetime in milliseconds. Instances come from a
 * ParamBuilder2 or from fromJson10, which parses and then validates. validate checks the fields
 * with Preconditions2 and builds its failure messages from decoded text plus the offending value.
 * toString renders the fields between decoded labels, and the dispatch methods map reduced opcodes
 * to the accessors, validate, toJson, toString and the two static factories.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class UafRegistrationRequest implements CallbackTask {
    /**
     * The Gson names fix the JSON keys, so renaming the Java fields keeps the wire format but
     * changing these strings does not.
     */
    @SerializedName("statusCode")
    public final Integer statusCode;
    @SerializedName("uafRequest")
    public final String uafRequest;
    @SerializedName("op")
    public final String operation;
    @SerializedName("lifetimeMillis")
    public final Long lifetimeMillis;

    /**
     * Copies the builder's fields as they are; nothing is checked until validate is called.
     */
    public UafRegistrationRequest(ParamBuilder2 builder) {
        this.statusCode = builder.code;
        this.uafRequest = builder.label;
        this.operation = builder.description;
        this.lifetimeMillis = builder.timestamp;
    }

    /**
     * The extra argument is ignored; this form only delegates to the single-argument constructor.
     */
    public UafRegistrationRequest(ParamBuilder2 builder, BuilderAccess extra) {
        this(builder);
    }

    /**
     * Starts a builder from the status code only.
     */
    public static ParamBuilder2 fromStatusCode(int statusCode) {
        return new ParamBuilder2(statusCode);
    }

    /**
     * Validates that the status code is present and known, the request is not empty,
     * the op is an allowed operation and the lifetime is not negative.
     */
    @Override
    public void validate() {
        Integer statusCode = this.statusCode;
        boolean hasStatusCode = statusCode != null;
        int nullSeed = MaskSeed.value();
        // A missing status code fails first, before the code is looked up in StringTable3.
        Preconditions2.checkState(hasStatusCode,
                TextDecoder.decode("", (short) (~-27758 & nullSeed | ~nullSeed & ~0x6c6d),
                        (short) (MaskSeed.value() ^ 0xffff9500)));
        boolean isValidStatus = StringTable3.containsId(this.statusCode);
        int baseSeed = OffsetSeed.value();
        short base = (short) (~1523 & baseSeed | ~baseSeed & 0x5f3);
        int stepSeed = OffsetSeed.value();
        short step = (short) (~7891 & stepSeed | ~stepSeed & 0x1ed3);
        // Decodes the prefix of the status code message.
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        // The loop writes each decoded code point at the next index, so this count also bounds the
        // resulting string.
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            // The key cycles through KeyTable.values, and the offset grows by step at each
            // position.
            short key = KeyTable.values[prefixLength % KeyTable.values.length];
            int offset = prefixLength * step + base;
            prefixCodes[prefixLength] = mapper.fromCode(code - ((key | offset) & (~key | ~offset)));
            // (n & 1) + (n | 1) equals n + 1. For n = 2 it gives 0 + 3 = 3, and for n = 3 it gives
            // 1 + 3 = 4.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String statusPrefix = new String(prefixCodes, 0, prefixLength);
        // The message is built before the check, so it is assembled even when the status is valid.
        StringBuilder statusMessage = new StringBuilder(statusPrefix).append(this.statusCode);
        int suffixSeed = StepSeed.value();
        short suffixBase = (short) (~-1422 & suffixSeed | ~suffixSeed & ~0x58d);
        int suffixStepSeed = StepSeed.value();
        short suffixStep = (short) ((suffixStepSeed | 0xffffe54d) & (~suffixStepSeed | ~-6835));
        // Decodes the suffix shared by the status code and lifetime messages.
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            short key = KeyTable.values[suffixLength % KeyTable.values.length];
            // (a & a) + (a | a) is a + a, so the offset is twice suffixBase plus the position
            // times suffixStep.
            int doubledBase = (suffixBase & suffixBase) + (suffixBase | suffixBase);
            int stepOffset = suffixLength * suffixStep;
            int offset = (doubledBase & stepOffset) + (doubledBase | stepOffset);
            // (~o & k | ~k & o) is o XOR k, which is added to the source code here rather than
            // subtracted as in the prefix loop.
            suffixCodes[suffixLength] = mapper.fromCode((~offset & key | ~key & offset) + code);
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        // Kept in a local because the lifetime message below reuses it.
        String statusSuffix = new String(suffixCodes, 0, suffixLength);
        Preconditions2.checkState(isValidStatus, statusMessage.append(statusSuffix).toString());
        // A null request passes; only a present but empty one fails.
        if (uafRequest != null) {
            boolean isEmptyUafRequest = uafRequest.isEmpty();
            Preconditions2.checkState(!isEmptyUafRequest, LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff9d0f)));
        }
        // Operation and lifetime are likewise optional and are checked only when present.
        if (operation != null) {
            boolean isAllowedOperation = AllowedOperations.isAllowed(operation);
            int operationSeed = StepSeed.value();
            int operationStepSeed = StepSeed.value();
            String operationPrefix = MessageDecoder.decode("", (short) (~-28211 & operationSeed | ~operationSeed & ~0x6e32),
                    (short) ((operationStepSeed | 0xffffb02f) & (~operationStepSeed | ~-20433)));
            StringBuilder operationMessage = new StringBuilder(operationPrefix).append(this.operation);
            int operationSuffixSeed = ShiftSeed.value();
            Preconditions2.checkState(
                    isAllowedOperation,
                    operationMessage.append(SuffixDecoder.decode("", (short) ((operationSuffixSeed | 0x1f4e) & (~operationSuffixSeed | ~8014)))).toString());
        }
        if (lifetimeMillis != null) {
            // Zero is accepted and only negative lifetimes fail, so -1 fails and 0 passes.
            boolean isValidLifetime = lifetimeMillis >= 0L;
            int lifetimeSeed = BaseSeed.value();
            int lifetimeStepSeed = BaseSeed.value();
            String lifetimePrefix = TextDecoder.decodeMasked("",
                    (short) (~18232 & lifetimeSeed | ~lifetimeSeed & 0x4738), (short) (~30472 & lifetimeStepSeed | ~lifetimeStepSeed & 0x7708));
            Preconditions2.checkState(isValidLifetime, new StringBuilder(lifetimePrefix).append(this.lifetimeMillis).append(statusSuffix).toString());
        }
    }

    public int getStatusCode() {
        // Unboxes the field, so it throws when statusCode is null; validate rejects that case.
        return statusCode;
    }

    public String getOperation() {
        return operation;
    }

    public Long getLifetimeMillis() {
        return lifetimeMillis;
    }

    @Override
    public String toString() {
        int prefixSeed = DispatchKey.value();
        short shift = (short) ((prefixSeed | 0xffffa34b) & (~prefixSeed | ~-23733));
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted down by twice shift plus its position.
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - (shift + shift + prefixLength));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The status appears as its table message rather than as the raw number.
        StringBuilder builder = new StringBuilder(prefix).append(StringTable3.getMessage(this.statusCode));
        int separatorSeed = OffsetSeed.value();
        StringBuilder withRequest = builder.append(SeparatorDecoder.decode("",
                (short) (~824 & separatorSeed | ~separatorSeed & 0x338))).append(this.uafRequest);
        int operationSeed = StepSeed.value();
        short operationShift = (short) (~-30796 & operationSeed | ~operationSeed & ~0x784b);
        int[] operationCodes = new int["".length()];
        CodePointIterator operationIterator = new CodePointIterator("");
        int operationLength = 0;
        while (operationIterator.hasNext()) {
            int codePoint = operationIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            int doubledShift = operationShift + operationShift;
            // (d & s) + (d | s) is d + s with d = 2s, so each code point is raised by three times
            // operationShift plus its position.
            operationCodes[operationLength] = mapper.fromCode((doubledShift & operationShift) + (doubledShift | operationShift) + operationLength + code);
            // This loop adds 1 to operationLength by repeated XOR and carry. For example, 3
            // becomes 2 with carry 2, then 0 with carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int sum = operationLength ^ carry;
                carry = (operationLength & carry) << 1;
                operationLength = sum;
            }
        }
        StringBuilder withOperation = withRequest.append(new String(operationCodes, 0, operationLength)).append(this.operation);
        int lifetimeSeed = MaskSeed.value();
        int lifetimeStepSeed = MaskSeed.value();
        // A null operation or lifetime is appended as the text null.
        return withOperation.append(PairDecoder.decode("",
                (short) ((lifetimeSeed | 0xffffe79a) & (~lifetimeSeed | ~-6246)),
                (short) ((lifetimeStepSeed | 0xfffff7b7) & (~lifetimeStepSeed | ~-2121)))).append(this.lifetimeMillis).append('}').toString();
    }

    public static UafRegistrationRequest fromJson10(String json) {
        boolean isParsed;
        UafRegistrationRequest request;
        try {
            // Any parse exception is rethrown wrapped in IllegalArgumentException, and a null
            // result is rejected by the check below.
            request = JsonUtils2.gson().fromJson(json, UafRegistrationRequest.class);
            isParsed = request != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        int errorSeed = ErrorSeed.value();
        Preconditions2.checkArgument(isParsed, ErrorTextDecoder.decode("", (short) ((errorSeed | 0xd21) & (~errorSeed | ~3361))));
        // A parsed object is validated before it is returned, so invalid field values fail here.
        request.validate();
        return request;
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }

    // Routes an encoded opcode to the matching handler.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        // Reduced values 6 and 7 belong to dispatchStatic, so the instance and static switches
        // share no case value.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getLifetimeMillis();
            case 2:
                return getOperation();
            case 3:
                // Goes through getStatusCode, so a null status code throws.
                return getStatusCode();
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

    // Routes an encoded opcode to the matching static handler.
    public static Object dispatchStatic(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 6:
                return fromJson10((String) arguments[0]);
            case 7:
                return fromStatusCode((Integer) arguments[0]);
            default:
                return null;
        }
    }
}
