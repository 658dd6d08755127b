/*
 * Holds a JSON response with a description, a follow-up request, post data, tokens, a location and
 * a status code, mapped by their Gson field names. fromJson turns text into an instance through
 * parse, which checks for a non-null result and then calls validate before returning it. The
 * getters (except getToken), validate, toJson and toString each pass a fixed opcode to the private
 * resolve. resolve takes the remainder of that opcode modulo a value derived from
 * MersenneRandom.nextInt and runs the branch for that remainder. dispatch gives CallbackTask
 * callers the same routing with any opcode.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.ixdatro.payco.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.util.List;

public class AuthResponse7 implements CallbackTask {
    @SerializedName("description")
    public String description;
    @SerializedName("newUAFRequest")
    public String newUafRequest;
    @SerializedName("postData")
    public String postData;
    /**
     * May be null; when present, the validate branch of resolve requires at least one entry.
     */
    @SerializedName("token")
    public List<TokenType> token;
    @SerializedName("location")
    public String location;
    /**
     * Boxed so that an absent status stays null, which the validate branch skips; a present value
     * must be zero or more.
     */
    @SerializedName("statusCode")
    public Integer statusCode;

    /**
     * Any Gson failure becomes an IllegalArgumentException in parse, and when the opcode remainder
     * is not 6 the result is null rather than a parsed object.
     */
    public static AuthResponse7 fromJson(String str) {
        return (AuthResponse7) parse(36396, str);
    }

    // Selects the operation by the remainder of the opcode
    public static Object parse(int opcode, Object... args) {
        // The divisor depends on MersenneRandom.nextInt, so the case taken follows from the
        // remainder; any remainder other than 6 falls through to return null.
        int opcodeMod = opcode % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (opcodeMod) {
            case 6:
            {
                String json = (String) args[0];
                boolean isNotNull;
                AuthResponse7 result;

                try {
                    // Gson can return null instead of throwing, so a null result is tracked apart
                    // from parse errors.
                    result = JsonUtils2.gson().fromJson(json, AuthResponse7.class);
                    if (result == null) {
                        isNotNull = false;
                    } else {
                        isNotNull = true;
                    }
                } catch (Exception e2) {
                    // Wraps every parse failure, keeping the original exception as the cause.
                    throw new IllegalArgumentException(e2);
                }

                // Builds the failure message one character at a time: each code's ShiftStrategy
                // measures it, subtracts twice the key plus the position, and transforms the value
                // back.
                int seed = PcgRandom.seedInt();
                short key = (short) (~-24592 & seed | ~seed & ~0x600f);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int shift = key + key;
                    chars[length] = strategy.transform(measured - (shift + length));
                    length++;
                }
                String message = new String(chars, 0, length);

                // The null check must come before result.validate() below, which would otherwise
                // be called on a null reference.
                Preconditions2.checkArgument(isNotNull, message);

                // Each instance built here goes through the same validate call that outside
                // callers use.
                result.validate();
                return result;
            }
        }

        return null;
    }

    // Selects the operation by the remainder of the opcode
    private Object resolve(int opcode, Object... args) {
        int mod = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mod) {
            // Remainders 1 to 3 return one field unchanged, with no check.
            case 1:
                return this.description;

            case 2:
                return this.location;

            case 3:
                return this.newUafRequest;

            // Each field is checked only when it is non-null, and a present field must be
            // non-empty; for example statusCode 0 passes while -1 fails, and description "" or an
            // empty token list fails.
            case 1128: {
                Integer status = this.statusCode;
                if (status != null) {
                    boolean isValid = status >= 0;
                    // The message is built from a seed-derived key before checkState runs, so it
                    // is computed even when the check passes.
                    int seed = PcgRandom.seedInt();
                    String msg = AuthMessage2.decodeStringA("", (short) (~-25540 & seed | ~seed & ~0x63c3));
                    Preconditions2.checkState(isValid, msg);
                }

                if (this.description != null) {
                    boolean isValid = !this.description.isEmpty();
                    int seed = SeedProvider3.computeIntHash();
                    String msg = ReflectionHelper.decodeString("", (short) ((seed | 0x724d) & (~seed | ~29261)), (short) (SeedProvider3.computeIntHash() ^ 0x6d0d));
                    Preconditions2.checkState(isValid, msg);
                }

                if (this.token != null) {
                    boolean isValid = !this.token.isEmpty();
                    int seed = RandomGenerator.getSeedInt();
                    short mask = (short) (~-28921 & seed | ~seed & ~0x70f8);

                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // Positions take ShortTable entries in a cycle, at index position % table
                        // length; with a four-entry table, position 5 would use entry 1.
                        short entry = ShortTable.values[length % ShortTable.values.length];
                        int shift = mask + length;
                        // The table entry is XORed with mask plus position, and that result is
                        // subtracted from the measured code.
                        chars[length] = strategy.transform(measured - (entry ^ shift));
                        length++;
                    }

                    String errorMsg = new String(chars, 0, length);
                    Preconditions2.checkState(isValid, errorMsg);
                }

                if (this.location != null) {
                    boolean isValid = !this.location.isEmpty();
                    int seed1 = RandomGenerator.getSeedInt();
                    short mask = (short) (~-32355 & seed1 | ~seed1 & ~0x7e62);

                    int seed2 = RandomGenerator.getSeedInt();
                    short offset = (short) ((seed2 | 0xffff8f48) & (~seed2 | ~-28856));

                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int shifted = mask + length;
                        // Here the key and the position are added to the measured code and the
                        // second seed-derived offset is subtracted.
                        chars[length] = strategy.transform(shifted + measured - offset);
                        length++;
                    }

                    String errorMsg = new String(chars, 0, length);
                    Preconditions2.checkState(isValid, errorMsg);
                }

                if (this.postData != null) {
                    boolean isValid = !this.postData.isEmpty();
                    int seed = RandomGenerator.getSeedInt();
                    short mask = (short) (~-28363 & seed | ~seed & ~0x6eca);

                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // Uses the simplest key: mask plus position, subtracted from each measured
                        // code.
                        chars[length] = strategy.transform(measured - (mask + length));
                        length++;
                    }

                    String errorMsg = new String(chars, 0, length);
                    Preconditions2.checkState(isValid, errorMsg);
                }

                if (this.newUafRequest != null) {
                    boolean isEmpty = this.newUafRequest.isEmpty();
                    boolean isValid = !isEmpty;
                    int keyVal = KeyTable.getIntValue();
                    String msg = TextDecoder.decode("", (short) ((keyVal | 0x1dcf) & (~keyVal | ~7631)));
                    Preconditions2.checkState(isValid, msg);
                }
                // Leaves the switch and reaches return null, so validate gets no value back.
                break;
            }

            case 2375:
                return JsonUtils2.toJson(this);

            // Builds a text form: for each field a label, decoded by a helper or an inline loop,
            // followed by the field's value, in the order status, description, token, location,
            // post data and follow-up request, closed with '}'.
            case 10768: {
                int prefixSeed = RandomGenerator.getSeedInt();
                StringBuilder sb = new StringBuilder();
                sb.append(EncodingUtils.decodeString("", (short) ((prefixSeed | 0xffffda10) & (~prefixSeed | ~-9712))));
                // The status code is not appended as a number; it goes through
                // StringTable3.getMessage first.
                sb.append(StringTable3.getMessage(this.statusCode));
                int descriptionSeed = KeyTable.getIntValue();
                sb.append(ByteUtils2.decodeWithShift("", (short) (~11948 & descriptionSeed | ~descriptionSeed & 0x2eac)));
                sb.append(this.description);
                int tokenSeed = PcgRandom.seedInt();
                sb.append(AppUtils2.decodeWithOffset("", (short) (~-23874 & tokenSeed | ~tokenSeed & ~0x5d41), (short) (PcgRandom.seedInt() ^ 0xffffe656)));
                // Appends the list's own toString, or "null" if the list is absent.
                sb.append(this.token);

                int xorBase = MersenneRandom.nextInt();
                short v1 = (short) ((xorBase | 0xffffb29b) & (~xorBase | ~-19813));
                short v2 = (short) (MersenneRandom.nextInt() ^ 0xffffb87d);

                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;

                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Java precedence makes this (position * v2) XOR v1; the key is added to the
                    // measured code rather than subtracted.
                    int key = length * v2 ^ v1;
                    chars[length] = strategy.transform(key + measured);
                    length++;
                }

                sb.append(new String(chars, 0, length));
                sb.append(this.location);

                int postSeed1 = KeyTable.getIntValue();
                short postKey = (short) (~11736 & postSeed1 | ~postSeed1 & 0x2dd8);
                int postSeed2 = KeyTable.getIntValue();
                short postStep = (short) ((postSeed2 | 0x4577) & (~postSeed2 | ~17783));

                int[] postChars = new int["".length()];
                StringCursor postCursor = new StringCursor("");
                int postLength = 0;

                while (postCursor.hasNext()) {
                    int code = postCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    short entry = ShortTable.values[postLength % ShortTable.values.length];
                    // The position-scaled step plus postKey is XORed with the cyclic ShortTable
                    // entry and then subtracted.
                    int key = postLength * postStep + postKey;
                    postChars[postLength] = strategy.transform(measured - (key ^ entry));
                    postLength++;
                }

                sb.append(new String(postChars, 0, postLength));
                sb.append(this.postData);
                sb.append(ByteUtils2.decodeWithKey("", (short) (SecureSeed.randomInt() ^ 0x1082), (short) (SecureSeed.randomInt() ^ 0x60ae)));
                sb.append(this.newUafRequest);
                sb.append('}');
                return sb.toString();
            }
        }
        return null;
    }

    @Override
    public void validate() {
        resolve(219468);
    }

    @Override
    public String toJson() {
        return (String) resolve(899995);
    }

    public String getDescription() {
        return (String) resolve(351771);
    }

    /**
     * The only getter that reads its field directly, without going through resolve.
     */
    public List<TokenType> getToken() {
        return this.token;
    }

    public String getLocation() {
        return (String) resolve(448812);
    }

    public String getNewUafRequest() {
        return (String) resolve(84913);
    }

    @Override
    public String toString() {
        return (String) resolve(908388);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return resolve(opcode, args);
    }
}
