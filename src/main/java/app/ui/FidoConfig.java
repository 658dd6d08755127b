/*
 * Holds the settings carried from a FidoConfigBuilder: merchant and order names, flags,
 * environment type and memo. A static block derives the label constant from seed providers and a
 * per-code-point transform. handleCall builds a text form of every field, joined by pieces of text
 * that are transformed the same way, and toString returns that result.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.EnvType;

public class FidoConfig {
    public String merchantName = "";
    public String orderName = "";
    public boolean enabled = false;
    /**
     * Defaults only last until the constructor shown, which overwrites all seven fields from the
     * builder.
     */
    public EnvType envType = EnvType.ALPHA;
    public String memo = "";
    public boolean sandbox = false;
    public boolean testMode = false;
    public static final String label;

    static {
        int n = SeedProviderT.nextValue();
        int n2 = ~-1333361309 & 0x5054f2fe | ~1347744510 & 0xb0868563;
        int n3 = SeedProvider2.seedInt();
        int n4 = (0xE20A5A4B | 0x60F8530B) & (~1626886923 | ~-502638005);
        n4 = n3 & ~n4 | n4 & ~n3;
        // (n | n2) & (~n | ~n2) is n xor n2, so s below mixes KeyProvider2.nextInt() with that
        // xor.
        int n5 = (n | n2) & (~n | ~n2);
        short s = (short)(KeyProvider2.nextInt() ^ n5);
        n = KeyProvider2.nextInt();
        // ~n4 & n | n4 & ~n is n4 xor n, cut to 16 bits as the per-index multiplier.
        short s2 = (short)(~n4 & n | n4 & ~n);
        // Decodes the label one code point at a time; the inner xor/carry loop is an addition.
        int[] arrc = new int["".length()];
        // The array holds one slot per char, but the cursor yields code points, so only the first
        // n slots are filled and used.
        CharCursor cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
            int length = shiftStrategy.measure(c);
            // The table is cycled by index modulo its length, so positions beyond the table reuse
            // its entries.
            short s3 = ShortTable.values[n % ShortTable.values.length];
            int n6 = n * s2;
            int carry = s;
            // Ends with n6 = n*s2 + s; e.g. n6=5, carry=3 gives 6/2, then 4/4, then 0/8, then 8/0,
            // so the result is 8.
            while (carry != 0) {
                int n7 = n6 ^ carry;
                carry = (n6 & carry) << 1;
                n6 = n7;
            }
            // Each output code point is the measured value minus (table entry xor (n*s2 + s)),
            // then mapped back by the same strategy.
            arrc[n] = shiftStrategy.transform(length - (s3 ^ n6));
            ++n;
        }
        label = new String(arrc, 0, n);
    }

    /**
     * Copies every field from the builder, so the builder must be fully set first; values are
     * taken as-is with no checks.
     */
    public FidoConfig(FidoConfigBuilder builder) {
        this.merchantName = builder.merchantName;
        this.orderName = builder.orderName;
        this.enabled = builder.enabled;
        this.envType = builder.envType;
        this.memo = builder.memo;
        this.sandbox = builder.sandbox;
        this.testMode = builder.testMode;
    }

    /**
     * Only the remainder 10768 builds the text. Any other remainder returns null.
     */
    private Object handleCall(int n, Object... args) {
        switch (n % (0x586C8949 ^ KeyProvider2.nextInt())) {
            case 10768: {
                // Each piece of text between the field values is decoded code point by code point;
                // the xor/carry loops are additions.
                StringBuilder builder = new StringBuilder(ByteUtils2.decodeWithKey("",
                        (short)(SecureSeed.randomInt() ^ 0x2751), (short)(SecureSeed.randomInt() ^ 0x6e71)));
                builder.append(this.merchantName);

                int n1 = RegisterBank.computeIntHash();
                // (n1 | 0xd99) & (~n1 | ~3481) is n1 xor 0xd99, since 3481 equals 0xd99.
                short s = (short)((n1 | 0xd99) & (~n1 | ~3481));
                int[] arrc = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
                    // (~idx & s | ~s & idx) is idx xor s; the carry loop that follows raises idx
                    // by 1.
                    arrc[idx] = shiftStrategy.transform(shiftStrategy.measure(c) - (~idx & s | ~s & idx));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = idx ^ carry;
                        carry = (idx & carry) << 1;
                        idx = sum;
                    }
                }
                builder.append(new String(arrc, 0, idx)).append(this.orderName);

                int n2 = SecureSeed.randomInt();
                int n3 = SecureSeed.randomInt();
                builder.append(ReflectionHelper.decodeString("",
                        (short)(~7928 & n2 | ~n2 & 0x1ef8), (short)((n3 | 0x20a9) & (~n3 | ~8361))))
                        .append(this.envType.name());

                short s1 = (short)(SaltProvider.nextInt() ^ 0x3536);
                arrc = new int["".length()];
                cursor = new CharCursor("");
                idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
                    // (s1 & idx) + (s1 | idx) equals s1 + idx; because + binds tighter than ^, the
                    // table entry is xored with that sum.
                    arrc[idx] = shiftStrategy.transform(shiftStrategy.measure(c)
                            - (ShortTable.values[idx % ShortTable.values.length] ^ (s1 & idx) + (s1 | idx)));
                    idx++;
                }
                builder.append(new String(arrc, 0, idx)).append(String.valueOf(this.enabled));

                short s2 = (short)(KeyProvider2.nextInt() ^ 0xffffc245);
                int n4 = KeyProvider2.nextInt();
                short s3 = (short)(~-25994 & n4 | ~n4 & ~0x6589);
                arrc = new int["".length()];
                cursor = new CharCursor("");
                idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
                    int measured = shiftStrategy.measure(c);
                    // offset is s2 + idx, and the next line's (offset & measured) + (offset |
                    // measured) is offset + measured, from which s3 is subtracted.
                    int offset = (s2 & idx) + (s2 | idx);
                    arrc[idx] = shiftStrategy.transform((offset & measured) + (offset | measured) - s3);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = idx ^ carry;
                        carry = (idx & carry) << 1;
                        idx = sum;
                    }
                }
                builder.append(new String(arrc, 0, idx)).append(this.memo)
                        .append(StringDecoderM.decodeStringB("", (short)(SeedProviderH.getIntValue() ^ 0x755a)))
                        .append(String.valueOf(this.sandbox));

                int n5 = SeedProviderT.nextValue();
                short s4 = (short)(~-18180 & n5 | ~n5 & ~0x4703);
                arrc = new int["".length()];
                cursor = new CharCursor("");
                idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
                    int measured = shiftStrategy.measure(c);
                    int doubled = s4 + s4;
                    // doubled is 2*s4, so offset is 3*s4, and the subtracted amount is 3*s4 + idx;
                    // e.g. s4=2 and idx=1 subtract 7.
                    int offset = (doubled & s4) + (doubled | s4);
                    arrc[idx] = shiftStrategy.transform(measured - ((offset & idx) + (offset | idx)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = idx ^ carry;
                        carry = (idx & carry) << 1;
                        idx = sum;
                    }
                }
                builder.append(new String(arrc, 0, idx)).append(String.valueOf(this.testMode));

                int n6 = SeedProviderH.getIntValue();
                // (n6 | 0x6588) & (~n6 | ~25992) is n6 xor 0x6588, since 25992 equals 0x6588.
                short s5 = (short)((n6 | 0x6588) & (~n6 | ~25992));
                arrc = new int["".length()];
                cursor = new CharCursor("");
                idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(c);
                    int measured = shiftStrategy.measure(c);
                    int offset = s5;
                    int carry = s5;
                    // Two carry loops build offset = s5 + s5 + idx, which is added to the measured
                    // value rather than subtracted.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    carry = idx;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    arrc[idx] = shiftStrategy.transform(offset + measured);
                    // (idx & 1) + (idx | 1) equals idx + 1.
                    idx = (idx & 1) + (idx | 1);
                }
                builder.append(new String(arrc, 0, idx));
                return builder.toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Returns the built text only if 83548 lands on the builder case in handleCall; otherwise
        // the result is null.
        return (String) handleCall(83548);
    }

    public Object dispatch(int n, Object... args) {
        return handleCall(n, args);
    }
}
