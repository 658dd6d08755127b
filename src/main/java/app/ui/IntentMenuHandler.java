/*
 * Picks a screen to open from the string extras of an incoming Intent. launchMenuIntent and
 * dispatch both pass an operation code and arguments to handleMenuIntent. Its one case reads
 * several extras under names built from literals and seed values, and compares some of them
 * against derived strings. It then calls exactly one ActivityLauncher7 method: openBrowser,
 * openUrl, openUrl2 or openMembershipMerchant, with openCloseActivity as the fallback. Each
 * character loop keeps a counter that both indexes the output buffer and bounds the String built
 * from it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class IntentMenuHandler implements MenuLauncher {
    public final MenuHost host;

    public IntentMenuHandler(MenuHost host) {
        this.host = host;
    }

    // Routes a call by its operation code; the extra names are decoded at run time.
    private Object handleMenuIntent(int i, Object... args) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call. The body runs
        // only when the remainder is 11463; any other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                {
                    // args must hold an Activity, an Intent and a MenuItentType in this order, or
                    // the casts throw.
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    MenuHost.MenuItentType ext = (MenuHost.MenuItentType) args[2];
                    int seed = SaltSource.value();
                    // 2077 is 0x81d, so (~2077 & seed | ~seed & 0x81d) is seed XOR 0x81d. The
                    // short cast keeps its low 16 bits.
                    short s = (short) (~2077 & seed | ~seed & 0x81d);
                    int[] chars = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int i2 = cursor1.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        int code = codec.toCode(i2);
                        int i3 = s;
                        int i4 = i1;
                        // This loop adds i4 to i3 by ripple carry: XOR gives the carry-free sum
                        // and the shifted AND gives the carries. For i3 = 5 and i4 = 3 the pair
                        // goes (6,2), (4,4), (0,8), (8,0), so i3 ends at 8.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        // (a & b) + (a | b) equals a + b; for example 6 & 3 = 2 and 6 | 3 = 7,
                        // which sum to 9. Each output code is therefore the input code plus s plus
                        // the index.
                        chars[i1] = codec.fromCode((i3 & code) + (i3 | code));
                        i1++;
                    }
                    // stringExtra is later compared with a derived string to decide whether
                    // openBrowser runs.
                    String stringExtra = intent.getStringExtra(new String(chars, 0, i1));
                    // stringExtra1 and stringExtra2 together select openUrl when the browser check
                    // fails.
                    String stringExtra1 = intent.getStringExtra(IntentKeyDecoder.decode("",
                            (short) (SecureSeed.randomInt() ^ 0x10dc)));
                    int seed1 = SecureSeed.randomInt();
                    // (x | K) & (~x | ~K) is x XOR K, and 17402 is 0x43fa, so s1 is seed1 XOR
                    // 0x43fa.
                    short s1 = (short) ((seed1 | 0x43fa) & (~seed1 | ~17402));
                    short s2 = (short) (SecureSeed.randomInt() ^ 0x6116);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int i3 = cursor2.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        // Subtracts s1 plus the index from the code; the carry loop below then
                        // adds s2.
                        int i4 = codec.toCode(i3) - (s1 + i2);
                        int i5 = s2;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        chars1[i2] = codec.fromCode(i4);
                        int i6 = 1;
                        // Adds 1 to i2 with the same carry loop, so the index advances only after
                        // its slot is written.
                        while (i6 != 0) {
                            int i7 = i2 ^ i6;
                            i6 = (i2 & i6) << 1;
                            i2 = i7;
                        }
                    }
                    String stringExtra2 = intent.getStringExtra(new String(chars1, 0, i2));
                    int seed2 = NonceSource.value();
                    int seed3 = NonceSource.value();
                    // Because ~-27543 is 0x6b96, the first key is the complement of seed2 XOR
                    // 0x6b96. The second key is seed3 XOR 0xffff86bd, since -31043 has that bit
                    // pattern.
                    String stringExtra3 = intent.getStringExtra(DualKeyDecoder.decodeName("",
                            (short) (~-27543 & seed2 | ~seed2 & ~0x6b96), (short) ((seed3 | 0xffff86bd) & (~seed3 | ~-31043))));
                    short s3 = (short) (MaskSource.value() ^ 0x5d33);
                    int seed4 = MaskSource.value();
                    // 24275 is 0x5ed3, so s4 is seed4 XOR 0x5ed3.
                    short s4 = (short) ((seed4 | 0x5ed3) & (~seed4 | ~24275));
                    int[] chars2 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int i3 = 0;
                    while (cursor3.hasNext()) {
                        int i4 = cursor3.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        // KeyTable.keys is read cyclically by position. It must be non-empty
                        // whenever the literal has characters, or the modulo throws
                        // ArithmeticException.
                        short s5 = KeyTable.keys[i3 % KeyTable.keys.length];
                        int i5 = i3 * s4 + s3;
                        // The subtracted term is i5 XOR the table entry. i5 is index * s4 + s3,
                        // computed in int arithmetic.
                        chars2[i3] = codec.fromCode(code - (~i5 & s5 | ~s5 & i5));
                        i3++;
                    }
                    String stringExtra4 = intent.getStringExtra(new String(chars2, 0, i3));
                    int seed5 = RandomGenerator.getSeedInt();
                    // -1387 has the bit pattern 0xfffffa95, so s5 is seed5 XOR that constant, cut
                    // to 16 bits.
                    short s5 = (short) ((seed5 | 0xfffffa95) & (~seed5 | ~-1387));
                    int seed6 = RandomGenerator.getSeedInt();
                    // ~-24390 is 0x5f45, so s6 is the complement of seed6 XOR 0x5f45.
                    short s6 = (short) (~-24390 & seed6 | ~seed6 & ~0x5f45);
                    int[] chars3 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int i4 = 0;
                    while (cursor4.hasNext()) {
                        int i5 = cursor4.next();
                        CharCodec codec = CharCodec.forChar(i5);
                        int code = codec.toCode(i5);
                        short s7 = KeyTable.keys[i4 % KeyTable.keys.length];
                        // i6 starts at s5 and the loop adds s5 again, giving 2 * s5. The next loop
                        // adds index * s6.
                        int i6 = s5;
                        int i7 = s5;
                        while (i7 != 0) {
                            int i8 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i8;
                        }
                        int i8 = i4 * s6;
                        while (i8 != 0) {
                            int i9 = i6 ^ i8;
                            i8 = (i6 & i8) << 1;
                            i6 = i9;
                        }
                        // ~a & b | ~b & a is a XOR b; for example 5 and 3 give 6.
                        int i9 = ~i6 & s7 | ~s7 & i6;
                        chars3[i4] = codec.fromCode((i9 & code) + (i9 | code));
                        // (i4 & 1) + (i4 | 1) is i4 + 1: for 4 it gives 0 + 5, and for 5 it gives
                        // 1 + 5.
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    // String.equals returns false for a null argument, so a missing stringExtra
                    // skips this branch. The branch also needs both stringExtra4 and stringExtra3
                    // to be non-empty.
                    if (new String(chars3, 0, i4).equals(stringExtra) && !TextUtils.isEmpty(stringExtra4)
                            && !TextUtils.isEmpty(stringExtra3)) {
                        // stringExtra4 is passed first and stringExtra3 second.
                        ActivityLauncher7.openBrowser(activity, stringExtra4, stringExtra3);
                    } else if (!TextUtils.isEmpty(stringExtra1) && !TextUtils.isEmpty(stringExtra2)) {
                        ActivityLauncher7.openUrl(activity, stringExtra1, stringExtra2);
                    } else {
                        // Reached only when neither earlier branch applies. stringExtra5 then
                        // chooses between openUrl2, openMembershipMerchant and the fallback.
                        String stringExtra5 = intent.getStringExtra(KeyDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffee8e)));
                        int seed7 = SecureSeed.randomInt();
                        // 32766 is 0x7ffe and 13323 is 0x340b, so s7 and s8 are their seeds XORed
                        // with these values.
                        short s7 = (short) ((seed7 | 0x7ffe) & (~seed7 | ~32766));
                        int seed8 = SecureSeed.randomInt();
                        short s8 = (short) ((seed8 | 0x340b) & (~seed8 | ~13323));
                        int[] chars4 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int i5 = 0;
                        while (cursor5.hasNext()) {
                            int i6 = cursor5.next();
                            CharCodec codec = CharCodec.forChar(i6);
                            int code = codec.toCode(i6);
                            int i7 = s7;
                            int i8 = i5;
                            while (i8 != 0) {
                                int i9 = i7 ^ i8;
                                i8 = (i7 & i8) << 1;
                                i7 = i9;
                            }
                            // A second carry loop adds the input code to s7 plus the index; code
                            // is not read after it is used up.
                            while (code != 0) {
                                int i9 = i7 ^ code;
                                code = (i7 & code) << 1;
                                i7 = i9;
                            }
                            chars4[i5] = codec.fromCode(i7 + s8);
                            i5++;
                        }
                        // On a match, one more extra is read under a derived name. An empty or
                        // missing value falls through to openCloseActivity.
                        if (new String(chars4, 0, i5).equals(stringExtra5)) {
                            int seed9 = SaltSource.value();
                            // 28500 is 0x6f54, so s9 is seed9 XOR 0x6f54.
                            short s9 = (short) (~28500 & seed9 | ~seed9 & 0x6f54);
                            int[] chars5 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int i6 = 0;
                            while (cursor6.hasNext()) {
                                int i7 = cursor6.next();
                                CharCodec codec = CharCodec.forChar(i7);
                                int code = codec.toCode(i7);
                                short s10 = KeyTable.keys[i6 % KeyTable.keys.length];
                                // i8 is s9 plus the index, and the table entry is XORed onto it
                                // before it is subtracted.
                                int i8 = (s9 & i6) + (s9 | i6);
                                chars5[i6] = codec.fromCode(code - (~i8 & s10 | ~s10 & i8));
                                i6 = (i6 & 1) + (i6 | 1);
                            }
                            String stringExtra6 = intent.getStringExtra(new String(chars5, 0, i6));
                            if (!TextUtils.isEmpty(stringExtra6)) {
                                ActivityLauncher7.openUrl2(activity, stringExtra6);
                                // Returning here skips the openCloseActivity fallback below.
                                return null;
                            }
                        } else {
                            int seed9 = SeedGenerator.getCachedInt();
                            // equals is called on the decoded value, so a null stringExtra5 simply
                            // compares false.
                            if (DualKeyDecoder.decodeValue("", (short) (~31516 & seed9 | ~seed9 & 0x7b1c),
                                    (short) (SeedGenerator.getCachedInt() ^ 0x65e1)).equals(stringExtra5)) {
                                short s9 = (short) (PcgRandom.seedInt() ^ 0xffffd6e2);
                                int[] chars5 = new int["".length()];
                                CharCursor cursor6 = new CharCursor("");
                                int i6 = 0;
                                while (cursor6.hasNext()) {
                                    int i7 = cursor6.next();
                                    CharCodec codec = CharCodec.forChar(i7);
                                    // Each code loses s9 plus its index, because (a & b) + (a | b)
                                    // is a + b.
                                    chars5[i6] = codec.fromCode(codec.toCode(i7) - ((s9 & i6) + (s9 | i6)));
                                    i6++;
                                }
                                String stringExtra6 = intent.getStringExtra(new String(chars5, 0, i6));
                                if (!TextUtils.isEmpty(stringExtra6)) {
                                    ActivityLauncher7.openMembershipMerchant(activity, stringExtra6);
                                    return null;
                                }
                            }
                        }
                        // Every path inside this else block that did not return ends here, whether
                        // its comparison failed or its extra was empty.
                        ActivityLauncher7.openCloseActivity(activity);
                    }
                    // Every branch returns null, so callers get no value back from this operation.
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets callers pass any operation code and operand array straight through. The operands must
     * match the casts in handleMenuIntent.
     */
    @Override
    public Object dispatch(int operation, Object... operands) {
        return handleMenuIntent(operation, operands);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        // Passes the arguments in the order handleMenuIntent casts them: activity, intent, then
        // type.
        handleMenuIntent(423883, activity, intent, menuIntentTypeExt);
    }
}
