/*
 * Shows an enlarged barcode in a title-less activity. On creation and on each new intent it reads
 * the static barcodeData, shows its bitmap turned 90 degrees, and shows its number, grouped by
 * CardNumberFormatter when that applies. Lifecycle callbacks and the click handler go through
 * handleEvent, and the static helpers go through handleStatic. Each picks a case from the
 * remainder of an integer code against a seed-derived divisor. The live activity is kept in the
 * static instance field, which is written only under the class lock, so clearInstance can finish
 * it from outside; on destroy the shown bitmap is recycled.
 */
package com.milevo.payapp.menu.payment.direct;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.BarcodeData;
import app.ui.CardNumberFormatter;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath2;
import app.ui.SecondarySeedProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

/**
 * 확대 바코드 화면
 *
 */
public class BarcodeZoomInActivity extends Activity {
    public static final String EXTRA_PRIMARY;
    public static final String EXTRA_SECONDARY;
    /**
     * Only read here: the intent case shows its bitmap and number, and finishes the screen when
     * its bitmap is missing or recycled.
     */
    public static BarcodeData barcodeData;
    /**
     * The activity currently alive, or null; every write in this class happens while holding the
     * BarcodeZoomInActivity.class lock.
     */
    public static BarcodeZoomInActivity instance;

    static {
        // Both keys are built once at class load by decoders fed with seed values, so their text
        // exists only at run time.
        int seed = SecondarySeedProvider.seed();
        EXTRA_PRIMARY = StringDecoder.decode("--?1>461AIB8<J", (short) ((seed | 0xffffa98d) & (~seed | ~-22131)), (short) StringDecoder.combine(SecondarySeedProvider.seed(), -3224));
        EXTRA_SECONDARY = IntMath2.decode("^\\l\\g[[TV\\f^Q_", (short) IntMath2.combine(SeedProvider.seed(), 26114));
    }

    /**
     * Finishes the live activity, if any, and clears instance under the class lock so a later
     * onCreate can register itself afresh.
     */
    public static void clearInstance() {
        handleStatic(399364);
    }

    private Object handleEvent(int code, Object... args) {
        // A code whose remainder matches no case falls to default and returns null without side
        // effects.
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                // Clicks from any other view are ignored; only the close button ends the screen.
                if (((View) args[0]).getId() != R.id.barcode_iv_close) {
                    return null;
                }
                finish();
                return null;
            case 5:
                Intent receivedIntent = (Intent) args[0];
                if (barcodeData != null) {
                    Bitmap bitmap = barcodeData.bitmap;
                    // Showing a recycled bitmap would throw at draw time, so the screen closes
                    // instead.
                    if (bitmap == null || bitmap.isRecycled()) {
                        finish();
                        return null;
                    }
                    // Turning by 90 degrees swaps the sides, so a wide barcode is drawn tall
                    // across the portrait screen.
                    Bitmap rotateBitmap = rotateBitmap(bitmap, 90.0f);
                    ((ImageView) findViewById(R.id.barcode_zoomin_iv_barcode)).setImageBitmap(rotateBitmap);
                    String str = barcodeData.number;
                    if (!TextUtils.isEmpty(str)) {
                        // Only a 16-character number is passed to CardNumberFormatter, and only
                        // when skipFormat is false; any other length is shown as is. An empty
                        // number leaves the text view untouched.
                        if (str.length() == 16 && !barcodeData.skipFormat) {
                            str = CardNumberFormatter.format(str);
                        }
                        ((TextView) findViewById(R.id.barcode_zoomin_tv_barcode_number_value)).setText(str);
                        return null;
                    }
                }
                return null;
            case 8:
                Bundle savedState = (Bundle) args[0];
                // Feature 1 is the no-title window feature; requestFeature must run before
                // setContentView adds content, or the window throws.
                getWindow().requestFeature(1);
                super.onCreate(savedState);
                synchronized (BarcodeZoomInActivity.class) {
                    instance = this;
                }
                setContentView(R.layout.activity_dialog_barcode_zoomin);
                handleIntent(getIntent());
                return null;
            case 9:
                // Frees the displayed bitmap and detaches it from the view before the activity and
                // its views go away.
                recycleImage((ImageView) findViewById(R.id.barcode_zoomin_iv_barcode));
                synchronized (BarcodeZoomInActivity.class) {
                    instance = null;
                }
                super.onDestroy();
                return null;
            case 10:
                Intent intent = (Intent) args[0];
                // Refreshes the screen from barcodeData before handing the intent to the
                // framework.
                handleIntent(intent);
                super.onNewIntent(intent);
                return null;
            case 11:
                super.onPause();
                return null;
            case 12:
                super.onResume();
                return null;
            default:
                return null;
        }
    }

    private void handleIntent(Intent intent) {
        handleEvent(422405, intent);
    }

    public static Object handleStatic(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 4:
                // Finish and clear happen under the same lock that onCreate and onDestroy use, so
                // they cannot interleave with a registration.
                synchronized (BarcodeZoomInActivity.class) {
                    BarcodeZoomInActivity barcodeZoomInActivity = instance;
                    if (barcodeZoomInActivity != null) {
                        barcodeZoomInActivity.finish();
                    }
                    instance = null;
                }
                return null;
            case 6:
                ImageView imageView = (ImageView) args[0];
                if (imageView != null) {
                    Drawable drawable = imageView.getDrawable();
                    // Only bitmap-backed drawables are recycled; any drawable is still detached so
                    // the view never draws a recycled bitmap.
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    imageView.setImageDrawable(null);
                }
                return null;
            case 7:
                Bitmap source = (Bitmap) args[0];
                float degrees = (Float) args[1];
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // Covers the whole source with filtering on; for example a 600x200 bitmap turned
                // 90 degrees comes back as 200x600.
                return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            default:
                return null;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float f) {
        return (Bitmap) handleStatic(230407, bitmap, Float.valueOf(f));
    }

    public static void recycleImage(ImageView imageView) {
        handleStatic(238086, imageView);
    }

    public void onClick(View view) {
        handleEvent(38401, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(714248, bundle);
    }

    @Override
    public void onDestroy() {
        handleEvent(199689);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleEvent(483850, intent);
    }

    @Override
    public void onPause() {
        handleEvent(276491);
    }

    @Override
    public void onResume() {
        handleEvent(276492);
    }

    /**
     * Lets outside code reach handleEvent with any code and arguments.
     */
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
