/*
 * Reads text from the system clipboard, recognises bank transfer details in it and tracks
 * clipboard text by hash. Clipboard text is cut to MAX_LENGTH characters and hashed with
 * TextUtils2.digestHex. The hash is compared with PaycoManager.getInstance().getToken() and
 * written back through putValue under a key built at run time, so the hash paths share that stored
 * value. A bank-detail path finds a bank type in text of 10 to 500 characters and passes the bank
 * name, type and an int account number to the listener. Each public method hands an integer id to
 * dispatchStatic or handleAction, which take the case equal to that id's remainder by a value
 * derived from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

public class ClipboardBankParser {
    /**
     * Built once, when the class loads, by the decoding loop in the static block below.
     */
    public static final String PRIMARY_LABEL;

    static {
        // 문자열 디코딩
        final int seedValue = HashSeed.get();
        final int mask = 0x7258e76 ^ 0xb1c6c7dd;
        // The & binds tighter than ^, and (a|b)&(~a|~b) equals a^b, so seed1 is the second
        // HashSeed.get() XOR seedValue XOR mask, cut to its low 16 bits.
        final short seed1 = (short) (HashSeed.get() ^ (seedValue | mask) & (~seedValue | ~mask));
        // Sized to the source length, because each source character yields exactly one output
        // code.
        final int[] plainChar1 = new int["".length()];
        final StringCursor sc1 = new StringCursor("");
        int index = 0;
        while (sc1.hasNext()) {
            final int off = sc1.nextChar();
            final ShiftStrategy base = ShiftStrategy.forCode(off);
            // Each code is mapped by its ShiftStrategy, has 3*seed1 plus its position subtracted,
            // and is mapped back; for example, index 2 subtracts 3*seed1+2.
            final int reference = base.measure(off);
            final int seed3 = seed1 + seed1 + seed1;
            plainChar1[index] = base.transform(reference - (seed3 + index));
            ++index;
        }
        // Only the first index entries are filled, so the string is built from just that many
        // codes.
        PRIMARY_LABEL = new String(plainChar1, 0, index);
    }

    /**
     * Both bounds are inclusive when screening clipboard text, and MAX_LENGTH is also the cut-off
     * applied before hashing.
     */
    public static final int MIN_LENGTH = 10;
    public static final int MAX_LENGTH = 500;
    /**
     * Set by callers; when it is null, a recognised bank is dropped without any notification.
     */
    public PaymentListener2 listener;

    public static boolean isVerifiedBank(String content, BankTypes.SendMoneyBankType bankType, int amount) {
        return (boolean) dispatchStatic(606507, content, bankType, amount);
    }

    public static void handleClipItem(ClipboardBankParser instance, ClipData.Item item) throws Exception {
        dispatchStatic(1176618, instance, item);
    }

    /**
     * The divisor is 0x586c8949 XOR a MersenneRandom value, so which case runs depends on that
     * value at call time; an unmatched remainder returns null.
     */
    public static Object dispatchStatic(int callSiteId, Object... args) {
        switch (callSiteId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8: {
                ClipboardBankParser instance = (ClipboardBankParser) args[0];
                ClipData.Item item = (ClipData.Item) args[1];
                // A null item, null text or text outside the length window ends the case with null
                // and logs nothing.
                if (item == null) {
                    return null;
                }
                CharSequence seq = item.getText();
                if (seq != null) {
                    String content = seq.toString();
                    int length = content.length();
                    // For example, a 9-character text is skipped, while texts of 10 or of 500
                    // characters go on.
                    if (MIN_LENGTH <= length && MAX_LENGTH >= length) {
                        BankTypes.SendMoneyBankType bankType = SendMoneyHelper.findBankType(content);
                        // DEFAULT is the result when findBankType recognises no bank, so text like
                        // that is ignored.
                        if (bankType != BankTypes.SendMoneyBankType.DEFAULT) {
                            Object[] values = {bankType.bankName};
                            // 문자열 디코딩
                            final int keyBase1 = KeyTable.getIntValue();
                            // With 0x2e57 equal to 11863, this expression is keyBase1 XOR 0x2e57,
                            // cut to 16 bits; the seed on the next lines follows the same pattern
                            // with 0xc01.
                            final short key = (short) (~11863 & keyBase1 | ~keyBase1 & 0x2e57);
                            final int keyBase2 = KeyTable.getIntValue();
                            final short seed = (short) (~3073 & keyBase2 | ~keyBase2 & 0xc01);
                            final int[] plainChar2 = new int["".length()];
                            final StringCursor sc2 = new StringCursor("");
                            int index = 0;
                            while (sc2.hasNext()) {
                                final int off = sc2.nextChar();
                                final ShiftStrategy base = ShiftStrategy.forCode(off);
                                final int reference = base.measure(off);
                                final int seed3 = key + index;
                                // Each code has key, its index and seed subtracted between measure
                                // and transform.
                                plainChar2[index] = base.transform(reference - seed3 - seed);
                                index = index + 1;
                            }
                            // Logs the recognised bank name through a decoded format string before
                            // the bank name is extracted.
                            ErrorLogger.warnf(new String(plainChar2, 0, index),
                                    PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x487e)),
                                    values);

                            // An empty result sends the case to the info-event branch instead of
                            // notifying the listener.
                            String bankName = SendMoneyHelper.stripMatch(content);
                            if (!TextUtils.isEmpty(bankName)) {
                                try {
                                    // Parsing sits inside the try: a digit run larger than
                                    // 2147483647, such as 13 digits, throws NumberFormatException
                                    // and is logged as SENDMONEY_CLIPBOARD_PARSE_FAIL. When no
                                    // digits are found, bankNumber stays 0.
                                    String target = SendMoneyHelper.extractLongestNumber(content);
                                    int bankNumber = 0;
                                    if (!TextUtils.isEmpty(target)) {
                                        bankNumber = Integer.parseInt(target);
                                    }

                                    if (null != instance.listener) {
                                        instance.listener.onBankSelected(bankName, bankType, bankNumber);
                                    }
                                } catch (Exception e) {
                                    final int tagBase = KeyTable.getIntValue();
                                    ErrorReporter4.logException(
                                            ReflectionHelper.decodeStringWithKey(
                                                    "",
                                                    (short) (~24763 & tagBase | ~tagBase & 0x60bb)),
                                            NeloThrowableEnum.SENDMONEY_CLIPBOARD_PARSE_FAIL,
                                            e);
                                }
                            } else {
                                // The format receives the bank name and the full clipboard text as
                                // its two arguments.
                                Object[] values3 = {bankType.bankName, content};
                                // 문자열 디코딩
                                final int seedBase = HashSeed.get();
                                // Because 0xffffd22a is -11734, this expression is seedBase XOR
                                // -11734, cut to 16 bits.
                                final short seed4 = (short) ((seedBase | 0xffffd22a) & (~seedBase | ~-11734));
                                final int[] plainChar3 = new int["".length()];
                                final StringCursor sc3 = new StringCursor("");
                                int i = 0;
                                while (sc3.hasNext()) {
                                    final int off = sc3.nextChar();
                                    final ShiftStrategy base = ShiftStrategy.forCode(off);
                                    final int reference = base.measure(off);
                                    // Here each code has 2*seed4 plus its index subtracted.
                                    final int seed7 = seed4 + seed4 + i;
                                    plainChar3[i] = base.transform(reference - seed7);
                                    i++;
                                }
                                String message = String.format(new String(plainChar3, 0, i), values3);
                                final int tagBase = OffsetProvider.get();
                                // This records that a bank type was found but no bank name could
                                // be stripped; it is an info event, not an exception.
                                ErrorReporter4.logEvent(
                                        PayloadCodec.decodeText("", (short) ((tagBase | 0x6873) & (~tagBase | ~26739))),
                                        NeloThrowableEnum.SENDMONEY_CLIPBOARD_PARSE_INFO, message);
                            }
                        }
                    }
                }
                return null;
            }
            // 클립보드 대상 계좌인지 확인
            case 7: {
                String content = (String) args[0];
                BankTypes.SendMoneyBankType bankType = (BankTypes.SendMoneyBankType) args[1];
                // The third argument must be a boxed Integer, or this unboxing cast throws.
                int amount = (int) args[2];
                Exception error;
                // Any exception inside the labeled block is kept in error and breaks out to the
                // logging below, where the result is false.
                verify: {
                    String hashVal, savedHash;
                    PaycoManager manager;
                    try {
                        // The hash covers content, bank name and amount joined with no separator;
                        // for example, "abc", bank "X" and 100 are hashed as "abcX100".
                        hashVal = TextUtils2.digestHex(content + bankType.bankName + amount);
                        // The saved token is read before the new hash is stored, so the comparison
                        // below uses the earlier value.
                        savedHash = PaycoManager.getInstance().getToken();
                        manager = PaycoManager.getInstance();
                    } catch (Exception e) {
                        error = e;
                        break verify;
                    }
                    final String key = ReflectionHelper.decodeStringWithContent("", (short) (KeyTable.getIntValue() ^ 0x2b94));
                    try {
                        // The new hash is stored first; the result is true only when it equals the
                        // token read above.
                        manager.putValue(key, hashVal);
                        return hashVal.equals(savedHash);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                final short tagSeed = (short) (MersenneRandom.nextInt() ^ 0xffffd093);
                final int tagBase = MersenneRandom.nextInt();
                String classNm = SymbolDecoder.decode("", tagSeed, (short) ((tagBase | 0xffffe6bc) & (~tagBase | ~-6468)));
                // Any failure is logged under a decoded class name and reported as not verified.
                ErrorLogger.logError(classNm, "", error);
                return false;
            }
            default:
                return null;
        }
    }

    public String getClipboardText() {
        return (String) handleAction(849101);
    }

    public void saveValue(String content) {
        handleAction(958274, content);
    }

    /**
     * The boolean is unboxed from whatever handleAction returns for this id.
     */
    public boolean hasChanged(String content) {
        return (boolean) handleAction(376032, content);
    }

    public boolean verifyAndStore(String content) {
        return (boolean) handleAction(1067443, content);
    }

    /**
     * Uses the same id-remainder selection as dispatchStatic, but the cases can read and write
     * instance state.
     */
    private Object handleAction(int callSiteId, Object... args) {
        switch (callSiteId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // 클립보드 검색
                final short tagSeed = (short) (SeedGenerator.getCachedInt() ^ 0x46e8);
                final int[] plainChar1 = new int["".length()];
                final StringCursor sc1 = new StringCursor("");
                int index = 0;
                while (sc1.hasNext()) {
                    final int off = sc1.nextChar();
                    final ShiftStrategy base = ShiftStrategy.forCode(off);
                    final int reference = base.measure(off);
                    // Unlike the other loops, this one adds 3*tagSeed plus the index instead of
                    // subtracting it.
                    final int seed2 = tagSeed + tagSeed + tagSeed + index;
                    plainChar1[index] = base.transform(seed2 + reference);
                    index = index + 1;
                }
                final String tag = new String(plainChar1, 0, index);
                Exception error;
                read: {
                    // The application object supplies getSystemService; the service name is
                    // decoded on the next lines.
                    PaycoApplication application = PaycoApplication.instance;
                    final short serviceSeed = (short) (MersenneRandom.nextInt() ^ 0xfffff76f);
                    final int serviceBase = MersenneRandom.nextInt();
                    String clip = TextDecoder.decodeWithKeys("", serviceSeed,
                            (short) (~-16798 & serviceBase | ~serviceBase & ~0x419d));
                    ClipData cp;
                    ClipDescription description;
                    try {
                        ClipboardManager cm = (ClipboardManager) application.getSystemService(clip);
                        // Having no primary clip is a normal result and returns null without
                        // logging.
                        if (!cm.hasPrimaryClip()) {
                            return null;
                        }
                        cp = cm.getPrimaryClip();
                        description = cp.getDescription();
                    } catch (Exception e) {
                        error = e;
                        break read;
                    }
                    // MIME types are scanned in order until one yields text; running past the last
                    // one returns null.
                    int i = 0;
                    while (true) {
                        String mimeType;
                        try {
                            if (i >= description.getMimeTypeCount()) {
                                return null;
                            }
                            mimeType = description.getMimeType(i);
                        } catch (Exception e) {
                            error = e;
                            break read;
                        }

                        // 문자열 디코딩
                        final int typeBase1 = SeedSource.get();
                        final short seed3 = (short) (~-28921 & typeBase1 | ~typeBase1 & ~0x70f8);
                        final int typeBase2 = SeedSource.get();
                        final short step = (short) ((typeBase2 | 0xffffd718) & (~typeBase2 | ~-10472));
                        final int[] plainChar2 = new int["".length()];
                        final StringCursor sc2 = new StringCursor("");
                        int index2 = 0;
                        while (sc2.hasNext()) {
                            final int off = sc2.nextChar();
                            final ShiftStrategy base = ShiftStrategy.forCode(off);
                            final int reference = base.measure(off);
                            // Multiplication binds tighter than ^, so each offset is (index2*step)
                            // XOR seed3; at index 0 it is just seed3.
                            final int seed4 = index2 * step ^ seed3;
                            plainChar2[index2] = base.transform(seed4 + reference);
                            index2 = index2 + 1;
                        }
                        String clipType = new String(plainChar2, 0, index2);
                        try {
                            // Each MIME type examined is logged with its position before it is
                            // tested.
                            ErrorLogger.warnf(tag, clipType, i, mimeType);
                        } catch (Exception e) {
                            error = e;
                            break read;
                        }

                        final int mimeBase = HashSeed.get();
                        final String textMimeType = TextDecoder.decodeWithMask("",
                                (short) (~-9219 & mimeBase | ~mimeBase & ~0x2402),
                                (short) (HashSeed.get() ^ 0xffffb58b));
                        Object[] values = null;
                        String text = null;
                        try {
                            // Items are read only when this MIME type equals the decoded text
                            // type, and the first item with non-null text is taken.
                            if (textMimeType.equals(mimeType)) {
                                for (int j = 0; j < cp.getItemCount(); j++) {
                                    ClipData.Item item = cp.getItemAt(j);
                                    if (item != null && item.getText() != null) {
                                        text = item.getText().toString();
                                        values = new Object[] {text};
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            error = e;
                            break read;
                        }
                        // No text under this MIME type moves the scan on to the next one.
                        if (values == null) {
                            i++;
                            continue;
                        }

                        final int dataBase = KeyTable.getIntValue();
                        final String format = StringCodec.decode("",
                                (short) (~19820 & dataBase | ~dataBase & 0x4d6c),
                                (short) (KeyTable.getIntValue() ^ 0xb4a));
                        try {
                            ErrorLogger.warnf(tag, format, values);
                            // Empty text is returned as null, so callers get either non-empty text
                            // or null.
                            return !TextUtils.isEmpty(text) ? text : null;
                        } catch (Exception e) {
                            error = e;
                            break read;
                        }
                    }
                }
                // Every exception caught in the read block ends here, logged as
                // SENDMONEY_CLIPBOARD_PARSE_FAIL, and the result is null.
                ErrorReporter4.logException(
                        tag,
                        NeloThrowableEnum.SENDMONEY_CLIPBOARD_PARSE_FAIL,
                        error);
                return null;
            }
            case 2: {
                String text = (String) args[0];
                // Null or empty text clears the stored value by writing an empty string under the
                // decoded key, and the result is false.
                if (text != null && text.length() != 0) {
                    // 최대 길이 초과 되면
                    if (MAX_LENGTH < text.length()) {
                        // Text longer than 500 characters is cut, so two texts that differ only
                        // after character 500 count as unchanged.
                        text = text.substring(0, MAX_LENGTH); // trim;
                    }
                    try {
                        final String currentHash = TextUtils2.digestHex(text);  // 해싱된 굴자열
                        final String lastHash = PaycoManager.getInstance().getToken();
                        // 해시값이 일치하지 않으면 변경됬다.
                        return !currentHash.equals(lastHash);
                    } catch (Exception e) {/* do nothing */}
                } else {
                    PaycoManager manager = PaycoManager.getInstance();
                    final int keyBase = SeedSource.get();
                    manager.putValue(ByteUtils2.decodeWithKey(
                            "", (short) (~-20871 & keyBase | ~keyBase & ~0x5186)),
                            "");
                }
                return false;
            }
            case 3: {
                String content1 = (String) args[0];
                final int tagBase = MersenneRandom.nextInt();
                final String tag = CharShiftDecoder.decode("",
                        (short) ((tagBase | 0xffffc0aa) & (~tagBase | ~-16214)),
                        (short) (MersenneRandom.nextInt() ^ 0xffffc634));
                // Same empty-input rule as above: the stored value is cleared and the result is
                // false.
                if (content1 != null && content1.length() != 0) {
                    Exception error;
                    store: {
                        String hashVal, savedHash;
                        PaycoManager manager;
                        try {
                            // 최대 길이 초과 되면
                            if (content1.length() > MAX_LENGTH) {
                                content1 = content1.substring(0, MAX_LENGTH);
                            }
                            // 텍스트 해싱
                            hashVal = TextUtils2.digestHex(content1);
                            savedHash = PaycoManager.getInstance().getToken();
                            manager = PaycoManager.getInstance();
                        } catch (Exception e) {
                            error = e;
                            break store;
                        }

                        // 문자열 디코딩
                        final short keySeed = (short) (KeyTable.getIntValue() ^ 0x7b10);
                        final int[] plainChar2 = new int["".length()];
                        final StringCursor sc2 = new StringCursor("");
                        int seed = 0;
                        while (sc2.hasNext()) {
                            final int off = sc2.nextChar();
                            final ShiftStrategy base = ShiftStrategy.forCode(off);
                            final int reference = base.measure(off);
                            // Addition binds tighter than ^, so the offset is
                            // ShortTable.values[seed mod length] XOR (keySeed + seed), with the
                            // table index wrapping around.
                            final int seed2 = ShortTable.values[seed % ShortTable.values.length] ^ keySeed + seed;
                            plainChar2[seed] = base.transform(reference - seed2);
                            ++seed;
                        }
                        final String key = new String(plainChar2, 0, seed);
                        try {
                            // Unlike the change check above, this path writes the new hash whether
                            // or not it matches.
                            manager.putValue(key, hashVal);
                        } catch (Exception e) {
                            error = e;
                            break store;
                        }

                        final String logFormat = KeyedDecoder.decode("",
                                (short) (MaskProvider.get() ^ 0xffff9478),
                                (short) (MaskProvider.get() ^ 0xfffffcee));
                        try {
                            ErrorLogger.warnf(tag, logFormat, content1, hashVal, savedHash);
                            // Logs the text, the new hash and the earlier token, then returns true
                            // when the hash changed.
                            return !hashVal.equals(savedHash);
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Failures are logged and reported as unchanged.
                    ErrorLogger.logError(tag, "", error);
                } else {
                    PaycoManager manager = PaycoManager.getInstance();
                    // 문자열 디코딩
                    final int keyBase = SeedSource.get();
                    final short keySeed = (short) (~-15839 & keyBase | ~keyBase & ~0x3dde);
                    final int[] plainChar3 = new int["".length()];
                    final StringCursor sc3 = new StringCursor("");
                    int index = 0;
                    while (sc3.hasNext()) {
                        final int off = sc3.nextChar();
                        final ShiftStrategy base = ShiftStrategy.forCode(off);
                        final int reference = base.measure(off);
                        plainChar3[index] = base.transform(reference - (keySeed + index));
                        index = index + 1;
                    }
                    manager.putValue(new String(plainChar3, 0, index), "");
                }
                return false;
            }
            // 텍스트 해시 저장
            case 4: {
                String content1 = (String) args[0];
                // content1.length() is called outside any try, so a null argument throws
                // NullPointerException to the caller.
                String trimmed = content1.length() > MAX_LENGTH ? content1.substring(0, MAX_LENGTH) : content1;
                String hashVal2;
                PaycoManager manager;
                try {
                    hashVal2 = TextUtils2.digestHex(trimmed);
                    manager = PaycoManager.getInstance();
                } catch (Exception e) {
                    // When hashing fails, nothing is stored.
                    return null;
                }
                // 문자열 디코딩
                final short keySeed = (short) (KeyTable.getIntValue() ^ 0x17cc);
                final int[] plainChar4 = new int["".length()];
                final StringCursor sc4 = new StringCursor("");
                int index = 0;
                while (sc4.hasNext()) {
                    final int off = sc4.nextChar();
                    final ShiftStrategy base = ShiftStrategy.forCode(off);
                    final int reference = base.measure(off);
                    final int seed6 = keySeed + keySeed + keySeed + index;
                    plainChar4[index] = base.transform(reference - seed6);
                    index = index + 1;
                }
                try {
                    // A failure to store is ignored; this case returns null whatever happens.
                    manager.putValue(new String(plainChar4, 0, index), hashVal2);
                } catch (Exception e) {
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the same id-based entry point as the public wrappers.
     */
    public Object dispatch(int callSiteId, Object... args) {
        return handleAction(callSiteId, args);
    }
}
