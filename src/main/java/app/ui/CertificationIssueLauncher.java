/*
 * Starts another app component by action, passing this app's package name and an integer read from
 * ApplicationInfo, then closes the current certification-issue screen. The class is a Kotlin
 * Function0, so invoke() is the normal entry and calls launchCertificationIssue with a fixed id.
 * The work is one straight sequence: decode the action and three extra keys, build the Intent,
 * read one ApplicationInfo field by reflection, start the activity, then call the activity class's
 * static finishCancelled on it. Only one case does anything, and there is no superclass to fall
 * back to.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class CertificationIssueLauncher
        implements Function0 {
    public final PaycoCertificationIssueActivity activity;

    public CertificationIssueLauncher(PaycoCertificationIssueActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a remainder of 6662 launches anything; every other remainder falls through to return
     * null.
     */
    private Object launchCertificationIssue(int methodId, Object... args) {
        int key = 0x586c8949 ^ MersenneRandom.nextInt();
        int actualCase = methodId % key;
        switch (actualCase) {
            case 6662:
                PaycoCertificationIssueActivity activity = this.activity;
                Intent intent = new Intent();
                // The Intent gets an action but no component, so Android resolves the target by
                // action alone.
                String action = ApkCertLoader.decodeString(
                        "",
                        (short)(RegisterBank.computeIntHash() ^ 0x059E)
                );
                intent.setAction(action);
                int seed = RegisterBank.computeIntHash();
                // Because 30813 equals 0x785D, the expression (~30813 & seed | ~seed & 0x785D) is
                // simply seed XOR 0x785D.
                String extra1Key = StringDecoder.decode(
                        "",
                        (short)(~30813 & seed | ~seed & 0x785D)
                );
                intent.putExtra(extra1Key, activity.getPackageName());

                // ApplicationInfo is captured now, and the field to read from it is chosen further
                // down by the decoded class path and field name.
                ApplicationInfo applicationInfo3 = activity.getApplicationInfo();
                int keySeed = KeyTable.getIntValue();
                String classPath = ByteUtils2.decodeWithShift(
                        "",
                        (short)(~14656 & keySeed | ~keySeed & 0x3940)
                );
                int seed3 = RegisterBank.computeIntHash();
                // (a | b) & (~a | ~b) equals a XOR b, so s1 is seed3 ^ 0x4634, truncated to a
                // short.
                short s1 = (short) ((seed3 | 0x4634) & (~seed3 | ~17972));
                short s2 = (short) (RegisterBank.computeIntHash() ^ 0x5B6B);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each code point is measured, reduced by s1 plus its index, increased by s2, then
                // transformed back. The inner carry loops are plain addition: offset 6 with step 3
                // goes through 5 and 4, then 1 and 8, and ends at 9.
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int offset = s1;
                    int step = index;
                    while (step != 0) {
                        int sum = offset ^ step;
                        step = (offset & step) << 1;
                        offset = sum;
                    }
                    int shifted = measured - offset;
                    int extra = s2;
                    while (extra != 0) {
                        int sum = shifted ^ extra;
                        extra = (shifted & extra) << 1;
                        shifted = sum;
                    }
                    chars[index] = strategy.transform(shifted);
                    // (index & 1) + (index | 1) equals index + 1; for index 4 it gives 0 + 5 = 5.
                    // The final index is also the character count used on the next line.
                    index = (index & 1) + (index | 1);
                }
                String fieldName = new String(chars, 0, index);

                // Reads an ApplicationInfo field by reflection; failures leave the value null
                Object invoke2 = null;
                try {
                    Field nextIntField;
                    Class<?> versionClazz = Class.forName(classPath);
                    // getField is always used, so only public fields, including inherited ones,
                    // can be found.
                    if (true) {
                        nextIntField = versionClazz.getField(fieldName);
                    } else {
                        nextIntField = versionClazz.getDeclaredField(fieldName);
                    }
                    nextIntField.setAccessible(true);
                    invoke2 = nextIntField.get(applicationInfo3);
                } catch (Throwable ignored) {
                }
                // The reflected value is unboxed into the int sent as the second extra.
                int appVersionKey = (Integer) invoke2;

                int seed4 = MersenneRandom.nextInt();
                // Taking bits where seed4 and 0x4599 agree makes s4 the complement of seed4 XOR
                // 0x4599.
                short s4 = (short) (~-17818 & seed4 | ~seed4 & ~0x4599);
                int seed5 = MersenneRandom.nextInt();
                short s5 = (short) (~-25934 & seed5 | ~seed5 & ~0x654d);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // offset is index2 * s5 XOR s4. (offset & measured) + (offset | measured)
                    // equals offset + measured; for 3 and 5 that is 1 + 7 = 8.
                    int offset = index2 * s5 ^ s4;
                    chars2[index2] = strategy.transform((offset & measured) + (offset | measured));
                    // This carry loop adds 1 to index2.
                    int step = 1;
                    while (step != 0) {
                        int sum = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = sum;
                    }
                }
                String extra2Key = new String(chars2, 0, index2);
                intent.putExtra(extra2Key, appVersionKey);

                int seed6 = PcgRandom.seedInt();
                short s6 = (short) (~-9656 & seed6 | ~seed6 & ~0x25b7);
                int seed7 = PcgRandom.seedInt();
                short s7 = (short) (~-13151 & seed7 | ~seed7 & ~0x335e);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int code = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // ShiftTable.values is cycled by index. The subtracted term (t | o) & (~t |
                    // ~o) is the table value XOR (index3 * s7 + s6).
                    short tableValue = ShiftTable.values[index3 % ShiftTable.values.length];
                    int offset = index3 * s7 + s6;
                    chars3[index3] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                    int step = 1;
                    while (step != 0) {
                        int sum = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = sum;
                    }
                }
                // The package name is sent a second time, under the third decoded key.
                intent.putExtra(new String(chars3, 0, index3), activity.getPackageName());

                // The target is started while this activity is still alive, and only then is it
                // finished through the static finishCancelled helper.
                activity.startActivity(intent);
                PaycoCertificationIssueActivity.finishCancelled(activity);
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // Function0 callers always reach the launcher through this one fixed id.
        return launchCertificationIssue(782982);
    }


    public Object dispatch(int methodId, Object... args) {
        return launchCertificationIssue(methodId, args);
    }
}
