/*
 * Holds an application identifier and its list of ids, read from JSON, and checks that both are
 * well formed. parse passes the text to JsonUtils2.fromJsonTyped, tests the result for null, then
 * calls validate, so a config returned by parse has gone through the validation case. validate,
 * describe and toString each pass a fixed key to runCase, whose switch picks a branch from that
 * key modulo a divisor built with MersenneRandom.nextInt(). A key that matches no case returns
 * null. create makes the ProvisionRequest that the constructors take as input.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 응용 프로그램별 식별자에 대한 정보를 표현하는 모델 객체.

// JSON 기반 앱 ID 정의 모델
public class AppIdConfig implements CallbackTask {

    /**
     * Gson maps the JSON key appID onto this field.
     */
    @SerializedName("appID")
    public final String appId;

    @SerializedName("")
    public final List<String> ids;

    /**
     * Only the references are assigned, so this config and the builder share the same args list.
     */
    public AppIdConfig(ProvisionRequest builder) {
        this.appId = builder.label;
        this.ids = builder.args;
    }

    /**
     * The tag only selects this overload and is otherwise ignored.
     */
    public AppIdConfig(ProvisionRequest builder, ConstructorTag tag) {
        this(builder);
    }

    /**
     * In each message-building loop, every character is measured by its ShiftStrategy, offset by a
     * short derived from a key and by its position, and then transformed back into a character.
     */
    private Object runCase(int secretKey, Object... args) {
        String result = null;
        boolean condition;

        // Which case runs depends on both secretKey and the divisor, which is rebuilt on every
        // call.
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128: { // execute()
                // The checks run in a fixed order because later tests dereference what earlier
                // ones tested for null. For example, appId.isEmpty() follows the null test on
                // appId.
                condition = appId != null;
                int key = SeedProviderT.getSeed();
                // (key | C) & (~key | ~C) equals key XOR C, so h1 is the low 16 bits of the seed
                // XORed with that constant.
                short h1 = (short) ((key | 0xfffff498) & (~key | ~-2920));
                int length = "".length();
                StringCursor cursor3 = new StringCursor("");
                int[] chars = new int[length];
                int i = 0;
                while (cursor3.hasNext()) {
                    int offset = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(offset);
                    int total = strategy.measure(offset);
                    // The value subtracted is h1 XOR the index, so the same input character gives
                    // a different output at each position.
                    chars[i] = strategy.transform(total - (h1 ^ i));
                    i++;
                }
                Preconditions2.checkState(condition, new String(chars, 0, i));

                condition = !appId.isEmpty();
                int key2 = MersenneRandom.nextInt();
                short h2 = (short) ((key2 | 0xffffb560) & (~key2 | ~-19104));
                short h2b = (short) (MersenneRandom.nextInt() ^ 0xffffee06);
                Preconditions2.checkState(condition, PayloadCodec.decodeString("", h2, h2b));

                condition = ids != null;
                short h3 = (short) (SecureSeed.randomInt() ^ 0x66e2);
                Preconditions2.checkState(condition, PayloadParser.transformStringWithTable("", h3));

                condition = ids.isEmpty();
                // (c || true) is always true and (!c || false) is just !c, so condition becomes
                // !ids.isEmpty(). This check therefore requires at least one id.
                condition = (condition || true) && (!condition || false);
                int key3 = KeyTable.getIntValue();
                short h4 = (short) (~31748 & key3 | ~key3 & 0x7c04);
                int key3b = KeyTable.getIntValue();
                short h5 = (short) (~15417 & key3b | ~key3b & 0x3c39);
                length = "".length();
                StringCursor cursor5 = new StringCursor("");
                int[] chars2 = new int[length];
                int j = 0;
                while (cursor5.hasNext()) {
                    int offset2 = cursor5.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(offset2);
                    int totals = strategy2.measure(offset2);
                    // (h4 & j) + (h4 | j) equals h4 + j.
                    int sum = (h4 & j) + (h4 | j);
                    // This loop adds totals into sum. XOR gives the sum without carries, and AND
                    // shifted left gives the carry, repeated until no carry remains. For sum 5 and
                    // totals 3 the pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
                    while (totals != 0) {
                        int temp = sum ^ totals;
                        totals = (sum & totals) << 1;
                        sum = temp;
                    }
                    chars2[j] = strategy2.transform(sum - h5);
                    // (j & 1) + (j | 1) equals j + 1, so the index advances by one.
                    j = (j & 1) + (j | 1);
                }
                Preconditions2.checkState(condition, new String(chars2, 0, j));

                // Each id is tested in turn for not being null, not being empty, and passing
                // RangeValidator.matchesFormat, and each test has its own message.
                for (String id : ids) {
                    condition = id != null;
                    int key4 = RandomGenerator.getSeedInt();
                    short h5b = (short) (~-2244 & key4 | ~key4 & ~0x8c3);
                    length = "".length();
                    StringCursor cursor6 = new StringCursor("");
                    int[] chars3 = new int[length];
                    int k = 0;
                    while (cursor6.hasNext()) {
                        int offset4 = cursor6.nextChar();
                        ShiftStrategy strategy3 = ShiftStrategy.forCode(offset4);
                        int total4 = strategy3.measure(offset4);
                        int base = h5b;
                        int bar = k;
                        // The carry loop adds k to h5b, so each character is offset by h5b + k.
                        while (bar != 0) {
                            int temp1 = base ^ bar;
                            bar = (base & bar) << 1;
                            base = temp1;
                        }
                        chars3[k] = strategy3.transform(total4 - base);
                        k++;
                    }
                    Preconditions2.checkState(condition, new String(chars3, 0, k));

                    condition = !id.isEmpty();
                    int key5 = RegisterBank.computeIntHash();
                    short h6 = (short) ((key5 | 0x7157) & (~key5 | ~29015));
                    Preconditions2.checkState(condition, PayloadParser.transformString("", h6));

                    condition = RangeValidator.matchesFormat(id);
                    int key6 = SeedProviderT.getSeed();
                    short h7 = (short) ((key6 | 0xffffaf86) & (~key6 | ~-20602));
                    Preconditions2.checkState(condition, ShortKeyDecoder.decode("", h7));
                }
                return null;
            }
            case 2375: { // getDescription()
                // Returns the JSON text that JsonUtils2 produces for this object.
                return JsonUtils2.toJson(this);
            }
            case 10768: { // toString()
                int key = MersenneRandom.nextInt();
                short h = (short) (~-27406 & key | ~key & ~0x6b0d);
                int key1 = MersenneRandom.nextInt();
                short h2 = (short) (~-29213 & key1 | ~key1 & ~0x721c);
                // The result is a prefix, appId, a separator, the list's own toString, and a
                // closing brace.
                StringBuilder builder = new StringBuilder(AppUtils2.decodeWithKey("", h, h2));
                builder.append(appId);

                int key2 = SecureSeed.randomInt();
                int key3 = SecureSeed.randomInt();
                short h3 = (short) ((key2 | 0x29d6) & (~key2 | ~10710));
                short h4 = (short) (~362 & key3 | ~key3 & 0x16a);
                builder.append(ByteUtils2.decodeWithKey("", h3, h4));
                builder.append(ids);
                builder.append('}');
                return builder.toString();
            }
            default:
                return null;
        }
    }

    public static AppIdConfig parse(String json) {
        // The cast relies on the parse case returning an AppIdConfig; any other key result would
        // be null.
        return (AppIdConfig) dispatchStatic(994663, json);
    }

    public static Object dispatchStatic(int secretKey, Object... args) {
        String json;
        boolean condition;

        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: { // parse(String json)
                json = (String) args[0];
                AppIdConfig result;
                try {
                    // Any exception while parsing is wrapped in an IllegalArgumentException that
                    // keeps the original as its cause.
                    result = JsonUtils2.fromJsonTyped(json, AppIdConfig.class);
                    condition = result != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }

                short h1 = (short) (SecureSeed.randomInt() ^ 0x5e71);
                short h2 = (short) (SecureSeed.randomInt() ^ 0x7d21);
                int length = "".length();
                StringCursor cursor1 = new StringCursor("");
                int[] charss = new int[length];
                int i = 0;
                while (cursor1.hasNext()) {
                    int offset1 = cursor1.nextChar();
                    ShiftStrategy strategy1 = ShiftStrategy.forCode(offset1);
                    int total1 = strategy1.measure(offset1);
                    // Multiplication binds before XOR, so mask is (i*h2) XOR h1. The expression on
                    // the next line then equals mask + total1.
                    int mask = i * h2 ^ h1;
                    charss[i] = strategy1.transform((mask & total1) + (mask | total1));
                    i++;
                }

                // The null test comes before validate because validate is called on result.
                Preconditions2.checkArgument(condition, new String(charss, 0, i));
                result.validate(); // 초기 유효성 검증

                return result;
            }
            default:
                return null;
        }
    }

    public static ProvisionRequest create(String appId, List<String> ids) {
        // The third ProvisionRequest argument is always null here.
        return new ProvisionRequest(appId, ids, null);
    }

    @Override
    public void validate() {
        // The return value is discarded; validation takes effect only through the checkState calls
        // in runCase.
        runCase(1153478);
    }

    @Override
    public String describe() {
        return (String) runCase(1203245);
    }

    @Override
    public String toString() {
        return (String) runCase(896258);
    }

    @Override
    public Object dispatch(int secretKey, Object... args) {
        // Lets callers holding a CallbackTask reach any case of runCase with their own key and
        // arguments.
        return runCase(secretKey, args);
    }

}
