/*
 * Builds payment item models from text that is decoded at run time instead of being held as plain
 * literals. The static initializer fills eighteen public String constants once, when the class is
 * first initialized. Each constant comes either from a loop over code points or from a decoder
 * helper, using 16-bit keys made from seed providers XORed with masks. Each public getter passes a
 * fixed operation code to dispatch, and some also pass a vendor or a code string. Dispatch picks a
 * case from the remainder of that code against a divisor mixed with KeyStream.nextInt(), decodes
 * three strings and wraps them in a BaseModel2.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;

/**
 * 간편결제 텍스트를 관리하는 유틸리티 클래스
 */
public class OfflinePaymentTexts {

    /**
     * All eighteen constants are blank finals assigned once each in the static block below, so the
     * compiler requires every one to be set on every path through it. If any decoding step throws,
     * class initialization fails with ExceptionInInitializerError and nothing in this class
     * becomes usable.
     */
    public static final String decodedText1;
    public static final String decodedText2;
    public static final String decodedText3;
    public static final String decodedText4;
    public static final String decodedText5;
    public static final String decodedText6;
    public static final String decodedText7;
    public static final String decodedText8;
    public static final String decodedText9;
    public static final String decodedText10;
    public static final String decodedText11;
    public static final String decodedText12;
    public static final String decodedText13;
    public static final String decodedText14;
    public static final String decodedText15;
    public static final String decodedText16;
    public static final String decodedText17;
    public static final String decodedText18;

    // 문자열 상수 복호화
    static {
        int seed1 = SeedRegistry.getSeedInt();
        // This mask has no seed input, so it is a fixed value. It is written in the same (a | b) &
        // (~c | ~d) form that the seed mixes use.
        int mask1 = (0x552fd498 | 0xe3ccc787) & (~1429197976 | ~-473118841);
        // (seed1 | mask1) & (~seed1 | ~mask1) equals seed1 ^ mask1. Because & binds tighter than
        // ^, the key is SeedValue.seedInt() ^ seed1 ^ mask1, cut to its low 16 bits by the short
        // cast.
        short key1 = (short) (SeedValue.seedInt() ^ (seed1 | mask1) & (~seed1 | ~mask1));
        // The output buffer is sized to the encoded source's UTF-16 char count. It holds every
        // decoded entry as long as the cursor yields no more items than the source has chars.
        int[] codes1 = new int[""
                .length()];
        // The cursor is consumed strictly as hasNext then nextChar, so each item of the source is
        // read once and in order.
        StringCursor cursor1 = new StringCursor("");
        // length1 serves as both the write index into codes1 and the position fed into the
        // per-index offset, so the offset rises by one with each decoded item.
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            // One strategy object both measures the input and transforms the result, so the
            // mapping into numbers and the mapping back stay paired for each code point.
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int sum = key1;
            int carry = length1;
            // This loop adds carry into sum using only XOR and AND. XOR adds without carries and
            // the shifted AND moves the carries up, repeating until none are left. For sum 5 and
            // carry 3 the pairs go (6,2), (4,4), (0,8), (8,0), ending at 8. Here it yields key1 +
            // length1.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The measured value plus key1 plus the index is mapped back through the strategy. The
            // int addition wraps on overflow, and only values the strategy maps to valid code
            // points survive the String constructor.
            codes1[length1] = strategy.transform(sum + value);
            // This is the same adding loop with a step of 1, so it increments length1 by one. For
            // length1 of 3 the pairs go (2,2), (0,4), (4,0), leaving 4.
            int step = 1;
            while (step != 0) {
                int next = length1 ^ step;
                step = (length1 & step) << 1;
                length1 = next;
            }
        }
        // Only the first length1 entries are used. new String(int[], int, int) reads them as code
        // points and throws IllegalArgumentException for any value that is not a valid code point.
        decodedText1 = new String(codes1, 0, length1);

        // mask2 is fixed, and key2 is seed2 ^ mask2 by the (x | m) & (~x | ~m) identity, truncated
        // to 16 bits.
        int mask2 = (0x4b6369da | 0x4b6343e5) & (~1264806362 | ~1264796645);
        int seed2 = RandomSource.randomInt();
        short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        int[] codes2 = new int[""
                .length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // (a & a) + (a | a) is a + a, so sum starts at twice key2, and the loop then adds key2
            // again. With key2 at 10 that gives 30.
            int sum = (key2 & key2) + (key2 | key2);
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (x & y) + (x | y) equals x + y: for 6 and 3 it is 2 + 7 = 9. So offset is 3 * key2 +
            // length2, and the next line adds the value the same way.
            int offset = (sum & length2) + (sum | length2);
            codes2[length2] = strategy.transform((offset & value) + (offset | value));
            length2++;
        }
        decodedText2 = new String(codes2, 0, length2);

