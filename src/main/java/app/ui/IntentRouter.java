/*
 * Maps action strings and activities to intents and screen names, builds display text for payment
 * methods and payment history entries, and opens the card password setting screen. Each public
 * wrapper except createClearTopIntent calls dispatch with an integer opcode and its arguments
 * packed as varargs. dispatch picks a branch from that opcode and casts the arguments back to the
 * types that branch expects. The string constants, extras keys, class names and labels are
 * produced at run time by decoding each character with keys built from provider values, either in
 * inline loops or through helper decoders. Checked exceptions raised inside dispatch leave it
 * unchecked through sneakyThrow.
 */
package app.ui;

import cq.CardInfo6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.App2AppBaseActivity;
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardPwSettingActivity;
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainV2Activity;
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;
import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity;
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity;
import com.milevo.payapp.model.setting.PaymentPwResetFromType;
import com.ixdatro.payco.entity.payment.PgCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Has no instance state: every member is static, and the only shared data are the final text
 * constants set once by the static initializer.
 */
public class IntentRouter {
    /**
     * Returns null when the action is empty or not recognised. Otherwise it returns an intent for
     * the matching screen, with the same three launch flags that createClearTopIntent adds. The
     * activity and action are passed in the order that case 4 of dispatch casts them.
     */
    public static Intent resolveIntent(Activity activity, String action) {
        return (Intent) dispatch(436684, activity, action);
    }

    /**
     * Passes one CardInfo6 through dispatch. The branch that reads a single CardInfo6 and returns
     * formatPinNo, falling back to pinNo, is case 7.
     */
    public static String getSummaryText(CardInfo6 method) {
        return (String) dispatch(1091707, method);
    }

    /**
     * Forwards to dispatch. The label branch (case 8) wraps the alias, or the masked pinNo when no
     * alias is set, between a decoded prefix and a decoded suffix.
     */
    public static String getLabelText(CardInfo6 method) {
        return (String) dispatch(921888, method);
    }

    /**
     * Forwards to dispatch. The detail branch (case 9) returns the empty string when the masked
     * value of getAbleFidoYn is empty.
     */
    public static String getDetailText(CardInfo6 method) {
        return (String) dispatch(1006799, method);
    }

    /**
     * The argument order isPaid, unmasked, data must match the casts in case 6 of dispatch.
     * Swapping the two booleans would silently change which text is built.
     */
    public static String buildPaymentMessage(boolean isPaid, boolean unmasked, CardHistoryDetail data) {
        return (String) dispatch(194086, isPaid, unmasked, data);
    }

    /**
     * Forwards to dispatch. Case 5 tests the activity against six activity types in a fixed order
     * and falls back to a decoded default name.
     */
    public static String getScreenName(Activity activity) {
        return (String) dispatch(1140225, activity);
    }

    /**
     * Builds its intent directly, without dispatch. A null class or the App2AppBaseActivity base
     * class yields null, so callers must check the result before starting it.
     */
    public static <T> Intent createClearTopIntent(Activity activity, Class<T> cls) {
        if (cls == null || cls == App2AppBaseActivity.class) {
            return null;
        }
        Intent intent = new Intent(activity, (Class<?>) cls);
        // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
        // instance of the target.
        intent.addFlags(67108864);
        // 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is reused instead
        // of being created again.
        intent.addFlags(536870912);
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // non-Activity context.
        intent.addFlags(268435456);
        return intent;
    }

    /**
     * Casts context to Activity after the launch (case 10), so a plain Context makes the call
     * throw ClassCastException through sneakyThrow.
     */
    public static void startCardPwSetting(Context context, String key, Bundle extras) {
        dispatch(557990, context, key, extras);
    }

    /**
     * The eight final fields below receive their values only in the static block, which assigns
     * each exactly once.
     */
    public static final String pageUrlText;
    public static final String separatorText;
    public static final String emptyText;
    public static final String labelText;
    public static final String prefixText;
    public static final String suffixText;
    public static final String statusText;
    public static final String secondaryUrlText;

