/*
 * Receives barcode scanner callbacks for BarcodeTest2Activity and counts how often each decoded
 * value is read, keeping the tally in the activity's formatCounts map. Once a value's count passes
 * two, it stops the camera preview, writes the value and its count into the activity's text view,
 * and draws the finder points. Each callback forwards to handleEvent with its own selector, and
 * cases 847 and 1872 do nothing.
 */
package app.ui;

import android.graphics.PointF;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.milevo.payapp.menu.test.barcode.BarcodeTest2Activity;

public class BarcodeScanCallback2 implements BarcodeCallback {

  public final BarcodeTest2Activity activity;

  public BarcodeScanCallback2(BarcodeTest2Activity activity) {
    this.activity = activity;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 847:
      case 1872:
        break;
      case 9038:
        {
          String barcodeValue = (String) os[0];
          PointF[] qrCodeFinderPoints = (PointF[]) os[1];
          BarcodeFormat barcodeFormat = (BarcodeFormat) os[2];
          boolean b1 = (Boolean) os[3];
          // Counts are keyed on the decoded text only, so the same value read in two different
          // formats shares one counter; a first read stores 1.
          if (activity.formatCounts.containsKey(barcodeValue)) {
            activity.formatCounts.put(barcodeValue, activity.formatCounts.get(barcodeValue).intValue() + 1);
          } else {
            activity.formatCounts.put(barcodeValue, 1);
          }
          // Only draw finder dots once the same barcode has been read more than twice.
          if (activity.formatCounts.get(barcodeValue).intValue() > 2) {
            // Counts are never reset here, so after the first pass on the third read (1, 2, 3)
            // this block runs again on every later read of the same value.
            activity.barcodeReaderView.camera.stopPreview();
            TextView barcodeText = activity.barcodeText;
            // The shown text is the value, then the string built by the loop below, then the
            // current count, then a suffix from ConfirmHandler2.decodeWithKey keyed by a runtime
            // seed.
            StringBuilder builder = new StringBuilder().append(barcodeValue);
            short shift = (short) (MersenneRandom.nextInt() ^ 0xffffb216);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharMapper mapper = CharMapper.of(codePoint);
              int offset = mapper.toIndex(codePoint);
              int step = shift + shift;
              // (step & index) + (step | index) equals step + index, so each code point's
              // CharMapper index is lowered by twice the shift plus its position.
              codePoints[index] = mapper.fromIndex(offset - ((step & index) + (step | index)));
              // (index & 1) + (index | 1) equals index + 1, a plain increment.
              index = (index & 1) + (index | 1);
            }
            StringBuilder builder1 = builder.append(new String(codePoints, 0, index))
                .append(activity.formatCounts.get(barcodeValue));
            int seed = SeedProvider3.computeIntHash();
            barcodeText.setText(builder1.append(ConfirmHandler2.decodeWithKey("<",
                (short) (~-7479 & seed | ~seed & ~0x1d36))).toString());
            // b1 is passed through unchanged, together with the finder points from this read.
            activity.detectLineView.drawFinderPoints(qrCodeFinderPoints, b1);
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
    handleEvent(983377);
  }

  @Override
  public void cameraNotFound() {
    handleEvent(329382);
  }

  @Override
  public void onBarcodeDetected(String barcodeValue,
      PointF[] qrCodeFinderPoints, BarcodeFormat barcodeFormat,
      boolean b1) {
    handleEvent(275898, barcodeValue, qrCodeFinderPoints, barcodeFormat, b1);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
