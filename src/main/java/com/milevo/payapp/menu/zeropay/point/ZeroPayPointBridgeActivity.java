/*
 * Routes entry into the ZeroPay point flow. If the intent action matches a runtime-built action
 * string, the activity only opens the point scheme URL and finishes. Otherwise it creates a
 * PointPresenterImpl, starts it and attaches itself as the ZeroPayPointView. The presenter then
 * drives the screen through the view callbacks: terms, alerts, the notice screen, the point web
 * view and location permission UI. Two local-broadcast receivers are registered under action names
 * decoded at runtime.
 */
package com.milevo.payapp.menu.zeropay.point;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.zeropay.ZeroPayNoticeActivity;
import com.milevo.payapp.menu.zeropay.point.terms.ZeroPayPointTermsActivity;
import com.milevo.payapp.menu.zeropay.point.web.ZeroPayPointWebViewActivity;
import com.milevo.payapp.scheme.SchemeType;

import app.ui.ActivityNavigator;
import app.ui.BiasSeed;
import app.ui.BitMixer;
import app.ui.CharCodec;
import app.ui.CloseReceiver;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.IntMath;
import app.ui.KeyMixer;
import app.ui.LocationPermissionHelper;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PointPresenter;
import app.ui.PointPresenterImpl;
import app.ui.PointReceiver;
import app.ui.PointResult;
import app.ui.SchemeLauncher;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import com.pridalio.android.paycoid.model.user.Terms;
import app.ui.TermsInfo;
import app.ui.TextCipher;
import app.ui.XorSeed;
import app.ui.ZeroPayPointView;

public class ZeroPayPointBridgeActivity extends PaycoCompatActivity implements ZeroPayPointView{

    /**
     * Passed to the terms activity and matched in onActivityResult.
     */
    public static final int TERMS_REQUEST_CODE = 30;

    /**
     * Stays null when onCreate takes the scheme-only path.
     */
    public PointPresenter presenter;

