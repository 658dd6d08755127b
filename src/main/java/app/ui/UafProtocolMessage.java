/*
 * Wraps a UAF protocol message, a JSON array string, plus optional additional data, serialized by
 * Gson under uafProtocolMessage and additionalData. parse2 builds an instance from JSON, then runs
 * validate, which requires the message to be non-null and non-empty. serialize reads the first
 * array element and pulls a string from a nested object, using field names rebuilt at run time.
 * toMessageString and toString turn the instance back into text. Error texts and field names come
 * from keyed code-point transforms run when needed.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

public class UafProtocolMessage implements CallbackTask {

    /**
     * UAF 프로토콜 메시지 (JSON 배열 문자열)
     */
    @SerializedName(value = "uafProtocolMessage")
    public final String uafProtocolMessage;

    /**
     * 추가 데이터
     */
    @SerializedName(value = "additionalData")
    public final Object additionalData;

    /**
     * Copies the factory's path into the message and its payload into the additional data without
     * validating them, so a null path is caught only later by validate.
     */
    public UafProtocolMessage(final RequestFactory requestFactory) {
        uafProtocolMessage = requestFactory.path;
        additionalData = requestFactory.payload;
    }

    /**
     * UafProtocolMessageToken 를 객체로 변환한다.
     *
     * @param jsonString UafProtocolMessageToken 을 JSON으로 표현한 문자열
     * @return 입력된 JSON문자열로 변환된 UafProtocolMessageToken 객체
     * @throws IllegalArgumentException 입력된 JSON문자열이 null 이거나 비어 있거나 유효하지 않을 때
     */
    public static UafProtocolMessage parse2 (final String jsonString) {

        UafProtocolMessage uafProtocolMessageToken = null;
        // Any parsing failure, including malformed input, is rewrapped as
        // IllegalArgumentException, so callers see one exception type.
        try {
            uafProtocolMessageToken = JsonUtils2.fromJsonTyped(jsonString, UafProtocolMessage.class);
        }catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // A null result that did not throw is rejected here as an argument error before validate
        // could dereference it.
        Preconditions2.checkArgument(uafProtocolMessageToken != null, MessageCipher.decode("", (short) (NonceSource.get() ^ 0xffffd3f6)));

        // Validation runs after parsing, so a token whose message is missing or empty fails
        // through the state checks, not the argument check.
        uafProtocolMessageToken.validate();
        return uafProtocolMessageToken;
    }

    public static RequestFactory parseRequest (final String jsonString) {
        // Passes the raw string and a null second argument to RequestFactory without parsing or
        // checking it.
        return new RequestFactory(jsonString, null);
    }

    /**
     * UafProtocolMessageToken 클래스 내의 프로퍼티가 유효한지 검사한다.
     */
    @Override
    public void validate() {

        // The null check comes first because the emptiness check below dereferences the message.
        boolean hasMessage = uafProtocolMessage != null;
        int mask = MaskSource.get();
        short key = (short) ((mask | 0x6637) & (~mask | ~26167));
        // 문자열 복원
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = CipherKeyTable.KEYS[length % CipherKeyTable.KEYS.length];
            // Each code point is lowered by the CipherKeyTable.KEYS entry for its index, cycling
            // through the table, XORed with key plus index.
            codePoints[length] = mapper.fromValue(value - (tableKey ^ (key + length)));
            length++;
        }
        Preconditions2.checkState(hasMessage, new String(codePoints, 0, length));
        // Only an empty string fails this check; whitespace-only text counts as non-empty.
        boolean notEmpty = !uafProtocolMessage.isEmpty();
        int tweak = TweakSource.get();
        Preconditions2.checkState(notEmpty, PairDecoder.decode("", (short) ((tweak | 0x1363) & (~tweak | ~4963)), (short) (TweakSource.get() ^ 0x6667)));
    }

    /**
     * 이 객체를 JSON 문자열로 변환한다.
     *
     * @return 이 객체의 JSON 문자열
     */
    public String toMessageString() {
        return JsonUtils2.toJson(this);
    }

    /**
     * UafProtocolMessageToken 의 첫 번째 항목에서 코드값을 담은 문자열을 받는다.
     *
     * @return UafProtocolMessageToken 코드값을 담은 문자열
     * @throws IllegalArgumentException 메시지를 해석할 수 없거나 값이 없을 때
     */
    public String serialize() throws IllegalArgumentException {

        // Every path either assigns this from the nested JSON value or throws, so a normal return
        // carries the parsed string.
        String message = null;

        // 문자열 복원
        int nonce = NonceSource.get();
        // Both lookup field names are rebuilt before the try. valueKey adds key plus index to each
        // code point; objectKey adds three times its key plus index.
        short valueKeyShift = (short) (~-16555 & nonce | ~nonce & ~0x40aa);
        int[] valueKeyChars = new int["".length()];
        CodePointReader valueKeyReader = new CodePointReader("");
        int valueKeyLength = 0;
        while (valueKeyReader.hasNext()) {
            int codePoint = valueKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = valueKeyShift + valueKeyLength;
            valueKeyChars[valueKeyLength] = mapper.fromValue(shift + value);
            valueKeyLength++;
        }
        String valueKey = new String(valueKeyChars, 0, valueKeyLength);

        int nonce2 = NonceSource.get();
        short objectKeyShift = (short) (~-11244 & nonce2 | ~nonce2 & ~0x2beb);
        int[] objectKeyChars = new int["".length()];
        CodePointReader objectKeyReader = new CodePointReader("");
        int objectKeyLength = 0;
        while (objectKeyReader.hasNext()) {
            int codePoint = objectKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The key is tripled and the index added, so with a key of 2 the code point at index 1
            // rises by 2*3+1=7.
            int shift = objectKeyShift + objectKeyShift + objectKeyShift;
            objectKeyChars[objectKeyLength] = mapper.fromValue(shift + objectKeyLength + value);
            objectKeyLength++;
        }
        String objectKey = new String(objectKeyChars, 0, objectKeyLength);

        try {
            // JsonParser.parse throws on malformed JSON, and getAsJsonArray throws when the root
            // is not an array; both end in the catch below.
            JsonArray protocolMessage = new JsonParser().parse(uafProtocolMessage).getAsJsonArray();

            // An empty array has no first operation, so it is rejected before get(0) is reached.
            if (protocolMessage.size() == 0) {

                int offset = OffsetSource.get();
                short errorKey = (short) ((offset | 0xfffffbd5) & (~offset | ~-1067));
                int offset2 = OffsetSource.get();
                short errorStep = (short) (~-8221 & offset2 | ~offset2 & ~0x201c);
                int[] errorChars = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = CipherKeyTable.KEYS[errorLength % CipherKeyTable.KEYS.length];
                    errorChars[errorLength] = mapper.fromValue(value - (tableKey ^ (errorLength * errorStep + errorKey)));
                    errorLength++;
                }
                throw new IllegalArgumentException(new String(errorChars, 0, errorLength));

            }

            // Only the first operation is read and later elements are ignored; getAsJsonObject
            // throws if that element is not an object.
            JsonObject uafOperation = protocolMessage.get(0).getAsJsonObject();

            // The expected shape is an array whose first object holds objectKey, which maps to an
            // object holding valueKey; a missing outer or inner key each throws its own message.
            if (uafOperation.has(objectKey)) {

                JsonObject uafProtocolMessageToken = uafOperation.getAsJsonObject(objectKey);

                if (uafProtocolMessageToken.has(valueKey)) {

                    // getAsString accepts any JSON primitive, so a numeric value comes back as its
                    // text form.
                    message = uafProtocolMessageToken.get(valueKey).getAsString();
                } else {
                    int salt = SaltSource.get();
                    short errorKey = (short) ((salt | 0xffffb270) & (~salt | ~-19856));
                    short errorStep = (short) (SaltSource.get() ^ 0xffffc902);
                    int[] errorChars = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // Here key plus index is subtracted from each value and errorStep is then
                        // added back.
                        int shifted = mapper.toValue(codePoint) - (errorKey + errorLength);
                        errorChars[errorLength] = mapper.fromValue(shifted + errorStep);
                        errorLength++;
                    }
                    throw new IllegalArgumentException(new String(errorChars, 0, errorLength));

                }

            } else {

                short errorKey = (short) (OffsetSource.get() ^ 0xffff8b6e);
                int offset = OffsetSource.get();
                short errorStep = (short) (~-32301 & offset | ~offset & ~0x7e2c);
                int[] errorChars = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Index times step, XORed with the key, is added to each code point's value.
                    int mixed = (errorLength * errorStep) ^ errorKey;
                    errorChars[errorLength] = mapper.fromValue(mixed + value);
                    errorLength++;
                }
                throw new IllegalArgumentException(new String(errorChars, 0, errorLength));

            }

        } catch (Exception e) {
            // Every exception from the try lands here, including the IllegalArgumentExceptions
            // thrown above. It is rethrown as the cause of a new IllegalArgumentException carrying
            // this message, so the messages built above do not reach the caller.
            short errorKey = (short) (ShiftSource.get() ^ 0xfffff793);
            int shift = ShiftSource.get();
            short errorStep = (short) (~-27303 & shift | ~shift & ~0x6aa6);
            int[] errorChars = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = CipherKeyTable.KEYS[errorLength % CipherKeyTable.KEYS.length];
                // Table entry XOR (twice the key plus index times step); with a key of 3 and a
                // step of 2, index 1 gives the table entry XOR 8.
                int mixed = tableKey ^ (errorKey + errorKey + errorLength * errorStep);
                errorChars[errorLength] = mapper.fromValue(mixed + value);
                errorLength++;
            }
            throw new IllegalArgumentException(new String(errorChars, 0, errorLength), e);

        }
        return message;
    }

    @Override
    public String toString() {
        // The result is prefix, message, a middle text, additionalData, then a closing brace. A
        // null additionalData appends the text null through StringBuilder.
        int tweak = TweakSource.get();
        String prefix = StringCipher.unscramble("", (short) (~26058 & tweak | ~tweak & 0x65ca));
        StringBuilder builder = new StringBuilder(prefix).append(uafProtocolMessage);
        short key = (short) (OffsetSource.get() ^ 0xffffb73c);
        int offset = OffsetSource.get();
        short step = (short) (~-12894 & offset | ~offset & ~0x325d);
        // 문자열 복원
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each value rises by key plus step plus its index.
            codePoints[length] = mapper.fromValue(key + length + value + step);
            length++;
        }
        return builder.append(new String(codePoints, 0, length))
                .append(additionalData)
                .append('}')
                .toString();
    }
}