        // These two masks feed the two keys of OffsetDecoder.decode. The first uses constants
        // only, and the second depends on CachedKey.getCachedInt().
        int mask3 = 0x67f445b8 ^ 0x170947f6;
        int firstMask3 = ~-1895638733 & mask3 | ~mask3 & 0x8f02d933;
        int secondMask3 = CachedKey.getCachedInt() ^ 0xa740b289;
        int firstSeed3 = SeedRegistry.getSeedInt();
        int secondSeed3 = SeedRegistry.getSeedInt();
        // The helper receives the encoded source and two 16-bit keys, each a fresh SeedRegistry
        // seed XORed with its mask. How the two keys are combined is decided inside OffsetDecoder.
        decodedText3 = OffsetDecoder.decode("", (short) ((firstSeed3 | firstMask3) & (~firstSeed3 | ~firstMask3)),
                (short) ((secondSeed3 | secondMask3) & (~secondSeed3 | ~secondMask3)));

        int seed4 = CachedKey.getCachedInt();
        int mask4 = 0x54de1c63 ^ 0xf39edd82;
        // ~m & s | ~s & m is another way of writing s ^ m, so mixedMask4 is the cached value XOR a
        // fixed constant.
        int mixedMask4 = ~mask4 & seed4 | ~seed4 & mask4;
        int keySeed4 = SeedRegistry.getSeedInt();
        // The second key XORs a separate SeedRegistry read with a constant expression. The three
        // seed reads for this constant happen in statement order.
        decodedText4 = KeyPairDecoder.decode("",
                (short) ((keySeed4 | mixedMask4) & (~keySeed4 | ~mixedMask4)),
                (short) (SeedRegistry.getSeedInt() ^ (0x5fab1c69 | 0xa054caa1) & (~1605049449 | ~-1605055839)));

