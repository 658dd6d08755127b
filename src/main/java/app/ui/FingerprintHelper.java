/*
 * Static helpers for fingerprint screens. One deletes a stored fingerprint key, first running a
 * SQL statement that embeds an escaped value. One starts an activity for an Intent whose action is
 * built at runtime. Another checks by reflection whether fingerprints are enrolled. Every public
 * method funnels into dispatchStatic, which picks a branch from the selector remainder and unpacks
 * typed arguments from the varargs array. The log tag, the SQL text and the class and method names
 * are all built at runtime by passing characters through CharCodec, keyed by seed providers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.fingerprint.FingerprintManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FingerprintHelper {

    /**
     * Set once by the static initializer. It is the tag that saveLocalRecord's outer catch uses
     * when it logs an error.
     */
    public static String logTag = "";

    static {
        // The two shorts are keys mixed from successive KeySeedProvider values. Each output
        // character is the measured input code minus the running index and both keys.
        int seed = KeySeedProvider.nextValue();
        short s = (short) ((seed | 0x1de7) & (~seed | ~7655));
        int seed2 = KeySeedProvider.nextValue();
        short s1 = (short) ((seed2 | 0x2828) & (~seed2 | ~10280));
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + i) - s1);
            i++;
        }
        logTag = new String(iArr, 0, i);
    }

    public static void saveLocalRecord(Activity activity, String str, String str2) {
        dispatchStatic(363903, activity, str, str2);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Only remainders 3 to 6 have branches. Any other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Arguments are objArr[0], the Activity used as the database helper's context;
                // objArr[1], the key passed to FingerprintPrefs.deleteKey; and objArr[2], the
                // value placed in the SQL statement.
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                try {
                    AppDatabaseHelper appDatabaseHelper = new AppDatabaseHelper(activity);
                    int qrValue = QrSeedProvider.nextValue();
                    short nextValue = (short) (~-6759 & qrValue | ~qrValue & ~0x1a66);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int key = nextValue ^ i2;
                        // (key & measure) + (key | measure) equals key + measure. Each character
                        // is therefore shifted up by the key XORed with its index.
                        iArr[i2] = forCode.transform((key & measure) + (key | measure));
                        i2++;
                    }
                    // str3 becomes the prefix of the SQLException message when a database failure
                    // is logged.
                    String str3 = new String(iArr, 0, i2);
                    int nextValue2 = ValueSeedProvider.nextValue();
                    String decodeStringWithKey = PackedStringDecoder.decodeStringWithKey("", (short) ((nextValue2 | (-2977)) & (~(nextValue2 & (-2977)))));
                    // The database write happens only when str2 has text. The preference key is
                    // deleted in both cases, provided nothing earlier throws.
                    if (StringUtils2.hasText(str2)) {
                        SQLiteDatabase writableDatabase = appDatabaseHelper.getWritableDatabase();
                        try {
                            // sqlEscapeString wraps the value in single quotes and doubles any
                            // quotes inside it before it sits between the decoded prefix and
                            // suffix.
                            StringBuilder append = new StringBuilder().append(decodeStringWithKey).append(DatabaseUtils.sqlEscapeString(str2));
                            int nextValue3 = ValueSeedProvider.nextValue();
                            short s = (short) (~-31889 & nextValue3 | ~nextValue3 & ~0x7c90);
                            int[] iArr2 = new int["".length()];
                            CharStream charStream2 = new CharStream("");
                            int i3 = 0;
                            // Decodes the statement suffix; sums are done with bitwise carry loops
                            while (charStream2.hasNext()) {
                                int nextChar2 = charStream2.nextChar();
                                CharCodec forCode2 = CharCodec.forCode(nextChar2);
                                int measure = forCode2.measure(nextChar2);
                                int doubled = s;
                                int carry = s;
                                // This loop leaves doubled at 2*s. For s = 3 the pair (doubled,
                                // carry) goes (3,3), then (0,6), then (6,0).
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                // The same identity as above makes this measure minus (2*s + i3).
                                iArr2[i3] = forCode2.transform(measure - ((doubled & i3) + (doubled | i3)));
                                int increment = 1;
                                // Adds 1 to i3 through carries. For example, 5 becomes 4 and then
                                // 6 in two rounds.
                                while (increment != 0) {
                                    int sum = i3 ^ increment;
                                    increment = (i3 & increment) << 1;
                                    i3 = sum;
                                }
                            }
                            String str4 = new String(iArr2, 0, i3);
                            writableDatabase.execSQL(append.append(str4).toString());
                        } catch (SQLException e) {
                            // A failed statement is logged under the helper's tag and does not
                            // stop the key deletion below.
                            ErrorLogger.errorWithCause(AppDatabaseHelper.logTag, str3 + e.getMessage(), e);
                        } finally {
                            // The database is closed whether or not the statement succeeds.
                            writableDatabase.close();
                        }
                    }
                    FingerprintPrefs.deleteKey(str);
                    return null;
                } catch (Exception e2) {
                    // Catches anything thrown while opening the database, decoding, or deleting
                    // the key. If the failure comes before deleteKey, the key is kept.
                    ErrorLogger.errorWithCause(logTag, e2.getMessage(), e2);
                    return null;
                }
            }
            case 4: {
                Activity activity2 = (Activity) objArr[0];
                int nextValue4 = SettingSeedProvider.nextValue();
                short s2 = (short) ((nextValue4 ^ 23161) & (~(nextValue4 & 23161)));
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i9 = 0;
                while (charStream3.hasNext()) {
                    int nextChar3 = charStream3.nextChar();
                    CharCodec forCode3 = CharCodec.forCode(nextChar3);
                    int measure3 = forCode3.measure(nextChar3);
                    // key is s2 + i9. Adding it to the code shifts character n up by s2 + n.
                    int key = (s2 & i9) + (s2 | i9);
                    iArr3[i9] = forCode3.transform((key & measure3) + (key | measure3));
                    i9++;
                }
                String str5 = new String(iArr3, 0, i9);
                Intent intent = new Intent();
                intent.setAction(str5);
                // startActivity throws ActivityNotFoundException if nothing handles the action,
                // and this branch does not catch it.
                activity2.startActivity(intent);
                return null;
            }
            case 5: {
                Context context = (Context) objArr[0];
                // Looks up the FingerprintManager service by reflection
                String className = PackedStringReader.decodeWithShift("", (short) (ValueSeedProvider.nextValue() ^ 0xffffb42d));
                try {
                    Class cls = Class.forName(className);
                    Class[] clsArr = new Class[1];
                    int nextInt = MersenneRandom.nextInt();
                    int nextInt2 = MersenneRandom.nextInt();
                    clsArr[0] = Class.forName(PackedStringDecoderB.decodeWithOffset("", (short) (~-27698 & nextInt | ~nextInt & ~0x6c31), (short) ((nextInt2 | 0xffffc907) & (~nextInt2 | ~-14073))));
                    Object[] objArr2 = new Object[]{FingerprintManager.class};
                    int nextValue5 = HashSeedProvider.nextValue();
                    Method method = cls.getMethod(PackedStringDecoderC.decodeWithKeyA("", (short) ((nextValue5 ^ 21802) & (~(nextValue5 & 21802))), (short) (HashSeedProvider.nextValue() ^ 4945)), clsArr);
                    try {
                        method.setAccessible(true);
                        // Returns 1 when at least one fingerprint is enrolled and 0 when none are.
                        // The boxed Integer is what the wrappers cast and unbox.
                        return ((FingerprintManager) method.invoke(context, objArr2)).hasEnrolledFingerprints() ? 1 : 0;
                    } catch (InvocationTargetException e3) {
                        // An Exception thrown by the invoked method is unwrapped and rethrown,
                        // then caught just below and turned into -9999. An Error escapes.
                        throw sneakyThrow(e3.getCause());
                    }
                } catch (Exception e4) {
                    // -9999 marks any failure in lookup or invocation, such as a missing class or
                    // method, denied access, or a null manager.
                    return -9999;
                }
            }
            case 6:
                // Reuses the status branch through selector 1164485, so both 0 and -9999 become
                // false.
                return ((Integer) dispatchStatic(1164485, (Context) objArr[0])).intValue() == 1 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            default:
                return null;
        }
    }

    public static int hasEnrolledFingerprintStatus(Context context) {
        return ((Integer) dispatchStatic(1164485, context)).intValue();
    }

    public static boolean hasEnrolledFingerprint(Context context) {
        return ((Boolean) dispatchStatic(376036, new Object[]{context})).booleanValue();
    }

    public static void openSecuritySettings(Activity activity) {
        dispatchStatic(448814, activity);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
