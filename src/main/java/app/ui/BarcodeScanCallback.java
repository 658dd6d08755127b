/*
 * Receives barcode scanner callbacks for the membership self-registration screen and routes each
 * one through a single id-based handler. The scan branch counts repeats of the same text in the
 * activity's map. Once a text has been seen more than twice, the branch stops the camera preview,
 * vibrates the device briefly and switches the screen from scanning to showing the barcode with
 * its buttons. It then stores the accepted text and the format name on the activity.
 */
package app.ui;

import android.graphics.PointF;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity;

public class BarcodeScanCallback implements BarcodeScanCallback4 {

    public final MembershipBarcodeReaderActivity activity;

    public BarcodeScanCallback(MembershipBarcodeReaderActivity activity) {
        super();
        this.activity = activity;
    }

    // Routes a call id to its body; the divisor is resolved at runtime.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 372:
            case 1872:
                break;
            case 1088: {
                String message = (String) args[0];
                PointF[] pointF = (PointF[]) args[1];
                BarcodeFormat format = (BarcodeFormat) args[2];
                ((Boolean) args[3]).booleanValue();
                // Counts detections per scanned text. The first sighting stores 1 and each repeat
                // adds 1, so a text read three times reaches 3.
                activity.map.put(message, activity.map.containsKey(message) ? activity.map.get(message) + 1 : 1);
                // A count above 2 accepts a text only from its third read, so a value read once or
                // twice is ignored.
                if (activity.map.get(message) > 2) {
                    activity.barcodeReaderView.cameraManager.stopPreview();

                    // Builds the system service name one code point at a time. Each code point is
                    // mapped through its codec with a key that depends on its position.
                    int serviceKey = CharKey.value();
                    short serviceShift = (short) (~4649 & serviceKey | ~serviceKey & 0x1229);
                    int[] serviceCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int serviceLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toIndex(codePoint);
                        short keyShort = KeyShorts.values[serviceLength % KeyShorts.values.length];
                        // Doubles serviceShift by adding it to itself, using XOR for the sum bits
                        // and a shifted AND for the carry until no carry is left. For 5 plus 5:
                        // 5^5=0 with carry 10, then 0^10=10 with carry 0, giving 10.
                        int doubled = serviceShift;
                        int carry = serviceShift;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // Because (a & b) + (a | b) equals a + b, mixed is keyShort XOR (2 *
                        // serviceShift + position). The loop below then adds the code point's
                        // index to it with the same carry technique.
                        int mixed = keyShort ^ (doubled & serviceLength) + (doubled | serviceLength);
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        serviceCodes[serviceLength] = codec.fromIndex(mixed);
                        serviceLength++;
                    }
                    String serviceName = new String(serviceCodes, 0, serviceLength);

                    Vibrator vibrator;
                    try {
                        // A lookup that throws or returns another type lands in the catch and is
                        // only logged. The screen still switches to the result view, just without
                        // vibration.
                        vibrator = (Vibrator) activity.getSystemService(serviceName);
                        if (vibrator != null) {
                            vibrator.vibrate(100L);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(activity.className, e.getMessage(), e);
                    }

                    activity.focusView.showBarcode(message);
                    activity.buttonsView.setVisibility(View.VISIBLE);
                    activity.cameraRotationButton.setVisibility(View.GONE);
                    activity.guideTextView.setVisibility(View.GONE);

                    activity.cachedMessage = message;
                    activity.cachedCode = format.toString();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onScanFinished() {
        handle(352142);
    }

    @Override
    public void onBarcodeScanned(String message, PointF[] pointF, BarcodeFormat format, boolean isCamera2) {
        handle(959358, message, pointF, format, isCamera2);
    }

    @Override
    public void cameraNotFound() {
        handle(159562);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
