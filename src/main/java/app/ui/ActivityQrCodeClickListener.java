/*
 * On a click, if the held activity is still alive, records a page view with GaTracker using text
 * decoded from an embedded string, then opens the invoice QR code screen through
 * InvoiceQrCodeActivity.launchQrCode.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceQrCodeActivity;

public final class ActivityQrCodeClickListener implements View.OnClickListener {
  public final Activity activity;

  public ActivityQrCodeClickListener(Activity activity) {
    this.activity = activity;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872: {
        View view = (View) args[0];
        Activity host = this.activity;
        // Neither tracking nor launching happens unless ActivityUtils reports the host alive, and
        // the listener returns null either way.
        if (ActivityUtils.isActivityAlive(host)) {
          int seed = MersenneRandom.nextInt();
          short key = (short) (~-15676 & seed | ~seed & ~0x3d3b);
          // The array is sized by UTF-16 length, which is at least the code-point count, so only
          // the first index entries are used when the string is built.
          int[] codes = new int["a_]]X\\dhi]pr\u8293\u8f6b".length()];
          CodePointReader reader = new CodePointReader("a_]]X\\dhi]pr\u8293\u8f6b");
          int index = 0;
          // Decodes the page name; the inner loop increments index bitwise.
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by twice the key plus its position, so the same
            // character decodes differently at each position.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            int carry = 1;
            while (carry != 0) {
              int sum = index ^ carry;
              carry = (index & carry) << 1;
              index = sum;
            }
          }
          GaTracker.trackPage(new String(codes, 0, index));
          InvoiceQrCodeActivity.launchQrCode(host);
        }
        return null;
      }

      default:
        return null;
    }
  }

  @Override public final void onClick(View view) {
    handleClick(1208742, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}