    // Decodes the string constants at class load.
    static {
        // a ^ k gives the mask. The key then uses (s | m) & (~s | ~m), which equals s ^ m: with s
        // = 6 and m = 3, (7) & (~6 | ~3) = 7 & ~2 = 5 = 6 ^ 3.
        int pageUrlMask = SeedProviderH.getIntValue() ^ 0xd913ee6a;
        int pageUrlSeed = MersenneRandom.nextInt();
        pageUrlText = StringDecoder.decode("", (short) ((pageUrlSeed | pageUrlMask) & (~pageUrlSeed | ~pageUrlMask)));
        int separatorMask = 0x1b750ad ^ 0xfe48a08d;
        int separatorSalt = SaltProvider.value();
        // (a | b) & (~a | ~b) is a ^ b, so separatorBits is just the XOR of the two literals. The
        // line below, ~x & y | ~y & x, is XOR again.
        int separatorBits = (0x6f3b4248 | 0x3d51e03b) & (~1866154568 | ~1028775995);
        int separatorOffset = ~separatorBits & separatorSalt | ~separatorSalt & separatorBits;
        int separatorSeed = RandomGenerator.getSeedInt();
        int separatorOffsetSeed = RandomGenerator.getSeedInt();
        // PairKeyDecoder takes two shorts, a key and an offset, each cut to 16 bits from a
        // provider value XORed with a derived mask.
        separatorText = PairKeyDecoder.decode("", (short) ((separatorSeed | separatorMask) & (~separatorSeed | ~separatorMask)),
                (short) ((separatorOffsetSeed | separatorOffset) & (~separatorOffsetSeed | ~separatorOffset)));
        int emptySalt = SaltProvider.value();
        int emptyMask = (emptySalt | 0x526a9030) & (~emptySalt | ~1382715440);
        int emptySeed = RandomGenerator.getSeedInt();
        short emptyKey = (short) ((emptySeed | emptyMask) & (~emptySeed | ~emptyMask));
        // The code array is sized to the encoded literal's length. Because the index moves up by
        // one per character, new String(codes, 0, index) covers exactly the filled slots.
        int[] emptyCodes = new int["".length()];
        StringCursor emptyCursor = new StringCursor("");
        int emptyIndex = 0;
        while (emptyCursor.hasMoreChars()) {
            int ch = emptyCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            emptyCodes[emptyIndex] = codec.fromCode(codec.toCode(ch)
                    - (ShortTable.values[emptyIndex % ShortTable.values.length] ^ (emptyKey & emptyIndex) + (emptyKey | emptyIndex)));
            // (i & 1) + (i | 1) is i + 1: for i = 4, 0 + 5 = 5, and for i = 5, 1 + 5 = 6.
            emptyIndex = (emptyIndex & 1) + (emptyIndex | 1);
        }
        emptyText = new String(emptyCodes, 0, emptyIndex);
        int labelSeed = SeedProviderH.getIntValue();
        // ~a & b | ~b & a is a ^ b, so labelBits is a constant. labelMask on the next line XORs it
        // with the SeedProviderH value.
        int labelBits = ~2078590173 & 0x5d08f8e6 | ~1560869094 & 0x7be4c4dd;
        int labelMask = ~labelBits & labelSeed | ~labelSeed & labelBits;
        int labelOffsetBits = (0x53045df6 | 0x5304558d) & (~1392795126 | ~1392792973);
        int labelKeySeed = KeyProvider.value();
        short labelKey = (short) ((labelKeySeed | labelMask) & (~labelKeySeed | ~labelMask));
        int labelOffsetSeed = KeyProvider.value();
        short labelOffset = (short) (~labelOffsetBits & labelOffsetSeed | ~labelOffsetSeed & labelOffsetBits);
        int[] labelCodes = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelIndex = 0;
        while (labelCursor.hasMoreChars()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The decoded code is code + labelKey + index, minus labelOffset.
            int sum = labelKey + labelIndex;
            // Adds code into sum with XOR and carry: XOR gives the sum without carries, and AND
            // shifted left gives the carries. For sum = 5 and code = 3, the loop passes through
            // (6, 2), (4, 4), (0, 8) and ends at 8. It stops once no carry is left.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            labelCodes[labelIndex] = codec.fromCode(sum - labelOffset);
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        labelText = new String(labelCodes, 0, labelIndex);
        int prefixMask = 0x6a631cc9 ^ 0x959cb1b6;
        int prefixSeed = MersenneRandom.nextInt();
        prefixText = StringDecoder.unscramble("", (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask)));
        int suffixMask = 0x779fd687 ^ 0x69afbbf5 ^ 0xe1cff57e;
        int suffixSeed = MersenneRandom.nextInt();
        short suffixKey = (short) ((suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask));
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasMoreChars()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (k & k) + (k | k) is 2k. Adding k again on the next line subtracts 3k + index from
            // each code: for k = 2 at index 1, that is 7.
            int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
            suffixCodes[suffixIndex] = codec.fromCode(code - ((doubled & suffixKey) + (doubled | suffixKey) + suffixIndex));
            // This loop adds 1 to suffixIndex using the same carry technique, so the index
            // advances once per character.
            int carry = 1;
            while (carry != 0) {
                int partial = suffixIndex ^ carry;
                carry = (suffixIndex & carry) << 1;
                suffixIndex = partial;
            }
        }
        suffixText = new String(suffixCodes, 0, suffixIndex);
        // Unlike the other constants, statusKey comes from MaskProvider XORed with a literal-only
        // expression, which itself reduces to an XOR of two constants.
        short statusKey = (short) (MaskProvider.value() ^ (~-536152575 & 0x1ff53a5b | ~536164955 & 0xe00af601));
        int[] statusCodes = new int["".length()];
        StringCursor statusCursor = new StringCursor("");
        int statusIndex = 0;
        while (statusCursor.hasMoreChars()) {
            int ch = statusCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = statusKey + statusKey;
            // mix is 2 * statusKey + statusIndex. The next line adds it to the code through (a &
            // b) + (a | b) = a + b.
            int mix = (doubled & statusIndex) + (doubled | statusIndex);
            statusCodes[statusIndex] = codec.fromCode((mix & code) + (mix | code));
            statusIndex++;
        }
        statusText = new String(statusCodes, 0, statusIndex);
        int secondaryBits = ~2105248479 & 0x4069d3d7 | ~1080677335 & 0x7d7b8adf;
        int secondaryMask = (secondaryBits | 0xc2eddbdf) & (~secondaryBits | ~-1024599073);
        // (a | b) & (~a | ~b) is XOR, so the offset is the MersenneRandom value XORed with a
        // constant built from two literals.
        int secondaryOffset = MersenneRandom.nextInt() ^ (0x20eb558a | 0x87782cd7) & (~552293770 | ~-2022167337);
        int secondarySeed = OffsetProvider.value();
        // The second OffsetProvider.value() call is a separate call from the one stored in
        // secondarySeed, so the key and the offset each use their own provider read.
        secondaryUrlText = CipherText.decode("", (short) (~secondaryMask & secondarySeed | ~secondarySeed & secondaryMask),
                (short) (OffsetProvider.value() ^ secondaryOffset));
    }

    /**
     * Central switch for all the wrappers. Each branch casts args positionally, so a wrong count
     * or type throws ClassCastException or ArrayIndexOutOfBoundsException, and that exception is
     * rethrown unchanged by the catch at the end.
     */
    public static Object dispatch(int opcode, Object... args) {
        try {
            // The branch is chosen by opcode modulo a divisor formed from a literal XORed with
            // MersenneRandom.nextInt(). The opcode-to-case mapping therefore depends on that
            // value, and unmatched results return null.
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 4: {
                    Activity activity = (Activity) args[0];
                    String action = (String) args[1];

                    Intent intent = null;
                    // An empty or null action leaves intent null, so no flags are added and null
                    // is returned.
                    if (!TextUtils.isEmpty(action)) {
                        // target starts at 1. The hash case that only clears target on a mismatch
                        // therefore keeps 1 on a match and routes to the offline payment screen.
                        int target = 1;
                        // The switch is on the string hash, and each case then confirms with
                        // equals against a decoded literal. A different string that shares a hash
                        // still falls to target -1.
                        switch (action.hashCode()) {
                            case -709796667: {
                                short key = (short) (OffsetProvider.value() ^ 0xffffd53e);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasMoreChars()) {
                                    int ch = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    // sum is 2 * key, and the carry loop adds key once more,
                                    // giving 3 * key. Each output code is 3 * key + index + code.
                                    int sum = key + key;
                                    int addend = key;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    codes[index] = codec.fromCode(sum + index + code);
                                    index++;
                                }
                                // A mismatch sets -1 and breaks out before target = 0, so only an
                                // exact match opens the wallet main screen.
                                if (!action.equals(new String(codes, 0, index))) {
                                    target = -1;
                                    break;
                                }
                                target = 0;
                                break;
                            }
                            case -262871389:
                                if (!action.equals(TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa7e8)))) {
                                    target = -1;
                                }
                                break;
                            case -122429399:
                                if (!action.equals(CipherText.unscramble("", (short) (MersenneRandom.nextInt() ^ 0xffffd790)))) {
                                    target = -1;
                                    break;
                                }
                                target = 2;
                                break;
                            case 207423359: {
                                int seed = ShiftProvider.value();
                                // (s | c) & (~s | ~c) is s ^ c, so the key is the ShiftProvider
                                // value XORed with 0x6b48.
                                short key = (short) ((seed | 0x6b48) & (~seed | ~27464));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasMoreChars()) {
                                    int ch = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                                    int sum = key + key;
                                    int addend = index;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    // mix is sum ^ table[index], where sum is 2 * key + index. The
                                    // next line adds mix to the code through (a & b) + (a | b).
                                    int mix = ~sum & tableValue | ~tableValue & sum;
                                    codes[index] = codec.fromCode((mix & code) + (mix | code));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = partial;
                                    }
                                }
                                if (!action.equals(new String(codes, 0, index))) {
                                    target = -1;
                                    break;
                                }
                                target = 3;
                                break;
                            }
                            case 367031719: {
                                int seed = SeedProviderH.getIntValue();
                                if (!action.equals(TextDecoder.unscramble("",
                                        (short) ((seed | 0x401f) & (~seed | ~16415))))) {
                                    target = -1;
                                    break;
                                }
                                target = 4;
                                break;
                            }
                            case 1194217931: {
                                int seed = ShiftProvider.value();
                                // key and offset are each the ShiftProvider value XORed with a
                                // constant. Each code is reduced by key + index and then by
                                // offset.
                                short key = (short) (~8805 & seed | ~seed & 0x2265);
                                short offset = (short) (ShiftProvider.value() ^ 0x3834);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasMoreChars()) {
                                    int ch = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)) - offset);
                                    index = (index & 1) + (index | 1);
                                }
                                if (!action.equals(new String(codes, 0, index))) {
                                    target = -1;
                                    break;
                                }
                                target = 5;
                                break;
                            }
                            default:
                                target = -1;
                                break;
                        }
                        // Maps the matched target to a destination. Target 0 uses
                        // MyWalletMainV2Activity.newIntent, so any extras it adds come from that
                        // factory; the others build a plain explicit intent. -1 leaves intent
                        // null.
                        switch (target) {
                            case 0:
                                intent = MyWalletMainV2Activity.newIntent(activity);
                                break;
                            case 1:
                                intent = new Intent(activity, OfflinePaymentActivity.class);
                                break;
                            case 2:
                                intent = new Intent(activity, SettingMainActivity.class);
                                break;
                            case 3:
                                intent = new Intent(activity, PaycoMainV5Activity.class);
                                break;
                            case 4:
                                intent = new Intent(activity, OfflinePaymentShortcutConfigureActivity.class);
                                break;
                            case 5:
                                intent = new Intent(activity, MyWalletSettingActivity.class);
                                break;
                            default:
                                break;
                        }
                    }

                    // Adds the same clear-top, single-top and new-task flags as
                    // createClearTopIntent, so both routes launch screens the same way.
                    if (intent != null) {
                        intent.addFlags(67108864);
                        intent.addFlags(536870912);
                        intent.addFlags(268435456);
                    }

                    return intent;
                }
                case 5: {
                    Activity activity = (Activity) args[0];
                    // The instanceof tests run in order and the first match returns. If one of
                    // these types subclassed another, the earlier test would win.
                    if (activity instanceof MyWalletMainV2Activity) {
                        int keySeed = MersenneRandom.nextInt();
                        // ~(-8443) is 8442 = 0x20fa, so this expression is the seed XORed with
                        // ~0x20fa. The same shape appears in the other branches.
                        short key = (short) (~-8443 & keySeed | ~keySeed & ~0x20fa);
                        int offsetSeed = MersenneRandom.nextInt();
                        short offset = (short) (~-28324 & offsetSeed | ~offsetSeed & ~0x6ea3);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasMoreChars()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is reduced by key + index, and the carry loop then adds
                            // offset.
                            int sum = codec.toCode(ch) - ((key & index) + (key | index));
                            int addend = offset;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromCode(sum);
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    if (activity instanceof PaycoMainV5Activity) {
                        int keySeed = SeedProviderH.getIntValue();
                        short key = (short) ((keySeed | 0x6a03) & (~keySeed | ~27139));
                        int stepSeed = SeedProviderH.getIntValue();
                        short step = (short) (~2385 & stepSeed | ~stepSeed & 0x951);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasMoreChars()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int product = index * step;
                            // XORs the key into index * step before adding the code. The
                            // per-character shift therefore changes at a rate set by step.
                            int sum = (product | key) & (~product | ~key);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromCode(sum);
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    if (activity instanceof MyWalletSettingActivity) {
                        int keySeed = RandomGenerator.getSeedInt();
                        short key = (short) ((keySeed | 0xffffcd40) & (~keySeed | ~-12992));
                        short step = (short) (RandomGenerator.getSeedInt() ^ 0xfffff265);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasMoreChars()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int mix = index * step + key;
                            // Subtracts table[index] ^ (index * step + key) from each code, with
                            // the table position wrapping by modulo.
                            codes[index] = codec.fromCode(code - ((tableValue | mix) & (~tableValue | ~mix)));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    if (activity instanceof OfflinePaymentActivity) {
                        int keySeed = MersenneRandom.nextInt();
                        short key = (short) ((keySeed | 0xffffab47) & (~keySeed | ~-21689));
                        int stepSeed = MersenneRandom.nextInt();
                        short step = (short) ((stepSeed | 0xffffa593) & (~stepSeed | ~-23149));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasMoreChars()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Because + binds tighter than ^, this is (table[index] ^ (2 * key +
                            // index * step)) + code.
                            codes[index] = codec.fromCode((ShortTable.values[index % ShortTable.values.length] ^ (key & key) + (key | key) + index * step) + code);
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    if (activity instanceof OfflinePaymentShortcutConfigureActivity) {
                        int seed = RandomGenerator.getSeedInt();
                        return StringDecoder.decode("", (short) (~-24024 & seed | ~seed & ~0x5dd7));
                    }
                    if (activity instanceof SettingMainActivity) {
                        int keySeed = KeyProvider.value();
                        int offsetSeed = KeyProvider.value();
                        return PairKeyDecoder.decode("", (short) (~1579 & keySeed | ~keySeed & 0x62b),
                                (short) (~19122 & offsetSeed | ~offsetSeed & 0x4ab2));
                    }
                    int seed = ShiftProvider.value();
                    return ObfuscatedText.decode("", (short) (~1940 & seed | ~seed & 0x794));
                }
                case 6: {
                    boolean isPaid = (Boolean) args[0];
                    boolean unmasked = (Boolean) args[1];
                    CardHistoryDetail data = (CardHistoryDetail) args[2];

                    // generalPgCode decides which format below applies. Every comparison calls
                    // equals on the PgCode constant, so a null code cannot throw there.
                    String pgCode = data.generalPgCode;
                    boolean maskFlag = false;

                    // The separator and suffix are decoded before the branches because several
                    // formats join fields with them.
                    int separatorSeed = ShiftProvider.value();
                    int separatorOffsetSeed = ShiftProvider.value();
                    String separator = KeyedDecoder.decode("", (short) ((separatorSeed | 0x4960) & (~separatorSeed | ~18784)),
                            (short) (~24207 & separatorOffsetSeed | ~separatorOffsetSeed & 0x5e8f));
                    String suffix = StringDecoder.unscramble("", (short) (RandomGenerator.getSeedInt() ^ 0xfffffc15));

                    String result = null;
                    if (pgCode != null) {

                        // For PREFIXED_ACCOUNT, an unpaid entry gets the empty string rather than
                        // null, which also skips the general fallback below.
                        if (PgCode.PREFIXED_ACCOUNT.code.equals(pgCode)) {
                            if (!isPaid) {
                                result = "";
                            }
                            else {
                                result = PgCode.nameOf(pgCode) + ObfuscatedText.unscramble("", (short) (KeyProvider.value() ^ 0x15b4)) + data.generalCorporationName;
                            }
                        }
                        else if (PgCode.ACCOUNT_WITH_NUMBER.code.equals(pgCode)) {
                            if (!isPaid) {
                                // Unpaid ACCOUNT_WITH_NUMBER entries show the raw generalPinNo,
                                // while paid ones show it through maskValue(…, false).
                                result = data.generalCorporationName + separator + data.generalPinNo + suffix;
                            }
                            else {
                                String pgName = PgCode.nameOf(pgCode);
                                String accountName = data.generalCorporationName;
                                int joinSeed = ShiftProvider.value();
                                result = pgName + separator + accountName + SimpleDecoder.decode("", (short) (~17329 & joinSeed | ~joinSeed & 0x43b1))
                                        + StringFormatter.maskValue(data.generalPinNo, false) + suffix;
                            }
                        }
                        else if (PgCode.ACCOUNT_NAME_ONLY.code.equals(pgCode)) {
                            if (!isPaid) {
                                result = data.generalCorporationName;
                            }
                            else {
                                result = PgCode.nameOf(pgCode) + separator + data.generalCorporationName + suffix;
                            }
                        }
                        else if (PgCode.DETAILED_PRIMARY.code.equals(pgCode) || PgCode.DETAILED_SECONDARY.code.equals(pgCode)
                                || PgCode.DETAILED_TERTIARY.code.equals(pgCode) || PgCode.DETAILED_QUATERNARY.code.equals(pgCode)) {
                            // For the DETAILED codes, isPaid is forced to true and result stays
                            // null, so these codes always take the general fallback, even when the
                            // caller passed false.
                            isPaid = true;
                        }
                        else if (PgCode.MASKED_PRIMARY.code.equals(pgCode) || PgCode.MASKED_SECONDARY.code.equals(pgCode)) {
                            int maskedSeed;
                            // The masked codes build a decoded prefix plus maskValue(pin, true)
                            // plus the suffix. This result is never null, so the fallback below is
                            // skipped.
                            result = new StringBuilder(CipherText.decode("",
                                    (short) (MaskProvider.value() ^ 0xffff9086),
                                    (short) (((maskedSeed = MaskProvider.value()) | 0xffffa01b) & (~maskedSeed | ~-24549))))
                                    .append(StringFormatter.maskValue(data.generalPinNo, true)).append(suffix).toString();
                        }
                    }

                    // Runs when no branch set a result, which happens for a null or unrecognised
                    // pgCode, the DETAILED codes, and no other case. It runs only if the entry is
                    // paid or an unmasked view was asked for; otherwise the method returns null.
                    if (result == null && (isPaid || unmasked)) {
                        String displayAccount = data.generalCorporationName;
                        // The plain corporation name is the result whenever the formatted pin
                        // below turns out empty.
                        result = displayAccount;
                        int messageSeed;
                        int messageOffsetSeed;
                        String message = new StringBuilder(DualKeyDecoder.decode("",
                                (short) (~-30844 & (messageSeed = MersenneRandom.nextInt()) | ~messageSeed & ~0x787b),
                                (short) (((messageOffsetSeed = MersenneRandom.nextInt()) | 0xffffbe1f) & (~messageOffsetSeed | ~-16865))))
                                .append(displayAccount).toString();
                        int tagSeed = KeyProvider.value();
                        short tagKey = (short) (~19059 & tagSeed | ~tagSeed & 0x4a73);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasMoreChars()) {
                            int ch = tagCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // mix is tagKey ^ tagIndex. The next line adds it to the code, and the
                            // decoded string becomes the log tag for the message built above.
                            int mix = ~tagIndex & tagKey | ~tagKey & tagIndex;
                            tagCodes[tagIndex] = codec.fromCode((mix & code) + (mix | code));
                            tagIndex = (tagIndex & 1) + (tagIndex | 1);
                        }
                        // ErrorLogger.info runs before the display checks, so every fallback call
                        // logs the account name whether or not a pin is appended.
                        ErrorLogger.info(new String(tagCodes, 0, tagIndex), message);
                        if (!TextUtils.isEmpty(displayAccount)) {
                            if (PgCode.MASKED_SECONDARY.code.equals(pgCode) || PgCode.MASKED_PRIMARY.code.equals(pgCode)) {
                                maskFlag = true;
                            }
                            String maskedNumber;

                            // With unmasked true, generalPinNo is shown as stored. Otherwise
                            // maskValue decides how it is hidden, using maskFlag.
                            if (unmasked) {
                                maskedNumber = data.generalPinNo;
                            }
                            else {
                                maskedNumber = StringFormatter.maskValue(data.generalPinNo, maskFlag);
                            }

                            // An empty pin leaves result as the account name alone instead of
                            // appending a separator with nothing after it.
                            if (!TextUtils.isEmpty(maskedNumber)) {
                                result = displayAccount + separator + maskedNumber + suffix;
                            }
                        }
                        else {
                            // An empty account name falls back to generalPgName, which may itself
                            // be null or empty.
                            result = data.generalPgName;
                        }
                    }
                    return result;
                }
                case 7: {
                    CardInfo6 method = (CardInfo6) args[0];

                    String pin = method.formatPinNo;
                    // Prefers the preformatted pin and falls back to the raw pinNo only when
                    // formatPinNo is null or empty.
                    if (TextUtils.isEmpty(pin)) {
                        pin = method.pinNo;
                    }
                    return pin;
                }
                case 8: {
                    CardInfo6 method = (CardInfo6) args[0];

                    // The alias is checked first. The masked pinNo is used only when the alias is
                    // null or empty.
                    boolean hasAlias = !TextUtils.isEmpty(method.getAlias());
                    int suffixSeed = ShiftProvider.value();
                    short suffixKey = (short) ((suffixSeed | 0x16c4) & (~suffixSeed | ~5828));
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasMoreChars()) {
                        int ch = suffixCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.values[suffixIndex % ShortTable.values.length];
                        int doubled = suffixKey + suffixKey;
                        // mix is 2 * suffixKey + suffixIndex. sum is table[index] ^ mix, and the
                        // carry loop then adds the code.
                        int mix = (doubled & suffixIndex) + (doubled | suffixIndex);
                        int sum = (tableValue | mix) & (~tableValue | ~mix);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        suffixCodes[suffixIndex] = codec.fromCode(sum);
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);

                    short prefixKey = (short) (MaskProvider.value() ^ 0xffffbcff);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasMoreChars()) {
                        int ch = prefixCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // sum starts at prefixKey and the loop adds prefixKey again, so each code
                        // is reduced by 2 * prefixKey + index.
                        int sum = prefixKey;
                        int addend = prefixKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixIndex] = codec.fromCode(code - (sum + prefixIndex));
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);

                    if (hasAlias) {
                        return new StringBuilder(prefix).append(method.getAlias()).append(suffix).toString();
                    }
                    return new StringBuilder(prefix).append(StringFormatter.maskValue(method.pinNo, false)).append(suffix).toString();
                }
                case 9: {
                    CardInfo6 method = (CardInfo6) args[0];
                    // The value from getAbleFidoYn goes through maskValue with the flag false
                    // before the emptiness test. An empty result returns "" and skips both
                    // decoders.
                    String fido = StringFormatter.maskValue(method.getAbleFidoYn(), false);
                    if (!TextUtils.isEmpty(fido)) {
                        int prefixSeed;
                        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                                (short) (((prefixSeed = MersenneRandom.nextInt()) | 0xffffa601) & (~prefixSeed | ~-23039)))).append(fido);
                        int suffixSeed = SeedProviderH.getIntValue();
                        return builder.append(LiteralDecoder.decode("", (short) (~28513 & suffixSeed | ~suffixSeed & 0x6f61))).toString();
                    }
                    return "";
                }
                case 10: {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    Bundle bundle = (Bundle) args[2];

                    // The target activity is fixed. The extras below are all stored under keys
                    // decoded at run time, so their names exist only after decoding.
                    Intent intent = new Intent(context, PaymentCardPwSettingActivity.class);

                    short modeNameKey = (short) (SeedProviderH.getIntValue() ^ 0x19d6);
                    int modeNameSeed = SeedProviderH.getIntValue();
                    String modeName = ExtraKeyDecoder.decode("", modeNameKey, (short) (~28556 & modeNameSeed | ~modeNameSeed & 0x6f8c));
                    int modeBaseSeed = ShiftProvider.value();
                    short modeBase = (short) (~30447 & modeBaseSeed | ~modeBaseSeed & 0x76ef);
                    int modeStepSeed = ShiftProvider.value();
                    short modeStep = (short) ((modeStepSeed | 0x1f5a) & (~modeStepSeed | ~8026));
                    int[] modeCodes = new int["".length()];
                    StringCursor modeCursor = new StringCursor("");
                    int modeIndex = 0;
                    while (modeCursor.hasMoreChars()) {
                        int ch = modeCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int product = modeIndex * modeStep;
                        // Each character adds (index * modeStep) ^ modeBase to its code, and the
                        // decoded value is stored under the decoded modeName key.
                        int sum = (product | modeBase) & (~product | ~modeBase);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        modeCodes[modeIndex] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = modeIndex ^ carry;
                            carry = (modeIndex & carry) << 1;
                            modeIndex = partial;
                        }
                    }
                    intent.putExtra(modeName, new String(modeCodes, 0, modeIndex));

                    int resetKeySeed = SaltProvider.value();
                    int resetOffsetSeed = SaltProvider.value();
                    intent.putExtra(ExtraKeyDecoder.unscramble("", (short) (~1230 & resetKeySeed | ~resetKeySeed & 0x4ce),
                            (short) ((resetOffsetSeed | 0x35f1) & (~resetOffsetSeed | ~13809))), PaymentPwResetFromType.DEFAULT);

                    int bundleKeySeed = SaltProvider.value();
                    short bundleKey = (short) (~17929 & bundleKeySeed | ~bundleKeySeed & 0x4609);
                    int bundleStepSeed = SaltProvider.value();
                    short bundleStep = (short) (~10485 & bundleStepSeed | ~bundleStepSeed & 0x28f5);
                    int[] bundleCodes = new int["".length()];
                    StringCursor bundleCursor = new StringCursor("");
                    int bundleIndex = 0;
                    while (bundleCursor.hasMoreChars()) {
                        int ch = bundleCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.values[bundleIndex % ShortTable.values.length];
                        int doubled = (bundleKey & bundleKey) + (bundleKey | bundleKey);
                        int product = bundleIndex * bundleStep;
                        // mix is 2 * bundleKey + index * bundleStep. It is then XORed with the
                        // table value and added to the code.
                        int mix = (doubled & product) + (doubled | product);
                        int sum = (tableValue | mix) & (~tableValue | ~mix);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        bundleCodes[bundleIndex] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = bundleIndex ^ carry;
                            carry = (bundleIndex & carry) << 1;
                            bundleIndex = partial;
                        }
                    }
                    // Stores the caller's Bundle unchanged under the decoded key. A null extras
                    // argument is passed on as a null extra.
                    intent.putExtra(new String(bundleCodes, 0, bundleIndex), bundle);

                    int keyNameSeed = SeedProviderH.getIntValue();
                    // The caller's key string goes in last, under a name decoded with the
                    // SeedProviderH value XORed with 0x6e94.
                    intent.putExtra(StringDecoder.decode("",
                            (short) ((keyNameSeed | 0x6e94) & (~keyNameSeed | ~28308))), key);

                    // The activity is started through a reflectively resolved method.
                    short classKey = (short) (ShiftProvider.value() ^ 0x4f9f);
                    int classOffsetSeed = ShiftProvider.value();
                    short classOffset = (short) ((classOffsetSeed | 0x4bda) & (~classOffsetSeed | ~19418));
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasMoreChars()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int base = classKey + classIndex;
                        // Adds classKey + index and then classOffset to each code to form the
                        // class name that Class.forName loads below.
                        int sum = (base & code) + (base | code);
                        classCodes[classIndex] = codec.fromCode((sum & classOffset) + (sum | classOffset));
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    // A decoded name that cannot be loaded throws ClassNotFoundException, which
                    // sneakyThrow passes up unchecked.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    // getMethod looks up a public method, on the class or a superclass, that has
                    // exactly one parameter of the decoded type.
                    Class[] parameterTypes = new Class[1];
                    int parameterSeed = ShiftProvider.value();
                    parameterTypes[0] = Class.forName(ObfuscatedText.decode("",
                            (short) ((parameterSeed | 0x576) & (~parameterSeed | ~1398))));
                    Object[] invokeArgs = {intent};
                    int methodKeySeed = SaltProvider.value();
                    int methodOffsetSeed = SaltProvider.value();
                    Method method = targetClass.getMethod(KeyedDecoder.decode("", (short) ((methodKeySeed | 0xb1f) & (~methodKeySeed | ~2847)),
                            (short) ((methodOffsetSeed | 0x5f10) & (~methodOffsetSeed | ~24336))), parameterTypes);
                    try {
                        method.setAccessible(true);
                        // invoke runs on context, so context must be an instance of the loaded
                        // class. Otherwise Method.invoke throws IllegalArgumentException.
                        method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Throws the method's own exception instead of the reflective wrapper, so
                        // callers see the original failure.
                        throw e.getCause();
                    }

                    // The transition is applied only after the invoke returns normally, and the
                    // cast requires context to be an Activity.
                    ActivityLauncher7.applyActivityTransition((Activity) context);
                    return null;
                }
                default:
                    // Any opcode whose remainder matches no case returns null without touching
                    // args.
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable from a branch, checked or not, leaves dispatch as is, with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the original throwable is thrown while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(…); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
