/*
 * Holds device model strings, both exact names and name prefixes, and tests the running device's
 * Build.MODEL against them. A static initializer fills four shared static collections when the
 * class loads. They form two pairs, the Config pair and the plain pair, and each pair has a hash
 * set of exact names and a list of prefixes. Each entry either comes back from a decoder helper or
 * is rebuilt inline: the code walks an encoded literal code point by code point and undoes a keyed
 * arithmetic offset. Every public method routes through dispatch, which picks a case from the
 * remainder of its op code. Some cases test the model against a set or scan a prefix list; one
 * case replaces all four collections with values that Gson parses from a string map.
 */
package app.ui;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state is public and static, so every caller in the process shares one copy of each
 * collection. Code outside this class can read these fields or reassign them directly.
 */
public class DeviceBlocklist {

    /**
     * Exact names checked with Set.contains. The initializer makes three add calls to it, and the
     * update case of dispatch replaces the whole set.
     */
    public static Set<String> exactModelsConfig = new HashSet<>();
    /**
     * Prefixes checked with String.startsWith. The initializer adds one entry, and the update case
     * of dispatch replaces the whole list.
     */
    public static List<String> prefixModelsConfig = new ArrayList<>();

    /**
     * Being a HashSet, duplicate decoded names collapse into one entry, and a lookup succeeds only
     * on an exact, case-sensitive equals match.
     */
    public static Set<String> exactModels = new HashSet<>();
    /**
     * An ArrayList keeps insertion order and duplicates. The prefix scan stops at the first hit,
     * so order affects only how many comparisons run, not the answer.
     */
    public static List<String> prefixModels = new ArrayList<>();

    /**
     * These four finals are assigned exactly once, in the static block, before any model entry is
     * decoded.
     */
    public static final String KEY_MODEL;
    public static final String KEY_PREFIX;
    public static final String KEY_EXACT;
    public static final String KEY_CONFIG;

