/*
 * Holds the fields of a challenge request, copied from a RequestConfig, and lets the request be
 * checked, turned to JSON or printed as text. Gson field names come from the SerializedName
 * annotations. The public methods toString, submit and describe, and the static create, each pass
 * a fixed opcode to a private switch. Each switch reduces the opcode modulo a value mixed from a
 * constant and MersenneRandom.nextInt(), so the branch taken depends on that generator. Any value
 * with no matching case gives null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeRequest2 implements CallbackTask {
    /**
     * Written to JSON under the name appID; the single-argument constructor takes it from
     * config.title.
     */
    @SerializedName("appID")
    public final String appId;

    @SerializedName("")
    public final List<String> ids;

    @SerializedName("finalChallenge")
    public final String finalChallenge;

    /**
     * Set from config.items; the validation branch skips it when null but otherwise needs at least
     * one entry, each non-null.
     */
    @SerializedName("transaction")
    public final List<MatchContext> transactions;

    /**
     * Copies the four config fields as references, so changes made later to config.tags or
     * config.items show through ids and transactions.
     */
    public ChallengeRequest2(RequestConfig config) {
        this.appId = config.title;
        this.ids = config.tags;
        this.finalChallenge = config.code;
        this.transactions = config.items;
    }

    public ChallengeRequest2(RequestConfig config, RequestOptions options) {
        this(config);
    }

    @Override
    public String toString() {
        return (String) dispatch(944778);
    }

    /**
     * Goes through dispatchStatic, and the cast returns null whenever the reduced opcode matches
     * no case.
     */
    public static RequestConfig create(String title, String code) {
        return (RequestConfig) dispatchStatic(388163, title, code);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // The divisor is a constant XORed with a generator value, so the same opcode may land on
        // different cases from one call to the next.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 3:
                {
                    String title = (String) args[0];
                    String code = (String) args[1];
                    // Builds a RequestConfig from the title and code only, with null as its third
                    // argument.
                    return new RequestConfig(title, code, null);
                }
        }
    }

    @Override
    public void submit() {
        dispatch(401418);
    }

    @Override
    public String describe() {
        return (String) dispatch(596745);
    }

    @Override
    public Object invokeMethod(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Holds three branches: a validation pass that throws on the first bad field, a JSON form
     * built by JsonUtil, and a readable text form. The result is non-null only in the last two,
     * since the validation branch leaves it null.
     */
    private Object dispatch(int opcode, Object... args) {
        String result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 1128:
                {
                    // validates every field before the request is sent
                    boolean hasAppId = this.appId != null;
                    // Each message key mixes a generator value with a constant; in the form (s |
                    // c) & (~s | ~c) the result equals s ^ c, so a different seed gives a
                    // different key.
                    short appIdKey = (short) (SeedProvider3.computeIntHash() ^ 0x532);
                    int appIdSeed = SeedProvider3.computeIntHash();
                    Preconditions2.checkState(hasAppId, ApkCertLoader.decodeStringWithKey("", appIdKey,
                            (short) ((appIdSeed | 0x38d9) & (~appIdSeed | ~14553))));
                    boolean appIdEmpty = this.appId.isEmpty();
                    // Reduces to !appIdEmpty: for an empty appId, (true || true) && (false ||
                    // false) is false, so the check below fails.
                    boolean appIdNotEmpty = (appIdEmpty || 1 != 0) && (!appIdEmpty || 1 == 0);
                    int seed1 = MersenneRandom.nextInt();
                    short key1 = (short) (~-2654 & seed1 | ~seed1 & ~0xa5d);
                    int seed2 = MersenneRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffffe588) & (~seed2 | ~-6776));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // (key1 & index) + (key1 | index) equals key1 + index; for key1 = 6 and
                        // index = 3 it is 2 + 7 = 9, so the offset grows with each position.
                        codePoints[index] = strategy.transform(strategy.measure(ch) - ((key1 & index) + (key1 | index)) - key2);
                        index++;
                    }
                    Preconditions2.checkState(appIdNotEmpty, new String(codePoints, 0, index));
                    List<String> list = this.ids;
                    // A null id list is allowed and skips all id checks; a non-null list must be
                    // non-empty and hold only non-empty strings.
                    if (list != null) {
                        boolean idsNotEmpty = !list.isEmpty();
                        int idsSeed = RandomGenerator.getSeedInt();
                        Preconditions2.checkState(idsNotEmpty,
                                ByteUtils4.decodeTextAlt("", (short) ((idsSeed | 0xffffa26b) & (~idsSeed | ~-23957))));
                        for (String id : this.ids) {
                            boolean idNotNull = id != null;
                            int nullSeed = SeedProvider3.computeIntHash();
                            Preconditions2.checkState(idNotNull,
                                    PayloadCodec.decodeStringWithKey("", (short) (~13373 & nullSeed | ~nullSeed & 0x343d)));
                            boolean idNotEmpty = !id.isEmpty();
                            int emptySeed = PcgRandom.seedInt();
                            Preconditions2.checkState(idNotEmpty,
                                    ApkCertLoader.decodeString("",
                                    (short) ((emptySeed | 0xffffca7d) & (~emptySeed | ~-13699))));
                            // Each id has to be decodable by Base64Helper.stringToBytes; its
                            // IllegalArgumentException becomes an IllegalStateException, so every
                            // validation failure surfaces as one exception type.
                            try {
                                Base64Helper.stringToBytes(id);
                            } catch (IllegalArgumentException e) {
                                int errorSeed = SeedProviderT.getSeed();
                                throw new IllegalStateException(ByteUtils4.decodeText("",
                                        (short) ((errorSeed | 0xffffca66) & (~errorSeed | ~-13722))));
                            }
                        }
                    }
                    boolean hasFinalChallenge = this.finalChallenge != null;
                    int seed3 = KeyTable.getIntValue();
                    short key3 = (short) ((seed3 | 0x7caf) & (~seed3 | ~31919));
                    int[] codePoints1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // (key3 & key3) + (key3 | key3) + key3 is three times key3; for key3 = 2
                        // it gives 6, and the loop below then adds the index.
                        int sum = (key3 & key3) + (key3 | key3) + key3;
                        int carry = index1;
                        // The loop adds carry to sum with XOR and shifted AND: for sum 5 and carry
                        // 3 the steps give 6/2, 4/4, 0/8, 8/0, ending at 8, which is 5 + 3.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints1[index1] = strategy.transform(sum + measured);
                        index1++;
                    }
                    Preconditions2.checkState(hasFinalChallenge, new String(codePoints1, 0, index1));
                    boolean finalChallengeNotEmpty = !this.finalChallenge.isEmpty();
                    int seed4 = RandomGenerator.getSeedInt();
                    short key4 = (short) ((seed4 | 0xffffcfad) & (~seed4 | ~-12371));
                    int seed5 = RandomGenerator.getSeedInt();
                    short key5 = (short) (~-26004 & seed5 | ~seed5 & ~0x6593);
                    int[] codePoints2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // The offset is key4 plus the position, and the carry loop then adds key5,
                        // so each character moves by key4 + index - key5 in the other direction.
                        int value = strategy.measure(ch) - (key4 + index2);
                        int carry = key5;
                        while (carry != 0) {
                            int partial = value ^ carry;
                            carry = (value & carry) << 1;
                            value = partial;
                        }
                        codePoints2[index2] = strategy.transform(value);
                        index2++;
                    }
                    Preconditions2.checkState(finalChallengeNotEmpty, new String(codePoints2, 0, index2));
                    // Unlike ids, finalChallenge is required: it must be non-null, non-empty and
                    // valid input for Base64Helper.stringToBytes.
                    try {
                        Base64Helper.stringToBytes(this.finalChallenge);
                    } catch (IllegalArgumentException e) {
                        int errorSeed1;
                        int errorSeed2;
                        throw new IllegalStateException(ByteUtils2.decodeWithKey("",
                                (short) (~23445 & (errorSeed1 = KeyTable.getIntValue()) | ~errorSeed1 & 0x5b95),
                                (short) (~28453 & (errorSeed2 = KeyTable.getIntValue()) | ~errorSeed2 & 0x6f25)));
                    }
                    List<MatchContext> transactionList = this.transactions;
                    // Transactions are checked last, after all other fields pass; a null list is
                    // allowed, while an empty one fails.
                    if (transactionList != null) {
                        boolean transactionsEmpty = transactionList.isEmpty();
                        boolean transactionsNotEmpty = (transactionsEmpty || 1 != 0) && (!transactionsEmpty || 1 == 0);
                        int seed6 = SecureSeed.randomInt();
                        int seed7 = SecureSeed.randomInt();
                        Preconditions2.checkState(transactionsNotEmpty,
                                StringDecoder2.decodeWithKeyA("",
                                (short) ((seed6 | 0x476f) & (~seed6 | ~18287)), (short) (~27553 & seed7 | ~seed7 & 0x6ba1)));
                        for (MatchContext transaction : this.transactions) {
                            boolean transactionNotNull = transaction != null;
                            int seed8 = PcgRandom.seedInt();
                            int seed9 = PcgRandom.seedInt();
                            Preconditions2.checkState(transactionNotNull,
                                    AppUtils2.decodeWithKey("",
                                    (short) (~-23633 & seed8 | ~seed8 & ~0x5c50), (short) (~-14831 & seed9 | ~seed9 & ~0x39ee)));
                            // Each transaction's own submit runs in list order, so a failure there
                            // stops the loop before the later transactions.
                            transaction.submit();
                        }
                    }
                    break;
                }
            case 2375:
                // Serialises this object, so the output uses the annotated field names rather than
                // the Java ones.
                result = JsonUtil.toJson(this);
                break;
            case 10768:
                {
                    int seed;
                    // Builds a brace-closed text form: a decoded prefix, appId, then ids,
                    // finalChallenge and transactions, each after its own decoded separator.
                    StringBuilder builder = new StringBuilder(StringDecoder2.decodeWithKey("",
                            (short) (~-4451 & (seed = PcgRandom.seedInt()) | ~seed & ~0x1162), (short) (PcgRandom.seedInt() ^ 0xffffff32)))
                            .append(this.appId);
                    int seed1 = MersenneRandom.nextInt();
                    short key1 = (short) ((seed1 | 0xffff9bbe) & (~seed1 | ~-25666));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        codePoints[index] = strategy.transform(strategy.measure(ch) - (key1 + index));
                        index++;
                    }
                    StringBuilder builder1 = builder.append(new String(codePoints, 0, index)).append(this.ids);
                    int seed2 = SeedProviderT.getSeed();
                    short key2 = (short) (~-970 & seed2 | ~seed2 & ~0x3c9);
                    int[] codePoints1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int doubled = key2 + key2;
                        // (doubled & key2) + (doubled | key2) is 2·key2 + key2; for key2 = 4 that
                        // is 12, plus the position.
                        codePoints1[index1] = strategy.transform(measured - ((doubled & key2) + (doubled | key2) + index1));
                        // (index1 & 1) + (index1 | 1) equals index1 + 1: for 4 it is 0 + 5, for 5
                        // it is 1 + 5.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    result = builder1.append(new String(codePoints1, 0, index1)).append(this.finalChallenge)
                            .append(PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff884c))).append(this.transactions)
                            .append('}').toString();
                    break;
                }
        }
        return result;
    }
}