        int baseSeed5 = SeedValue.seedInt();
        int baseMask5 = ~-2098043416 & baseSeed5 | ~baseSeed5 & 0x82f265e8;
        int stepSeed5 = SeedRegistry.getSeedInt();
        int stepMask5 = ~-1226630026 & stepSeed5 | ~stepSeed5 & 0xb6e31c76;
        int keySeed5 = SeedValue.seedInt();
        // key5 and multiplier5 each mix a seed with a mask that itself came from an earlier seed
        // read, so five helper calls feed this one constant.
        short key5 = (short) (~baseMask5 & keySeed5 | ~keySeed5 & baseMask5);
        int multiplierSeed5 = SeedValue.seedInt();
        short multiplier5 = (short) ((multiplierSeed5 | stepMask5) & (~multiplierSeed5 | ~stepMask5));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // Table entries are used cyclically: with four entries, index 5 reads entry 1. A table
            // with no entries would make the modulo throw ArithmeticException.
            short tableValue = KeyTable.table[length5 % KeyTable.table.length];
            // product is computed in int arithmetic, so it can wrap for long sources. offset is
            // product + key5 by the (x & y) + (x | y) identity.
            int product = length5 * multiplier5;
            int offset = (product & key5) + (product | key5);
            // (t | o) & (~t | ~o) is t ^ o, so the table entry XOR the index-scaled offset is
            // subtracted from the value before it is transformed.
            codes5[length5] = strategy.transform(value - ((tableValue | offset) & (~tableValue | ~offset)));
            length5++;
        }
        decodedText5 = new String(codes5, 0, length5);

        int mask6 = RegisterBank.computeIntHash() ^ 0x316ab2dc;
        short key6 = (short) (SeedRegistry.getSeedInt() ^ (0x2c0649af | 0xd3f99e0a) & (~738609583 | ~-738615798));
        int seed6 = SeedRegistry.getSeedInt();
        // multiplier6 is seed6 ^ mask6, and mask6 in turn depends on
        // RegisterBank.computeIntHash().
        short multiplier6 = (short) (~mask6 & seed6 | ~seed6 & mask6);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short tableValue = KeyTable.table[length6 % KeyTable.table.length];
            // sum starts as key6, and adding key6 again makes it 2 * key6. The next loop adds
            // length6 * multiplier6, so sum becomes 2 * key6 + index * multiplier6.
            int sum = key6;
            int carry = key6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int product = length6 * multiplier6;
            while (product != 0) {
                int next = sum ^ product;
                product = (sum & product) << 1;
                sum = next;
            }
            // The table entry is XORed with that sum, and then the value is added by the carry
            // loop. This is the reverse order from the fifth constant, where a difference was
            // taken.
            int mixed = tableValue ^ sum;
            while (value != 0) {
                int next = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = next;
            }
            codes6[length6] = strategy.transform(mixed);
            // (x & 1) + (x | 1) is x + 1: 4 gives 0 + 5, and 5 gives 1 + 5. Both even and odd
            // indexes therefore advance by one.
            length6 = (length6 & 1) + (length6 | 1);
        }
        decodedText6 = new String(codes6, 0, length6);

        int mask7 = (0x5fe14de9 | 0xa01ee387) & (~1608601065 | ~-1608588409);
        int seed7 = SeedHolder.getSeed();
        // StringDecoder.decode takes a single 16-bit key, here seed7 ^ mask7 by the ~m & s | ~s &
        // m identity.
        decodedText7 = StringDecoder.decode("", (short) (~mask7 & seed7 | ~seed7 & mask7));

        int mask8 = 0x97b529c ^ 0x97b12d4;
        int seed8 = CachedKey.getCachedInt();
        short key8 = (short) ((seed8 | mask8) & (~seed8 | ~mask8));
        // Because & binds tighter than ^, the constant part is the & expression XOR 0x1d69aea3,
        // and that result is XORed with a second cached read.
        short offset8 = (short) (CachedKey.getCachedInt() ^ ((0x65b16ce4 | 0x78d8e8e6) & (~1706126564 | ~2027481318) ^ 0x1d69aea3));
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int length8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int sum = key8;
            int carry = length8;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The result is key8 + index + value + offset8. offset8 is a short promoted to int, so
            // a negative offset8 lowers the value.
            codes8[length8] = strategy.transform((sum & value) + (sum | value) + offset8);
            length8 = (length8 & 1) + (length8 | 1);
        }
        decodedText8 = new String(codes8, 0, length8);

        int seed9 = RegisterBank.computeIntHash();
        int mask9 = 0x3806a022 ^ 0xf693c7e5;
        int mixedMask9 = (seed9 | mask9) & (~seed9 | ~mask9);
        int keySeed9 = SecureSeed.randomInt();
        // key9 works out to keySeed9 ^ seed9 ^ mask9, taken from two different seed helpers and
        // cut to 16 bits.
        short key9 = (short) (~mixedMask9 & keySeed9 | ~keySeed9 & mixedMask9);
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short tableValue = KeyTable.table[length9 % KeyTable.table.length];
            // offset is key9 + length9. The table entry XOR this offset is what gets subtracted
            // from the value below.
            int offset = (key9 & length9) + (key9 | length9);
            codes9[length9] = strategy.transform(value - ((tableValue | offset) & (~tableValue | ~offset)));
            length9++;
        }
        decodedText9 = new String(codes9, 0, length9);

        int baseMask10 = (0x4783a74c | 0x53436e5b) & (~1199810380 | ~1396928091);
        // Both masks used by this constant have no seed input. Only the two SecureSeed.randomInt()
        // reads vary the keys.
        int mask10 = (baseMask10 | 0x14c0b250) & (~baseMask10 | ~348172880);
        int offsetMask10 = 0x4515f34f ^ 0x72a1cd07;
        int seed10 = SecureSeed.randomInt();
        short key10 = (short) ((seed10 | mask10) & (~seed10 | ~mask10));
        short offset10 = (short) (SecureSeed.randomInt() ^ (offsetMask10 | 0x37b457c5) & (~offsetMask10 | ~934565829));
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int length10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int sum = key10;
            int carry = length10;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The sum is key10 + index + value, and then offset10 is subtracted. This differs from
            // the eighth constant, which adds its offset inside an otherwise similar loop.
            codes10[length10] = strategy.transform(sum + value - offset10);
            length10++;
        }
        decodedText10 = new String(codes10, 0, length10);

        int mask11 = 0x1b202b50 ^ 0x19d87d5e;
        // decodeMasked receives one key: a SecureSeed value XORed with a fixed mask.
        decodedText11 = StringDecoder.decodeMasked("",
                (short) (SecureSeed.randomInt() ^ (~49817078 & mask11 | ~mask11 & 0x2f825f6)));

        int mask12 = (~1756996599 & 0x6828be65 | ~1747500645 & 0x68b9a3f7) ^ 0xff6ec7d9;
        int seed12 = SeedHolder.getSeed();
        // TextTransformer.transform receives one key, seed12 ^ mask12, cut to 16 bits.
        decodedText12 = TextTransformer.transform("", (short) (~mask12 & seed12 | ~seed12 & mask12));

        int seed13 = RandomSource.randomInt();
        int mask13 = (0x339e61a0 | 0x61f4eb23) & (~866017696 | ~1643440931);
        int mixedMask13 = (seed13 | mask13) & (~seed13 | ~mask13);
        int keySeed13 = SeedHolder.getSeed();
        // key13 is keySeed13 ^ seed13 ^ mask13, drawing on RandomSource and SeedHolder in that
        // order.
        short key13 = (short) (~mixedMask13 & keySeed13 | ~keySeed13 & mixedMask13);
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int length13 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // The first loop doubles key13 and the second adds the index. The code written is
            // therefore 2 * key13 + length13 + value, passed through transform.
            int sum = key13;
            int carry = key13;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int index = length13;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            codes13[length13] = strategy.transform(sum + value);
            length13++;
        }
        decodedText13 = new String(codes13, 0, length13);

        int firstMask14 = ~1472740491 & 0x57c87d22 | ~1472757026 & 0x57c83c8b;
        int secondMask14 = CachedKey.getCachedInt() ^ 0x58bf5293;
        int seed14 = CachedKey.getCachedInt();
        // The two keys for decodeWithKeys come from three separate CachedKey reads: one in
        // secondMask14, one in seed14 and one inside the second key expression.
        decodedText14 = KeyedDecoder.decodeWithKeys("", (short) (~firstMask14 & seed14 | ~seed14 & firstMask14),
                (short) (CachedKey.getCachedInt() ^ secondMask14));

        int firstMask15 = RandomSource.randomInt() ^ (~-1027765729 & 0x6f28bbbf | ~1864940479 & 0xc2bd8a1f);
        int secondMask15 = SeedHolder.getSeed() ^ 0x1f2dd70c;
        int firstSeed15 = RegisterBank.computeIntHash();
        int secondSeed15 = RegisterBank.computeIntHash();
        // Both keys of DualKeyDecoder.decode are XORs of a RegisterBank hash with masks that
        // depend on RandomSource and SeedHolder respectively.
        decodedText15 = DualKeyDecoder.decode("", (short) ((firstSeed15 | firstMask15) & (~firstSeed15 | ~firstMask15)),
                (short) (~secondMask15 & secondSeed15 | ~secondSeed15 & secondMask15));

        int mask16 = (0x73047603 | 0x730441be) & (~1929672195 | ~1929658814);
        int seed16 = RegisterBank.computeIntHash();
        // TextDecoder.decode gets seed16 ^ mask16, where mask16 is fixed and seed16 comes from
        // RegisterBank.
        decodedText16 = TextDecoder.decode("", (short) ((seed16 | mask16) & (~seed16 | ~mask16)));

        int mask17 = SeedHolder.getSeed() ^ (0x3f9d8c1a | 0x20b05567) & (~1067289626 | ~548427111);
        int seed17 = SecureSeed.randomInt();
        // The key is seed17 ^ mask17, and mask17 itself XORs a SeedHolder read with a constant
        // expression.
        decodedText17 = ShiftDecoder.decode("", (short) (~mask17 & seed17 | ~seed17 & mask17));

        int mask18 = ~-1403422258 & 0x53a6f6d1 | ~1403451089 & 0xac5979ce;
        int seed18 = SeedRegistry.getSeedInt();
        // This is the last constant. The single-key KeyedDecoder.decode is used here, distinct
        // from decodeWithKeys used for the fourteenth constant.
        decodedText18 = KeyedDecoder.decode("", (short) (~mask18 & seed18 | ~seed18 & mask18));
    }

    /**
     * 간편결제 아이템을 불러오는 함수
     * @return 간편결제 아이템
     */
    public static BaseModel2 getItem(){
        // Passes code 970405 with no arguments. The cast accepts a null from dispatch's default
        // case and returns it unchanged.
        return (BaseModel2) dispatch(970405);
    }

    /**
     * 기기별 간편결제 아이템을 불러오는 함수
     * @param vendor 기기
     * @return 기기별 간편결제 아이템, QR과 Samsung 외의 기기는 기본 아이템
     */
    public static BaseModel2 getVendorItem(OfflinePaymentVendor vendor){
        // The vendor is passed as args[0]. Whichever case the code reaches must expect a vendor
        // there, or its cast throws ClassCastException.
        return (BaseModel2) dispatch(557988, vendor);
    }

    /**
     * 전달된 값을 덧붙인 간편결제 아이템을 불러오는 함수.
     * @param barcode 덧붙일 값
     * @return 간편결제 아이템
     */
    public static BaseModel2 getItemByCode(String barcode){
        // The code string goes in as args[0]. If it reaches a vendor-reading case, the cast to
        // OfflinePaymentVendor throws.
        return (BaseModel2) dispatch(327513, barcode);
    }

    /**
     * 전달된 값을 덧붙인 간편결제 아이템을 불러오는 함수.
     * @param barcode 덧붙일 값
     * @return 간편결제 아이템
     */
    public static BaseModel2 getItemByName(String barcode){
        // Same argument shape as getItemByCode but with code 327516, so the remainder and
        // therefore the chosen case can differ.
        return (BaseModel2) dispatch(327516, barcode);
    }

    /**
     * 기기별 간편결제 아이템을 불러오는 함수
     * @param vendor 기기
     * @return 기기별 간편결제 아이템, QR과 Samsung 외의 기기는 기본 아이템
     */
    public static BaseModel2 getVendorItemAlt(OfflinePaymentVendor vendor){
        // Same argument shape as getVendorItem with a different code, so it may reach a different
        // case or the null default.
        return (BaseModel2) dispatch(1103837, vendor);
    }

    /**
     * 기본 간편결제 아이템을 불러오는 함수
     * @return 간편결제 아이템
     */
    public static BaseModel2 getDefaultItem(){
        // Passes code 1164484 with no arguments. Only cases that read nothing from args work for
        // it.
        return (BaseModel2) dispatch(1164484);
    }

    // opCode에 해당하는 아이템을 만든다. 해당하는 것이 없으면 null
    public static Object dispatch(int opCode, Object... args) {
        // item is declared without a value. Every case assigns it before its break and the default
        // returns early, so it is definitely assigned at the final return.
        BaseModel2 item;
        // The case is opCode modulo a divisor that XORs a constant with KeyStream.nextInt(), so
        // the case a code reaches depends on that call. Java's remainder takes the dividend's
        // sign, so positive codes give nonnegative remainders. A zero divisor throws
        // ArithmeticException.
        switch (opCode % (0x586c8949 ^ KeyStream.nextInt())) {
            // This case reads a String from args[0] and builds the third text as a decoded prefix
            // followed by that string.
            case 3:
                {
                    // This requires at least one argument: a missing one throws
                    // ArrayIndexOutOfBoundsException and a non-String throws ClassCastException. A
                    // null barcode is appended by StringBuilder as the text null.
                    String barcode = (String) args[0];
                    int seed = CachedKey.getCachedInt();
                    // 24974 and 0x618e are the same value, so this mix is seed ^ 0x618e, truncated
                    // to 16 bits.
                    short prefixKey = (short) (~24974 & seed | ~seed & 0x618e);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        // sum starts at prefixKey + index via the (x & y) + (x | y) identity, and
                        // the loop then adds the value.
                        int sum = (prefixKey & prefixLength) + (prefixKey | prefixLength);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        prefixCodes[prefixLength] = strategy.transform(sum);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The caller's text is kept unchanged at the end, after the decoded prefix.
                    String thirdText = new StringBuilder(prefix).append(barcode).toString();
                    int firstSeed = RegisterBank.computeIntHash();
                    // 28280 and 0x6e78 are equal, so the LabelDecoder key is the RegisterBank hash
                    // XOR that constant.
                    String firstText = LabelDecoder.decode("", (short) ((firstSeed | 0x6e78) & (~firstSeed | ~28280)));
                    int secondSeed = SecureSeed.randomInt();
                    short secondKey = (short) (~9523 & secondSeed | ~secondSeed & 0x2533);
                    short secondOffset = (short) (SecureSeed.randomInt() ^ 0x280b);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The offset secondKey + index is subtracted first, and the loop then adds
                        // secondOffset. A negative short offset lowers the value instead.
                        int sum = strategy.measure(codePoint) - ((secondKey & secondLength) + (secondKey | secondLength));
                        int carry = secondOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        secondCodes[secondLength] = strategy.transform(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = secondLength ^ step;
                            step = (secondLength & step) << 1;
                            secondLength = next;
                        }
                    }
                    String secondText = new String(secondCodes, 0, secondLength);
                    // The strings were decoded in the order third, first, second, but they are
                    // passed to the constructor as first, second, third.
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Needs no arguments. The second text comes from KeyPairDecoder, the third from a
            // table loop and the first from LabelDecoder.decodeWithKeys.
            case 4:
                {
                    int firstSeed = RegisterBank.computeIntHash();
                    int secondSeed = RegisterBank.computeIntHash();
                    String secondText = KeyPairDecoder.decode("", (short) (~8635 & firstSeed | ~firstSeed & 0x21bb),
                            (short) ((secondSeed | 0x4c82) & (~secondSeed | ~19586)));
                    short thirdOffset = (short) (SecureSeed.randomInt() ^ 0x7622);
                    int thirdSeed = SecureSeed.randomInt();
                    short thirdMultiplier = (short) ((thirdSeed | 0x77a6) & (~thirdSeed | ~30630));
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // * and + bind tighter than ^, so the amount subtracted is table[i] ^ (i *
                        // thirdMultiplier + thirdOffset).
                        thirdCodes[thirdLength] = strategy.transform(strategy.measure(codePoint)
                                - (KeyTable.table[thirdLength % KeyTable.table.length] ^ thirdLength * thirdMultiplier + thirdOffset));
                        // This advances thirdLength by one using the (x & 1) + (x | 1) identity.
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    String thirdText = new String(thirdCodes, 0, thirdLength);
                    int firstTextSeed = RegisterBank.computeIntHash();
                    String firstText = LabelDecoder.decodeWithKeys("",
                            (short) ((firstTextSeed | 0x6303) & (~firstTextSeed | ~25347)), (short) (RegisterBank.computeIntHash() ^ 0x17e4));
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Needs no arguments. The second text comes from StringDecoder, and both the third and
            // first texts come from inline loops.
            case 5:
                {
                    int secondSeed = SecureSeed.randomInt();
                    String secondText = StringDecoder.decode("", (short) (~6600 & secondSeed | ~secondSeed & 0x19c8));
                    int thirdSeed = RandomSource.randomInt();
                    short thirdKey = (short) (~13551 & thirdSeed | ~thirdSeed & 0x34ef);
                    int thirdOffsetSeed = RandomSource.randomInt();
                    short thirdOffset = (short) ((thirdOffsetSeed | 0x4656) & (~thirdOffsetSeed | ~18006));
                    int[] thirdCodes = new int[""
                            .length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        // sum is thirdKey + index, and the value and then thirdOffset are each
                        // added by a carry loop.
                        int sum = thirdKey + thirdLength;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        // Adding thirdOffset comes last, after the value, but since addition
                        // commutes the order does not change the result.
                        int carry = thirdOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        thirdCodes[thirdLength] = strategy.transform(sum);
                        thirdLength++;
                    }
                    String thirdText = new String(thirdCodes, 0, thirdLength);
                    int firstSeed = RegisterBank.computeIntHash();
                    short firstKey = (short) ((firstSeed | 0x7837) & (~firstSeed | ~30775));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        short tableValue = KeyTable.table[firstLength % KeyTable.table.length];
                        int sum = firstKey;
                        int carry = firstLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // ~s & t | ~t & s is s ^ t, so the code is the value minus (table entry
                        // XOR (firstKey + index)).
                        firstCodes[firstLength] = strategy.transform(value - (~sum & tableValue | ~tableValue & sum));
                        int step = 1;
                        while (step != 0) {
                            int next = firstLength ^ step;
                            step = (firstLength & step) << 1;
                            firstLength = next;
                        }
                    }
                    String firstText = new String(firstCodes, 0, firstLength);
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Like the earlier String case, this reads a String from args[0] and appends it to a
            // decoded prefix, but with different keys and helpers.
            case 6:
                {
                    String barcode = (String) args[0];
                    int seed = KeyStream.nextInt();
                    // The seed is mixed with constants in the ~a & s | ~s & b form before the
                    // 16-bit cast.
                    short prefixKey = (short) (~-18003 & seed | ~seed & ~0x4652);
                    short prefixOffset = (short) (KeyStream.nextInt() ^ 0xfffffc5d);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each code is prefixKey + index + value - prefixOffset in int arithmetic,
                        // with the offset subtracted last.
                        prefixCodes[prefixLength] = strategy.transform(prefixKey + prefixLength + strategy.measure(codePoint) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The decoded prefix comes first and the caller's text follows it unchanged.
                    String thirdText = new StringBuilder(prefix).append(barcode).toString();
                    int firstSeed = SeedRegistry.getSeedInt();
                    // The first and second texts come from single-key helpers, seeded by
                    // SeedRegistry and SecureSeed respectively.
                    String firstText = StringDecoder.decodeMasked("", (short) ((firstSeed | 0xffffd6e1) & (~firstSeed | ~-10527)));
                    int secondSeed = SecureSeed.randomInt();
                    String secondText = TextTransformer.transform("", (short) ((secondSeed | 0x572) & (~secondSeed | ~1394)));
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Reads a vendor from args[0]. The first and third texts depend on whether it is QR,
            // Samsung or anything else.
            case 7:
                {
                    // A missing argument or a non-vendor type throws here, before anything is
                    // decoded.
                    OfflinePaymentVendor vendor = (OfflinePaymentVendor) args[0];
                    OfflinePaymentVendor qrVendor = OfflinePaymentVendor.QR;
                    int secondSeed = SecureSeed.randomInt();
                    short secondKey = (short) ((secondSeed | 0x5544) & (~secondSeed | ~21828));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The code is secondKey + secondKey + index + value, so the key counts
                        // twice. The second text is decoded before the vendor checks, so every
                        // vendor gets it the same way.
                        secondCodes[secondLength] = strategy.transform(secondKey + secondKey + secondLength + strategy.measure(codePoint));
                        secondLength++;
                    }
                    String secondText = new String(secondCodes, 0, secondLength);
                    // This is a reference comparison with the QR constant. On a match, the break
                    // inside the branch ends the switch, so the Samsung and fallback code is
                    // skipped.
                    if (vendor == qrVendor) {
                        int firstSeed = CachedKey.getCachedInt();
                        short firstKey = (short) (~23493 & firstSeed | ~firstSeed & 0x5bc5);
                        short firstMultiplier = (short) (CachedKey.getCachedInt() ^ 0x7823);
                        int[] firstCodes = new int["".length()];
                        StringCursor firstCursor = new StringCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int codePoint = firstCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            int product = firstLength * firstMultiplier;
                            // (p | k) & (~p | ~k) is p ^ k, so the code is the value minus ((index
                            // * firstMultiplier) XOR firstKey).
                            firstCodes[firstLength] = strategy.transform(value - ((product | firstKey) & (~product | ~firstKey)));
                            firstLength++;
                        }
                        String firstText = new String(firstCodes, 0, firstLength);
                        int thirdSeed = RegisterBank.computeIntHash();
                        short thirdKey = (short) (~30736 & thirdSeed | ~thirdSeed & 0x7810);
                        int thirdOffsetSeed = RegisterBank.computeIntHash();
                        short thirdOffset = (short) (~13029 & thirdOffsetSeed | ~thirdOffsetSeed & 0x32e5);
                        int[] thirdCodes = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Each code is the value minus (thirdKey + index) minus thirdOffset.
                            thirdCodes[thirdLength] = strategy.transform(strategy.measure(codePoint) - (thirdKey + thirdLength) - thirdOffset);
                            thirdLength = (thirdLength & 1) + (thirdLength | 1);
                        }
                        String thirdText = new String(thirdCodes, 0, thirdLength);
                        item = new BaseModel2(firstText, secondText, thirdText);
                        break;
                    }
                    // Reached only when the vendor is not QR. A null vendor matches neither check
                    // and goes on to the fallback after this branch.
                    if (vendor == OfflinePaymentVendor.Samsung) {
                        int firstSeed = KeyStream.nextInt();
                        short firstKey = (short) ((firstSeed | 0xfffff1d1) & (~firstSeed | ~-3631));
                        int[] firstCodes = new int["".length()];
                        StringCursor firstCursor = new StringCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int codePoint = firstCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // (k | i) & (~k | ~i) is k ^ i, so the code is firstKey XOR the index,
                            // plus the value.
                            firstCodes[firstLength] = strategy.transform(((firstKey | firstLength) & (~firstKey | ~firstLength)) + strategy.measure(codePoint));
                            int step = 1;
                            while (step != 0) {
                                int next = firstLength ^ step;
                                step = (firstLength & step) << 1;
                                firstLength = next;
                            }
                        }
                        String firstText = new String(firstCodes, 0, firstLength);
                        int thirdSeed = SeedRegistry.getSeedInt();
                        short thirdKey = (short) (~-10824 & thirdSeed | ~thirdSeed & ~0x2a47);
                        int[] thirdCodes = new int[""
                                .length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            // Precedence groups this as table[i] ^ (2 * thirdKey + i), where (k &
                            // k) + (k | k) is k + k. The value is then added.
                            int sum = KeyTable.table[thirdLength % KeyTable.table.length] ^ (thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdLength;
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            thirdCodes[thirdLength] = strategy.transform(sum);
                            thirdLength = (thirdLength & 1) + (thirdLength | 1);
                        }
                        String thirdText = new String(thirdCodes, 0, thirdLength);
                        item = new BaseModel2(firstText, secondText, thirdText);
                        break;
                    }
                    // Fallback for every vendor other than QR and Samsung, null included, which
                    // matches the javadoc's default item.
                    short firstKey = (short) (KeyStream.nextInt() ^ 0xffffdd0f);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        // sum is 2 * firstKey, and the loop adds the index. The next step
                        // subtracts the total from the value.
                        int sum = (firstKey & firstKey) + (firstKey | firstKey);
                        int carry = firstLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        firstCodes[firstLength] = strategy.transform(value - sum);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    String firstText = new String(firstCodes, 0, firstLength);
                    int thirdSeed = RandomSource.randomInt();
                    short thirdKey = (short) ((thirdSeed | 0x4342) & (~thirdSeed | ~17218));
                    int[] thirdCodes = new int[""
                            .length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        int sum = thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The code is thirdKey + index + value, and the carry loop below then
                        // increments the index.
                        thirdCodes[thirdLength] = strategy.transform(sum + value);
                        int step = 1;
                        while (step != 0) {
                            int next = thirdLength ^ step;
                            step = (thirdLength & step) << 1;
                            thirdLength = next;
                        }
                    }
                    String thirdText = new String(thirdCodes, 0, thirdLength);
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Same vendor shape as the previous case: the shared second text first, then QR,
            // Samsung or fallback branches with their own keys and formulas.
            case 8:
                {
                    OfflinePaymentVendor vendor = (OfflinePaymentVendor) args[0];
                    OfflinePaymentVendor qrVendor = OfflinePaymentVendor.QR;
                    int secondSeed = SecureSeed.randomInt();
                    short secondKey = (short) ((secondSeed | 0x4d04) & (~secondSeed | ~19716));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        int sum = secondKey;
                        int carry = secondKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // sum is 2 * secondKey, so offset is 3 * secondKey + index before the
                        // value is added.
                        int offset = sum + secondKey + secondLength;
                        secondCodes[secondLength] = strategy.transform((offset & value) + (offset | value));
                        secondLength++;
                    }
                    String secondText = new String(secondCodes, 0, secondLength);
                    // On a QR match, this branch decodes the first and third texts and leaves the
                    // switch through its own break.
                    if (vendor == qrVendor) {
                        short firstKey = (short) (KeyStream.nextInt() ^ 0xffffa97d);
                        short firstOffset = (short) (KeyStream.nextInt() ^ 0xffffa325);
                        int[] firstCodes = new int["".length()];
                        StringCursor firstCursor = new StringCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int codePoint = firstCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            int sum = firstKey;
                            int carry = firstLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // The code is the value - (firstKey + index) + firstOffset.
                            firstCodes[firstLength] = strategy.transform(value - sum + firstOffset);
                            firstLength++;
                        }
                        String firstText = new String(firstCodes, 0, firstLength);
                        short thirdKey = (short) (SeedHolder.getSeed() ^ 0xffffecf9);
                        int thirdSeed = SeedHolder.getSeed();
                        short thirdMultiplier = (short) (~-20653 & thirdSeed | ~thirdSeed & ~0x50ac);
                        int[] thirdCodes = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // * binds tighter than ^, so the amount added to the value is (index *
                            // thirdMultiplier) ^ thirdKey.
                            thirdCodes[thirdLength] = strategy.transform((thirdLength * thirdMultiplier ^ thirdKey) + strategy.measure(codePoint));
                            int step = 1;
                            while (step != 0) {
                                int next = thirdLength ^ step;
                                step = (thirdLength & step) << 1;
                                thirdLength = next;
                            }
                        }
                        String thirdText = new String(thirdCodes, 0, thirdLength);
                        item = new BaseModel2(firstText, secondText, thirdText);
                        break;
                    }
                    // Reached only for a non-QR vendor. Its first text comes from
                    // OffsetDecoder.decodeShifted instead of an inline loop.
                    if (vendor == OfflinePaymentVendor.Samsung) {
                        int firstSeed = CachedKey.getCachedInt();
                        int firstSecondSeed = CachedKey.getCachedInt();
                        // Both keys XOR a separate CachedKey read with a constant, using the two
                        // mix forms seen above.
                        String firstText = OffsetDecoder.decodeShifted("",
                                (short) ((firstSeed | 0x392a) & (~firstSeed | ~14634)), (short) (~9887 & firstSecondSeed | ~firstSecondSeed & 0x269f));
                        int thirdSeed = SecureSeed.randomInt();
                        short thirdKey = (short) (~14160 & thirdSeed | ~thirdSeed & 0x3750);
                        short thirdMultiplier = (short) (SecureSeed.randomInt() ^ 0x53ec);
                        int[] thirdCodes = new int[""
                                .length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            short tableValue = KeyTable.table[thirdLength % KeyTable.table.length];
                            int sum = thirdKey;
                            int carry = thirdKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // offset is 2 * thirdKey + index * thirdMultiplier. It is XORed with
                            // the table entry, and the value is then added by the carry loop.
                            int offset = sum + thirdLength * thirdMultiplier;
                            int mixed = ~offset & tableValue | ~tableValue & offset;
                            while (value != 0) {
                                int next = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = next;
                            }
                            thirdCodes[thirdLength] = strategy.transform(mixed);
                            int step = 1;
                            while (step != 0) {
                                int next = thirdLength ^ step;
                                step = (thirdLength & step) << 1;
                                thirdLength = next;
                            }
                        }
                        String thirdText = new String(thirdCodes, 0, thirdLength);
                        item = new BaseModel2(firstText, secondText, thirdText);
                        break;
                    }
                    // Fallback for vendors other than QR and Samsung, null included.
                    short firstKey = (short) (RandomSource.randomInt() ^ 0x2045);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The code is the value minus (firstKey XOR index).
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - (firstKey ^ firstLength));
                        firstLength++;
                    }
                    String firstText = new String(firstCodes, 0, firstLength);
                    short thirdKey = (short) (KeyStream.nextInt() ^ 0xffffb267);
                    int thirdSeed = KeyStream.nextInt();
                    short thirdOffset = (short) (~-24160 & thirdSeed | ~thirdSeed & ~0x5e5f);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        // offset is thirdKey + index and sum is offset + value, and then
                        // thirdOffset is added by the loop.
                        int offset = (thirdKey & thirdLength) + (thirdKey | thirdLength);
                        int sum = (offset & value) + (offset | value);
                        int carry = thirdOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        thirdCodes[thirdLength] = strategy.transform(sum);
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    String thirdText = new String(thirdCodes, 0, thirdLength);
                    item = new BaseModel2(firstText, secondText, thirdText);
                    break;
                }
            // Any remainder outside 3 to 8 returns null without reading args, so a getter's cast
            // succeeds but hands back null.
            default:
                return null;
        }
        // Reached only from one of the six building cases, each of which has assigned item.
        return item;
    }
}
