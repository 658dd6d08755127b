/*
 * Runs the confirmation screen for a point refund. onCreate reads the start point, point amount
 * and three refund lists from the launching intent, wires the views and hands those inputs to a
 * PointRefundPresenter, which reports back through the ResultCallback10 methods. onResult copies
 * the inquiry numbers into fields and shows them, and onFailure later forwards those same fields
 * to PointRefundCompleteActivity, so the intent carries zeros unless onResult ran first. That
 * screen is started with sRequestCode, and onActivityResult passes its result code on and
 * finishes. dispatchTouchEvent reads static flags and window-manager fields by reflection and,
 * when they allow it, passes touches that are away from the screen edges to KeyTable before the
 * normal dispatch.
 */
package com.milevo.payapp.menu.point.refund.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.refund.PointRefundErrorGuideActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundCompleteActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;
import com.milevo.payapp.widget.button.SubmitRedFlatButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.PointRefundPresenter;
import app.ui.AmountFormatter;
import app.ui.PayloadCodec;
import app.ui.ResultCallback10;
import app.ui.SeedGenerator;
import app.ui.RefundConfirmClickListener;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ResultResponse9;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.RefundInquiryResult;
import app.ui.SaltProvider;
import app.ui.InputHook;
import app.ui.ApiResultData;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.KeySource;
import app.ui.CodePointReader;
import app.ui.CertificateUtil;
import app.ui.PointRefundResultListener;
import app.ui.StringDecoder2;
import app.ui.TextUtil;
import app.ui.ResourceIds6;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.PointRefundErrorInfo;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the presenter's callbacks: the PointRefundPresenter built in onCreate is given this
 * activity both in its constructor and in start, and the overridden show, progress, close and
 * result methods are how it drives this screen.
 */
public class PaycoPointRefundConfirmActivity extends PaycoFidoNPassAuthCompatActivity implements ResultCallback10 {

    /**
     * Request code for the completion screen started in onFailure; onActivityResult closes this
     * screen only for results that carry this value.
     */
    public static final int sRequestCode = 10000;
    /**
     * Each of these constants is assigned exactly once in the static initializer below, before any
     * instance exists.
     */
    public static final String sExtraKey;
    public static final String sCertDname;
    public static final String sCertPassW;
    public static final String sCertSN;
    public static final String sVid;
    public static final String sCertAlias;
    /**
     * Static, so a single value is shared by all instances: the initializer sets POINT_DETAIL,
     * each onCreate overwrites it, and onFailure forwards whatever the most recent onCreate
     * stored.
     */
    public static PointRefundMainActivity.START_POINT sStartPoint;
    /**
     * Filled by onResult; stays 0 until the inquiry result arrives, and both result views and the
     * completion intent read it.
     */
    public int sRefundAmount;
    public TextView sWithdrawPoint;
    public TextView sWithdrawFee;
    public TextView sResultAmount;
    public TextView sResultWithdrawPoint;
    public View sRefundDateWrap;
    public TextView sRefundDateTxt;
    public SubmitRedFlatButton sSubmitButton;
    public PaycoAppBar sAppBar;
    public PointRefundPresenter sPointRefundPresenter;
    /**
     * Point amount from the launching intent (0 when the extra is absent), handed to the presenter
     * as a decimal string.
     */
    public int sPointAmount;
    /**
     * These three lists come straight from the intent and are null when their extras are absent;
     * they reach the presenter without any check.
     */
    public ArrayList<String> sRefundIds;
    public ArrayList<String> sRefundNames;
    public ArrayList<String> sRefundCodes;
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED; onSuccess launches through it.
     */
    public ActivityResultLauncher<Intent> sResultLauncher;
    /**
     * sTotalPoint, sWithdrawPointAmount and sWithdrawFeeAmount are set only in onResult and are
     * read by the views and by the completion intent in onFailure.
     */
    public int sTotalPoint;
    public int sWithdrawPointAmount;
    public int sWithdrawFeeAmount;
    /**
     * sMerchantName and sOrderId are copied from the inquiry in onResult; no other method of this
     * class reads them.
     */
    public String sMerchantName;
    public String sOrderId;

