/*
 * Handles the end of a recognition run in CameraPreviewActivity. onFinish passes the result code
 * to handleRecognizeFinish, whose outer switch picks a case from the call code modulo a value
 * derived from MersenneRandom.nextInt(), and whose inner switch branches on the result. Some codes
 * report state 17 and close the activity. One code tears down the recognizer and opens
 * CameraPreviewResultActivity with four values copied from the activity. Any other code is
 * reported as the state itself before the activity closes.
 */
package app.ui;

import android.content.Intent;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;
import com.milevo.payapp.menu.camera.CameraPreviewResultActivity;

public class CameraPreviewFinishListener implements RecognizeInterface.RecognizeFinishListener {

    public final CameraPreviewActivity activity;

    public CameraPreviewFinishListener(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    // Selects the handler for the given call code.
    private Object handleRecognizeFinish(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8068: {
                int result = ((Integer) args[0]).intValue();
                switch (result) {
                    case -1568496640:
                    case -1465865984:
                    case 707275328:
                        // When manual cropping is enabled in the shared MIDReaderProfile, these
                        // three codes leave the activity open and report nothing.
                        if (MIDReaderProfile.getInstance().SET_USE_MANUAL_CROP) {
                            return null;
                        }
                        CameraPreviewActivity.notifyState(activity, 17);
                        activity.finish();
                        return null;
                    case 353637664: {
                        CameraPreviewActivity originActivity = activity;
                        // The recognizer is released before the next activity starts; if it is
                        // null, this step is skipped.
                        if (originActivity.recognizer != null) {
                            originActivity.recognizer.onDestroy();
                        }
                        Intent intent = new Intent(
                                originActivity,
                                CameraPreviewResultActivity.class);
                        int seed = RandomGenerator.getSeedInt();
                        // Both short keys are XORs of a seed: (seed | c) & (~seed | ~c) equals
                        // seed ^ c, and -483 is 0xfffffe1d, the same constant c.
                        intent.putExtra(StringDecoder.decode("",
                                (short) ((seed | 0xfffffe1d) & (~seed | ~-483)), (short) (RandomGenerator.getSeedInt() ^ 0xfffff215)),
                                originActivity.inputValue);

                        // Decode the key of the second extra.
                        short key = (short) (DeviceUtils3.getSeedValue() ^ 0xffff9c5d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Each character is measured by its ShiftStrategy, lowered by the key
                            // plus its position, and turned back into a code point; the built key
                            // is then paired with extraKey.
                            codes[length] = strategy.transform(strategy.measure(ch) - (key + length));
                            length++;
                        }
                        intent.putExtra(new String(codes, 0, length),
                                originActivity.extraKey);

                        // Decode the key of the third extra.
                        int seed2 = SecureSeed.randomInt();
                        // (~c & seed | ~seed & c) with c = 10878 (0x2a7e) is seed ^ 10878, cut to
                        // a short.
                        short key2 = (short) (~10878 & seed2 | ~seed2 & 0x2a7e);
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Here the shift is three times the key plus the position.
                            codes2[length2] = strategy.transform(strategy.measure(ch) - (key2 + key2 + key2 + length2));
                            length2++;
                        }
                        intent.putExtra(new String(codes2, 0, length2),
                                originActivity.extraString);

                        // Decode the key of the fourth extra.
                        int seed3 = SecureSeed.randomInt();
                        short key3 = (short) (~5986 & seed3 | ~seed3 & 0x1762);
                        int[] codes3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // (k & k) + (k | k) is 2 * key3, and (a & b) + (a | b) equals a + b,
                            // so each character becomes its measured value plus 2 * key3 plus its
                            // position.
                            int offset = (key3 & key3) + (key3 | key3) + length3;
                            codes3[length3] = strategy.transform((offset & measured) + (offset | measured));
                            // This carry loop adds 1 to length3. For 3: sum 3 ^ 1 = 2 with carry
                            // 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length3 ^ carry;
                                carry = (length3 & carry) << 1;
                                length3 = sum;
                            }
                        }
                        intent.putExtra(new String(codes3, 0, length3),
                                originActivity.inflowType);
                        originActivity.startActivity(intent);
                        originActivity.finish();
                        return null;
                    }
                    case 1157974016:
                    case 1414550656:
                        CameraPreviewActivity.notifyState(activity,
                                17);
                        activity.finish();
                        return null;
                    // Unlisted result codes are passed unchanged to notifyState as the state.
                    default:
                        CameraPreviewActivity.notifyState(activity, result);
                        activity.finish();
                        return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onFinish(int resultCode) {
        // The int result code is boxed into the argument array, and the inner switch unboxes it.
        handleRecognizeFinish(893558, resultCode);
    }

    /**
     * dispatch exposes the same routing to callers that supply their own code and arguments.
     */
    public Object dispatch(int code, Object... args) {
        return handleRecognizeFinish(code, args);
    }
}
