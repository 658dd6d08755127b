/*
 * Shows a payment barcode bitmap full screen, taking the bitmap, message and type from the static
 * paymentInfo holder. It keeps the live instance and its count TextView in static fields, so
 * static helpers can update the count or close the screen. Every lifecycle override and helper
 * passes a numeric id to handleStaticCall or handleCall, and the remainder of that id modulo a
 * seed-derived divisor picks the case that runs. While resumed, the window can be forced to full
 * brightness, with the previous value held in savedBrightness until a restore case puts it back.
 * The window is flagged secure so its content stays out of screenshots.
 */
package com.milevo.payapp.menu.payment.offline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ActivityStateChecker;
import app.ui.BitmapHolder;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FinishClickListener;
import app.ui.DelayedRunnable;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class OfflinePaymentBarcodeZoomInActivity extends LoginBaseActivity {
    /**
     * Final, so the static initializer must assign it exactly once; it is built from seed-derived
     * code points.
     */
    public static final String payloadKey;
    public View container;
    public ImageView barcodeImage;
    public TextView descriptionText;
    public ImageButton closeButton;
    /**
     * Sentinel meaning no brightness is saved. A real screenBrightness lies in 0..1 or is -1 for
     * no override, so it cannot collide with this value.
     */
    public final float unsetBrightness = -99999.0f;
    public float savedBrightness = unsetBrightness;

    /**
     * Static, so it outlives each instance; this class only reads it and never assigns it.
     */
    public static BitmapHolder paymentInfo = null;

    public static String guideText = "";
    /**
     * instance and countText are always written together under the class lock, so a non-null
     * instance means countText holds that instance's view.
     */
    public static OfflinePaymentBarcodeZoomInActivity instance = null;
    public static TextView countText = null;

    static {
        // 키 문자열 복원
        short seed = (short) StringDecoder.combine(SeedProvider.seed(), 28877);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds without +: XOR adds without carries and AND shifted left is the
            // carry, repeated until none is left. For seed 3 it goes (3,3) to (0,6) to (6,0),
            // giving 6, so sum + seed below is 9.
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[length] = codec.fromValue(IntMath.add(StringDecoder2.combine(sum + seed, length), value));
            length = IntMath.add(length, 1);
        }
        // Only the first length entries are used, which is one per code point the iterator
        // returned.
        payloadKey = new String(codePoints, 0, length);
    }

    public static void updateCountText(int currentCount, int totalCount) {
        handleStaticCall(422408, currentCount, totalCount);
    }

    public static void clearInstances() {
        handleStaticCall(568329);
    }

    // 호출 번호에 따라 실제 동작을 분기
    public static Object handleStaticCall(int methodId, Object... args) {
        // The divisor comes from DispatchSeed, so which case an id reaches depends on that seed;
        // ids matching no case return null.
        switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6:
                ((OfflinePaymentBarcodeZoomInActivity) args[0]).superFinish();
                return null;
            case 8:
                int currentCount = (Integer) args[0];
                int totalCount = (Integer) args[1];
                // The lock pairs with the synchronized writes in the create and destroy cases, so
                // countText cannot be nulled between the instance check and setText.
                synchronized (OfflinePaymentBarcodeZoomInActivity.class) {
                    if (instance != null) {
                        int seed = SeedProvider2.seed();
                        // Both counts fill a format pattern produced by StringDecoder.decode from
                        // two seed-derived shorts.
                        countText.setText(String.format(StringDecoder.decode("", (short) (~-15675 & seed | ~seed & ~0x3d3a), (short) (SeedProvider2.seed() ^ 0xffffcbd2)), currentCount, totalCount));
                    }
                }
                return null;
            case 9:
                // Finishes the registered activity if there is one, then clears both statics in
                // every case, so later count updates find no instance.
                synchronized (OfflinePaymentBarcodeZoomInActivity.class) {
                    if (instance != null) {
                        instance.finish();
                    }

                    instance = null;
                    countText = null;
                }
                return null;
            case 11:
                ImageView imageView = (ImageView) args[0];
                if (imageView != null) {
                    // Only a BitmapDrawable exposes its Bitmap; other drawables are just detached.
                    // Recycling frees the pixel memory of whatever Bitmap it holds, which is why
                    // the binding case checks isRecycled before reusing paymentInfo.bitmap.
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    // Detaching keeps the view from drawing a recycled bitmap, which would throw.
                    imageView.setImageDrawable(null);
                }
                return null;
            case 13:
                Bitmap source = (Bitmap) args[0];
                float angle = (Float) args[1];
                // postRotate turns about the origin, and createBitmap with this matrix sizes the
                // result to the rotated bounds. A 200x100 source rotated by 90 yields a 100x200
                // bitmap.
                Matrix matrix = new Matrix();
                matrix.postRotate(angle);
                return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true); // 회전된 비트맵 생성
        }
        return null;
    }

    public static void finishActivity(OfflinePaymentBarcodeZoomInActivity activity) {
        handleStaticCall(268806, activity);
    }

    public static void recycleImage(ImageView imageView) {
        handleStaticCall(652811, imageView);
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        return (Bitmap) handleStaticCall(384013, source, angle);
    }

    private void bindCloseButton() {
        handleCall(560647, new Object[0]);
    }

    private void bindViews() {
        handleCall(145930, new Object[0]);
    }

    private void releaseResources() {
        handleCall(453132, new Object[0]);
    }

    private Object handleCall(int methodId, Object... args) {
        // Same seed-derived remainder as handleStaticCall; ids matching no case here go to the
        // parent's dispatch.
        int callId = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (callId) {
            case 7:
                closeButton.setOnClickListener(new FinishClickListener(this));
                return null;
            case 10:
                // The literals are resource ids. If the layout set in the create case lacks one of
                // these views, findViewById returns null and later calls on it throw.
                container = findViewById(2131301266);
                barcodeImage = (ImageView) findViewById(2131301264);
                descriptionText = (TextView) findViewById(2131301267);
                closeButton = (ImageButton) findViewById(2131301268);

                if (paymentInfo != null) {
                    Bitmap img = paymentInfo.bitmap;
                    // A missing or recycled bitmap ends the screen instead of showing it. break
                    // leaves the switch and reaches the final return null.
                    if (img == null || img.isRecycled() == true) {
                        finish();
                        break;
                    }
                    barcodeImage.setImageBitmap(img);

                    String msg = paymentInfo.message;
                    // msg is used without a null check, so a holder with a usable bitmap needs a
                    // non-null message; an empty message keeps the layout's text.
                    if (msg.length() > 0) {
                        descriptionText.setText(app.ui.StringUtils2.fromHtml(msg));
                    }
                }
                return null;
            case 12:
                // Restores only a value that onResume saved, then resets the sentinel so the next
                // resume saves again. A saved -1 returns the window to the system brightness.
                if (savedBrightness != unsetBrightness) {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.screenBrightness = savedBrightness;
                    getWindow().setAttributes(layoutParams);
                    savedBrightness = unsetBrightness;
                }
                return null;
            case 14:
                // Order matters here: parent setup, layout, secure flag, static registration, view
                // binding, type-based visibility, then entry animations. The views must exist
                // before bindViews and before the listener is set.
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                setNeedAnimationForFinish(false);
                setContentView(2131494606);

                // 화면 캡쳐 방지
                getWindow().addFlags( WindowManager.LayoutParams.FLAG_SECURE );
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );

                // Registers this activity and its count view for the static helpers, under the
                // class lock they also take.
                synchronized (OfflinePaymentBarcodeZoomInActivity.class){
                    instance = this;
                    countText = (TextView) findViewById(2131301265);
                }

                guideText = getResources().getString(2131823181);

                // bindViews assigns closeButton, so the next line depends on it running first. If
                // bindViews finishes the activity over a bad bitmap, the rest of this case still
                // runs.
                bindViews();

                closeButton.setOnClickListener(new FinishClickListener(this));

                // Two strings are built from seed-derived code points and compared with
                // paymentInfo.type. A match on the first shows the container, a match on the
                // second hides it, and any other type leaves the layout's visibility.
                if (paymentInfo != null) {
                    // 비교할 타입 문자열 복원
                    short typeSeed = (short) IntMath.combine(SeedProvider3.seed(), -29770);
                    int[] typeCodePoints = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // sum starts from IntMath2.add of the seed with itself; the two carry
                        // loops then add the index and then the code point's value.
                        int sum = IntMath2.add(typeSeed, typeSeed);
                        int offset = typeLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        typeCodePoints[typeLength] = codec.fromValue(sum);
                        // (x & 1) + (x | 1) equals x + 1, since a + b = (a & b) + (a | b); for x =
                        // 2 it is 0 + 3 = 3.
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    if (new String(typeCodePoints, 0, typeLength).equals(paymentInfo.type)){
                        container.setVisibility(View.VISIBLE);
                    } else {
                        int seed = KeyProvider.seed();
                        // (s | k) & (~s | ~k) is s XOR k, and 1354 is 0x54a, so shift is the seed
                        // XOR 0x54a; mask is formed the same way with 0x3bb9.
                        short shift = (short) ((seed | 0x54a) & (~seed | ~1354));
                        int seed2 = KeyProvider.seed();
                        short mask = (short) ((seed2 | 0x3bb9) & (~seed2 | ~15289));
                        int[] otherCodePoints = new int["".length()];
                        CodePointIterator otherIterator = new CodePointIterator("");
                        int otherLength = 0;
                        while (otherIterator.hasNext()) {
                            int codePoint = otherIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each value is lowered by shift plus the index, then the carry loop
                            // adds mask.
                            int sum = codec.toValue(codePoint) - IntMath.add(shift, otherLength);
                            int carry = mask;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            otherCodePoints[otherLength] = codec.fromValue(sum);
                            otherLength = IntMath2.add(otherLength, 1);
                        }
                        if (new String(otherCodePoints, 0, otherLength).equals(paymentInfo.type)) {
                            container.setVisibility(View.GONE);
                        }
                    }
                }

                findViewById(2131299036).startAnimation(AnimationUtils.loadAnimation(this, 2130772004));
                findViewById(2131299079).startAnimation(AnimationUtils.loadAnimation(this, 2130772031));
                findViewById(2131301268).startAnimation(AnimationUtils.loadAnimation(this, 2130772043));
                return null;
            case 16:
                // A new intent rebinds the views, so the current paymentInfo is shown without
                // recreating the activity.
                Intent intent = (Intent) args[0];
                super.onNewIntent(intent);
                bindViews();
                return null;
            case 17:
                super.onPause();
                releaseResources();
                return null;
            case 2490:
                // The exit animations start first; the DelayedRunnable, posted 250 ms later on the
                // close button, lets them play before it runs.
                findViewById(2131299036).startAnimation(AnimationUtils.loadAnimation(this, 2130772008));
                findViewById(2131299079).startAnimation(AnimationUtils.loadAnimation(this, 2130772044));
                View v = findViewById(2131301268);
                v.startAnimation(AnimationUtils.loadAnimation(this, 2130772032));
                v.postDelayed(new DelayedRunnable(this), 250);
                return null;
            case 15:
                synchronized (OfflinePaymentBarcodeZoomInActivity.class){
                    // Statics are cleared before release and before super.onDestroy, so the static
                    // helpers stop reaching this instance first.
                    instance = null;
                    countText = null;
                }

                releaseResources();
                super.onDestroy();
                return null;
            case 18:
                super.onResume();
                // Saves only when nothing is held, so a second resume without a restore keeps the
                // original value instead of saving 1.0.
                if(savedBrightness == unsetBrightness) {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    savedBrightness = layoutParams.screenBrightness;
                    // 1.0f is the maximum window brightness.
                    layoutParams.screenBrightness = 1.0f;
                    getWindow().setAttributes(layoutParams);
                }
                return null;
            default:
                return super.dispatch(callId, args);
        }
        return null;
    }

    @Override
    public void finish() {
        handleCall(25530, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(253454, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Passes 15 itself, whose remainder is 15 for any divisor larger than 15.
        handleCall(15, new Object[0]);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleCall(514576, intent);
    }

    @Override
    public void onPause() {
        handleCall(483857, new Object[0]);
    }

    @Override
    public void onResume() {
        handleCall(337938, new Object[0]);
    }

    /**
     * Public entry into the private handleCall for callers outside this class.
     */
    public Object dispatchCall(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    /**
     * Gives the static dispatcher a way to reach Activity.finish, which it cannot call through
     * super.
     */
    private void superFinish() {
        super.finish();
    }
}
