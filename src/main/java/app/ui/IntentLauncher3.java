/*
 * Maps a name to a full address and opens it in another activity. resolveUrl decodes up to four
 * candidate names in a fixed order and compares each with the given name. On the first match it
 * returns that candidate's decoded prefix followed by the given suffix; with no match it returns
 * an empty string. openUriAndFinish starts an intent with a decoded action and that address, then
 * closes the whole task. Each decode walks the code points of a stored text and shifts each
 * ordinal by a key- and index-dependent amount.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentLauncher3 {
    /**
     * Set once, in the static initializer, from a decoded value.
     */
    public static final String TAG;

    static {
        TAG = PayloadCodec.decodeString("", (short) (SeedSource.current() ^ 0x26f1));
    }

    // Routes a call code to the matching member.
    public static Object dispatch(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return resolveUrl((Context) params[0], (String) params[1], (String) params[2]);
            case 4:
                openUriAndFinish((Activity) params[0], (String) params[1], (String) params[2]);
                return null;
            default:
                return null;
        }
    }

    public static void openUriAndFinish(Activity activity, String str, String str2) {
        // An invalid activity skips everything, including finishAffinity.
        if (ActivityUtils.isActivityValid(activity)) {
            String resolvedUrl = resolveUrl(activity, str, str2);
            // An empty result means no candidate matched. It skips the launch but still finishes
            // the task below.
            if (!TextUtils.isEmpty(resolvedUrl)) {
                // decode the intent action
                short actionMask = (short) (KeyProvider.generateRandomKey() ^ 0x30b0);
                short actionStep = (short) (KeyProvider.generateRandomKey() ^ 0x7a4b);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    GlyphMap map = GlyphMap.of(codePoint);
                    // Each code point moves forward by (index * step) ^ mask, since * binds
                    // tighter than ^. At index 0 the shift is just the mask.
                    int shift = actionIndex * actionStep ^ actionMask;
                    actionCodes[actionIndex] = map.fromOrdinal(shift + map.toOrdinal(codePoint));
                    actionIndex++;
                }
                String action = new String(actionCodes, 0, actionIndex);
                try {
                    Intent intent = new Intent(action, Uri.parse(resolvedUrl));
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the target activity already
                    // runs in the task, the activities above it are cleared.
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ErrorLogger.info(AppUtils2.decodeWithKey("", (short) (KeyProvider.generateRandomKey() ^ 0x471f), (short) (KeyProvider.generateRandomKey() ^ 0xd72)), e.getMessage());
                }
            }
            // Runs whenever the activity is valid, whether or not a URL was found or the launch
            // succeeded.
            activity.finishAffinity();
        }
    }

    public static String resolveUrl(Context context, String str, String str2) {
        // each candidate name is decoded and compared in turn; a match returns its prefix plus str2
        short firstMask = (short) (KeyProvider.generateRandomKey() ^ 0x5954);
        short firstStep = (short) (KeyProvider.generateRandomKey() ^ 0x6de2);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphMap map = GlyphMap.of(codePoint);
            // Here the index-dependent amount is subtracted instead of added. At index 2 with step
            // s and mask m, it is (2 * s) ^ m.
            firstCodes[firstIndex] = map.fromOrdinal(map.toOrdinal(codePoint) - (firstIndex * firstStep ^ firstMask));
            firstIndex++;
        }
        // The candidates are checked in order. If two of them decode to the same name, the earlier
        // prefix wins.
        if (new String(firstCodes, 0, firstIndex).equals(str)) {
            short prefixOffset = (short) (KeyProvider.generateRandomKey() ^ 0x629b);
            short prefixShift = (short) (KeyProvider.generateRandomKey() ^ 0x1a04);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                // Subtracts offset plus index plus shift, so each later character moves back one
                // more step than the one before.
                prefixCodes[prefixIndex] = map.fromOrdinal(map.toOrdinal(codePoint) - (prefixOffset + prefixIndex) - prefixShift);
                prefixIndex++;
            }
            return new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(str2).toString();
        }

        // Second candidate. Its prefix below mixes the key with a repeating entry of
        // ShiftTable.values, chosen by index modulo the table length.
        if (ByteUtils4.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0xffffdd30)).equals(str)) {
            short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffffa4cc);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                int ordinal = map.toOrdinal(codePoint);
                short tableValue = ShiftTable.values[prefixIndex % ShiftTable.values.length];
                // Twice the key plus the index, XORed with the table entry, is added to the
                // ordinal. At index 0 that is (2 * key) ^ values[0].
                int shifted = prefixKey + prefixKey + prefixIndex;
                prefixCodes[prefixIndex] = map.fromOrdinal((shifted ^ tableValue) + ordinal);
                prefixIndex++;
            }
            return new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(str2).toString();
        }

        short thirdKey = (short) (SecureSeed.randomInt() ^ 0x1062);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            GlyphMap map = GlyphMap.of(codePoint);
            thirdCodes[thirdIndex] = map.fromOrdinal(map.toOrdinal(codePoint) - (thirdKey + thirdKey + thirdIndex));
            thirdIndex++;
        }
        // Third candidate, decoded by subtracting twice the key plus the index. Its prefix comes
        // from ByteUtils4.
        if (new String(thirdCodes, 0, thirdIndex).equals(str)) {
            String prefix = ByteUtils4.decodeText("", (short) (SeedSource.current() ^ 0xad0));
            return new StringBuilder(prefix).append(str2).toString();
        }

        short fourthKey = (short) (PcgRandom.seedInt() ^ 0xfffff8c7);
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthIndex = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            GlyphMap map = GlyphMap.of(codePoint);
            int ordinal = map.toOrdinal(codePoint);
            fourthCodes[fourthIndex] = map.fromOrdinal(fourthKey + fourthKey + fourthKey + fourthIndex + ordinal);
            fourthIndex++;
        }
        // Fourth candidate, decoded by adding three times the key plus the index.
        if (new String(fourthCodes, 0, fourthIndex).equals(str)) {
            String prefix = AppUtils2.decodeWithOffset("", (short) (RegisterBank.computeIntHash() ^ 0x4338), (short) (RegisterBank.computeIntHash() ^ 0x3b6c));
            return new StringBuilder(prefix).append(str2).toString();
        }
        // No match yields an empty string, which openUriAndFinish treats as nothing to open.
        return "";
    }
}
