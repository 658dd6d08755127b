/*
 * Reacts to QR codes read by the camera view of the meal ticket screen. Each listener callback
 * enters handleEvent with an id chosen by remainder against a seed-derived divisor. Two branches
 * do nothing, and the read branch ignores codes while the activity's previewPaused flag is set. A
 * read logs the scanned text, vibrates for 100 ms, sets the flag, hands the text to the activity
 * and then stops the camera preview. Later reads are therefore ignored until the flag is cleared.
 */
package app.ui;

import android.graphics.PointF;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.menu.mealticket.qr.MealTicketQrActivity;

public class MealTicketQrListener implements QRCodeReaderView.OnQRCodeReadListener {


    /**
     * Owns the pause flag, the reader view and the scan handler that this listener reads and
     * drives.
     */
    public final MealTicketQrActivity activity;

    public MealTicketQrListener(MealTicketQrActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int caseId, Object... arguments) {
        switch (caseId % (0x586c8949 ^ RegisterBank.getSeedInt())) {
            // Reached for no-code frames and camera-not-found events in whichever ids map here.
            // These leave all state unchanged.
            case 847:
            case 1872:
                break;
            case 8308: {
                String text = (String) arguments[0];
                PointF[] points = (PointF[]) arguments[1];
                // Skips duplicate reads that arrive after a code has already been accepted.
                if (activity.previewPaused) {
                    break;
                }
                int prefixSeed = SeedTable.getCachedInt();
                short prefixKey = (short) ((prefixSeed | 0xffff8678) & (~prefixSeed | ~-31112));
                int prefixSeed1 = SeedTable.getCachedInt();
                short prefixKey1 = (short) ((prefixSeed1 | 0xffff99b5) & (~prefixSeed1 | ~-26187));
                String logMessage = new StringBuilder(PairDecoder.decode("", prefixKey, prefixKey1)).append(text).toString();
                int tagSeed = SeedStore.getCachedInt();
                short tagKey = (short) ((tagSeed | 0x5517) & (~tagSeed | ~21783));
                short tagKey1 = (short) (SeedStore.getCachedInt() ^ 0x41e6);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each character's code gets (index × tagKey1) XOR tagKey added. For example,
                    // index 0 adds just tagKey.
                    tagCodes[tagLength] = codec.fromCode((tagLength * tagKey1 ^ tagKey) + codec.toCode(codePoint));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                ErrorLogger.info(logTag, logMessage);
                VibrationHelper.vibrate(activity, 100L);
                // The flag is set before the scanned text is handed over, so any read arriving
                // during that handling is dropped.
                activity.previewPaused = true;
                MealTicketQrActivity.handleScannedText(activity, text);
                // A failure to stop the preview is only logged. The pause flag stays set and the
                // scan has already been handled.
                try {
                    activity.qrReaderView.getCameraManager().stopPreview();
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, e.getMessage(), e);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void QRCodeNotFoundOnCamImage() {
        handleEvent(946987);
    }

    @Override
    public void cameraNotFound() {
        handleEvent(620502);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        handleEvent(408598, text, points);
    }

    public Object invoke(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }
}
