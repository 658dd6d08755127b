/*
 * Holds a Hashtable of string values plus seven string keys built once in the static initializer.
 * Each key is decoded character by character with 16-bit keys and steps mixed from seed generators
 * and fixed masks. Four keys use inline loops, and three go through helper decoders that take a
 * key and a step. The table is reachable only through an opcode handler, and Hashtable's own
 * methods are synchronized. The class is Serializable, so the table is written along with the
 * instance.
 */
package app.ui;

import java.io.Serializable;
import java.util.Hashtable;

public class FidoPresenter implements Serializable {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public static final String KEY_FOURTH;
    public static final String KEY_FIFTH;
    public static final String KEY_SIXTH;
    public static final String KEY_SEVENTH;
    /**
     * One table per instance, created eagerly, so getValues never yields a missing table once the
     * handler picks its branch.
     */
    public Hashtable<String, String> values = new Hashtable<>();

    static {
        // The fixed part is (a | b) & (~a | ~b), which is a ^ b, then XORed with a third constant;
        // the whole is XORed with the seed and narrowed to 16 bits.
        short firstKey = (short) (KeySeed.seedInt() ^ ((0x3f5f0816 | 0x66c81776) & (~1063192598 | ~1724389238) ^ 0x599769de));
        int[] firstChars = new int["".length()];
        CharIterator firstIterator = new CharIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int ch = firstIterator.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toInt(ch);
            // The offset starts at the key, and the two carry loops each add the key again, so the
            // offset ends at three times the key; key 5 gives 15.
            int offset = firstKey;
            int addend = firstKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int secondAddend = firstKey;
            while (secondAddend != 0) {
                int sum = offset ^ secondAddend;
                secondAddend = (offset & secondAddend) << 1;
                offset = sum;
            }
            // (offset & i) + (offset | i) equals offset + i, so each char becomes value + 3 * key
            // + index. For example, value 100 with key 5 at index 2 gives 117.
            firstChars[firstIndex] = mapper.fromInt((offset & firstIndex) + (offset | firstIndex) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = firstIndex ^ carry;
                carry = (firstIndex & carry) << 1;
                firstIndex = sum;
            }
        }
        KEY_FIRST = new String(firstChars, 0, firstIndex);
        int secondSeed = RandomGenerator.getSeedInt();
        // The mask is the seed XOR a constant, by the same identity, and is later XORed with a
        // second seed to form the key.
        int secondKeyMask = (secondSeed | 0x526aabfb) & (~secondSeed | ~1382722555);
        int secondStepMask = KeySeed.seedInt() ^ (0x265aa030 ^ 0x811a5bc9);
        int secondKeySeed = SeedGenerator.getCachedInt();
        // Two values are passed to the decoder: a key built from the cached seed and the key mask,
        // and a step from a second cached seed XORed with the step mask.
        KEY_SECOND = PairDecoder.decode("", (short) ((secondKeySeed | secondKeyMask) & (~secondKeySeed | ~secondKeyMask)), (short) (SeedGenerator.getCachedInt() ^ secondStepMask));
        int thirdSeed = MersenneRandom.nextInt();
        int thirdConstant = (0x752251e8 | 0xd2b145a8) & (~1965183464 | ~-760134232);
        int thirdKeyMask = ~thirdConstant & thirdSeed | ~thirdSeed & thirdConstant;
        int thirdStepMask = (~1988501767 & 0x27ac8e1 | ~41601249 & 0x76862107) ^ 0x8b037c51;
        int thirdKeySeed = MaskSeed.seedInt();
        int thirdStepSeed = MaskSeed.seedInt();
        // The key and the step are each a fresh MaskSeed value XORed with its mask, narrowed to 16
        // bits.
        KEY_THIRD = ByteDecoder.decodeBytesWithKey("", (short) ((thirdKeySeed | thirdKeyMask) & (~thirdKeySeed | ~thirdKeyMask)), (short) ((thirdStepSeed | thirdStepMask) & (~thirdStepSeed | ~thirdStepMask)));
        int fourthSeed = KeySeed.seedInt();
        int fourthConstant = (0x76b82f08 | 0x3d4f2ce0) & (~1991782152 | ~1028599008);
        short fourthKey = (short) (TokenSeed.seedInt() ^ (~-1488931732 & fourthSeed | ~fourthSeed & 0xa740b46c));
        short fourthStep = (short) (TokenSeed.seedInt() ^ (~-1274499950 & fourthConstant | ~fourthConstant & 0xb408ac92));
        int[] fourthChars = new int["".length()];
        CharIterator fourthIterator = new CharIterator("");
        int fourthIndex = 0;
        while (fourthIterator.hasNext()) {
            int ch = fourthIterator.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // Characters are shifted down by the table entry XOR (index * step + key), with the
            // index wrapping over KeyTable.keys.
            fourthChars[fourthIndex] = mapper.fromInt(mapper.toInt(ch) - (KeyTable.keys[fourthIndex % KeyTable.keys.length] ^ fourthIndex * fourthStep + fourthKey));
            int carry = 1;
            while (carry != 0) {
                int sum = fourthIndex ^ carry;
                carry = (fourthIndex & carry) << 1;
                fourthIndex = sum;
            }
        }
        KEY_FOURTH = new String(fourthChars, 0, fourthIndex);
        int fifthKeyMask = ~459486288 & 0x1b6359a7 | ~459495847 & 0x1b633450;
        int fifthPartial = 0x2c91b902 ^ 0x61b18c5f;
        int fifthStepMask = (fifthPartial | 0x4d204fca) & (~fifthPartial | ~1293963210);
        int fifthKeySeed = RandomGenerator.getSeedInt();
        int fifthStepSeed = RandomGenerator.getSeedInt();
        // The fifth key is built like the third but uses RandomGenerator seeds and constant masks.
        KEY_FIFTH = KeyedDecoder.decodeWithKeys("", (short) ((fifthKeySeed | fifthKeyMask) & (~fifthKeySeed | ~fifthKeyMask)),
                (short) ((fifthStepSeed | fifthStepMask) & (~fifthStepSeed | ~fifthStepMask)));
        int sixthSeed = MersenneRandom.nextInt();
        int sixthConstant = (0x4939a3f9 | 0xeeaaaf29) & (~1228514297 | ~-290803927);
        int sixthMask = (sixthSeed | sixthConstant) & (~sixthSeed | ~sixthConstant);
        int sixthKeySeed = SeedGenerator.getCachedInt();
        // The sixth key is the cached seed XOR (generator seed XOR constant), narrowed to 16 bits.
        short sixthKey = (short) ((sixthKeySeed | sixthMask) & (~sixthKeySeed | ~sixthMask));
        int[] sixthChars = new int["".length()];
        CharIterator sixthIterator = new CharIterator("");
        int sixthIndex = 0;
        while (sixthIterator.hasNext()) {
            int ch = sixthIterator.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // (~i & k | ~k & i) is i XOR k, which is subtracted from each char value.
            sixthChars[sixthIndex] = mapper.fromInt(mapper.toInt(ch) - (~sixthIndex & sixthKey | ~sixthKey & sixthIndex));
            sixthIndex = (sixthIndex & 1) + (sixthIndex | 1);
        }
        KEY_SIXTH = new String(sixthChars, 0, sixthIndex);
        int seventhPartial = (0xe4ce699 | 0x644c7379) & (~239920793 | ~1682731897);
        int seventhKeyMask = (seventhPartial | 0x6a00f315) & (~seventhPartial | ~1778447125);
        int seventhSeed = PcgRandom.seedInt();
        int seventhConstant = (0x7bae3f57 | 0x5d423755) & (~2075017047 | ~1564620629);
        int seventhStepMask = (seventhSeed | seventhConstant) & (~seventhSeed | ~seventhConstant);
        int seventhKeySeed = RandomGenerator.getSeedInt();
        short seventhKey = (short) ((seventhKeySeed | seventhKeyMask) & (~seventhKeySeed | ~seventhKeyMask));
        int seventhStepSeed = RandomGenerator.getSeedInt();
        short seventhStep = (short) (~seventhStepMask & seventhStepSeed | ~seventhStepSeed & seventhStepMask);
        int[] seventhChars = new int["".length()];
        CharIterator seventhIterator = new CharIterator("");
        int seventhIndex = 0;
        while (seventhIterator.hasNext()) {
            int ch = seventhIterator.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toInt(ch);
            // The total starts at key + index; the carry loops then add the char value and the
            // step. For example, value 100, key 3, index 1 and step 2 give 106.
            int total = (seventhKey & seventhIndex) + (seventhKey | seventhIndex);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            int addend = seventhStep;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            seventhChars[seventhIndex] = mapper.fromInt(total);
            seventhIndex = (seventhIndex & 1) + (seventhIndex | 1);
        }
        KEY_SEVENTH = new String(seventhChars, 0, seventhIndex);
    }

    /**
     * Remainder 1 returns the live table itself, not a copy, so callers that change it change this
     * instance. Every other remainder gives null.
     */
    private Object handleGet(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.values;
            default:
                return null;
        }
    }

    public Hashtable<String, String> getValues() {
        // The cast is unchecked; a null from the handler passes through as null.
        return (Hashtable) handleGet(897621);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleGet(i, objArr);
    }
}
