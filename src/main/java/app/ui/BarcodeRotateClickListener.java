/*
 * Rotates the barcode test screen's selected bitmap by a further 90 degrees on each click and
 * tries to read a barcode from the rotated copy. The angle builds up in the activity's lastStatus
 * field, so it carries over between clicks. The rotated bitmap is shown in the image view whatever
 * the outcome. The result text gets the decoded text on success, or failureText when no barcode is
 * found or its format is invalid. Each outcome is logged under one decoded tag.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.milevo.payapp.menu.test.barcode.BarcodeTestActivity;

public final class BarcodeRotateClickListener implements View.OnClickListener {

    public final BarcodeTestActivity activity;

    public BarcodeRotateClickListener(BarcodeTestActivity activity) {
        this.activity = activity;
    }

    private Object rotateImage(int i, Object... objArr) {
        BarcodeTestActivity barcodeTestActivity;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Adding 90 and then wrapping modulo 360 makes the stored angle cycle through 0,
                // 90, 180 and 270. For example, 270 becomes 360 and then 0.
                this.activity.lastStatus += 90;
                barcodeTestActivity = this.activity;
                barcodeTestActivity.lastStatus %= 360;
                int rotation = barcodeTestActivity.lastStatus;
                Bitmap selectedBitmap = barcodeTestActivity.selectedBitmap;
                int randomInt = SecureSeed.randomInt();
                // (x | k) & (~x | ~k) equals x ^ k, so failureKey is the random value XOR 0x5395,
                // truncated to 16 bits.
                short failureKey = (short) ((randomInt | 0x5395) & (~randomInt | ~21397));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    // Each code point is shifted down by three times failureKey plus its index, so
                    // equal source characters at different positions get different offsets.
                    iArr[i2] = forCode.transform(forCode.measure(nextChar) - (failureKey + failureKey + failureKey + i2));
                    i2++;
                }
                String failureText = new String(iArr, 0, i2);
                String tag = SingleKeyDecoder.decode("", (short) (KeySeed.getValue() ^ 0x1e91));
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotation);
                // The rotation is applied through the Matrix while the full bitmap is copied, and
                // the true argument enables filtering of rotated pixels. createBitmap sizes the
                // output to the transformed bounds, so width and height swap at 90 and 270
                // degrees.
                Bitmap createBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);
                try {
                    // The rotated copy is decoded rather than the original, so each click tests a
                    // new orientation of the same source image.
                    Result decode = barcodeTestActivity.barcodeReader.decode(BarcodeTestActivity.toBinaryBitmap(barcodeTestActivity, createBitmap));
                    StringBuilder builder = new StringBuilder().append(decode.getText());
                    int keyValue = KeyTable.getIntValue();
                    // ~k & v | ~v & k is v XOR k, so separatorKey is the table value XOR 0x7051
                    // and separatorStep is a second value XOR 0x356.
                    short separatorKey = (short) (~28753 & keyValue | ~keyValue & 0x7051);
                    int keyValue2 = KeyTable.getIntValue();
                    short separatorStep = (short) (~854 & keyValue2 | ~keyValue2 & 0x356);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int i3 = 0;
                    while (separatorIterator.hasNext()) {
                        int nextChar = separatorIterator.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int offset = i3 * separatorStep;
                        // Each code point is shifted down by separatorKey XOR (index times
                        // separatorStep), using the same XOR identity.
                        separatorChars[i3] = forCode.transform(measure - (~separatorKey & offset | ~offset & separatorKey));
                        i3++;
                    }
                    // The decoded text, the built separator and the barcode format are logged as
                    // one line before the views are updated.
                    ErrorLogger.info(tag, builder.append(new String(separatorChars, 0, i3)).append(decode.getBarcodeFormat()).toString());
                    barcodeTestActivity.imageView.setImageBitmap(createBitmap);
                    barcodeTestActivity.resultText.setText(decode.getText());
                } catch (NotFoundException e) {
                    int seedValue = PcgRandom.seedInt();
                    short seedValue2 = (short) (~-27759 & seedValue | ~seedValue & ~0x6c6e);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int i3 = 0;
                    while (prefixIterator.hasNext()) {
                        int nextChar = prefixIterator.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // Here the per-position offset is seedValue2 XOR the index, and it is
                        // added to the code point rather than subtracted.
                        prefixChars[i3] = forCode.transform((seedValue2 ^ i3) + forCode.measure(nextChar));
                        i3++;
                    }
                    ErrorLogger.info(tag, new StringBuilder(new String(prefixChars, 0, i3)).append(e.getMessage()).toString());
                    // When no barcode is found, the rotated image is still displayed so the user
                    // sees the orientation that was tried.
                    barcodeTestActivity.imageView.setImageBitmap(createBitmap);
                    barcodeTestActivity.resultText.setText(failureText);
                } catch (FormatException e2) {
                    int keyValue = KeyTable.getIntValue();
                    // A FormatException is logged with a fixed decoded message only, without the
                    // exception text, and otherwise handled like a missing barcode.
                    ErrorLogger.info(tag, StringDecoderF.decodeString("", (short) (~27405 & keyValue | ~keyValue & 0x6b0d), (short) (KeyTable.getIntValue() ^ 0x40f2)));
                    barcodeTestActivity.imageView.setImageBitmap(createBitmap);
                    barcodeTestActivity.resultText.setText(failureText);
                }
            // After any outcome the case falls into default and returns null.
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        rotateImage(1051052, view);
    }

    public Object dispatch(int key, Object... args) {
        return rotateImage(key, args);
    }
}