    /**
     * Both receivers are built with this activity at construction and are registered only through
     * the register methods below.
     */
    public BroadcastReceiver closeReceiver = new CloseReceiver(this);
    public BroadcastReceiver pointReceiver = new PointReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        // action that only launches the scheme, decoded at runtime
        short shift = (short) KeyMixer.mix(OffsetSeed.get(), -15428);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is its value minus a term built from shift + shift and its index.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.combine(TextCipher.add(shift, shift), length));
            // This bitwise loop adds 1 to length. For example, 3 goes through sum 2/carry 2, then
            // sum 0/carry 4, and ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String target = new String(codes, 0, length);

        // equals returns false for a null action, so an intent without an action goes down the
        // presenter path.
        if (target.equals(action)) {
            String url = SchemeType.OPEN_ZEROPAYPOINT.getUrl();
            int offsetSeed = OffsetSeed.get();
            // This expression is the bitwise complement of offsetSeed XOR 0x17a1, truncated to a
            // short.
            short labelShift = (short) (~-6050 & offsetSeed | ~offsetSeed & ~0x17a1);
            short labelMask = (short) (OffsetSeed.get() ^ 0xffff976b);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelLength = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = StringDecoder.combine((labelShift & labelLength) + (labelShift | labelLength), codec.toValue(codePoint));
                // (value & labelMask) + (value | labelMask) equals value + labelMask.
                labelCodes[labelLength] = codec.fromValue((value & labelMask) + (value | labelMask));
                labelLength++;
            }
            // The activity finishes and returns right after launching, so no presenter is created
            // for this action.
            SchemeLauncher.launch(this, url, new String(labelCodes, 0, labelLength), 2131234210, 2131826145, 2131826145);
            finish();
            return;
        }

        // attachView is called here and again in onActivityResult after the terms screen returns
        // RESULT_OK.
        presenter = new PointPresenterImpl(this);
        presenter.start();
        presenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK from the terms screen, including a cancel, closes the
        // bridge. Other request codes are left to super.
        if (requestCode == TERMS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.attachView(this);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        registerReceiversIfSet();
        super.onDestroy();
    }

    @Override
    public void registerReceiversIfSet() {
        // Each receiver is registered only when its field is non-null.
        if (closeReceiver != null) {
            short shift = (short) StringDecoder.mask(ShiftSeed.get(), 17176);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The carry loop leaves doubled equal to shift + shift. The character is then its
                // value minus that sum combined with shift through IntMath.add, and minus its
                // index.
                int doubled = shift;
                int carry = shift;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                codes[length] = codec.fromValue(value - (IntMath.add(doubled, shift) + length));
                length = IntMath.add(length, 1);
            }
            String closeAction = new String(codes, 0, length);
            LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(closeAction));
        }
        if (pointReceiver != null) {
            // The point action comes from TextCipher.decode, keyed by XorSeed XOR 0xffffe130
            // truncated to a short.
            String pointAction = TextCipher.decode("", (short) (XorSeed.get() ^ 0xffffe130));
            LocalBroadcastManager.getInstance(this).registerReceiver(pointReceiver, new IntentFilter(pointAction));
        }
    }

    @Override
    public void registerReceivers() {
        // Unlike registerReceiversIfSet, this method registers both receivers without checking the
        // fields for null.
        short bias = (short) (BiasSeed.get() ^ 0x12a5);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder.combine(bias, length);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(sum);
            // (length & 1) + (length | 1) is length + 1. For example, 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        String closeAction = new String(codes, 0, length);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(closeAction));

        short offset = (short) (MaskSeed.get() ^ 0xffffcf50);
        short mask = (short) BitMixer.mix(MaskSeed.get(), -26330);
        int[] pointCodes = new int["".length()];
        CodePointIterator pointIterator = new CodePointIterator("");
        int pointLength = 0;
        while (pointIterator.hasNext()) {
            int codePoint = pointIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is offset plus its index plus its value, minus mask.
            pointCodes[pointLength] = codec.fromValue((offset & pointLength) + (offset | pointLength) + codec.toValue(codePoint) - mask);
            pointLength++;
        }
        String pointAction = new String(pointCodes, 0, pointLength);
        LocalBroadcastManager.getInstance(this).registerReceiver(pointReceiver, new IntentFilter(pointAction));
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a PointPresenter.
        this.presenter = (PointPresenter) presenter;
    }

    @Override
    public void showTerms() {
        // When TermsInfo.from returns null, the terms activity is launched with a null URL.
        TermsInfo termsInfo = TermsInfo.from(this);
        String url = null;
        if (termsInfo != null) {
            url = termsInfo.url;
        }

        // The result comes back in onActivityResult under TERMS_REQUEST_CODE.
        ZeroPayPointTermsActivity.launchForResult(this, TERMS_REQUEST_CODE, Terms.TermsViewType.ZEROPAY_POINT.getCode(), url, 154.0F, 17.0F, getString(2131826144));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // The error alert can be dismissed by the user, unlike the plain message dialog below.
        PaycoAlertDialog.showWithCancelable(this, message, true);
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.show(this, message);
    }

    @Override
    public void showNotice() {
        startActivity(new Intent(this, ZeroPayNoticeActivity.class));
        ActivityNavigator.applyTransition(this);
    }

    @Override
    public void openPointWebView(PointResult result) {
        // The bridge finishes after opening the web view, so back from the web view skips it.
        startActivity(ZeroPayPointWebViewActivity.newIntent(this, result.url, result.title));
        ActivityNavigator.applyTransition(this);
        finish();
    }

    @Override
    public void setLocationPermissionShown(boolean shown) {
        // true shows the location permission UI and false dismisses it.
        if (shown) {
            LocationPermissionHelper.show(this);
        } else {
            LocationPermissionHelper.dismiss();
        }
    }
}
