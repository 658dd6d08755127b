/*
 * On click, draws the activity's TestBarcodeView into a bitmap, stores that bitmap on the
 * activity, and tries to read a barcode from it with the activity's barcodeReader. A successful
 * read logs the text and format and shows the text. NotFoundException and FormatException each log
 * a message and show failureText instead. The bitmap is set back on the image view in each of
 * these three outcomes. onClick and dispatch both go through handleClick, whose case is chosen
 * from the call code modulo a MersenneRandom-derived value; other remainders do nothing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.milevo.payapp.menu.test.barcode.BarcodeTestActivity;
import com.milevo.payapp.menu.test.barcode.widget.TestBarcodeView;

public final class BarcodeScanClickListener implements View.OnClickListener {
    public final BarcodeTestActivity activity;

    public BarcodeScanClickListener(BarcodeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handleClick(1135962, v);
    }

    private Object handleClick(int n, Object... args) {
        // Only the remainder 7872 does any work; every other remainder returns null.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                BarcodeTestActivity activity = this.activity;
                TestBarcodeView imageView = activity.imageView;

                int width = imageView.getMeasuredWidth();
                int height = activity.imageView.getMeasuredHeight();
                // Bitmap.createBitmap throws if the measured width or height is zero, which
                // happens before the view has been measured.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Lays the view out at its layout-param size before drawing, so the canvas
                // receives the view at its declared dimensions.
                imageView.layout(0, 0, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
                imageView.draw(canvas);
                // Scaling to the same width and height gives a filtered copy of the same size;
                // both activity fields then refer to this one instance.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                activity.thumbnailBitmap = scaledBitmap;
                activity.selectedBitmap = scaledBitmap;

                // text shown when no barcode could be read
                int seed = SeedGenerator.getCachedInt();
                // (seed | K) & (~seed | ~K) is seed XOR K.
                short key = (short) ((seed | 0x20ce) & (~seed | ~8398));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Each character is measured minus (index XOR key).
                    chars[index] = strategy.transform(strategy.measure(c) - (~index & key | ~key & index));
                    // This advances index by one: (i & 1) + (i | 1) equals i + 1.
                    index = (index & 1) + (index | 1);
                }
                String failureText = new String(chars, 0, index);

                // log tag
                short tagOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffef96);
                int tagSeed = RandomGenerator.getSeedInt();
                short tagKey = (short) (~-1163 & tagSeed | ~tagSeed & ~0x48a);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measured = strategy.measure(c);
                    // sum starts at tagOffset + tagIndex; the carry loop then adds measured, and
                    // the key is added after it.
                    int sum = (tagOffset & tagIndex) + (tagOffset | tagIndex);
                    // carry-propagating addition
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    // Each character is transform(tagOffset + tagIndex + measured + tagKey).
                    tagChars[tagIndex] = strategy.transform(sum + tagKey);
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String logTag = new String(tagChars, 0, tagIndex);

                try {
                    // The bitmap is converted with the activity's toBinaryBitmap helper before
                    // decoding; a result's text and barcode format are joined for the log.
                    Result result = activity.barcodeReader.decode(BarcodeTestActivity.toBinaryBitmap(activity, scaledBitmap));
                    StringBuilder builder = new StringBuilder().append(result.getText());
                    String separator = TextDecoder.decode("\f", (short) (KeyTable.getIntValue() ^ 0x1fd6));
                    ErrorLogger.info(logTag, builder.append(separator).append(result.getBarcodeFormat()).toString());
                    activity.imageView.setImageBitmap(scaledBitmap);
                    activity.resultText.setText(result.getText());
                } catch (NotFoundException e) {
                    int hash = RegisterBank.computeIntHash();
                    // Logs a fixed prefix followed by the exception message, then shows the
                    // failure text.
                    ErrorLogger.info(logTag, new StringBuilder(CertificateUtil.decodeStringB("",
                            (short) ((hash | 0x1a9c) & (~hash | ~6812)))).append(e.getMessage()).toString());
                    activity.imageView.setImageBitmap(scaledBitmap);
                    activity.resultText.setText(failureText);
                } catch (FormatException e) {
                    int hash = KeyTable.getIntValue();
                    short offset = (short) ((hash | 0x1f37) & (~hash | ~7991));
                    short subtrahend = (short) (KeyTable.getIntValue() ^ 0x2045);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int c = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        // As in the tag loop, sum becomes offset + messageIndex + measured once
                        // the carry loop finishes.
                        int sum = (offset & messageIndex) + (offset | messageIndex);
                        // carry-propagating addition
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        // Subtracts the second key, so each character is offset + index + measured
                        // - subtrahend.
                        messageChars[messageIndex] = strategy.transform(sum - subtrahend);
                        messageIndex++;
                    }
                    ErrorLogger.info(logTag, new String(messageChars, 0, messageIndex));
                    activity.imageView.setImageBitmap(scaledBitmap);
                    activity.resultText.setText(failureText);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Gives callers direct access to handleClick with any code; it does nothing unless the
     * remainder selects the scan case.
     */
    public Object dispatch(int n, Object... args) {
        return handleClick(n, args);
    }
}
