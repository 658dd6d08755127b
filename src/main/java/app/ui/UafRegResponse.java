/*
 * Wraps the list of assertion documents serialized under uafRegResponse. fromJson parses JSON into
 * that list, rejects a null list or null entries, validates each entry, and builds the response
 * through ItemListWrapper. validate, toString and describe call dispatch with fixed codes. The
 * dispatch cases check the list, render it as JSON with Gson, or wrap its text form in a closing
 * brace.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class UafRegResponse implements CallbackTask {
    /**
     * Gson reads and writes the list under the uafRegResponse key.
     */
    @SerializedName("uafRegResponse")
    public final List<AssertionDocument> items;

    /**
     * Takes the wrapper's list without checking it; checks happen only in the list-checking case
     * of dispatch and in parseList.
     */
    public UafRegResponse(ItemListWrapper builder) {
        this.items = builder.items;
    }

    public List<AssertionDocument> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return (String) dispatch(969038);
    }

    @Override
    public void validate() {
        dispatch(1177738);
    }

    @Override
    public String describe() {
        return (String) dispatch(172195);
    }

    public static UafRegResponse fromJson(String response) {
        return (UafRegResponse) parseList(606504, response);
    }

    // Routes operation codes to the matching member.
    @Override
    public Object dispatch(int opCode, Object... args) {
        // result stays null in the list-checking case, so that path returns null.
        String result = null;
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Passes three conditions to Preconditions2.checkState in order: the list is non-null,
            // the list is non-empty, and each entry is non-null.
            case 1128: {
                Preconditions2.checkState(this.items != null, ByteUtils2.decodeWithShift("", (short) (SeedProviderT.nextValue() ^ 0xffffadde)));
                // Computed before the message text is built, and the message is built whether or
                // not the check fails.
                boolean notEmpty = !this.items.isEmpty();
                int seed = SeedSource.nextSeed();
                short base = (short) (~3848 & seed | ~seed & 0xf08);
                short offset = (short) (SeedSource.nextSeed() ^ 0x7607);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int shift = base;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int value = code - shift;
                    codes[count] = mapper.fromCode((value & offset) + (value | offset));
                    count++;
                }
                Preconditions2.checkState(notEmpty, new String(codes, 0, count));

                // Collects the presenter versions seen so far; HashSet.add returns false for a
                // version already present.
                HashSet<Object> sessionSet = new HashSet<>();

                for (AssertionDocument assertion : this.items) {
                    boolean present = assertion != null;
                    int seed1 = PcgRandom.seedInt();
                    short key = (short) (~-17050 & seed1 | ~seed1 & ~0x4299);
                    short factor = (short) (PcgRandom.seedInt() ^ 0xffffe088);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int scaled = count1 * factor;
                        int mixed = ~key & scaled | ~scaled & key;
                        codes1[count1] = mapper.fromCode((mixed & code) + (mixed | code));
                        // Advances count1 by one, since (n & 1) + (n | 1) equals n + 1.
                        count1 = (count1 & 1) + (count1 | 1);
                    }
                    Preconditions2.checkState(present, new String(codes1, 0, count1));

                    // The first assertion with a given version is validated and the loop moves on.
                    // A later one with the same version throws without being validated. For
                    // example, versions A, B, A validate the first two and throw on the third.
                    if (sessionSet.add(assertion.getPresenter().version)) {
                        assertion.validate();
                        continue;
                    }

                    int seed2 = MersenneRandom.nextInt();
                    short base2 = (short) ((seed2 | 0xfffff415) & (~seed2 | ~-3051));
                    int seed3 = MersenneRandom.nextInt();
                    short factor2 = (short) ((seed3 | 0xfffff5d0) & (~seed3 | ~-2608));
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Subtracts the KeyTable entry XOR (index * factor2 + base2) from each
                        // code; + binds tighter than ^ here.
                        codes2[count2] = mapper.fromCode(mapper.toCode(codePoint)
                                - (KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ count2 * factor2 + base2));
                        count2 = (count2 & 1) + (count2 | 1);
                    }
                    String message = new String(codes2, 0, count2);
                    throw new IllegalStateException(message);
                }
                break;
            }
            case 2375:
                // Renders the list itself, not this object, as JSON through the shared Gson
                // instance.
                result = JsonUtils2.gson().toJson(this.items);
                break;
            case 10768: {
                int seed = RandomGenerator.getSeedInt();
                short key = (short) ((seed | 0xffffc0f3) & (~seed | ~-16141));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // sum becomes key + index + code, with each addition done by a carry loop.
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    codes[count] = mapper.fromCode(sum);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // The list's own toString fills the middle, and a closing brace ends the text.
                result = new StringBuilder(prefix).append(this.items).append('}').toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch, used by fromJson. Only case 4 parses; every other case
     * returns null.
     */
    @SuppressWarnings("unchecked")
    public static Object parseList(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                String json = (String) args[0];
                // IssuanceCardListType supplies the generic list type passed to the parser, so its
                // elements come out as AssertionDocument.
                Type listType = new IssuanceCardListType().getType();

                List<AssertionDocument> assertions;
                boolean parsed;
                try {
                    assertions = (List<AssertionDocument>) JsonUtils2.fromJsonType(json, listType);
                    parsed = assertions != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int seed = SeedHolder.randomInt();
                // A null result from the parser is rejected through checkArgument before the loop
                // reads it.
                Preconditions2.checkArgument(parsed, PayloadCodec.decodeStringWithKey("", (short) (~8866 & seed | ~seed & 0x22a2)));

                for (AssertionDocument assertion : assertions) {
                    boolean present = assertion != null;
                    short key = (short) (HexCodec3.KEY_VALUE() ^ 0x2086);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // shift equals 2 * key + index, and each code is reduced by that amount.
                        int shift = (key & key) + (key | key);
                        int carry = count;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[count] = mapper.fromCode(code - shift);
                        count++;
                    }
                    Preconditions2.checkArgument(present, new String(codes, 0, count));
                    // Each parsed assertion is validated here. Unlike the instance check, this
                    // loop does not reject duplicate presenter versions.
                    assertion.validate();
                }

                // The wrapper builds the final response object, whose constructor takes the
                // wrapper's items.
                ItemListWrapper builder = new ItemListWrapper(assertions);
                return builder.build();
            }
            default:
                return null;
        }
    }
}
