/*
 * Autofocus listener for the camera preview screen whose only effect is an info log line about the
 * outcome; the stored activity is never used here. The log tag and both messages are built at run
 * time from stored strings through StringCipher, StringMask and a code-point loop, and the success
 * and failure cases use different text.
 */
package app.ui;

import android.util.Log;

import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class CameraFocusCallback implements CameraPreviewInterface.CameraFocusListener {
    public final CameraPreviewActivity activity;

    public CameraFocusCallback(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked when AutoFocus is complete; logs the result.
     *
     * @param success true if AutoFocus is success.
     * false otherwise.
     */
    @Override
    public void responseAutoFocus(boolean success) {
        String strTAG = StringCipher.decode("", (short) (CipherSeed.value() ^ -16629));

        if (success) {
            // Each code point is passed through its own CharCodec with key, the running index and
            // offset added, so the same input character gives different output at different
            // positions.
            short key = (short) (CipherSeed.value() ^ -19302);
            short offset = (short) (CipherSeed.value() ^ -29358);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                chars[i] = codec.fromValue(key + i + codec.toValue(ch) + offset);
                i++;
            }
            Log.i(strTAG, new String(chars, 0, i));
        } else {
            Log.i(strTAG, StringMask.decode("", (short) (MaskSeed.value() ^ -22265)));
        }
    }
}
