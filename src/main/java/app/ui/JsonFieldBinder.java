/*
 * Wraps a JSONObject and hands out child wrappers keyed by the string form of a ConfigHolder6. The
 * constructor builds a class name and a field name with character-decoding loops, then uses
 * reflection to store the given JSONObject into that public field on this instance. getChild
 * performs three such reflective reads: the first checks whether the key exists, the second
 * receives an empty child object when it does not, and the third supplies the value that is
 * wrapped in a new JsonWrapper. Each reflective step swallows every Throwable, so a failed lookup
 * leaves its variable null instead of throwing there.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldBinder {
    public final JsonFieldHolder owner;
    public JSONObject json;

    public JsonFieldBinder(JsonFieldHolder owner, JSONObject json) {
        this.owner = owner;

        // key1 and key2 are mixed from constant masks and random seeds and truncated to short.
        // Patterns like (x | c) & (~x | ~c) evaluate to x XOR c.
        int mask1 = ~771204814 & 0x101f2404 | ~270476292 & 0x2df7a6ce;
        int mixed1 = SeedProviderT.nextInt();
        int mask2 = ~523093636 & mixed1 | ~mixed1 & 0x1f2dc684;
        short key1 = (short) (SecureSeed.randomInt() ^ (mask1 | 0x3de8a7e3) & (~mask1 | ~1038657507));
        int xor1 = SecureSeed.randomInt();
        short key2 = (short) (~mask2 & xor1 | ~xor1 & mask2);

        // The buffer is sized by the source string's char count, which bounds the number of code
        // points the iterator can yield, so index i never overruns it.
        int[] decodeBuffer1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int i = 0;
        while (iterator1.hasNext()) {
            int code = iterator1.next();
            CharCodec codec = CharCodec.forCode(code);
            int base = codec.measure(code);
            int offset = key1;
            int carry = i;
            // The carry loop adds without the + operator: offset ends as key1 + i. For example,
            // offset 5 and carry 3 give 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, which
            // is 8.
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            // Each code point is shifted by key2 - key1 - i before codec.transform maps it back.
            // key2 is added with the same carry loop.
            int sum = base - offset;
            int addend = key2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            decodeBuffer1[i] = codec.transform(sum);
            i++;
        }
        // Only the first i entries are filled, so the string is cut to that count.
        String className = new String(decodeBuffer1, 0, i);

        int xor2 = SecureSeed.randomInt();
        int mask3 = ~-408016211 & 0x4a3b62f8 | ~1245405944 & 0xe7ae2aad;
        int mixed3 = (xor2 | mask3) & (~xor2 | ~mask3);
        int mask4 = (0x79bf550e | 0x79bf6422) & (~2042582286 | ~2042586146);
        int seed2 = SecureSeed.randomInt();
        short key3 = (short) ((seed2 | mixed3) & (~seed2 | ~mixed3));
        int seed5 = SecureSeed.randomInt();
        short key5 = (short) ((seed5 | mask4) & (~seed5 | ~mask4));

        int[] decodeBuffer2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int j = 0;
        while (iterator2.hasNext()) {
            int code = iterator2.next();
            CharCodec codec = CharCodec.forCode(code);
            int base = codec.measure(code);
            // Multiplication binds tighter than XOR, so val is (j * key5) ^ key3, which the loop
            // then adds to base. For example, j 2, key5 3 and key3 1 give 6 ^ 1 = 7, so base
            // becomes base + 7.
            int val = j * key5 ^ key3;
            while (base != 0) {
                int partial = val ^ base;
                base = (val & base) << 1;
                val = partial;
            }
            decodeBuffer2[j] = codec.transform(val);
            // This is j + 1. For j 2 it gives 0 + 3 = 3, and for j 3 it gives 1 + 3 = 4.
            j = (j & 1) + (j | 1);
        }
        String fieldName = new String(decodeBuffer2, 0, j);

        try {
            // getField finds public fields only, including inherited ones. field.set(this, json)
            // works only if the named class is this class or a supertype of it; otherwise the
            // IllegalArgumentException falls into the catch.
            Class<?> clazz = Class.forName(className);
            Field field;
            if (true) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The key's toString() is the JSON member name used in all three lookups.
     */
    public JsonWrapper getChild(ConfigHolder6 key) {
        int xor1 = (0x37316c17 | 0x3e965edf) & (~925985815 | ~1050042079);
        int xor2 = (xor1 | 0xf658c087) & (~xor1 | ~-161955705);
        int pcgSeed = PcgRandom.seedInt();
        int xor3 = 0x69e0c0a5 ^ 0xeb12931e;
        int mtSeed = MersenneRandom.nextInt();
        // PairKeyDecoder.decode and ByteUtils2.decodeWithKey produce the class and field names for
        // the first lookup. Each takes two shorts mixed from random sources.
        String outerClassName = PairKeyDecoder.decode("", (short) ((mtSeed | xor2) & (~mtSeed | ~xor2)),
                (short) (MersenneRandom.nextInt() ^ (pcgSeed | xor3) & (~pcgSeed | ~xor3)));
        int seed3 = SecureSeed.randomInt();
        String outerFieldName = ByteUtils2.decodeWithKey("", (short) (PcgRandom.seedInt() ^ (seed3 | 0x526ab37d) & (~seed3 | ~1382724477)),
                (short) (PcgRandom.seedInt() ^ (0x1c18c51c ^ 0xe3e719c0)));

        Object innerObject = null;
        try {
            Class<?> outerClazz = Class.forName(outerClassName);
            Field outerField;
            if (true) {
                outerField = outerClazz.getField(outerFieldName);
            } else {
                outerField = outerClazz.getDeclaredField(outerFieldName);
            }
            outerField.setAccessible(true);
            // Reads the field's value from this instance. The result is treated as the JSONObject
            // that is checked for the key.
            innerObject = outerField.get(this);
        } catch (Throwable ignored) {
        }

        // A child is created only when the key is absent, so an existing child is never replaced.
        if (!((JSONObject) innerObject).has(key.toString())) {
            JSONObject jsonWrapper = new JSONObject();

            int obfuscatedKey1_2 = (0x3d66c941 | 0x3d66da4d) & (~1030146369 | ~1030150733);
            int intHash2 = SeedProvider3.computeIntHash();
            short obfuscatedKey2_2 = (short) ((intHash2 | obfuscatedKey1_2) & (~intHash2 | ~obfuscatedKey1_2));

            int[] decodeBuffer2_2 = new int["".length()];
            CodePointIterator iterator2_2 = new CodePointIterator("");
            int j2 = 0;
            while (iterator2_2.hasNext()) {
                int code = iterator2_2.next();
                CharCodec codec = CharCodec.forCode(code);
                decodeBuffer2_2[j2] = codec.transform(codec.measure(code) - (~j2 & obfuscatedKey2_2 | ~obfuscatedKey2_2 & j2));
                j2 = (j2 & 1) + (j2 | 1);
            }
            String jsonClassName = new String(decodeBuffer2_2, 0, j2);

            int xorSeed2_2 = ~1589465529 & 0x5ebd3d89 | ~1589460361 & 0x5ebd51b9;
            int intHash2_2 = SeedProvider3.computeIntHash();
            short xorSeed2_2_2 = (short) ((intHash2_2 | xorSeed2_2) & (~intHash2_2 | ~xorSeed2_2));
            short shortField2_2_2 = (short) (SeedProvider3.computeIntHash() ^ (~1257687392 & 0x4af699c0 | ~1257675200 & 0x4af6c960));

            int[] decodeBuffer1_2 = new int["".length()];
            CodePointIterator iterator1_2 = new CodePointIterator("");
            int i2 = 0;
            while (iterator1_2.hasNext()) {
                int code = iterator1_2.next();
                CharCodec codec = CharCodec.forCode(code);
                int base = codec.measure(code);
                int offset = xorSeed2_2_2;
                int carry = i2;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                // offset is xorSeed2_2_2 + i2 from the carry loop. (offset & base) + (offset |
                // base) equals offset + base, so the code point becomes base + offset +
                // shortField2_2_2.
                decodeBuffer1_2[i2] = codec.transform((offset & base) + (offset | base) + shortField2_2_2);
                int step = 1;
                // Adds 1 to i2 through the same carry technique. This ends the loop body and keeps
                // i2 equal to the count of filled entries.
                while (step != 0) {
                    int partial = i2 ^ step;
                    step = (i2 & step) << 1;
                    i2 = partial;
                }
            }
            String jsonFieldName = new String(decodeBuffer1_2, 0, i2);

            Object jsonHolder = null;
            try {
                Class<?> jsonClazz = Class.forName(jsonClassName);
                Field jsonField;
                if (true) {
                    jsonField = jsonClazz.getField(jsonFieldName);
                } else {
                    jsonField = jsonClazz.getDeclaredField(jsonFieldName);
                }
                jsonField.setAccessible(true);
                jsonHolder = jsonField.get(this);
            } catch (Throwable ignored) {
            }

            // The empty child is put under the key's string form. A JSONException from put is
            // dropped and no child is added.
            try {
                ((JSONObject) jsonHolder).put(key.toString(), jsonWrapper);
            } catch (JSONException ignored) {
            }
        }

        JSONObject result = null;
        int xor1_2 = 0x1f79c5b0 ^ 0xcac9336;
        int xor2_2 = (xor1_2 | 0x13d565ec) & (~xor1_2 | ~332752364);
        int tableSeed = KeyTable.getIntValue();
        short obfuscatedKey1_3 = (short) (~xor2_2 & tableSeed | ~tableSeed & xor2_2);

        int[] decodeBuffer3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int k = 0;
        while (iterator3.hasNext()) {
            int code = iterator3.next();
            CharCodec codec = CharCodec.forCode(code);
            int base = codec.measure(code);
            // Table entries are cycled by k modulo the table length. With 4 entries, k 5 uses
            // entry 1.
            short tableEntry = ShortTable.values[k % ShortTable.values.length];
            int expanded = obfuscatedKey1_3 + k;
            decodeBuffer3[k] = codec.transform(base - (~expanded & tableEntry | ~tableEntry & expanded));
            k = (k & 1) + (k | 1);
        }
        String lookupClassName = new String(decodeBuffer3, 0, k);

        int xor6 = (0x42e01759 | 0xbd1f931a) & (~1121982297 | ~-1122004198);
        int xor7 = (~20139875 & 0x296eb04e | ~695119950 & 0x1334f63) ^ 0xd7a20ee0;
        int pcgSeed2 = PcgRandom.seedInt();
        short obfuscatedKey2_3 = (short) (~xor6 & pcgSeed2 | ~pcgSeed2 & xor6);
        int pcgSeed3 = PcgRandom.seedInt();
        short obfuscatedKey2_3_3 = (short) (~xor7 & pcgSeed3 | ~pcgSeed3 & xor7);

        int[] decodeBuffer = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int j_3 = 0;
        while (iterator.hasNext()) {
            int code = iterator.next();
            CharCodec codec = CharCodec.forCode(code);
            decodeBuffer[j_3] = codec.transform((obfuscatedKey2_3 & j_3) + (obfuscatedKey2_3 | j_3) + codec.measure(code) - obfuscatedKey2_3_3);
            int step = 1;
            while (step != 0) {
                int partial = j_3 ^ step;
                step = (j_3 & step) << 1;
                j_3 = partial;
            }
        }
        String fieldName_3 = new String(decodeBuffer, 0, j_3);

        Object jsonObj_3 = null;
        try {
            Class<?> jsonClass = Class.forName(lookupClassName);
            Field jsonField_3;
            if (true) {
                jsonField_3 = jsonClass.getField(fieldName_3);
            } else {
                jsonField_3 = jsonClass.getDeclaredField(fieldName_3);
            }
            jsonField_3.setAccessible(true);
            jsonObj_3 = jsonField_3.get(this);
        } catch (Throwable ignored) {
        }

        try {
            // get throws JSONException when the key is absent. That exception is caught, leaving
            // result null, so the wrapper then holds null.
            result = (JSONObject) ((JSONObject) jsonObj_3).get(key.toString());
        } catch (JSONException ignored) {
        }

        // The new wrapper keeps a link back to this binder alongside the child object.
        return new JsonWrapper(this, result);
    }
}
