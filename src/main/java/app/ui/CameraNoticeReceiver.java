/*
 * Handles a broadcast for the camera notice screen. It checks that a string extra equals an
 * expected value, then reads an integer result extra and reacts on the owning
 * CameraNoticeActivity: it passes the intent to handleCaptureResult, starts the preview, or shows
 * a shooting-failure toast. Both extra names and the expected value are built at run time by
 * code-point loops keyed with RegisterBank and SeedGenerator values. onReceive and dispatch both
 * enter the same private handler.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.milevo.payapp.menu.camera.CameraNoticeActivity;

public class CameraNoticeReceiver extends BroadcastReceiver {
    public final CameraNoticeActivity activity;
    private Object handleIntent(int action, Object... args) {
        // The case taken depends on the remainder of action divided by a value mixed from
        // MersenneRandom.nextInt(). Unmatched remainders return null without reading the intent.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // decode the name of the action extra
                int seed = RegisterBank.computeIntHash();
                // Each code point is mapped to a value and increased by base plus its position
                // plus shift, then mapped back. (offset & value) + (offset | value) equals offset
                // + value, for example offset 3 and value 5 give 1 + 7 = 8.
                short base = (short) (~8520 & seed | ~seed & 0x2148);
                short shift = (short) (RegisterBank.computeIntHash() ^ 0x5c34);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = base + nameLength;
                    nameChars[nameLength] = mapper.fromValue((offset & value) + (offset | value) + shift);
                    nameLength++;
                }
                // getStringExtra returns null when the extra is absent. The equals test below then
                // fails, so the rest of the handling is skipped.
                String string = intent.getStringExtra(new String(nameChars, 0, nameLength));
                // decode the expected action value
                short key = (short) (RegisterBank.computeIntHash() ^ 0x6e4b);
                int[] expectedChars = new int["".length()];
                CodePointIterator expectedIterator = new CodePointIterator("");
                int expectedLength = 0;
                while (expectedIterator.hasNext()) {
                    int codePoint = expectedIterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The mask cycles through ShortTable.values by position modulo the table
                    // length.
                    short mask = ShortTable.values[expectedLength % ShortTable.values.length];
                    // (key & i) + (key | i) equals key + i. The masking term below is offset XOR
                    // mask: for offset 6 and mask 3, (~6 & 3) | (~3 & 6) is 1 | 4 = 5, which
                    // equals 6 ^ 3. Each value is therefore reduced by (key + position) XOR mask.
                    int offset = (key & expectedLength) + (key | expectedLength);
                    expectedChars[expectedLength] = mapper.fromValue(value - (~offset & mask | ~mask & offset));
                    expectedLength++;
                }
                // The call is made on the built expected string, so a null extra simply compares
                // unequal.
                if (new String(expectedChars, 0, expectedLength).equals(string)) {
                    // decode the name of the result code extra
                    int seed1 = SeedGenerator.getCachedInt();
                    short base1 = (short) (~7342 & seed1 | ~seed1 & 0x1cae);
                    int seed2 = SeedGenerator.getCachedInt();
                    short shift1 = (short) (~21592 & seed2 | ~seed2 & 0x5458);
                    int[] resultChars = new int["".length()];
                    CodePointIterator resultIterator = new CodePointIterator("");
                    int resultLength = 0;
                    while (resultIterator.hasNext()) {
                        int codePoint = resultIterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // offset equals base1 plus the position, so each character value becomes
                        // value + offset - shift1.
                        int offset = (base1 & resultLength) + (base1 | resultLength);
                        resultChars[resultLength] = mapper.fromValue((offset & value) + (offset | value) - shift1);
                        resultLength++;
                    }
                    String str1 = new String(resultChars, 0, resultLength);
                    try {
                        // 17 is returned when the extra is absent, so a missing result code gets
                        // the same failure toast as an unknown code. -1 hands the intent to the
                        // activity, 777 starts the preview, and 1004 is ignored.
                        switch (intent.getIntExtra(str1, 17)) {
                            case -1:
                                this.activity.handleCaptureResult(intent);
                                break;
                            case 17:
                                CameraNoticeActivity owner = this.activity;
                                // A duration of 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(owner, owner.getString(R.string.id_shooting_fail), 0).show();
                                break;
                            case 777:
                                CameraNoticeActivity.startPreview(this.activity);
                                break;
                            case 1004:
                                break;
                            default:
                                CameraNoticeActivity target = this.activity;
                                Toast.makeText(target, target.getString(R.string.id_shooting_fail), 0).show();
                                break;
                        }
                    } catch (Exception e) {
                        CameraNoticeActivity failed = this.activity;
                        Toast.makeText(failed, failed.getString(R.string.id_shooting_fail), 0).show();
                    }
                }
                return null;
        }
        return null;
    }

    public CameraNoticeReceiver(CameraNoticeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fixed code 376032 only selects a case after the remainder step inside the handler.
        handleIntent(376032, context, intent);
    }

    public Object dispatch(int action, Object... args) {
        return handleIntent(action, args);
    }
}
