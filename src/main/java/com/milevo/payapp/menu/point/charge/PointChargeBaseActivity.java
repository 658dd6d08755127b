/*
 * Base activity for point-charge screens that sends its callbacks and activity results through one
 * private switch, handle. The switch reduces a call code by a runtime key and then runs one of
 * three branches. The first finishes with result 2001 and no exit animation. The second starts an
 * intent with request code 2000 and applies a transition. The third passes a result to the
 * superclass, logs it as a warning, and finishes with 2001 only for request 2000 with result 2001.
 * Any other reduced code goes to the base class dispatch.
 */
package com.milevo.payapp.menu.point.charge;

import android.content.Intent;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ActivityLauncher7;
import app.ui.ChargeActivityCallback;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextDecoder;

public class PointChargeBaseActivity extends PaycoCompatActivity implements ChargeActivityCallback {

    /**
     * Set once by the static initializer below.
     */
    public static final String decodedText;

    // Dispatches on the call code reduced by the runtime key; unknown codes go to the base class.
    private Object handle(int code, Object... objArr) {
        // The divisor comes from MersenneRandom on each call, so the branch taken depends on that
        // generator as well as on the code.
        int caseCode = code % (MersenneRandom.nextInt() ^ 0x586C8949);
        switch (caseCode) {
            case 47:
                // 2001 is the result code the results branch looks for, together with request code
                // 2000.
                setResult(2001);
                setNeedAnimationForFinish(false);
                finish();
                return null;
            case 48:
                // Request code 2000 tags screens started from here, so the results branch can
                // recognise their replies.
                startActivityForResult((Intent) objArr[0], 2000);
                ActivityLauncher7.applyActivityTransition(this);
                return null;
            case 51:
                Object[] objArr2 = new Object[2];
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // The superclass sees the result first, so base handling runs before the logging
                // and the possible finish below.
                super.onActivityResult(intValue, intValue2, (Intent) objArr[2]);
                // The log arguments are the result code, then the request code.
                objArr2[0] = Integer.valueOf(intValue2);
                objArr2[1] = Integer.valueOf(intValue);
                // Shift and offset are drawn fresh on each call and feed the per-character tag
                // decoding below.
                int shiftKey = RandomGenerator.nextInt();
                short shift = (short) (shiftKey ^ 0x25E7);
                int offsetKey = RandomGenerator.nextInt();
                short offset = (short) (offsetKey ^ 0x58F4);
                // Decodes the log tag character by character.
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int decoded = strategy.decode(codePoint);
                    // Each code point moves by shift plus its position, minus offset, so equal
                    // characters at different positions decode differently.
                    codePoints[index] = strategy.encode(decoded + (shift + index) - offset);
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                int formatKey = SecureSeed.nextInt();
                ErrorLogger.warnf(tag, TextDecoder.decode("", (short) ~(formatKey ^ 0x3FBE)), objArr2);
                // Only the pair 2000/2001 ends this activity. For example, request 2000 with
                // result 0 (RESULT_CANCELED) is logged but does not finish.
                if (intValue != 2000 || intValue2 != 2001) {
                    return null;
                }
                setNeedAnimationForFinish(false);
                // Passes 2001 on to whatever started this activity.
                setResult(intValue2);
                finish();
                return null;
            default:
                // The base class receives the reduced code, not the code that was passed in.
                return super.dispatch(caseCode, objArr);
        }
    }


    static {
        // Decodes the constant character by character when the class is loaded.
        short shift = (short) (PcgRandom.nextInt() ^ 0xFFFFF44D);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int decoded = strategy.decode(codePoint);
            // The table index wraps by the table length, so a text longer than the table reuses
            // its values in cycles.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            codePoints[index] = strategy.encode(decoded - (tableValue ^ (shift + index)));
            index++;
        }
        decodedText = new String(codePoints, 0, index);
    }

    @Override
    public void finishCharge() {
        handle(642937, new Object[0]);
    }

    @Override
    public void startChargeForResult(Intent intent) {
        handle(558028, intent);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        handle(800631, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Base-class dispatch calls reach handle first with the raw code, and handle reduces it
        // before switching.
        return handle(i, objArr);
    }
}