    static {
        // Casting to short keeps only the low 16 bits of the combined seed, e.g. an int 0x12345678
        // becomes 0x5678. That 16-bit value is the key the decoder applies to the literal.
        KEY_MODEL = StringDecoderR.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0xffffcc8f));
        KEY_PREFIX = StringDecoderH.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x7ddf));
        // The seed is read into a local first because the key expression below uses it twice, and
        // it must use one value both times.
        int seed = KeyTable.getIntValue();
        // ~89 & seed | ~seed & 0x59 keeps the bits set in exactly one operand, so it equals seed
        // XOR 89, since 0x59 is 89. For example, a seed of 0x5A gives a key of 0x03.
        KEY_EXACT = ApkCertLoader.decodeString("", (short) (~89 & seed | ~seed & 0x59));
        seed = SeedProviderT.getSeedValue();
        // ~-27770 is 27769, which is 0x6c79. The expression therefore keeps the bits where seed
        // and 0x6c79 agree (both one or both zero), which is the complement of their XOR.
        KEY_CONFIG = StringDecoderR.decodeText("", (short) (~-27770 & seed | ~seed & ~0x6c79));
        // A second seed slot for statements that need two keys computed from separate reads. Both
        // reads finish before the decoder call starts.
        int seed2;

        // Populate hardcoded device lists; each block decodes one model name from its code points
        seed = SeedGenerator.getCachedInt();
        // (seed | C) & (~seed | ~C) is another way to write seed XOR C. Here 11995 is 0x2edb, so
        // the key is seed ^ 0x2edb, cut to 16 bits.
        exactModelsConfig.add(ByteUtils2.decodeWithShift("", (short) ((seed | 0x2edb) & (~seed | ~11995))));
        seed = RegisterBank.computeIntHash();
        // Java evaluates arguments left to right, so the computeIntHash call inside the second key
        // runs after the one already stored in seed.
        exactModelsConfig.add(StringDecoderN.decodeWithOffset("", (short) (~4922 & seed | ~seed & 0x133a), (short) (RegisterBank.computeIntHash() ^ 0x3818)));
        seed = RegisterBank.computeIntHash();
        exactModelsConfig.add(StringDecoderJ.decodeWithKeyA("", (short) (~32446 & seed | ~seed & 0x7ebe), (short) (RegisterBank.computeIntHash() ^ 0x37b6)));

        {
            // Inline decoding block: it derives two 16-bit keys, then shifts each code point of
            // the literal back by an amount that depends on its position.
            seed = MersenneRandom.nextInt();
            short k1 = (short) (~-30482 & seed | ~seed & ~0x7711);
            seed = MersenneRandom.nextInt();
            short k2 = (short) (~-20412 & seed | ~seed & ~0x4fbb);
            // The array is sized by the literal's UTF-16 length, which is never smaller than its
            // number of code points, so every decoded code point fits. Slots past idx stay unused.
            int[] tmp = new int["".length()];
            // Iterates over code points rather than chars, so a surrogate pair is handled as one
            // unit and advances idx by one.
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                // A strategy is picked per code point. measure turns the code point into a number,
                // and transform turns the adjusted number back into a code point. Each pair must
                // come from the same strategy object.
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // ^ binds looser than * and +, so this subtracts table ^ (idx * k2 + k1). For
                // example, idx 2, k2 3 and k1 1 subtract table ^ 7. The modulo cycles through the
                // table once idx passes its length.
                tmp[idx] = strategy.transform(val - (ShortTable.values[idx % ShortTable.values.length] ^ idx * k2 + k1));
                idx++;
            }
            // The constructor takes only the first idx code points, which drops any slack that
            // surrogate pairs left in tmp.
            prefixModelsConfig.add(new String(tmp, 0, idx));
        }

        {
            seed = KeyTable.getIntValue();
            short k1 = (short) (~4903 & seed | ~seed & 0x1327);
            seed = KeyTable.getIntValue();
            short k2 = (short) ((seed | 0x3808) & (~seed | ~14344));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                // The loop below adds carry to sum using only XOR, AND and shift. Starting both at
                // k1 yields 2 * k1; for k1 5, the steps are (0, carry 10) and then (10, carry 0).
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int inner = sum + idx * k2;
                // This is inner XOR tableVal, written as (~a & b) | (~b & a).
                int mixed = ~inner & tableVal | ~tableVal & inner;
                // (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9, so this
                // adds mixed to val.
                tmp[idx] = strategy.transform((mixed & val) + (mixed | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        // Single-key helper entries follow the same pattern as above: the low 16 bits of a seed
        // combined with a constant.
        exactModels.add(StringDecoderM.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 0x6d9f)));
        seed = KeyTable.getIntValue();
        exactModels.add(ReflectionHelper.decodeString("", (short) (~17163 & seed | ~seed & 0x430b), (short) (KeyTable.getIntValue() ^ 0x38a1)));
        seed = RegisterBank.computeIntHash();
        // This entry goes into the prefix list, so it is matched with startsWith rather than
        // equality.
        prefixModels.add(StringDecoderU.decodeText("", (short) (~20984 & seed | ~seed & 0x51f8)));
        {
            seed = RandomGenerator.getSeedInt();
            short k1 = (short) ((seed | 0xffffe65a) & (~seed | ~-6566));
            short k2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb323);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int inner = k1 + idx;
                // (inner & val) + (inner | val) is inner + val, so the result is val + k1 + idx -
                // k2.
                tmp[idx] = strategy.transform((inner & val) + (inner | val) - k2);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            seed = MersenneRandom.nextInt();
            short k1 = (short) ((seed | 0xffffbf1a) & (~seed | ~-16614));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int sum = k1;
                int carry = idx;
                // Adds idx to k1 bit by bit, so for k1 10 and idx 3, sum ends at 13.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts k1 + idx; in the example above, that takes 13 off val.
                tmp[idx] = strategy.transform(val - sum);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = RandomGenerator.getSeedInt();
        exactModels.add(StringDecoderU.transformString("", (short) ((seed | 0xffffcd06) & (~seed | ~-13050))));
        seed = PcgRandom.seedInt();
        prefixModels.add(StringDecoderH.decodeString("", (short) ((seed | 0xffff85c6) & (~seed | ~-31290))));
        {
            seed = PcgRandom.seedInt();
            short k1 = (short) ((seed | 0xffffa379) & (~seed | ~-23687));
            seed = PcgRandom.seedInt();
            short k2 = (short) (~-5450 & seed | ~seed & ~0x1549);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int prod = idx * k2;
                // ~k1 & prod | ~prod & k1 is prod XOR k1, so each position shifts by (idx * k2) ^
                // k1.
                tmp[idx] = strategy.transform(val - (~k1 & prod | ~prod & k1));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = PcgRandom.seedInt();
        seed2 = PcgRandom.seedInt();
        exactModels.add(StringDecoderF.decodeString("", (short) (~-9390 & seed | ~seed & ~0x24ad), (short) ((seed2 | 0xfffffb58) & (~seed2 | ~-1192))));
        {
            // Only one key is needed here; each position's offset depends on k1 and idx alone.
            short k1 = (short) (SeedProviderT.getSeedValue() ^ 0xffffc00d);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // Here the parentheses force k1 ^ idx to be computed before the add. Without them,
                // + would bind first.
                tmp[idx] = strategy.transform((k1 ^ idx) + val);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = RegisterBank.computeIntHash();
        prefixModels.add(StringDecoderH.decodeStringWithKey("", (short) (~26871 & seed | ~seed & 0x68f7)));
        {
            seed = RandomGenerator.getSeedInt();
            short k1 = (short) (~-22507 & seed | ~seed & ~0x57ea);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // sum and carry both start at k1, so the loop leaves 2 * k1.
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The subtracted amount is 2 * k1 + idx, written as (sum & idx) + (sum | idx).
                tmp[idx] = strategy.transform(val - ((sum & idx) + (sum | idx)));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = SeedSource.getValue();
        exactModels.add(StringDecoderR.decodeText("", (short) ((seed | 0x6316) & (~seed | ~25366))));
        {
            seed = MersenneRandom.nextInt();
            short k1 = (short) ((seed | 0xfffffbe0) & (~seed | ~-1056));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // inner becomes 2 * k1 + k1 + idx, that is 3 * k1 + idx.
                int inner = sum + k1 + idx;
                // This loop adds val into inner and leaves val at zero, so val cannot be reused
                // after it. The result is val + 3 * k1 + idx.
                while (val != 0) {
                    int next = inner ^ val;
                    val = (inner & val) << 1;
                    inner = next;
                }
                tmp[idx] = strategy.transform(inner);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (RegisterBank.computeIntHash() ^ 0x3111);
            seed = RegisterBank.computeIntHash();
            short k2 = (short) (~13145 & seed | ~seed & 0x3359);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // This first subtracts k1 + idx; the loop below then adds k2. For k1 4, idx 1 and
                // k2 2, val drops by 3 overall.
                int inner = val - ((k1 & idx) + (k1 | idx));
                int carry = k2;
                while (carry != 0) {
                    int next = inner ^ carry;
                    carry = (inner & carry) << 1;
                    inner = next;
                }
                tmp[idx] = strategy.transform(inner);
                idx++;
            }
            prefixModels.add(new String(tmp, 0, idx));
        }
        {
            seed = KeyTable.getIntValue();
            short k1 = (short) (~6842 & seed | ~seed & 0x1aba);
            seed = KeyTable.getIntValue();
            short k2 = (short) ((seed | 0x501b) & (~seed | ~20507));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int prod = idx * k2;
                tmp[idx] = strategy.transform(((prod | k1) & (~prod | ~k1)) + val);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }

        {
            short k1 = (short) (KeyTable.getIntValue() ^ 0x38e0);
            seed = KeyTable.getIntValue();
            short k2 = (short) ((seed | 0xace) & (~seed | ~2766));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                int inner = idx * k2 + k1;
                // Subtracts tableVal XOR (idx * k2 + k1), the same shape as the first inline
                // block.
                tmp[idx] = strategy.transform(val - ((tableVal | inner) & (~tableVal | ~inner)));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffc111);
            seed = RandomGenerator.getSeedInt();
            short k2 = (short) ((seed | 0xffffbfab) & (~seed | ~-16469));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int prod = idx * k2;
                // inner is 2 * k1 + idx * k2, using the a & b plus a | b addition identity.
                int inner = (sum & prod) + (sum | prod);
                int mixed = ~inner & tableVal | ~tableVal & inner;
                tmp[idx] = strategy.transform((mixed & val) + (mixed | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (SeedProviderT.getSeedValue() ^ 0xffffd698);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // The subtracted amount is idx XOR k1.
                tmp[idx] = strategy.transform(val - (~idx & k1 | ~k1 & idx));
                idx++;
            }
            prefixModels.add(new String(tmp, 0, idx));
        }
        {
            seed = SeedSource.getValue();
            short k1 = (short) ((seed | 0x56fc) & (~seed | ~22268));
            seed = SeedSource.getValue();
            short k2 = (short) (~9138 & seed | ~seed & 0x23b2);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int sum = k1;
                int carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // inner is k1 + idx + val. The next line adds k2, so the code point grows by k1 +
                // idx + k2.
                int inner = (sum & val) + (sum | val);
                tmp[idx] = strategy.transform((inner & k2) + (inner | k2));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            seed = SeedProviderT.getSeedValue();
            short k1 = (short) ((seed | 0xffffda0a) & (~seed | ~-9718));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                int sum = k1;
                int carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts tableVal XOR (k1 + idx), where the add was done with the carry loop
                // above.
                tmp[idx] = strategy.transform(val - ((tableVal | sum) & (~tableVal | ~sum)));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (SeedProviderT.getSeedValue() ^ 0xffffe07d);
            seed = SeedProviderT.getSeedValue();
            // k1 is read from its own seed call before seed is refreshed, so the two keys come
            // from two separate reads.
            exactModels.add(StringDecoderJ.decodeWithKeyB("", k1, (short) ((seed | 0xffffcf20) & (~seed | ~-12512))));
        }
        {
            seed = SeedGenerator.getCachedInt();
            short k1 = (short) ((seed | 0xa4c) & (~seed | ~2636));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int sum = k1;
                int carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Another prefix entry; each code point is reduced by k1 + idx.
                tmp[idx] = strategy.transform(val - sum);
                idx++;
            }
            prefixModels.add(new String(tmp, 0, idx));
        }
        seed = RandomGenerator.getSeedInt();
        exactModels.add(StringDecoderU.transformString("", (short) ((seed | 0xffffc0a6) & (~seed | ~-16218))));
        {
            seed = SeedProviderT.getSeedValue();
            short k1 = (short) ((seed | 0xffff9070) & (~seed | ~-28560));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // (k1 & k1) + (k1 | k1) is k1 + k1, so blended is 2 * k1; for k1 5, it is 10.
                int blended = (k1 & k1) + (k1 | k1);
                // Adds 2 * k1 + idx to val.
                tmp[idx] = strategy.transform((blended & idx) + (blended | idx) + val);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            seed = MersenneRandom.nextInt();
            short k1 = (short) ((seed | 0xffffde92) & (~seed | ~-8558));
            short k2 = (short) (MersenneRandom.nextInt() ^ 0xffffaf76);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int prod = idx * k2;
                tmp[idx] = strategy.transform(val - (~k1 & prod | ~prod & k1));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (KeyTable.getIntValue() ^ 0x720c);
            seed = KeyTable.getIntValue();
            // A two-key helper builds this prefix. k1 is computed before seed is reread for the
            // second key.
            prefixModels.add(StringDecoderF.decodeString("", k1, (short) (~32052 & seed | ~seed & 0x7d34)));
        }
        seed = SeedGenerator.getCachedInt();
        exactModels.add(StringDecoderR.decodeTextAlt("", (short) ((seed | 0x203) & (~seed | ~515))));
        {
            seed = RegisterBank.computeIntHash();
            short k1 = (short) (~30357 & seed | ~seed & 0x7695);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // mixed is (2 * k1 + idx) XOR tableVal, and it is then added to val.
                int inner = sum + idx;
                int mixed = ~inner & tableVal | ~tableVal & inner;
                tmp[idx] = strategy.transform((mixed & val) + (mixed | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = PcgRandom.seedInt();
        exactModels.add(ApkCertLoader.decodeString("", (short) ((seed | 0xffffbb92) & (~seed | ~-17518))));
        seed = MersenneRandom.nextInt();
        prefixModels.add(StringDecoderR.decodeText("", (short) (~-8120 & seed | ~seed & ~0x1fb7)));
        {
            seed = KeyTable.getIntValue();
            short k1 = (short) ((seed | 0x2c5c) & (~seed | ~11356));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // doubled is 2 * k1, and the next line adds k1 again, making 3 * k1 before idx is
                // added by the carry loop.
                int doubled = (k1 & k1) + (k1 | k1);
                int sum = (doubled & k1) + (doubled | k1);
                int carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                tmp[idx] = strategy.transform((sum & val) + (sum | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            seed = SeedGenerator.getCachedInt();
            short k1 = (short) ((seed | 0x5893) & (~seed | ~22675));
            seed = SeedGenerator.getCachedInt();
            short k2 = (short) (~15696 & seed | ~seed & 0x3d50);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                int sum = k1;
                int carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // diff is val - (k1 + idx). The following line adds k2 through the addition
                // identity.
                int diff = val - sum;
                tmp[idx] = strategy.transform((diff & k2) + (diff | k2));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = SeedProviderT.getSeedValue();
        seed2 = SeedProviderT.getSeedValue();
        exactModels.add(StringDecoderJ.decodeWithKeyA("", (short) ((seed | 0xffff9583) & (~seed | ~-27261)), (short) (~-5659 & seed2 | ~seed2 & ~0x161a)));
        {
            short k1 = (short) (SeedGenerator.getCachedInt() ^ 0x7322);
            short k2 = (short) (SeedGenerator.getCachedInt() ^ 0x356d);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                // sum starts at idx * k2, and the loop adds k1. For idx 2, k2 3 and k1 4, sum is
                // 10.
                int sum = idx * k2;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                tmp[idx] = strategy.transform(val - ((tableVal | sum) & (~tableVal | ~sum)));
                idx++;
            }
            prefixModels.add(new String(tmp, 0, idx));
        }
        seed = SeedSource.getValue();
        seed2 = SeedSource.getValue();
        exactModels.add(ByteUtils2.decodeWithKeys("", (short) ((seed | 0x717d) & (~seed | ~29053)), (short) (~14455 & seed2 | ~seed2 & 0x3877)));
        {
            short k1 = (short) (SeedSource.getValue() ^ 0x4da1);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // The subtracted amount is k1 XOR idx, and the parentheses keep XOR ahead of the
                // subtraction.
                tmp[idx] = strategy.transform(val - (k1 ^ idx));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (SeedGenerator.getCachedInt() ^ 0x266);
            seed = SeedGenerator.getCachedInt();
            short k2 = (short) (~24063 & seed | ~seed & 0x5dff);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // sum is k1 + idx + val, and k2 is added on the next line.
                int sum = k1 + idx + val;
                tmp[idx] = strategy.transform((sum & k2) + (sum | k2));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = PcgRandom.seedInt();
        prefixModels.add(StringDecoderU.decodeText("", (short) (~-25938 & seed | ~seed & ~0x6551)));
        {
            seed = SeedGenerator.getCachedInt();
            short k1 = (short) ((seed | 0x6d9) & (~seed | ~1753));
            seed = SeedGenerator.getCachedInt();
            short k2 = (short) (~15491 & seed | ~seed & 0x3c83);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // The code point becomes val + k1 + idx - k2. The resulting string goes into both
                // collections below.
                tmp[idx] = strategy.transform(k1 + idx + val - k2);
                idx++;
            }
            // This model is both an exact entry and a prefix
            String model = new String(tmp, 0, idx);
            exactModels.add(model);
            prefixModels.add(model);
        }
        seed = RegisterBank.computeIntHash();
        exactModels.add(StringDecoderM.decodeStringB("", (short) ((seed | 0x30f9) & (~seed | ~12537))));
        {
            seed = RegisterBank.computeIntHash();
            short k1 = (short) ((seed | 0x4035) & (~seed | ~16437));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // Subtracts 3 * k1 + idx; for k1 2 and idx 1, that is 7.
                tmp[idx] = strategy.transform(val - (k1 + k1 + k1 + idx));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            short k1 = (short) (SeedGenerator.getCachedInt() ^ 0x1cf7);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // The first loop doubles k1 and the second adds idx, giving 2 * k1 + idx before
                // val is added.
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                tmp[idx] = strategy.transform((sum & val) + (sum | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        seed = SeedSource.getValue();
        seed2 = SeedSource.getValue();
        // seed and seed2 are read one after the other, and each feeds one key of the two-key
        // helper.
        prefixModels.add(ApkCertLoader.decodeWithKeys("", (short) (~7643 & seed | ~seed & 0x1ddb), (short) ((seed2 | 0x1203) & (~seed2 | ~4611))));
        seed = SeedGenerator.getCachedInt();
        seed2 = SeedGenerator.getCachedInt();
        exactModels.add(StringDecoderF.decodeString("", (short) ((seed | 0x417e) & (~seed | ~16766)), (short) ((seed2 | 0xaaa) & (~seed2 | ~2730))));
        {
            seed = SeedSource.getValue();
            short k1 = (short) ((seed | 0x2607) & (~seed | ~9735));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // mixed is k1 XOR idx. The loop below adds val into it and leaves val at zero.
                int mixed = (k1 | idx) & (~k1 | ~idx);
                while (val != 0) {
                    int next = mixed ^ val;
                    val = (mixed & val) << 1;
                    mixed = next;
                }
                tmp[idx] = strategy.transform(mixed);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        {
            seed = SeedSource.getValue();
            short k1 = (short) (~13889 & seed | ~seed & 0x3641);
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                short tableVal = ShortTable.values[idx % ShortTable.values.length];
                // inner is 2 * k1 + idx. It is XORed with the table value, and val is then added
                // to the result.
                int inner = (k1 & k1) + (k1 | k1) + idx;
                int mixed = (tableVal | inner) & (~tableVal | ~inner);
                while (val != 0) {
                    int next = mixed ^ val;
                    val = (mixed & val) << 1;
                    mixed = next;
                }
                tmp[idx] = strategy.transform(mixed);
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        prefixModels.add(ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffc202)));
        seed = SeedProviderT.getSeedValue();
        exactModels.add(StringDecoderR.decodeText("", (short) (~-4843 & seed | ~seed & ~0x12ea)));
        {
            seed = MersenneRandom.nextInt();
            short k1 = (short) ((seed | 0xffffbe50) & (~seed | ~-16816));
            int[] tmp = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int idx = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int val = strategy.measure(code);
                // Three carry loops build k1 + k1, then + k1, then + idx, leaving 3 * k1 + idx.
                // val is added on the last line.
                int sum = k1;
                int carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = k1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = idx;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                tmp[idx] = strategy.transform((sum & val) + (sum | val));
                idx++;
            }
            exactModels.add(new String(tmp, 0, idx));
        }
        exactModels.add(StringDecoderN.decodeWithOffset("", (short) (PcgRandom.seedInt() ^ 0xffffdbe0), (short) (PcgRandom.seedInt() ^ 0xffffb7a0)));
        {
            short k1 = (short) (SeedProviderT.getSeedValue() ^ 0xffffecce);
            seed = SeedProviderT.getSeedValue();
            // The final prefix entry. k1 comes from one getSeedValue call, and the second key from
            // a fresh call.
            prefixModels.add(StringDecoderJ.decodeWithKeyA("", k1, (short) (~-19282 & seed | ~seed & ~0x4b51)));
        }
    }

    /**
     * Returns dispatch's result unboxed to boolean. If the op code lands on a case that leaves
     * result null, unboxing throws NullPointerException.
     */
    public static boolean isExemptDeviceModel() {
        return (boolean) dispatch(824844);
    }

    /**
     * Unboxes dispatch's result, so the same rule holds: its op code must land on a case that sets
     * result.
     */
    public static boolean isAutoBlockedModel() {
        return (boolean) dispatch(557988);
    }

    /**
     * Unboxes dispatch's result as well; a null result would throw on unboxing.
     */
    public static boolean isModelPrefixBlocked() {
        return (boolean) dispatch(485209);
    }

    // Each op code selects one check of Build.MODEL against a model list, or a reload of the lists
    public static Object dispatch(int op, Object... arg) {
        // Java's % takes its sign from the dividend. Every caller passes a positive constant, so
        // op_ is non-negative and smaller than the divisor's magnitude.
        int op_ = op % (MersenneRandom.nextInt() ^ 0x586c8949);
        // Stays null for the update case and for any remainder that matches no case label. Only
        // the boolean-returning cases overwrite it.
        Boolean result = null;
        switch (op_) {
            // Cases 9 and 8 re-enter dispatch through the public helpers with different op codes.
            // Their answer is whatever case those codes reach.
            case 9:
                result = isConfigPrefixListMatch();
                break;
            case 8:
                result = isPrefixListMatch();
                break;
            // HashSet lookup: O(1) on average, exact and case-sensitive.
            case 4:
                result = exactModels.contains(Build.MODEL);
                break;
            // A linear scan that stops at the first matching prefix. An empty list leaves
            // prefixMatch false.
            case 3:
                boolean prefixMatch = false;
                for (String prefix : prefixModels) {
                    if (Build.MODEL.startsWith(prefix)) {
                        prefixMatch = true;
                        break;
                    }
                }
                result = prefixMatch;
                break;
            // The same exact lookup, but against the Config set.
            case 5:
                result = exactModelsConfig.contains(Build.MODEL);
                break;
            // The same prefix scan, but over the Config list.
            case 6:
                boolean prefixMatch2 = false;
                for (String prefix : prefixModelsConfig) {
                    if (Build.MODEL.startsWith(prefix)) {
                        prefixMatch2 = true;
                        break;
                    }
                }
                result = prefixMatch2;
                break;
            case 7: {
                // Replaces all four lists with the JSON values found in the map
                Map<String, String> configMap = (Map) arg[0];
                // A null map skips the whole update, so all four collections keep their current
                // contents and result stays null.
                if (configMap != null) {
                    // One Gson instance serves all four parses below.
                    Gson _gsonObj = new GsonBuilder().create();
                    // k1 and k2 decode the map key under which the exact Config names are stored.
                    short k1 = (short) (KeyTable.getIntValue() ^ 0x2d9b);
                    int seed = KeyTable.getIntValue();
                    short k2 = (short) ((seed | 0x3a7f) & (~seed | ~14975));
                    int[] tmp = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int idx = 0;
                    while (iter.hasNext()) {
                        int code = iter.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int val = strategy.measure(code);
                        short tableVal = ShortTable.values[idx % ShortTable.values.length];
                        int prod = idx * k2;
                        // (prod & k1) + (prod | k1) is prod + k1, so each position subtracts (idx
                        // * k2 + k1) XOR tableVal.
                        int mixed = (prod & k1) + (prod | k1);
                        tmp[idx] = strategy.transform(val - (~mixed & tableVal | ~tableVal & mixed));
                        idx++;
                    }
                    // The value found under the decoded key is parsed as JSON into the token's
                    // type, and the field is reassigned. Code that already holds the old set keeps
                    // the old contents.
                    exactModelsConfig = _gsonObj.fromJson(configMap.get(new String(tmp, 0, idx)), new StringSetTypeToken().getType());
                    seed = RandomGenerator.getSeedInt();
                    short k3 = (short) (~-14843 & seed | ~seed & ~0x39fa);
                    seed = RandomGenerator.getSeedInt();
                    short k4 = (short) ((seed | 0xffffbd0e) & (~seed | ~-17138));
                    int[] tmp2 = new int["".length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int idx2 = 0;
                    while (iter2.hasNext()) {
                        int code = iter2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int val = strategy.measure(code);
                        short tableVal = ShortTable.values[idx2 % ShortTable.values.length];
                        // doubled is 2 * k3. sum adds idx2 * k4, the result is XORed with the
                        // table value, and the loop below then adds val.
                        int doubled = k3 + k3;
                        int prod = idx2 * k4;
                        int sum = (doubled & prod) + (doubled | prod);
                        int mixed = ~sum & tableVal | ~tableVal & sum;
                        while (val != 0) {
                            int next = mixed ^ val;
                            val = (mixed & val) << 1;
                            mixed = next;
                        }
                        tmp2[idx2] = strategy.transform(mixed);
                        idx2++;
                    }
                    // Replaces the Config prefix list with the list parsed from the second decoded
                    // key.
                    prefixModelsConfig = _gsonObj.fromJson(configMap.get(new String(tmp2, 0, idx2)), new StringListTypeToken3().getType());
                    // Replaces exactModels, the set that the initializer filled with most of its
                    // entries.
                    exactModels = _gsonObj.fromJson(configMap.get(StringDecoderM.decodeStringA("", (short) (SeedProviderT.getSeedValue() ^ 0xffffa11b))), new StringSetTypeToken().getType());
                    seed = SeedProviderT.getSeedValue();
                    int seed2 = SeedProviderT.getSeedValue();
                    // The four parses run in this fixed order. If a later value is malformed and
                    // Gson throws, the fields assigned earlier in this call are already replaced.
                    prefixModels = _gsonObj.fromJson(configMap.get(ReflectionHelper.decodeString("", (short) (~-16444 & seed | ~seed & ~0x403b), (short) (~-19749 & seed2 | ~seed2 & ~0x4d24))), new StringListTypeToken3().getType());
                }
                break;
            }
        }
        // The Boolean is returned boxed as Object; callers that expect a check cast it back.
        return result;
    }

    /**
     * Unboxes dispatch's result, as the other checks do.
     */
    public static boolean isPrefixListMatch() {
        return (boolean) dispatch(24263);
    }

    /**
     * Unboxes dispatch's result; a null from an unmatched remainder would throw.
     */
    public static boolean isConfigPrefixListMatch() {
        return (boolean) dispatch(764196);
    }

    /**
     * Unboxes dispatch's result to boolean.
     */
    public static boolean isConfigExactListMatch() {
        return (boolean) dispatch(1091705);
    }

    /**
     * Passes the map as the only vararg, where the update case reads it as arg[0]. The result is
     * ignored, so a null return is never unboxed here.
     */
    public static void updateConfig(Map<String, String> map) {
        dispatch(1200877, map);
    }
}
