/*
 * Holds a list of CardHeaderRequest entries serialized under uafRegRequest, and parses, serializes
 * and validates it. fromJson deserializes a raw list, checks that it and every entry are non-null,
 * validates each entry, then wraps the list in a new CardListHolder and returns its createSession6
 * result. validate checks that the list is non-null and non-empty, that each entry is non-null,
 * and that no two entries share their presenter's version. Check messages are built at run time by
 * shifting code points with seed-derived keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class UafRegistrationRequest2 implements CallbackTask {
    /**
     * Holds the same list reference as the CardListHolder it came from, so changes made through
     * either one are visible in both.
     */
    @SerializedName(value="uafRegRequest")
    public final List<CardHeaderRequest> items;

    /**
     * Delegates to the one-argument constructor with the holder alone.
     */
    public UafRegistrationRequest2(CardListHolder cardListHolder, CardListSeed cardListSeed) {
        this(cardListHolder);
    }

    public UafRegistrationRequest2(CardListHolder cardListHolder) {
        this.items = cardListHolder.cards;
    }

    /**
     * Routes through the static switch. Malformed JSON surfaces as IllegalArgumentException.
     */
    public static UafRegistrationRequest2 fromJson(String string) {
        return (UafRegistrationRequest2)UafRegistrationRequest2.parseJson(400294, string);
    }

    /**
     * Static counterpart of handle, so parsing needs no instance. It builds its result from a
     * fresh CardListHolder.
     */
    public static Object parseJson(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                String string = (String)objectArray[0];
                // RawTypeToken supplies the runtime Type that JsonUtils2 uses to deserialize the
                // list.
                Type type = new RawTypeToken().getType();
                List list;
                boolean bl;
                try {
                    list = (List) JsonUtils2.fromJsonType(string, type);
                    // bl records whether parsing produced a list. It is checked only after the
                    // message below is built.
                    bl = list != null;
                }
                catch (Exception exception) {
                    throw new IllegalArgumentException(exception);
                }
                int n2 = SeedProviderT.getValue();
                short s1 = (short) ((n2 | 0xFFFFF6CD) & (~n2 | ~-2355));
                int[] nArray = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int n3 = 0;
                while (codePointIterator.hasNext()) {
                    int n4 = codePointIterator.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n4);
                    // Each code point is measured, lowered by the seed-derived short three times
                    // plus its index, and transformed back. s1&s1 and s1|s1 both equal s1, so for
                    // s1 = 5 at index 2 the shift is 5 + 5 + 5 + 2 = 17.
                    nArray[n3] = shiftStrategy.transform(shiftStrategy.measure(n4) - ((s1 & s1) + (s1 | s1) + s1 + n3));
                    n3++;
                }
                String string2 = new String(nArray, 0, n3);
                Preconditions2.checkArgument(bl, string2);
                for (CardHeaderRequest cardHeaderRequest : (List<CardHeaderRequest>) list) {
                    boolean bl2 = cardHeaderRequest != null;
                    int n5 = RandomGenerator.getSeedInt();
                    short s2 = (short) (~-678 & n5 | ~n5 & ~0x2A5);
                    int[] nArray2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int n6 = 0;
                    while (codePointIterator2.hasNext()) {
                        int n7 = codePointIterator2.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n7);
                        int n8 = shiftStrategy.measure(n7);
                        // The two loops add the index and the measured value to 2·s2 without using
                        // +. XOR yields the sum bits and the shifted AND carries until no carry
                        // remains. For 6 plus index 1: 6^1 = 7, carry (6&1)<<1 = 0, so the sum is
                        // 7.
                        int n9 = (s2 & s2) + (s2 | s2);
                        int n10 = n6;
                        while (n10 != 0) {
                            int n11 = n9 ^ n10;
                            n10 = (n9 & n10) << 1;
                            n9 = n11;
                        }
                        while (n8 != 0) {
                            int n11 = n9 ^ n8;
                            n8 = (n9 & n8) << 1;
                            n9 = n11;
                        }
                        nArray2[n6] = shiftStrategy.transform(n9);
                        // The same carry loop adds 1 to the index, so n6 ends as the count of code
                        // points written.
                        int n12 = 1;
                        while (n12 != 0) {
                            int n13 = n6 ^ n12;
                            n12 = (n6 & n12) << 1;
                            n6 = n13;
                        }
                    }
                    String string3 = new String(nArray2, 0, n6);
                    Preconditions2.checkArgument(bl2, string3);
                    // Each entry validates itself right after its null check, so the first bad
                    // entry stops the loop at its position.
                    cardHeaderRequest.validate();
                }
                // The parsed list goes into a new CardListHolder with a null second argument, and
                // its createSession6 result is what fromJson returns.
                Object object3 = new CardListHolder(list, null).createSession6();
                return object3;
            }
        }
        return null;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<CardHeaderRequest> getItems() {
        return this.items;
    }

    @Override
    public void validate() {
        this.handle(716798, new Object[0]);
    }

    @Override
    public String toJson() {
        return (String)this.handle(548225, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.handle(447448, new Object[0]);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2375: {
                // Only the list is serialized, as a JSON array, so the uafRegRequest name does not
                // appear in this output.
                String string = JsonUtils2.gson().toJson(this.items);
                return string;
            }
            case 10768: {
                int n2 = SeedProviderH.getIntValue();
                String string = ApkCertLoader.decodeStringWithKey("", (short)((n2 | 0x745E) & (~n2 | ~29790)), (short)(SeedProviderH.getIntValue() ^ 0x3432));
                // The list's own toString supplies the middle, between the built prefix and a
                // closing brace.
                String string4 = new StringBuilder(string).append(this.items).append('}').toString();
                return string4;
            }
            case 1128: {
                // Checks run in order: the list is non-null, then non-empty, then each entry is
                // non-null with a unique version. isEmpty below is reached only after the null
                // check has been made.
                boolean bl = this.items != null;
                int n5 = SeedProviderT.getValue();
                short s1 = (short) ((n5 | 0xFFFF9EAB) & (~n5 | ~-24917));
                int n2 = SeedProviderT.getValue();
                short s2 = (short) (~-10006 & n2 | ~n2 & ~0x2715);
                int[] nArray2 = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int n6 = 0;
                while (codePointIterator.hasNext()) {
                    int n8 = codePointIterator.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n8);
                    int n9 = shiftStrategy.measure(n8);
                    // The carry loop sets n10 to s1 plus the index. The code point is lowered by
                    // that sum and by s2, so for s1 = 4 and s2 = 3 at index 2 the shift is 9.
                    int n10 = s1;
                    int n11 = n6;
                    while (n11 != 0) {
                        int n12 = n10 ^ n11;
                        n11 = (n10 & n11) << 1;
                        n10 = n12;
                    }
                    nArray2[n6] = shiftStrategy.transform(n9 - n10 - s2);
                    // (n6 & 1) + (n6 | 1) equals n6 + 1, because AND plus OR of two numbers equals
                    // their sum. For n6 = 2 that is 0 + 3 = 3.
                    n6 = (n6 & 1) + (n6 | 1);
                }
                String string = new String(nArray2, 0, n6);
                Preconditions2.checkState(bl, string);
                boolean bl2 = !this.items.isEmpty();
                int n13 = RandomGenerator.getSeedInt();
                String string5 = ShortStringDecoder.decode("", (short) ((n13 | 0xFFFFF89D) & (~n13 | ~-1891)));
                Preconditions2.checkState(bl2, string5);
                // Collects the presenter versions seen so far. add returns false for a version
                // already present.
                HashSet hashSet = new HashSet<>();
                for (CardHeaderRequest cardHeaderRequest : this.items) {
                    boolean bl3 = cardHeaderRequest != null;
                    int n23 = SeedProviderH.getIntValue();
                    String string6 = OffsetStringDecoder.decode("", (short) ((n23 | 0x2B5A) & (~n23 | ~11098)));
                    Preconditions2.checkState(bl3, string6);
                    // An entry is validated only when its presenter's version is new to the set.
                    if (hashSet.add(cardHeaderRequest.getPresenter().version)) {
                        cardHeaderRequest.validate();
                        continue;
                    }
                    // a repeated key is rejected
                    short s3 = (short)(SeedProvider3.computeIntHash() ^ 0x7A68);
                    int[] nArray6 = new int["".length()];
                    CodePointIterator codePointIterator4 = new CodePointIterator("");
                    int n33 = 0;
                    while (codePointIterator4.hasNext()) {
                        int n34 = codePointIterator4.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n34);
                        int n35 = shiftStrategy.measure(n34);
                        // The shift is 2·s3 plus the index, so for s3 = 10 at index 3 it is 23.
                        nArray6[n33] = shiftStrategy.transform(n35 - ((s3 & s3) + (s3 | s3) + n33));
                        n33++;
                    }
                    String string7 = new String(nArray6, 0, n33);
                    // The first duplicate version aborts validation, leaving later entries
                    // unchecked.
                    throw new IllegalStateException(string7);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
