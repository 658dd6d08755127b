/*
 * Drives the cancel request for an overseas payment and shows its details. onCreate reads an order
 * number from the intent and a payment id from CancelSession, shows a finish dialog if either is
 * empty, binds its views and sends a cancel request whose body holds both values, with a
 * CancelOtpCallback attached. Instance work goes through dispatch and static helpers through
 * dispatchStatic; each picks a case from the remainder of its code modulo a value derived from
 * DispatchSeed.seed(). Unmatched remainders go to the parent's dispatch on the instance side and
 * return null on the static side. Other cases render CancelInfo items into key/value containers,
 * show alerts and run a countdown thread that onDestroy interrupts.
 */
package com.milevo.payapp.menu.payment.overseas;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.keyvalue.KeyValueContainerView;
import com.milevo.payapp.widget.keyvalue.KeyValueItemView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActivityNavigator;
import com.milevo.payapp.model.giftshop.CancelInfo;
import app.ui.CancelInfoItem;
import app.ui.CancelOtpCallback;
import app.ui.CancelSession;
import app.ui.CharCodec;
import app.ui.CloseClickListener;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.ErrorDialogListener;
import app.ui.FinishDialogListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.KeyValueRowBuilder;
import app.ui.KeyValueRowSpec;
import app.ui.RetryDialogListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;
import app.ui.TimerRunnable;

import org.json.JSONObject;