    // The constant strings are decoded at class load time.
    static {
        {
            // The key is SeedProviderT.key() XORed with a fixed mask and then bit-inverted; only
            // its low 16 bits survive the short cast, and the offset is derived from the same key
            // source.
            short key = (short) ~(SeedProviderT.key() ^ 0x7c71);
            short offset = (short) (SeedProviderT.key() ^ 0xffffeef7);
            // The array is sized by the source's UTF-16 length, and a string never holds more code
            // points than chars, so index never runs past it.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Each code point is shifted by key, offset and its own position, so equal
                // characters at different positions yield different values; with key plus offset
                // equal to 5, a code of 100 passes 105 to charOf at index 0 and 107 at index 2.
                codes[index] = cursor.charOf(key + index + cursor.codeOf(code) + offset);
                index++;
            }
            // Only the first index entries are used, since surrogate pairs make the code point
            // count smaller than the array length.
            sExtraKey = new String(codes, 0, index);
        }
        // This constant goes through a ShortTable helper with a PcgRandom-derived key instead of
        // an inline loop.
        sCertDname = ShortTable.decodeString("", (short) (PcgRandom.key() ^ 0xffffcdcd));
        {
            short key = (short) (RefundInquiryResult.key() ^ 0x72bb);
            short offset = (short) (RefundInquiryResult.key() ^ 0x480c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Same per-position shift as for sExtraKey, except that the offset is subtracted
                // rather than added.
                codes[index] = cursor.charOf(key + index + cursor.codeOf(code) - offset);
                index++;
            }
            sCertPassW = new String(codes, 0, index);
        }
        {
            short key = (short) ~(SaltProvider.key() ^ 0x1e12);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Here the key plus the position is subtracted from each code, the reverse
                // direction of the sExtraKey loop.
                codes[index] = cursor.charOf(cursor.codeOf(code) - (key + index));
                index++;
            }
            sCertSN = new String(codes, 0, index);
        }
        // Uses the alternate ShortTable helper with an inverted SeedProviderT-derived key.
        sVid = ShortTable.decodeStringAlt("", (short) ~(SeedProviderT.key() ^ 0x5ef1));
        {
            short key = (short) (SeedGenerator.key() ^ 0x1bea);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // The key is counted twice in this shift: with key 3, a code of 50 at index 1
                // gives 3 + 3 + 1 + 50 = 57 passed to charOf.
                codes[index] = cursor.charOf(key + key + index + cursor.codeOf(code));
                index++;
            }
            sCertAlias = new String(codes, 0, index);
        }
        // Default start point in effect until some instance's onCreate replaces it.
        sStartPoint = PointRefundMainActivity.START_POINT.POINT_DETAIL;
    }

    // Same view setup as in onCreate; not called within this class.
    private void initViews() {
        sWithdrawPoint = findViewById(R.id.withdrawPoint);
        sWithdrawFee = findViewById(R.id.withdrawFee);
        sResultAmount = findViewById(R.id.resultAmount);
        sResultWithdrawPoint = findViewById(R.id.resultWithdrawPoint);
        sRefundDateWrap = findViewById(R.id.refundDateWrap);
        sRefundDateTxt = findViewById(R.id.refundDateTxt);

        sSubmitButton = findViewById(R.id.submitBtn);
        sSubmitButton.setOnClickListener(new RefundConfirmClickListener(this));
        sAppBar = findViewById(R.id.payco_app_bar);
        sAppBar.setNavigationListener(null)
                .setTitleText(getString(R.string.point_withdraw_confirm_title_gnb))
                .setTheme(R.color.white, R.color.black);
        sResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PointRefundResultListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payco_point_confirm);
        Intent intent = getIntent();
        // Reads the start point stored under a built extra name; getSerializableExtra returns null
        // when the extra is missing.
        sStartPoint = (PointRefundMainActivity.START_POINT) intent.getSerializableExtra(ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.key() ^ 0x371)));

        // The null fallback matters because onFailure puts sStartPoint into the completion intent,
        // and a missing extra would otherwise pass null along.
        if (sStartPoint == null) {
            sStartPoint = PointRefundMainActivity.START_POINT.POINT_DETAIL;
        }

        // getIntExtra falls back to 0 when the extra is absent.
        sPointAmount = intent.getIntExtra(PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.key() ^ 0x6ef2)), 0);
        sRefundIds = intent.getStringArrayListExtra(ApkCertLoader.decodeString("", (short) (KeySource.key() ^ 0x28ee)));
        String decoded;
        {
            // Builds the extra name for the refund-names list with the same per-position shift as
            // the static block, keyed from RandomGenerator.
            short key = (short) (RandomGenerator.key() ^ 0xffffbc98);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                codes[index] = cursor.charOf(key + index + cursor.codeOf(code));
                index++;
            }
            decoded = new String(codes, 0, index);
        }
        // The ids, names and codes lists are read under three different extra names, each built by
        // a separate helper or loop.
        sRefundNames = intent.getStringArrayListExtra(decoded);
        sRefundCodes = intent.getStringArrayListExtra(ByteUtils2.decodeWithShift("", (short) (RefundInquiryResult.key() ^ 0x16d)));

        sWithdrawPoint = findViewById(R.id.withdrawPoint);
        sWithdrawFee = findViewById(R.id.withdrawFee);
        sResultAmount = findViewById(R.id.resultAmount);
        sResultWithdrawPoint = findViewById(R.id.resultWithdrawPoint);
        sRefundDateWrap = findViewById(R.id.refundDateWrap);
        sRefundDateTxt = findViewById(R.id.refundDateTxt);

        sSubmitButton = findViewById(R.id.submitBtn);
        // The click listener gets this activity, so the submit action reaches back into it.
        sSubmitButton.setOnClickListener(new RefundConfirmClickListener(this));
        sAppBar = findViewById(R.id.payco_app_bar);
        // The app bar gets a null navigation listener, a title from resources, and a white and
        // black theme.
        sAppBar.setNavigationListener(null)
                .setTitleText(getString(R.string.point_withdraw_confirm_title_gnb))
                .setTheme(R.color.white, R.color.black);
        // Registered while still in onCreate, as the results API requires; results of
        // sResultLauncher launches go to PointRefundResultListener, not to onActivityResult.
        sResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PointRefundResultListener(this));
        // Order matters: start hands the presenter its lists and the point amount as text (1500
        // becomes "1500") before onCreate is called; reloadInquiry later repeats only the onCreate
        // call, without start.
        sPointRefundPresenter = new PointRefundPresenter(this);
        sPointRefundPresenter.start(this, sRefundIds, sRefundNames, sRefundCodes, String.valueOf(sPointAmount));
        sPointRefundPresenter.onCreate(getBaseContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data are boxed into one array for the formatted warning
        // below.
        Object[] args = {requestCode, resultCode, data};
        String tag;
        {
            short key = (short) (RandomGenerator.key() ^ 0xffffb310);
            short step = (short) (RandomGenerator.key() ^ 0xfffffd3a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // The subtracted amount mixes position and step by XOR: with step 3 and key 10,
                // index 2 subtracts (2 * 3) ^ 10 = 6 ^ 10 = 12.
                codes[index] = cursor.charOf(cursor.codeOf(code) - (index * step ^ key));
                index++;
            }
            tag = new String(codes, 0, index);
        }
        String message;
        {
            short key = (short) (SeedProviderT.key() ^ 0xfffffffd);
            short offset = (short) (SeedProviderT.key() ^ 0xffffe838);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                codes[index] = cursor.charOf(cursor.codeOf(code) - (key + index) - offset);
                index++;
            }
            message = new String(codes, 0, index);
        }
        // The warning is logged for every result, whatever its request code.
        ErrorLogger.warnf(tag, message, args);
        // Only the completion screen's result closes this screen; its result code is forwarded to
        // this activity's caller, while the data intent is not.
        if (requestCode == sRequestCode) {
            setResult(resultCode);
            close();
        }
    }

    @Override
    public void showAlert(String message, String detail) {
        // showAlert and showSimpleAlert pass the same flags to ResourceIds6 and differ only in
        // whether a detail text is given.
        ResourceIds6.showAlertDialog(this, message, detail, true, false);
    }

    @Override
    public void showSimpleMessage(String message) {
        // showSimpleMessage and showMessage share one dialog call; the simple form passes null for
        // the detail.
        ResourceIds6.showMessageDialog(this, message, null, false);
    }

    @Override
    public void showMessage(String message, String detail) {
        ResourceIds6.showMessageDialog(this, message, detail, false);
    }

    @Override
    public void onSuccess(PointRefundErrorInfo data) {
        // Starts the error guide screen with the given PointRefundErrorInfo through
        // sResultLauncher, so its result goes to PointRefundResultListener.
        sResultLauncher.launch(PointRefundErrorGuideActivity.createIntent(this, data));
    }

    @Override
    public void showSimpleAlert(String message) {
        ResourceIds6.showAlertDialog(this, message, null, true, false);
    }

    @Override
    public void close() {
        // finish() is the only step; onActivityResult uses this to leave after the completion
        // screen returns.
        finish();
    }

    @Override
    public void onFailure(ApiResultData result) {
        // Collects everything the completion screen shows: amounts as decimal strings (3000
        // becomes "3000"), the result code and message from the ApiResultData, and the start
        // point.
        Intent moveIntent = new Intent(this, PointRefundCompleteActivity.class);
        // The withdraw point and refund amount extras use names from StringDecoder2 and ByteUtils2
        // helpers, each called with two keys.
        moveIntent.putExtra(StringDecoder2.decodeWithKeyA("", (short) ~(SaltProvider.key() ^ 0x2639), (short) (SaltProvider.key() ^ 0xffffc91f)), String.valueOf(sWithdrawPointAmount));
        moveIntent.putExtra(ByteUtils2.decodeWithKey("", (short) (KeySource.key() ^ 0x39f3), (short) (KeySource.key() ^ 0x260)), String.valueOf(sRefundAmount));
        {
            short key = (short) (SaltProvider.key() ^ 0xffffcccd);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Key and position are combined by XOR here: key 8 at index 3 subtracts 8 ^ 3 = 11
                // from the code.
                codes[index] = cursor.charOf(cursor.codeOf(code) - (key ^ index));
                index++;
            }
            moveIntent.putExtra(new String(codes, 0, index), String.valueOf(sTotalPoint));
        }
        {
            short key = (short) (SeedProviderT.key() ^ 0xffffc1ea);
            short offset = (short) (SeedProviderT.key() ^ 0xffffdc83);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                codes[index] = cursor.charOf(key + index + cursor.codeOf(code) + offset);
                index++;
            }
            // The API result code is stored under its own extra name, beside the string amounts.
            moveIntent.putExtra(new String(codes, 0, index), result.resultCode);
        }
        {
            short key = (short) (PcgRandom.key() ^ 0xffffbf26);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Also subtracts a SecureSeed table entry picked cyclically by position; with a
                // four-entry table, index 5 uses values[1].
                codes[index] = cursor.charOf(cursor.codeOf(code) - (SecureSeed.values[index % SecureSeed.values.length] ^ (key + index)));
                index++;
            }
            moveIntent.putExtra(new String(codes, 0, index), String.valueOf(sWithdrawFeeAmount));
        }
        {
            short key = (short) (SaltProvider.key() ^ 0xffffa488);
            short offset = (short) ~(SaltProvider.key() ^ 0x3c72);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // Adds key and position, then subtracts the offset, before the code reaches
                // charOf.
                codes[index] = cursor.charOf(key + index + cursor.codeOf(code) - offset);
                index++;
            }
            moveIntent.putExtra(new String(codes, 0, index), result.resultMessage);
        }
        {
            short key = (short) (KeySource.key() ^ 0x4af5);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                codes[index] = cursor.charOf(cursor.codeOf(code) - (key + index));
                index++;
            }
            // The shared static start point goes in as a Serializable extra.
            moveIntent.putExtra(new String(codes, 0, index), sStartPoint);
        }
        // Started with sRequestCode, so onActivityResult closes this screen when the completion
        // screen returns.
        startActivityForResult(moveIntent, sRequestCode);
        // The transition helper gets this activity right after the start; the finish animation is
        // turned off before the later finish() in close.
        ReflectionHelper.applyTransition(this);
        setNeedAnimationForFinish(false);
    }

    @Override
    public void onResult(ResultResponse9 response) {
        // All displayed values come from response.data; they are copied into fields first so that
        // onFailure can forward them later.
        InputHook inquiry = response.data;
        sMerchantName = inquiry.merchantName;
        sOrderId = inquiry.orderId;
        sWithdrawPointAmount = inquiry.withdrawPoint;
        sRefundAmount = inquiry.refundAmount;
        sWithdrawFeeAmount = inquiry.withdrawFee;
        sTotalPoint = inquiry.totalPoint;
        // formatObject receives the autoboxed refund amount; the decoded suffix is appended
        // through TextUtil.join.
        String refundAmountText = AmountFormatter.formatObject(sRefundAmount);
        String resultText;
        {
            short key = (short) (RefundInquiryResult.key() ^ 0x6d53);
            short offset = (short) (RefundInquiryResult.key() ^ 0x97e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                codes[index] = cursor.charOf(cursor.codeOf(code) - (key + index) + offset);
                index++;
            }
            resultText = new String(codes, 0, index);
        }
        // resultText is reused below, and both sResultAmount and sResultWithdrawPoint show
        // sRefundAmount with that suffix.
        sResultAmount.setText(TextUtil.join(refundAmountText, resultText));
        String withdrawPointText = AmountFormatter.formatObject(sWithdrawPointAmount);
        String withdrawText;
        {
            short key = (short) (SeedGenerator.key() ^ 0x32de);
            short step = (short) (SeedGenerator.key() ^ 0x4ed7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                StringCursor cursor = StringCursor.of(code);
                // The position-dependent XOR term is added here rather than subtracted: step 2 and
                // key 5 at index 3 add (3 * 2) ^ 5 = 6 ^ 5 = 3.
                codes[index] = cursor.charOf((index * step ^ key) + cursor.codeOf(code));
                index++;
            }
            withdrawText = new String(codes, 0, index);
        }
        // withdrawText serves as the suffix for both the withdraw point and the fee views.
        sWithdrawPoint.setText(TextUtil.join(withdrawPointText, withdrawText));
        sWithdrawFee.setText(TextUtil.join(AmountFormatter.formatObject(Integer.valueOf(sWithdrawFeeAmount)), withdrawText));
        sResultWithdrawPoint.setText(TextUtil.join(AmountFormatter.formatObject(Integer.valueOf(sRefundAmount)), resultText));
        String refundDate = inquiry.refundDate;
        // The date row is only made visible here and never hidden, so with an empty or null date
        // it keeps its layout visibility.
        if (!TextUtils.isEmpty(refundDate)) {
            sRefundDateWrap.setVisibility(View.VISIBLE);
            sRefundDateTxt.setText(refundDate);
        }
    }

    // Touches away from the screen edges are handed to KeyTable once the runtime checks below pass.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The whole body sits in one try so that any Throwable, checked reflection errors
        // included, leaves through rethrow without a throws clause.
        try {
            // Holds the KeyTable class lock for all of the checks and the KeyTable calls, so they
            // do not interleave with other code locking on that class.
            synchronized (KeyTable.class) {
                String flagClassName;
                {
                    // The mask comes only from constant bit operations and is XORed with a key
                    // source, as in the other name-building loops.
                    int mask = ~-501835821 & 0x1de91a9b | ~501815963 & 0xe21697d3;
                    short key = (short) (SeedProviderT.key() ^ mask);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        StringCursor cursor = StringCursor.of(code);
                        // The key is counted three times in the subtracted amount along with the
                        // position.
                        codes[index] = cursor.charOf(cursor.codeOf(code) - (key + key + key + index));
                        index++;
                    }
                    flagClassName = new String(codes, 0, index);
                }
                String flagFieldName;
                {
                    int mask = (0x792f4d9a | 0x555b9d53) & (~2033143194 | ~1432067411) ^ 0x2c74e3b5;
                    short key = (short) (ActivityLauncher7.key() ^ mask);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        StringCursor cursor = StringCursor.of(code);
                        codes[index] = cursor.charOf(key + key + index + cursor.codeOf(code));
                        index++;
                    }
                    flagFieldName = new String(codes, 0, index);
                }
                // Any reflection failure leaves the value null and is swallowed here.
                Object flag = null;
                try {
                    Field field = Class.forName(flagClassName).getDeclaredField(flagFieldName);
                    field.setAccessible(true);
                    flag = field.get(null);
                } catch (Throwable e) {
                }
                // The rest of the work runs only when this AtomicBoolean is false.
                if (!((AtomicBoolean) flag).get()) {
                    String otherFlagClassName;
                    {
                        int base = (0x4d7374f0 | 0x6d15575b) & (~1299412208 | ~1830115163);
                        int mask = (base | 0xdf9992fb) & (~base | ~-543583493);
                        int stepMask = 0x610c1e3d ^ 0x9ef3b6be;
                        short key = (short) (PcgRandom.key() ^ mask);
                        short step = (short) (PcgRandom.key() ^ stepMask);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            StringCursor cursor = StringCursor.of(code);
                            codes[index] = cursor.charOf(cursor.codeOf(code) - (index * step ^ key));
                            index++;
                        }
                        otherFlagClassName = new String(codes, 0, index);
                    }
                    String otherFlagFieldName;
                    {
                        int mask = 0x6bb3a122 ^ 0x944c766e;
                        short key = (short) (RandomGenerator.key() ^ mask);
                        short offset = (short) (RandomGenerator.key()
                                ^ ((~806340338 & 0x187efbc1 | ~410975169 & 0x300fc6f2) ^ 0xd78ed468));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            StringCursor cursor = StringCursor.of(code);
                            codes[index] = cursor.charOf(cursor.codeOf(code) - (key + index) - offset);
                            index++;
                        }
                        otherFlagFieldName = new String(codes, 0, index);
                    }
                    Object otherFlag = null;
                    try {
                        Field field = Class.forName(otherFlagClassName).getDeclaredField(otherFlagFieldName);
                        field.setAccessible(true);
                        otherFlag = field.get(null);
                    } catch (Throwable e) {
                    }
                    // A second static AtomicBoolean, read the same way, must also be false to go
                    // on.
                    if (!((AtomicBoolean) otherFlag).get()) {
                        String managerClassName;
                        {
                            int base = (0x41a36a9c | 0x354ac5a7) & (~1101228700 | ~894092711);
                            int mask = ~1961462243 & base | ~base & 0x74e989e3;
                            short key = (short) (RefundInquiryResult.key() ^ mask);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                StringCursor cursor = StringCursor.of(code);
                                codes[index] = cursor.charOf((key ^ index) + cursor.codeOf(code));
                                index++;
                            }
                            managerClassName = new String(codes, 0, index);
                        }
                        String managerFieldName = PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.key() ^ (0xec6ddf5 ^ 0x3f0100d3 ^ 0x31c79c91)));
                        Object windowManager = null;
                        try {
                            Field field = Class.forName(managerClassName).getDeclaredField(managerFieldName);
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        // When the stored window manager is still null, one is fetched and stored
                        // so that later touches can read it directly.
                        if ((WindowManager) windowManager == null) {
                            String contextClassName;
                            {
                                int base = (0x2c7923eb | 0x58b71919) & (~746136555 | ~1488394521);
                                short key = (short) (RefundInquiryResult.key() ^ ((base | 0x74ce5593) & (~base | ~1959679379)));
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    StringCursor cursor = StringCursor.of(code);
                                    codes[index] = cursor.charOf(cursor.codeOf(code) - (key + key + index));
                                    index++;
                                }
                                contextClassName = new String(codes, 0, index);
                            }
                            Class<?> contextClass = Class.forName(contextClassName);
                            String contextGetterName;
                            {
                                int mask = (~982356995 & 0x558009d9 | ~1434454489 & 0x3a8d9403) ^ 0x90f23276;
                                short key = (short) (PcgRandom.key() ^ mask);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    StringCursor cursor = StringCursor.of(code);
                                    codes[index] = cursor.charOf(key + index + cursor.codeOf(code));
                                    index++;
                                }
                                contextGetterName = new String(codes, 0, index);
                            }
                            // The getter is looked up with no parameters and invoked with a null
                            // receiver, so it must be static.
                            Method contextGetter = contextClass.getDeclaredMethod(contextGetterName, new Class[0]);
                            Object contextObject;
                            try {
                                contextGetter.setAccessible(true);
                                contextObject = contextGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the invocation error lets the real cause reach the
                                // outer catch and leave through rethrow.
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            // With no context returned the lookup is skipped, and the stored
                            // manager stays null.
                            if (context != null) {
                                int serviceMask = ~1542598199 & 0x5bf271e6 | ~1542615526 & 0x5bf22e37;
                                String serviceName = ByteUtils2.decodeWithShift("", (short) (RefundInquiryResult.key() ^ serviceMask));
                                int firstBase = 0x2f83ed37 ^ 0x27b31ade;
                                int firstMask = ~-137406367 & firstBase | ~firstBase & 0xf7cf5861;
                                int secondBase = (0x5061f7d | 0x5e9b66a2) & (~84287357 | ~1587242658);
                                int secondMask = (secondBase | 0xa4629455) & (~secondBase | ~-1537043371);
                                Class<?> receiverClass = Class.forName(StringDecoder2.decodeWithTwoKeys("",
                                        (short) (SeedProviderT.key() ^ firstMask),
                                        (short) (SeedProviderT.key() ^ secondMask)));
                                // Looks up a one-parameter public method on the built receiver
                                // class, taking the type built from CertificateUtil.
                                Class<?>[] parameterTypes = new Class[1];
                                int typeMask = (0x472ba2f8 | 0x472bc8f4) & (~1194042104 | ~1194051828);
                                parameterTypes[0] = Class.forName(CertificateUtil.decodeName("",
                                        (short) (KeySource.key() ^ typeMask),
                                        (short) (KeySource.key() ^ ((~450164606 & 0x3f864169
                                                | ~1065763177 & 0x1ad4f77e) ^ 0x2552a11f))));
                                Object[] arguments = {serviceName};
                                int nameBase = (0x6987682e | 0x4a05d0dc) & (~1770481710 | ~1241895132);
                                int nameMask = ~-595757988 & nameBase | ~nameBase & 0xdc7d745c;
                                String serviceGetterName;
                                {
                                    short key = (short) (PcgRandom.key() ^ nameMask);
                                    short step = (short) (PcgRandom.key()
                                            ^ (~-421494034 & 0x191f5f47 | ~421486407 & 0xe6e082ee));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int code = reader.next();
                                        StringCursor cursor = StringCursor.of(code);
                                        // The SecureSeed table is indexed cyclically by position,
                                        // as in onFailure, and XORed with a step-and-key term.
                                        short tableValue = SecureSeed.values[index % SecureSeed.values.length];
                                        codes[index] = cursor.charOf(cursor.codeOf(code) - (tableValue ^ (index * step + key)));
                                        index++;
                                    }
                                    serviceGetterName = new String(codes, 0, index);
                                }
                                Method serviceGetter = receiverClass.getMethod(serviceGetterName, parameterTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    // The method is called on the context, with the built service
                                    // name as its only argument.
                                    service = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int holderBase = 0x1fe5471d ^ 0x7ef7a038;
                                int holderMask = (holderBase | 0x61129d2c) & (~holderBase | ~1628609836);
                                String holderClassName = ByteUtils2.decodeWithKey("",
                                        (short) (SeedGenerator.key() ^ holderMask),
                                        (short) (SeedGenerator.key() ^ ((~1909418007 & 0x5cb92002
                                                | ~1555636226 & 0x71cf6817) ^ 0x2d767181)));
                                int holderFieldMask = (0x38b1666f | 0xc74e884e) & (~951150191 | ~-951154610);
                                String holderFieldName = StringDecoder2.decode("", (short) (PcgRandom.key() ^ holderFieldMask));
                                try {
                                    Field field = Class.forName(holderClassName).getDeclaredField(holderFieldName);
                                    field.setAccessible(true);
                                    // Stores the result in a static field; any failure here is
                                    // ignored.
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        // The manager is read back from a static field named by another pair of
                        // helpers, whether or not the block above ran.
                        int storedFirstMask = 0x4c1898e9 ^ 0x4c18c6f7;
                        int storedSecondMask = 0x241fcf78 ^ 0x688ff48e ^ 0x4c903b55;
                        String storedClassName = MersenneRandom.decodeString("",
                                (short) (ActivityLauncher7.key() ^ storedFirstMask),
                                (short) (ActivityLauncher7.key() ^ storedSecondMask));
                        String storedFieldName = ShortTable.decodeString("", (short) (SeedGenerator.key() ^ (0x16559f2c ^ 0x16558029)));
                        Object storedManager = null;
                        try {
                            Field field = Class.forName(storedClassName).getDeclaredField(storedFieldName);
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        // Touch handling goes on only when a stored manager exists.
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int keyMask = ~-293323113 & 0x117bd0dc | ~293327068 & 0xee843e97;
                            int offsetBase = ~1162180 & 0x3c660170 | ~1013318000 & 0x11bbc4;
                            int offsetMask = ~-1014485547 & offsetBase | ~offsetBase & 0xc3882dd5;
                            String metricsClassName;
                            {
                                short key = (short) (RandomGenerator.key() ^ keyMask);
                                short offset = (short) (RandomGenerator.key() ^ offsetMask);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    StringCursor cursor = StringCursor.of(code);
                                    codes[index] = cursor.charOf(key + index + cursor.codeOf(code) - offset);
                                    index++;
                                }
                                metricsClassName = new String(codes, 0, index);
                            }
                            int fieldMask = (0x11a29fa8 | 0x57272a70) & (~295870376 | ~1462184560);
                            String metricsFieldName = StringDecoder2.decode("",
                                    (short) (SeedGenerator.key() ^ ((fieldMask | 0x4685fa81) & (~fieldMask | ~1183185537))));
                            Object displayManager = null;
                            try {
                                // Reads a static field named by a loop and a StringDecoder2 call,
                                // then fills metrics from its default display.
                                Field field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName);
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            // Touch coordinates are truncated to whole pixels before being
                            // compared with the display size.
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0x9b7d0a5 | 0x7c3392b8) & (~163041445 | ~2083754680) ^ 0x75844256;
                            // The comparisons are strict, so on a 1080-pixel-wide display x must
                            // lie strictly between margin and 1080 minus margin; equal values are
                            // rejected.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                // The event is recorded first and then processed, both inside the
                                // lock.
                                KeyTable.recordTouchEvent(event);
                                KeyTable.processTouchEvent(event);
                            }
                        }
                    }
                }
            }
            // Normal dispatch always runs, whether or not KeyTable received the event, and its
            // result is returned.
            boolean handled = super.dispatchTouchEvent(event);
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reloadInquiry() {
        // Repeats only the presenter's onCreate step, with the base context, to run the inquiry
        // again.
        sPointRefundPresenter.onCreate(getBaseContext());
    }

    @Override
    public void hideProgress() {
        // hideProgress and showProgress hand directly to the inherited progress dialog methods.
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    // Rethrows a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x), although the method
        // never returns.
        throw (T) thrown;
    }
}
