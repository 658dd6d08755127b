/*
 * Scans a QR code with the camera, returns its text to the calling activity as a RESULT_OK extra,
 * and then finishes. Camera permission decides what is shown: onCreate and onResume check it, then
 * either start or restart a QRCodeReaderView inside previewContainer or show the loading view in
 * its place. The permission button asks for CAMERA through Gov24QrPermissionCallback. The scanned
 * flag makes onQRCodeRead act only on its first result.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.qr;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.Gov24QrPermissionCallback;
import app.ui.PermissionChecker2;
import app.ui.SeedProvider2;
import app.ui.TextDecoder;

public class InvoiceGov24QrCaptureActivity extends PaycoCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    public View backgroundView;
    public PaycoAppBar appBar;
    public FrameLayout previewContainer;
    public View loadingView;
    public QRCodeReaderView readerView;

    public View permissionButton;

    /**
     * Set on the first decoded code and never cleared, so later read callbacks return at once.
     */
    public boolean scanned = false;

    public static void startScanner(InvoiceGov24QrCaptureActivity activity) {
        QRCodeReaderView oldReaderView = activity.readerView;
        // Any previous reader view is removed first, so repeated calls leave exactly one preview
        // in the container.
        if (oldReaderView != null) {
            activity.previewContainer.removeView(oldReaderView);
        }
        activity.readerView = new QRCodeReaderView(activity);
        activity.readerView.setOnQRCodeReadListener(activity);
        // -1 is MATCH_PARENT for both width and height, so the preview fills the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        activity.previewContainer.addView(activity.readerView);
        activity.readerView.setLayoutParams(params);
        activity.setLoadingVisible(false);
        // Camera start failures are swallowed, which leaves the view in place without reporting an
        // error.
        try {
            activity.readerView.startCamera();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131494191);

        appBar = (PaycoAppBar) findViewById(2131300115);
        previewContainer = (FrameLayout) findViewById(2131300121);
        loadingView = findViewById(2131300114);

        permissionButton = findViewById(2131300113);

        backgroundView = findViewById(2131300116);

        appBar.setNavigation(null).setTitleText(getString(2131822520)).setTheme(2131100374, 2131100230);

        setQrLayerAnimationColor(backgroundView);

        permissionButton.setOnClickListener(view -> PermissionChecker2.createRequest(this, Permission.CAMERA).requestPermissions(new Gov24QrPermissionCallback(this)));

        // Decodes the permission name
        short key = (short) IntMath.mask(MaskSeed.seed(), 17758);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is reduced by key plus its position; for example, position 3
            // subtracts key + 3.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index = IntMath.add(index, 1);
        }
        // If permission is already granted, the preview starts right away; otherwise onResume,
        // which follows onCreate, shows the loading view.
        if (ContextCompat.checkSelfPermission(this, new String(codes, 0, index)) == PackageManager.PERMISSION_GRANTED) {
            startScanner(this);
        }
    }

    private void setQrLayerAnimationColor(View layerView) {
        // The cast assumes the background is an AnimationDrawable. With a null background, the
        // fade setup and start are skipped.
        AnimationDrawable frameAnimation = (AnimationDrawable) layerView.getBackground();
        if (frameAnimation != null) {

            int intervals = 150;

            frameAnimation.setEnterFadeDuration(intervals);     // 단위(ms)
            frameAnimation.setExitFadeDuration(intervals);

            frameAnimation.start();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        int offsetSeed = OffsetSeed.seed();
        if (ContextCompat.checkSelfPermission(this, TextDecoder.decode("", (short) ((offsetSeed | 0xffff9a3a) & (~offsetSeed | ~-26054)))) == PackageManager.PERMISSION_GRANTED) {
            setLoadingVisible(false);
            // A reader view that already exists only needs its camera restarted; otherwise a new
            // one is built.
            if (this.readerView == null) {
                startScanner(this);
            } else {
                try {
                    this.readerView.startCamera();
                } catch (Exception e) {
                }
            }
        } else {
            // Without permission, the preview is detached from the container and the loading view
            // is shown instead.
            if (this.readerView != null) {
                previewContainer.removeView(this.readerView);
            }
            setLoadingVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // readerView can still be null here if permission was never granted. Both that null access
        // and any camera error are absorbed by the catch.
        try {
            this.readerView.stopCamera();
        } catch (Exception e) {
        }
    }

    private void setLoadingVisible(boolean loadingVisible) {
        // The two views are always set to opposite states, and INVISIBLE keeps their layout space.
        loadingView.setVisibility(loadingVisible ? View.VISIBLE : View.INVISIBLE);
        if (this.readerView != null) this.readerView.setVisibility(loadingVisible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (this.scanned) {
            return;
        }

        this.scanned = true;

        int serviceSeed = SeedProvider2.seed();
        String serviceName = IntMath.decode("", (short) ((serviceSeed | 0x64db) & (~serviceSeed | ~25819)));
        try {
            // Vibration is only feedback. Any failure, including a missing service, is swallowed
            // so the result is still returned.
            Vibrator vibrator = (Vibrator) getSystemService(serviceName);
            if (vibrator != null) {
                vibrator.vibrate(100L);
            }
        } catch (Exception e) {
        }

        Intent dataIntent = new Intent();

        // Decodes the result extra key
        int firstSeed = MaskSeed.seed();
        short key = (short) ((firstSeed | 0x279f) & (~firstSeed | ~10143));
        int secondSeed = MaskSeed.seed();
        short offset = (short) ((secondSeed | 0x52d9) & (~secondSeed | ~21209));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is reduced by key + index and then by offset. Both are a seed XOR a
            // constant: 0x279f = 10143 and 0x52d9 = 21209.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key, index) - offset);
            index = IntMath.add(index, 1);
        }
        dataIntent.putExtra(new String(codes, 0, index), text);
        // setResult is called before finish so the caller receives RESULT_OK and the extra.
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    public void cameraNotFound() {
    }

    public void QRCodeNotFoundOnCamImage() {
    }
}
