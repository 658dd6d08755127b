/*
 * Maps a card code string to a drawable resource id in three ways: an AOS image, a card image and
 * a card background, the last two also depending on a CardUiType. Each public method passes a code
 * to one static dispatch method. The matching branch compares the card code against five
 * candidates produced at run time by small per-character loops, keeping the index of the one that
 * matches. That index then picks the resource. Five string constants are also produced the same
 * way when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

public class CardImageResolver {

    /**
     * Each of the five key constants is assigned exactly once, in the static initializer below,
     * from text produced by a character loop or a decoder call.
     */
    public static final String cardKeyOne;

    public static final String cardKeyTwo;

    public static final String cardKeyThree;

    public static final String cardKeyFour;

    public static final String cardKeyFive;

    // Decodes the card key constants; the carry loops add integers bit by bit.
    static {
        {
            // The expression (random | seed) & (~random | ~seed) equals random XOR seed. The short
            // cast keeps only its low 16 bits as the decoder key.
            int seed = SeedSource.value() ^ (~1981906893 & 0x474b8ed2 | ~1196134098 & 0x76217fcd);
            int random = MersenneRandom.nextInt();
            cardKeyOne = TextDecoder.decode("", (short) ((random | seed) & (~random | ~seed)));
        }
        {
            int seed = SeedSource.value();
            short key = (short) (MersenneRandom.nextInt() ^ (seed | 0x316af0aa) & (~seed | ~829092010));
            // The array is sized by the input's char count, which is at least its code point
            // count, so pos, not chars.length, bounds the resulting String.
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int pos = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Since (a & b) + (a | b) equals a + b, sum starts as key + pos. For example, key
                // 5 and pos 3 give 1 + 7 = 8.
                int sum = (key & pos) + (key | pos);
                // Adding value 3 to sum 6: partial 5, carry 4; then partial 1, carry 8; then
                // partial 9, carry 0, so sum ends at 9.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // The codec picked for this code point turns the shifted number back into a
                // character value.
                chars[pos] = codec.fromValue(sum);
                int step = 1;
                // Increments pos by one, which both advances the output slot and counts the
                // characters written.
                while (step != 0) {
                    int next = pos ^ step;
                    step = (pos & step) << 1;
                    pos = next;
                }
            }
            cardKeyTwo = new String(chars, 0, pos);
        }
        {
            int seed = SeedSource.value() ^ 0xce951d2e;
            int mask = MaskSource.value();
            short key = (short) ((mask | seed) & (~mask | ~seed));
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int pos = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // sum starts at 2 * key. Adding key and then pos gives 3 * key + pos, and value is
                // added on output. For example, key 2, pos 1 and value 10 give 17.
                int sum = (key & key) + (key | key);
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int offset = pos;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                chars[pos] = codec.fromValue(sum + value);
                pos++;
            }
            cardKeyThree = new String(chars, 0, pos);
        }
        {
            int salt = SaltSource.value();
            // The pattern ~c & salt | ~salt & c is salt XOR c, so mask is salt XOR a fixed
            // constant.
            int mask = ~1488925607 & salt | ~salt & 0x58bf33a7;
            short key = (short) (SaltSource.value() ^ (~1761898133 & 0x69040349 | ~1761870665 & 0x69046e95));
            int nextSalt = SaltSource.value();
            // offsetKey is nextSalt XOR mask, cut to 16 bits.
            short offsetKey = (short) ((nextSalt | mask) & (~nextSalt | ~mask));
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int pos = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each output is value - (key + pos) + offsetKey. For example, key 4, pos 2,
                // offsetKey 1 and value 20 give 20 - 6 + 1 = 15.
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int diff = value - sum;
                int offset = offsetKey;
                while (offset != 0) {
                    int partial = diff ^ offset;
                    offset = (diff & offset) << 1;
                    diff = partial;
                }
                chars[pos] = codec.fromValue(diff);
                // Adds one to pos, using (pos & 1) + (pos | 1) == pos + 1.
                pos = (pos & 1) + (pos | 1);
            }
            cardKeyFour = new String(chars, 0, pos);
        }
        {
            int tweak = TweakSource.value();
            // mask is built only from constants, so it is the same on every load. tweak and salt
            // are what vary the two keys.
            int mask = ~-2137024716 & 0x604d8e84 | ~1615695492 & 0x809f9734;
            int salt = SaltSource.value();
            // The two keys each mix in their own MersenneRandom.nextInt() call, one XORed with
            // tweak ^ mask and the other with salt XOR a constant.
            cardKeyFive = TextUnmasker.decodePair("", (short) (MersenneRandom.nextInt() ^ (~mask & tweak | ~tweak & mask)),
                    (short) (MersenneRandom.nextInt() ^ (salt | 0xa740fdda) & (~salt | ~-1488912934)));
        }
    }

    /**
     * Returns the card image for cardCode and cardUiType. The unboxing cast requires the branch
     * reached to return an Integer, since a null result fails when converted to int.
     */
    public static int getCardDrawableId(String cardCode, AuthUtils.CardUiType cardUiType) {
        return (Integer) dispatch(291124, cardCode, cardUiType);
    }

    // Routes each public call to its branch by operation code; candidate codes are decoded before comparison.
    public static Object dispatch(int i, Object... args) {
        // matchIndex records which of the five candidates equals the card code, 0 to 4, or -1 when
        // none does. drawableId stays -1 unless a match sets it, so -1 is the "no image" result.
        int matchIndex;
        int drawableId = -1;
        // Branch 3 reads only args[0] as the card code. Branches 4 and 5 also read args[1] as a
        // CardUiType. Any other remainder returns null.
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 3: {
                String cardCode = (String) args[0];
                matchIndex = -1;
                // TextUtils.isEmpty is true for null or "", so such codes skip matching and yield
                // -1.
                if (!TextUtils.isEmpty(cardCode)) {
                    cardCode.hashCode();
                    // The hash only narrows the choice to one candidate, whose text is then
                    // checked with equals, because unequal strings can share a hash. Every case
                    // ends in break, so a failed equals never falls into the next candidate.
                    switch (cardCode.hashCode()) {
                        case -364217880: {
                            int pad = PadSource.value();
                            // key is pad XOR a constant, cut to 16 bits.
                            short key = (short) (~31764 & pad | ~pad & 0x7c14);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // tableKey cycles through KeyTable.entries, and the modulo keeps
                                // the index in range for any length.
                                short tableKey = KeyTable.entries[pos % KeyTable.entries.length];
                                int sum = key;
                                int addend = pos;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                // Each output is value - (tableKey XOR (key + pos)). For example,
                                // tableKey 0, key 3, pos 1 and value 70 give 66.
                                chars[pos] = codec.fromValue(value - (tableKey ^ sum));
                                int step = 1;
                                while (step != 0) {
                                    int next = pos ^ step;
                                    step = (pos & step) << 1;
                                    pos = next;
                                }
                            }
                            // A match sets matchIndex to this candidate's slot. A mismatch leaves
                            // it at -1, so the code falls through to the "no image" result.
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 0;
                                break;
                            }
                        }
                        case -364217879: {
                            // key is the ShiftSource value XOR a constant. The second key is built
                            // from a separate ShiftSource call.
                            short key = (short) (ShiftSource.value() ^ 0xffffe23c);
                            int shift = ShiftSource.value();
                            if (!cardCode.equals(TextRestorer.decodePair("", key,
                                    (short) ((shift | 0xffffe642) & (~shift | ~-6590))))) {
                                break;
                            } else {
                                matchIndex = 1;
                                break;
                            }
                        }
                        case -364217878: {
                            int tweak = TweakSource.value();
                            if (!cardCode.equals(TextUnscrambler.decode("",
                                    (short) (~-5082 & tweak | ~tweak & ~0x13d9)))) {
                                break;
                            } else {
                                matchIndex = 2;
                                break;
                            }
                        }
                        case -364217877: {
                            int random = MersenneRandom.nextInt();
                            // key and stepKey are each a fresh MersenneRandom.nextInt() XORed with
                            // a constant, cut to 16 bits.
                            short key = (short) (~-25532 & random | ~random & ~0x63bb);
                            int nextRandom = MersenneRandom.nextInt();
                            short stepKey = (short) (~-3949 & nextRandom | ~nextRandom & ~0xf6c);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short tableKey = KeyTable.entries[pos % KeyTable.entries.length];
                                // sum = 2 * key + pos * stepKey, mixed = tableKey XOR sum, and the
                                // output is mixed + value. For example, key 1, stepKey 3, pos 2,
                                // tableKey 0 and value 65 give sum 8 and output 73.
                                int sum = key + key + pos * stepKey;
                                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                                chars[pos] = codec.fromValue((mixed & value) + (mixed | value));
                                pos++;
                            }
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 3;
                                break;
                            }
                        }
                        case -364217876: {
                            int offset = OffsetSource.value();
                            int nextOffset = OffsetSource.value();
                            if (!cardCode.equals(TextDescrambler.decodePair("", (short) (~-21131 & offset | ~offset & ~0x528a),
                                    (short) ((nextOffset | 0xffff872e) & (~nextOffset | ~-30930))))) {
                                break;
                            } else {
                                matchIndex = 4;
                                break;
                            }
                        }
                    }
                    // The slot-to-image mapping is not in numeric order: slot 0 gives sc_aos_02
                    // and slot 2 gives sc_aos_01. Moving a candidate to another slot changes which
                    // image it shows.
                    switch (matchIndex) {
                        case 0:
                            drawableId = R.drawable.sc_aos_02;
                            break;
                        case 1:
                            drawableId = R.drawable.sc_aos_03;
                            break;
                        case 2:
                            drawableId = R.drawable.sc_aos_01;
                            break;
                        case 3:
                            drawableId = R.drawable.sc_aos_04;
                            break;
                        case 4:
                            drawableId = R.drawable.sc_aos_05;
                            break;
                    }
                }
                return Integer.valueOf(drawableId);
            }
            // Like branch 3, but the match selects among three image families through
            // AuthUtils.selectDrawable with cardUiType.
            case 4: {
                String cardCode = (String) args[0];
                AuthUtils.CardUiType cardUiType = (AuthUtils.CardUiType) args[1];
                matchIndex = -1;
                if (!TextUtils.isEmpty(cardCode)) {
                    cardCode.hashCode();
                    switch (cardCode.hashCode()) {
                        case -364217880: {
                            short key = (short) (ShiftSource.value() ^ 0xffffd732);
                            int shift = ShiftSource.value();
                            if (!cardCode.equals(TextDecoder.decodePair("", key,
                                    (short) (~-2875 & shift | ~shift & ~0xb3a)))) {
                                break;
                            } else {
                                matchIndex = 0;
                                break;
                            }
                        }
                        case -364217879: {
                            int offset = OffsetSource.value();
                            // (offset | c) & (~offset | ~c) is offset XOR c, so key is offset XOR
                            // a constant.
                            short key = (short) ((offset | 0xfffff167) & (~offset | ~-3737));
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // sum becomes 2 * key, then pos is added, then value, giving
                                // output 2 * key + pos + value. For example, key 3, pos 1 and
                                // value 10 give 17.
                                int sum = key;
                                int addend = key;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int index = pos;
                                while (index != 0) {
                                    int partial = sum ^ index;
                                    index = (sum & index) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                chars[pos] = codec.fromValue(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = pos ^ step;
                                    step = (pos & step) << 1;
                                    pos = next;
                                }
                            }
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 1;
                                break;
                            }
                        }
                        case -364217878: {
                            int offset = OffsetSource.value();
                            short key = (short) (~-30780 & offset | ~offset & ~0x783b);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // doubled = 2 * key and tripled = 3 * key. Each output is value -
                                // (3 * key + pos). For example, key 2, pos 4 and value 30 give 20.
                                int doubled = (key & key) + (key | key);
                                int tripled = (doubled & key) + (doubled | key);
                                chars[pos] = codec.fromValue(value - ((tripled & pos) + (tripled | pos)));
                                pos = (pos & 1) + (pos | 1);
                            }
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 2;
                                break;
                            }
                        }
                        case -364217877:
                            // key is the TweakSource value XOR a constant. A single-key decoder
                            // call produces the candidate.
                            if (!cardCode.equals(TextUnscrambler.unmask("", (short) (TweakSource.value() ^ 0xffffb0f6)))) {
                                break;
                            } else {
                                matchIndex = 3;
                                break;
                            }
                        case -364217876: {
                            int pad = PadSource.value();
                            if (!cardCode.equals(TextUnmasker.unmaskPair("",
                                    (short) ((pad | 0x42cf) & (~pad | ~17103)), (short) (PadSource.value() ^ 0x7958)))) {
                                break;
                            } else {
                                matchIndex = 4;
                                break;
                            }
                        }
                    }
                    // Each slot passes cardUiType and one drawable from each of the sc_bi3, sc_bi
                    // and sc_bi2 families to AuthUtils.selectDrawable. Pairings cross numbers; for
                    // example, slot 0 pairs sc_bi3_01_b with sc_bi_02_b.
                    switch (matchIndex) {
                        case 0:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_01_b, R.drawable.sc_bi_02_b, R.drawable.sc_bi2_02_b);
                            break;
                        case 1:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_03_b, R.drawable.sc_bi_03_b, R.drawable.sc_bi2_03_b);
                            break;
                        case 2:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_02_b, R.drawable.sc_bi_01_b, R.drawable.sc_bi2_01_b);
                            break;
                        case 3:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_04_b, R.drawable.sc_bi_04_b, R.drawable.sc_bi2_04_b);
                            break;
                        case 4:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_05_b, R.drawable.sc_bi_05_b, R.drawable.sc_bi2_05_b);
                            break;
                    }
                }
                return Integer.valueOf(drawableId);
            }
            // Same matching as branch 4, choosing from the "_a" variants of the three image
            // families.
            case 5: {
                String cardCode = (String) args[0];
                AuthUtils.CardUiType cardUiType = (AuthUtils.CardUiType) args[1];
                matchIndex = -1;
                if (!TextUtils.isEmpty(cardCode)) {
                    cardCode.hashCode();
                    switch (cardCode.hashCode()) {
                        case -364217880:
                            if (!cardCode.equals(TextRevealer.decode("", (short) (PadSource.value() ^ 0x31a0)))) {
                                break;
                            } else {
                                matchIndex = 0;
                                break;
                            }
                        case -364217879:
                            if (!cardCode.equals(TextDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffeffa)))) {
                                break;
                            } else {
                                matchIndex = 1;
                                break;
                            }
                        case -364217878: {
                            short key = (short) (PadSource.value() ^ 0x7d8e);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short tableKey = KeyTable.entries[pos % KeyTable.entries.length];
                                // sum = 2 * key + pos, mixed = tableKey XOR sum (written as ~sum &
                                // t | ~t & sum), and the output is mixed + value. For example, key
                                // 1, pos 0, tableKey 0 and value 60 give 62.
                                int sum = (key & key) + (key | key);
                                int addend = pos;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int mixed = ~sum & tableKey | ~tableKey & sum;
                                chars[pos] = codec.fromValue((mixed & value) + (mixed | value));
                                pos = (pos & 1) + (pos | 1);
                            }
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 2;
                                break;
                            }
                        }
                        case -364217877:
                            if (!cardCode.equals(TextRevealer.unmask("", (short) (PadSource.value() ^ 0x7977)))) {
                                break;
                            } else {
                                matchIndex = 3;
                                break;
                            }
                        case -364217876: {
                            int salt = SaltSource.value();
                            short key = (short) ((salt | 0x79ab) & (~salt | ~31147));
                            // stepKey is subtracted from every character alongside key + pos.
                            short stepKey = (short) (SaltSource.value() ^ 0x270);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int pos = 0;
                            while (it.hasNext()) {
                                int codePoint = it.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each output is value - (key + pos) - stepKey. For example, key
                                // 5, pos 1, stepKey 2 and value 50 give 42.
                                chars[pos] = codec.fromValue(codec.toValue(codePoint) - ((key & pos) + (key | pos)) - stepKey);
                                int step = 1;
                                while (step != 0) {
                                    int next = pos ^ step;
                                    step = (pos & step) << 1;
                                    pos = next;
                                }
                            }
                            if (!cardCode.equals(new String(chars, 0, pos))) {
                                break;
                            } else {
                                matchIndex = 4;
                                break;
                            }
                        }
                    }
                    // As in branch 4, slot numbers do not follow the drawable suffixes: slot 2
                    // uses the "01" images and slot 0 uses sc_bi3_02_a.
                    switch (matchIndex) {
                        case 0:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_02_a, R.drawable.sc_bi_02_a, R.drawable.sc_bi2_02_a);
                            break;
                        case 1:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_03_a, R.drawable.sc_bi_03_a, R.drawable.sc_bi2_03_a);
                            break;
                        case 2:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_01_a, R.drawable.sc_bi_01_a, R.drawable.sc_bi2_01_a);
                            break;
                        case 3:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_04_a, R.drawable.sc_bi_04_a, R.drawable.sc_bi2_04_a);
                            break;
                        case 4:
                            drawableId = AuthUtils.selectDrawable(cardUiType, R.drawable.sc_bi3_05_a, R.drawable.sc_bi_05_a, R.drawable.sc_bi2_05_a);
                            break;
                    }
                }
                return Integer.valueOf(drawableId);
            }
            default:
                return null;
        }
    }

    /**
     * Returns the background drawable for cardCode and cardUiType, or -1 when the code is empty or
     * unmatched.
     */
    public static int getCardBackgroundId(String cardCode, AuthUtils.CardUiType cardUiType) {
        return (Integer) dispatch(1006795, cardCode, cardUiType);
    }

    /**
     * Returns the AOS image for cardCode alone. No CardUiType is passed, so the branch used reads
     * only args[0].
     */
    public static int getAosCardDrawableId(String cardCode) {
        return (Integer) dispatch(752063, cardCode);
    }
}