public class OverseasLinepayCancelOtpActivity
        extends PaycoCompatActivity {
    public static final String EXTRA_PARAM_NAME;
    public static final String EXTRA_VALUE_NAME;
    public ImageView closeButton;
    public ConstraintLayout containerLayout;
    public LinearLayout contentLayout;
    public KeyValueContainerView extraInfoContainer;
    /**
     * One builder is shared by every rendering case, which read its sidePadding and bottomPadding
     * when adding rows.
     */
    public KeyValueRowBuilder itemBuilder = new KeyValueRowBuilder();
    public KeyValueContainerView leftInfoContainer;
    public ConstraintLayout loadingLayout;
    public String mPaymentId;
    public String mPaycoOrderNo;
    public TextView messageText;
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Set to the progress maximum when the countdown starts; TimerRunnable receives this activity
     * and can read it.
     */
    public int timerCount = 0;
    /**
     * Kept so that onDestroy can interrupt the countdown thread.
     */
    public Thread timerThread;

    // Both constants are decoded once when the class is loaded
    static {
        // The key is KeyProvider2's seed combined with a value made from two literals, and each
        // code point is shifted by twice the key plus its index.
        int i = IntMath2.combine(282846350, -282847070);
        short key = (short) IntMath.combine(KeyProvider2.seed(), i);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + key + length;
            codes[length] = codec.fromValue(IntMath.add(offset, value));
            length = IntMath.add(length, 1);
        }
        EXTRA_PARAM_NAME = new String(codes, 0, length);
        // Each short key below has the form (seed | mask) & (~seed | ~mask), which is seed XOR
        // mask.
        int mask1 = IntMath.combine(1453707034, -1453699809);
        int mask2 = ~-945415809 & 0x3859ef89 | ~945418121 & 0xc7a6197f;
        int seed1 = SecretKeys.seed();
        int seed2 = SecretKeys.seed();
        EXTRA_VALUE_NAME = StringDecoder.decodeAlt("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)), (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
    }

    public static Intent createIntent(Context context, String paramString) {
        return (Intent) dispatchStatic(560684, new Object[]{context, paramString});
    }

    public static void showFinishDialog(OverseasLinepayCancelOtpActivity activity) {
        dispatchStatic(599085, new Object[]{activity});
    }

    public static void showCancelInfo(OverseasLinepayCancelOtpActivity activity, CancelInfo cancelInfo) {
        dispatchStatic(483886, new Object[]{activity, cancelInfo});
    }

    public static void requestCancel(OverseasLinepayCancelOtpActivity activity) {
        dispatchStatic(92207, new Object[]{activity});
    }

    /**
     * Instance cases cover the close listener (41), the error alert (42), the retry alert (43),
     * starting the countdown (48), onCreate (50), onDestroy (51) and finish (2490).
     */
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        int i = paramInt % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (i) {
            case 41:
                closeButton.setOnClickListener(new CloseClickListener(this));
                break;
            case 42:
                PaycoAlertDialog.showAlert(this, (String) paramVarArgs[0], new ErrorDialogListener(this));
                break;
            case 43:
                PaycoAlertDialog.showAlert(this, getResources().getString(2131821207), new RetryDialogListener(this));
                break;
            case 48: {
                Integer maxCount = (Integer) paramVarArgs[0];
                progressBar.setMax(maxCount);
                Handler handler = new Handler();
                // timerCount is set before the thread starts, so the runnable sees the full count
                // from its first step.
                this.timerCount = maxCount;
                (timerThread = new Thread(new TimerRunnable(this, handler))).start();
                break;
            }
            case 50: {
                // The parent's onCreate and setContentView must run before any findViewById lookup
                // below.
                super.onCreate((Bundle) paramVarArgs[0]);
                setContentView(2131494653);
                Intent intent = getIntent();
                int seed = KeyProvider2.seed();
                mPaycoOrderNo = intent.getStringExtra(IntMath2.decode("", (short) (~-21009 & seed | ~seed & ~0x5210),
                        (short) StringDecoder.combine(KeyProvider2.seed(), -8641)));
                // init() runs before paymentId is read, so the field reflects the session set up
                // by that call.
                CancelSession.init();
                mPaymentId = CancelSession.paymentId;
                // The dialog does not stop setup, so the views are still bound and the cancel
                // request is still sent.
                if (StringUtils2.isEmpty(mPaycoOrderNo) || StringUtils2.isEmpty(mPaymentId)) {
                    showFinishDialog(this);
                }
                loadingLayout = (ConstraintLayout) findViewById(2131301411);
                messageText = (TextView) findViewById(2131301408);
                progressBar = (ProgressBar) findViewById(2131301409);
                statusText = (TextView) findViewById(2131301410);
                containerLayout = (ConstraintLayout) findViewById(2131301407);
                contentLayout = (LinearLayout) findViewById(2131301405);
                leftInfoContainer = (KeyValueContainerView) findViewById(2131301412);
                extraInfoContainer = (KeyValueContainerView) findViewById(2131301403);
                closeButton = (ImageView) findViewById(2131301401);
                // The request is sent only after every view lookup, because the rendering cases
                // write into the container fields set just above.
                requestCancel(this);
                closeButton.setOnClickListener(new CloseClickListener(this));
                break;
            }
            case 51: {
                super.onDestroy();
                // The thread is copied to a local before the null check; it is null if the
                // countdown never started.
                Thread thread = timerThread;
                if (thread != null) {
                    thread.interrupt();
                }
                break;
            }
            case 2490:
                super.finish();
                // afterFinish runs only after the parent's finish has been called.
                ActivityNavigator.afterFinish(this);
                break;
            default:
                return super.dispatch(i, paramVarArgs);
        }
        return null;
    }

    public static Object dispatchStatic(int paramInt, Object... paramVarArgs) {
        // intent is assigned only in case 44, so every other matched case returns null.
        Intent intent = null;
        switch (paramInt % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 44: {
                Context context = (Context) paramVarArgs[0];
                String paramString = (String) paramVarArgs[1];
                intent = new Intent(context, OverseasLinepayCancelOtpActivity.class);
                short key = (short) IntMath.combine(DispatchSeed.seed(), -20517);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The offset is key plus position, added to each code point's codec value to
                    // rebuild the extra key.
                    int offset = key + length;
                    codes[length] = codec.fromValue(offset + value);
                    length = IntMath.add(length, 1);
                }
                intent.putExtra(new String(codes, 0, length), paramString);
                intent.addFlags(536870912);
                break;
            }
            case 45: {
                OverseasLinepayCancelOtpActivity activity = (OverseasLinepayCancelOtpActivity) paramVarArgs[0];
                PaycoAlertDialog.showAlert(activity, activity.getResources().getString(2131821208), new FinishDialogListener(activity));
                break;
            }
            case 46: {
                OverseasLinepayCancelOtpActivity activity = (OverseasLinepayCancelOtpActivity) paramVarArgs[0];
                CancelInfo cancelInfo = (CancelInfo) paramVarArgs[1];
                // Case 46 rebuilds the container from scratch: it clears it, applies 32 dp side
                // padding and adds a top divider, then adds a single-line title row only when the
                // title is non-empty. Each item then becomes a row.
                activity.leftInfoContainer.container.removeAllViews();
                activity.leftInfoContainer.setContainerPaddingByDp(32.0F, 0.0F, 32.0F, 0.0F);
                activity.itemBuilder.addDivider(activity.leftInfoContainer, 2131234120, 0.0F);
                String title = cancelInfo.title;
                if (!StringUtils2.isEmpty(title)) {
                    KeyValueRowBuilder builder = activity.itemBuilder;
                    KeyValueContainerView containerView = activity.leftInfoContainer;
                    KeyValueRowSpec rowSpec = builder.createRow(cancelInfo.title, activity.getResources().getColor(2131100230), 14.0F, "", 0, 0.0F);
                    rowSpec.maxLines = 1;
                    rowSpec.singleLine = false;
                    rowSpec.gravity = 0;
                    rowSpec.bold = false;
                    KeyValueItemView itemView = rowSpec.build();
                    int sidePadding = builder.sidePadding;
                    // The title row uses the builder's sidePadding on both sides, 25 at the top
                    // and the builder's bottomPadding.
                    containerView.addItemView(itemView, sidePadding, 25.0F, sidePadding, builder.bottomPadding);
                }
                List<CancelInfoItem> items = cancelInfo.items;
                if (items != null && items.size() > 0) {
                    for (CancelInfoItem item : items) {
                        activity.itemBuilder.addRow(activity.leftInfoContainer, item.key, activity.getResources().getColor(2131100236), 14.0F,
                                item.value, activity.getResources().getColor(2131100231), 13.0F, 2);
                    }
                }
                // The closing divider is skipped when there is neither a title nor an item; for an
                // empty title and an empty list, only the top divider remains.
                if (StringUtils2.isEmpty(title) && (items == null || items.size() == 0)) {
                    break;
                }
                activity.itemBuilder.addDivider(activity.leftInfoContainer, 2131231824, 20.0F);
                break;
            }
            case 47: {
                OverseasLinepayCancelOtpActivity activity = (OverseasLinepayCancelOtpActivity) paramVarArgs[0];
                // The loading indicator is shown before the request, and its second argument is
                // false.
                ProgressDialogs.showLoading(activity, false);
                Map<String, String> params = new HashMap<>();
                String orderNo = activity.mPaycoOrderNo;
                int seed1 = SeedProvider.seed();
                int seed2 = SeedProvider.seed();
                // The body map holds exactly two entries, the order number and the payment id,
                // each under a key decoded from seed values.
                params.put(StringDecoder3.decode("", (short) (~26735 & seed1 | ~seed1 & 0x686f),
                        (short) ((seed2 | 0x4444) & (~seed2 | ~17476))), orderNo);
                String paymentId = activity.mPaymentId;
                params.put(StringDecoder2.decodeAlt("", (short) IntMath.combine(SecretKeys.seed(), -1622)), paymentId);
                // The map is wrapped as a JSONObject, which becomes the request body sent to the
                // CANCEL URL.
                JSONObject body = new JSONObject(params);
                new RequestParams3().sendRequest(activity, OverseasLinepayCancelOtpUrl.CANCEL.getUrl(), body, "", true,
                        new CancelOtpCallback(activity));
                break;
            }
            case 49: {
                OverseasLinepayCancelOtpActivity activity = (OverseasLinepayCancelOtpActivity) paramVarArgs[0];
                CancelInfo cancelInfo = (CancelInfo) paramVarArgs[1];
                // Case 49 clears extraInfoContainer, then adds one row per item; the first row
                // gets 25 as its last argument and later rows get 5. For three items that gives
                // 25, 5, 5.
                activity.extraInfoContainer.container.removeAllViews();
                activity.leftInfoContainer.setContainerPaddingByDp(32.0F, 0.0F, 32.0F, 0.0F);
                List<CancelInfoItem> items = cancelInfo.items;
                if (items != null && items.size() > 0) {
                    int index = 0;
                    while (index < items.size()) {
                        if (index == 0) {
                            activity.itemBuilder.addRow(activity.leftInfoContainer, items.get(index).key,
                                    activity.getResources().getColor(2131100236), 14.0F, items.get(index).value,
                                    activity.getResources().getColor(2131100231), 13.0F, 25);
                        } else {
                            activity.itemBuilder.addRow(activity.leftInfoContainer, items.get(index).key,
                                    activity.getResources().getColor(2131100236), 14.0F, items.get(index).value,
                                    activity.getResources().getColor(2131100231), 13.0F, 5);
                        }
                        index++;
                    }
                }
                break;
            }
            default:
                // Unmatched remainders return null without touching any view.
                return null;
        }
        return intent;
    }

    private void showErrorDialog(String message) {
        dispatch(61482, new Object[]{message});
    }

    private void startTimer(Integer maxCount) {
        dispatch(706608, new Object[]{maxCount});
    }

    private void setCloseListener() {
        dispatch(7721, new Object[0]);
    }

    private void showRetryDialog() {
        dispatch(430123, new Object[0]);
    }

    public static void showCancelItems(OverseasLinepayCancelOtpActivity activity, CancelInfo cancelInfo) {
        dispatchStatic(437809, new Object[]{activity, cancelInfo});
    }

    @Override
    public void finish() {
        // finish is routed through dispatch, so the close path passes through the same remainder
        // switch as the other calls.
        dispatch(639930, new Object[0]);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        dispatch(691250, new Object[]{paramBundle});
    }

    @Override
    public void onDestroy() {
        // onDestroy also goes through dispatch, which calls the parent's onDestroy and then
        // interrupts any running countdown thread.
        dispatch(606771, new Object[0]);
    }

    public Object invoke(int paramInt, Object... paramVarArgs) {
        return dispatch(paramInt, paramVarArgs);
    }
}
