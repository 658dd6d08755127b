/*
 * Reacts to the camera preview reporting a capture rectangle and a status code. A status equal to
 * one fixed value shows a long toast and resumes the preview. Otherwise, unless the activity's
 * recogType is 7, it locks orientation from the MIDReaderProfile portrait flag, sets the
 * CardPointView's point type, crop dots and line, then builds a RecognizeInterface over the
 * rectangle and starts auto-crop recognition. For recogType 7 it reports state -1 and finishes the
 * activity.
 */
package app.ui;

import android.graphics.Rect;
import android.widget.Toast;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.quariro.mobile.view.CardPointView;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class CameraPreviewListener implements CameraPreviewInterface.MoveToRecognizeActivityListener {
    public final CameraPreviewActivity activity;

    public CameraPreviewListener(CameraPreviewActivity cameraPreviewActivity) {
        this.activity = cameraPreviewActivity;
    }

    /**
     * The branch depends on i modulo a value mixed from MersenneRandom.nextInt(), so the constants
     * from callback and onCameraStarted do not by themselves fix the case; case 7826 does nothing.
     */
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7826:
                return null;
            case 1869:
                Rect rect = (Rect) objArr[0];
                // objArr[1] is the boxed status int from callback; only this exact value takes the
                // toast path, and the Rect is then unused.
                if (((Integer) objArr[1]).intValue() == -1979019264) {
                    CameraPreviewActivity cameraPreviewActivity = this.activity;
                    // Decode the toast message text
                    int maskSeed = MaskSource.value();
                    // ~21791 is the complement of 0x551f, so this AND/OR form is maskSeed XOR
                    // 0x551f, kept to 16 bits.
                    short mask = (short) (~21791 & maskSeed | ~maskSeed & 0x551f);
                    short step = (short) (MaskSource.value() ^ 0x1699);
                    int[] messageCodes = new int["".length()];
                    CharIterator messageChars = new CharIterator("");
                    int messageIndex = 0;
                    while (messageChars.hasNext()) {
                        int ch = messageChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int scaled = messageIndex * step;
                        // (a | b) & (~a | ~b) equals a XOR b, so key is the scaled position XORed
                        // with the mask.
                        int key = (scaled | mask) & (~scaled | ~mask);
                        // (a & b) + (a | b) equals a + b; for key 5 and code 3 it is 1 + 7, giving
                        // 8.
                        messageCodes[messageIndex] = codec.fromCode((key & code) + (key | code));
                        // (n & 1) + (n | 1) equals n + 1: for n 2 it is 0 + 3, for n 3 it is 1 +
                        // 3.
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    // Duration 1 is Toast.LENGTH_LONG; messageIndex ends equal to the number of
                    // characters read, so the whole array becomes the text.
                    Toast.makeText(cameraPreviewActivity, new String(messageCodes, 0, messageIndex), 1).show();
                    this.activity.cameraPreview.onResume();
                    return null;
                }
                if (this.activity.recogType != 7) {
                    CameraPreviewActivity cameraPreviewActivity2 = this.activity;
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        // Orientation 1 is portrait and 0 landscape; the profile flag is written
                        // back with the value it already had.
                        cameraPreviewActivity2.setRequestedOrientation(1);
                        MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = true;
                    } else {
                        cameraPreviewActivity2.setRequestedOrientation(0);
                        MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = false;
                    }
                    CardPointView cardPointView = (CardPointView) cameraPreviewActivity2.findViewById(ResourceIds6.id.view_image);
                    boolean z = MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT;
                    // Decode the card point type
                    int seed = RandomGenerator.getSeedInt();
                    // -3268 is 0xfffff33c, so the expression XORs the seed with that constant
                    // before truncating to a short.
                    short offset = (short) ((seed | 0xfffff33c) & (~seed | ~-3268));
                    short typeStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffb627);
                    int[] typeCodes = new int["".length()];
                    CharIterator typeChars = new CharIterator("");
                    int typeIndex = 0;
                    while (typeChars.hasNext()) {
                        int ch = typeChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short keyShort = KeyTable.keys[typeIndex % KeyTable.keys.length];
                        int shift = typeIndex * typeStep + offset;
                        // Each character code is lowered by the table key XORed with typeIndex *
                        // typeStep + offset.
                        typeCodes[typeIndex] = codec.fromCode(code - ((keyShort | shift) & (~keyShort | ~shift)));
                        typeIndex++;
                    }
                    String cardPointType = new String(typeCodes, 0, typeIndex);
                    // In portrait the point type is set here; for recogType 1 in portrait it is
                    // set again and then replaced by the alternative string built below.
                    if (z) {
                        cardPointView.setCardPointType(cardPointType);
                    }
                    if (cameraPreviewActivity2.recogType == 1) {
                        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                            cardPointView.setCardPointType(cardPointType);
                        }
                        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                            // Decode the alternative card point type
                            short base = (short) (MersenneRandom.nextInt() ^ 0xffffa033);
                            int altSeed = MersenneRandom.nextInt();
                            short altStep = (short) (~-12203 & altSeed | ~altSeed & ~0x2faa);
                            int[] altCodes = new int["".length()];
                            CharIterator altChars = new CharIterator("");
                            int altIndex = 0;
                            while (altChars.hasNext()) {
                                int ch = altChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short keyShort = KeyTable.keys[altIndex % KeyTable.keys.length];
                                // (b & b) + (b | b) is b + b, and the loop adds altIndex * altStep
                                // by XOR and shifted carry: sum 6 and carry 3 pass through 5 and
                                // 4, then 1 and 8, ending at 9.
                                int sum = (base & base) + (base | base);
                                int carry = altIndex * altStep;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                altCodes[altIndex] = codec.fromCode((keyShort ^ sum) + code);
                                int increment = 1;
                                // Adds 1 to altIndex with the same XOR-and-carry loop.
                                while (increment != 0) {
                                    int partial = altIndex ^ increment;
                                    increment = (altIndex & increment) << 1;
                                    altIndex = partial;
                                }
                            }
                            cardPointView.setCardPointType(new String(altCodes, 0, altIndex));
                        }
                    }
                    cardPointView.setCropDotImage(ResourceIds6.drawable.ml_img_cutting, ResourceIds6.drawable.ml_img_cutting);
                    // The last argument is 4.0f over the display density, for example 2.0f on a
                    // density 2.0 screen.
                    cardPointView.setCropLineColor(1, 100, 255, 90, 0, 4.0f / cameraPreviewActivity2.getResources().getDisplayMetrics().density);
                    // The recognizer keeps the rectangle, recogType and the activity's
                    // finishListener; initLayout gets the configured view before auto-crop
                    // recognition starts.
                    cameraPreviewActivity2.recognizer = new RecognizeInterface(cameraPreviewActivity2, rect, cameraPreviewActivity2.recogType, cameraPreviewActivity2.finishListener);
                    cameraPreviewActivity2.recognizer.initLayout(cardPointView);
                    cameraPreviewActivity2.recognizer.startRecognizeAutoCrop();
                    return null;
                }
                // recogType 7 skips recognition: the activity is notified with -1 and closed.
                CameraPreviewActivity.notifyState(this.activity, -1);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void callback(Rect rect, int i) {
        handleEvent(426419, rect, i);
    }

    @Override
    public void onCameraStarted() {
        handleEvent(990356);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
