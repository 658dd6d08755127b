/*
 * Shows a payment receipt: it reads a ReceiptData from the launching intent and lays it out in a
 * sliding panel of store, amount, payment, detail, cancel-decision and footer views. Every
 * lifecycle override and helper forwards a fixed code to dispatchScreen or to the static
 * dispatchStatic. Those methods reduce the code modulo a seed-derived value and run the matching
 * case, and instance codes with no case go on to the base class. The create case has to run first:
 * it registers the local broadcast receiver, stores receipt and looks up every view that the
 * binding case later uses. The destroy case unregisters that receiver.
 */
package com.milevo.payapp.menu.payment.detail;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDecorationView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNonbankbookwaitingView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView;
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptStoreView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.Serializable;
import java.util.List;

import app.ui.ReceiptData;
import app.ui.CharCodec;
import app.ui.PanelSlideHandler;
import app.ui.CancelDecisionListener;
import app.ui.SeedProvider;
import app.ui.CouponRequestCallback;
import app.ui.CancelRequestCallback;
import app.ui.CodePointIterator;
import app.ui.PaymentApi;
import app.ui.StringDecoder;
import app.ui.ScreenHelper;
import app.ui.ReceiptDetailItem;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.CardTypes;
import app.ui.PayInfoItem;
import app.ui.KeyProvider2;
import app.ui.CancelDecisionHandler;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.ImageLoader;
import app.ui.SwitchSeed;
import app.ui.ReceiptBroadcastReceiver;
import app.ui.StringDecoder2;
import app.ui.CloseClickListener;
import app.ui.LogoLoadCallback;
import app.ui.ScrollChangeHandler;

public class PaymentDetailRenewalActivity extends LoginBaseActivity {

    /**
     * Assigned only in the static initializer below.
     */
    public static final String tag;

    public SlidingUpPanelLayout slidingPanel;

    public ImageView logoView;
    public PaymentReceiptStoreView storeView;
    public PaymentReceiptDecorationView decorationView;
    public PaymentReceiptAmountInfoView amountInfoView;
    public PaymentReceiptNonbankbookwaitingView nonbankbookWaitingView;
    public PaymentReceiptCancelDecisionView cancelDecisionView;
    public PaymentReceiptFooterView footerView;

    public Space spacer;
    public LinearLayout payInfoContainer;
    public LinearLayout detailContainer;
    public LinearLayout extraDetailContainer;

    /**
     * Null until the create case reads the intent. The binding and logo cases use it without a
     * check, while the cancel-request case returns early when it is null.
     */
    public ReceiptData receipt;

    /**
     * Both helpers are handed this activity at field initialisation, before onCreate. The receiver
     * is registered and removed in the create and destroy cases.
     */
    public BroadcastReceiver receiver = new ReceiptBroadcastReceiver(this);
    public CancelDecisionListener cancelDecisionListener = new CancelDecisionHandler(this);

    // Decodes the tag when the class is loaded.
    static {
        int seed = SecretKeys.value();
        // (seed | 0xb1d08f16) & (~seed | ~-1311731946) equals seed XOR 0xb1d08f16, because
        // -1311731946 is that constant read as a signed int. The result is mixed with SeedProvider
        // and narrowed to a short.
        short key = (short) StringDecoder.mix(SeedProvider.value(), (seed | 0xb1d08f16) & (~seed | ~-1311731946));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is converted by its CharCodec, lowered by key plus its position and
            // converted back, so the character at index 2 loses key + 2.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            length = StringDecoderD.add(length, 1);
        }
        // Only the first length entries are used, one for each decoded code point.
        tag = new String(codes, 0, length);
    }

    @Override
    public void finish() {
        // The override only dispatches; the one call to super.finish() is in case 2490.
        dispatchScreen(747450);
    }

    public void onInitViewClick(View initiator) {
        // Passes the clicked view as the only argument.
        dispatchScreen(61441, initiator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchScreen(153613, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchScreen(307214);
    }

    public Object handleAction(int action, Object... objArray) {
        // Exposes the instance dispatcher for any code. An Object[] passed in is used as the
        // varargs array as it is.
        return dispatchScreen(action, objArray);
    }

    /**
     * Static, so it takes the activity explicitly. It needs receipt and every view field to be set
     * already.
     */
    public static void bindReceipt(PaymentDetailRenewalActivity activity) {
        dispatchStatic(360969, activity);
    }

    private void requestCoupon(String couponId) {
        dispatchScreen(168971, couponId);
    }

    public static void requestCancel(PaymentDetailRenewalActivity activity) {
        dispatchStatic(107532, activity);
    }

    private void reset() {
        dispatchScreen(714248);
    }

    private void cleanup() {
        dispatchScreen(161290);
    }

    private void reload() {
        dispatchScreen(46087);
    }

    // The action code, reduced by the runtime seed, selects the work; unknown codes go to the base class.
    private Object dispatchScreen(int action, Object... objArray) {
        // This reduced index, not the raw action, is what the base class receives at the end.
        int index = action % (0xA00FFC5F ^ SwitchSeed.value());
        switch (index) {
            case 1: {
                View clickedView = (View) objArray[0];
                // Closing goes back through the overridden finish(), which dispatches its own
                // code.
                this.finish();
                return null;
            }
            case 7: {
                ScrollView scrollView = (ScrollView) this.findViewById(2131301785);
                // Adds a further scroll listener next to the one registered in the create case; it
                // does not replace it.
                scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeHandler(this, scrollView));
                return null;
            }
            case 8:
                // Repeats the panel setup from the create case: look up the panel, open it fully
                // and add a slide listener.
                this.slidingPanel = (SlidingUpPanelLayout) this.findViewById(2131303080);
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                this.slidingPanel.addPanelSlideListener(new PanelSlideHandler(this));
                return null;
            case 10: {
                // The logo is hidden first, so an empty URL leaves it hidden. Whether it shows
                // again after loading depends on LogoLoadCallback.
                this.logoView.setVisibility(8);
                String logoUrl = this.receipt.logoImageUrl;
                if (!TextUtils.isEmpty(logoUrl)) {
                    ImageLoader.getInstance().load(this, this.logoView, logoUrl, new LogoLoadCallback(this));
                }
                return null;
            }
            case 11: {
                String str2 = (String) objArray[0];
                // A progress dialog that cannot be cancelled is shown before the coupon request,
                // and the callback is given this activity.
                ProgressDialogs.showProgress(this, "", false, 1291845632);
                PaymentApi.requestCoupon(this, new RequestParams3(), str2, new CouponRequestCallback(this));
                return null;
            }
            case 13: {
                Bundle bundle = (Bundle) objArray[0];
                // super.onCreate has to come before setContentView, and setContentView before any
                // findViewById.
                super.onCreate(bundle);
                this.setContentView(2131493195);
                ScreenHelper.apply(this);
                // The receiver is registered before the receipt is checked. It is therefore
                // registered even when the screen closes right away, so the unregister in the
                // destroy case always has a matching registration.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                BroadcastReceiver broadcastReceiver = this.receiver;
                int seed = SwitchSeed.value();
                // ~-26362 is 0x66F9, so this is the complement of seed XOR 0x66F9, narrowed to a
                // short.
                short s = (short) (~-26362 & seed | ~seed & ~0x66f9);
                short s2 = (short) IntMath.mix(SwitchSeed.value(), -14819);
                int[] nArray = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int n = iterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(n);
                    int value = charCodec.toValue(n);
                    // adds s and length without the + operator
                    int sum = s;
                    int carry = length;
                    // With s = 5 and length = 3, the (partial, carry) pairs go 6/2, 4/4, 0/8, 8/0,
                    // leaving sum at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point loses s plus its index plus s2, working on the value from
                    // its CharCodec.
                    nArray[length] = charCodec.fromValue(value - sum - s2);
                    length = StringDecoder2.add(length, 1);
                }
                String filterAction = new String(nArray, 0, length);
                // The decoded string becomes the only action this receiver listens for.
                IntentFilter intentFilter = new IntentFilter(filterAction);
                localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
                this.setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                Intent intent = this.getIntent();
                Bundle bundleExtra;
                Serializable serializable;
                ReceiptData data;
                // A receipt is accepted only if the intent, its bundle extra under a decoded key,
                // and a ReceiptData under CardTypes.EXTRA_RECEIPT are all present. If any of these
                // is missing, data is null.
                if (intent != null && (bundleExtra = intent.getBundleExtra(StringDecoder2.decode("",
                        (short) (KeyProvider.value() ^ 0x22A4)))) != null
                        && (serializable = bundleExtra.getSerializable(CardTypes.EXTRA_RECEIPT)) != null
                        && serializable instanceof ReceiptData) {
                    data = (ReceiptData) serializable;
                } else {
                    data = null;
                }
                this.receipt = data;
                // Without a receipt the screen closes before any view field is assigned. Code that
                // uses those fields must not run after this early exit.
                if (data == null) {
                    this.finish();
                    return null;
                }
                this.logoView = (ImageView) this.findViewById(2131299765);
                this.storeView = (PaymentReceiptStoreView) this.findViewById(2131303208);
                this.decorationView = (PaymentReceiptDecorationView) this.findViewById(2131301400);
                this.amountInfoView = (PaymentReceiptAmountInfoView) this.findViewById(2131296595);
                this.nonbankbookWaitingView = (PaymentReceiptNonbankbookwaitingView) this.findViewById(2131301100);
                this.payInfoContainer = (LinearLayout) this.findViewById(2131301508);
                this.detailContainer = (LinearLayout) this.findViewById(2131298296);
                this.spacer = (Space) this.findViewById(2131297308);
                this.cancelDecisionView = (PaymentReceiptCancelDecisionView) this.findViewById(2131297309);
                this.extraDetailContainer = (LinearLayout) this.findViewById(2131298293);
                this.footerView = (PaymentReceiptFooterView) this.findViewById(2131298983);
                // The close control ends the screen through CloseClickListener.
                this.findViewById(2131299697).setOnClickListener(new CloseClickListener(this));
                // The panel starts fully expanded, and its slide events go to PanelSlideHandler.
                this.slidingPanel = (SlidingUpPanelLayout) this.findViewById(2131303080);
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                this.slidingPanel.addPanelSlideListener(new PanelSlideHandler(this));
                ScrollView scrollView = (ScrollView) this.findViewById(2131301785);
                // Scroll changes are reported to ScrollChangeHandler along with the ScrollView
                // they came from.
                scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeHandler(this, scrollView));
                // Binding runs last because it uses the receipt and all the views looked up above.
                bindReceipt(this);
                return null;
            }
            case 14:
                // The base class is destroyed first, then the receiver registered during creation
                // is removed.
                super.onDestroy();
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
                return null;
            case 2490:
                super.finish();
                return null;
        }
        return super.dispatch(index, objArray);
    }

    public static Object dispatchStatic(int action, Object... objArray) {
        // Uses the same reduction as the instance dispatcher; codes with no case return null and
        // do nothing.
        switch (action % (0xA00FFC5F ^ SwitchSeed.value())) {
            case 9: {
                PaymentDetailRenewalActivity activity = (PaymentDetailRenewalActivity) objArray[0];
                activity.logoView.setVisibility(8);
                String logoUrl = activity.receipt.logoImageUrl;
                if (!TextUtils.isEmpty(logoUrl)) {
                    ImageLoader.getInstance().load(activity, activity.logoView, logoUrl, new LogoLoadCallback(activity));
                }
                // Store and amount views are always bound. The optional sections below are shown
                // or hidden depending on their data.
                activity.storeView.setViewWithData(activity.receipt.storeInfo);
                // The decoration view is shown only when both decoration texts are non-empty; if
                // either is empty, the whole view is hidden.
                if (!StringUtils2.isEmpty(activity.receipt.decorationMainText)
                        && !StringUtils2.isEmpty(activity.receipt.decorationSubText)) {
                    activity.decorationView.setVisibility(0);
                    activity.decorationView.setViewWithData(activity.receipt.decorationMainText,
                            activity.receipt.decorationSubText);
                } else {
                    activity.decorationView.setVisibility(8);
                }
                activity.amountInfoView.setViewWithData(activity.receipt.amountInfo);
                // The waiting view appears only when waiting info exists.
                if (activity.receipt.nonbankbookWaitingInfo != null) {
                    activity.nonbankbookWaitingView.setVisibility(0);
                    activity.nonbankbookWaitingView.setViewWithData(activity.receipt.nonbankbookWaitingInfo);
                } else {
                    activity.nonbankbookWaitingView.setVisibility(8);
                }
                // Each container is emptied before it is refilled, so binding again does not
                // duplicate rows.
                activity.payInfoContainer.removeAllViews();
                List<PayInfoItem> payInfoList = activity.receipt.payInfoList;
                if (payInfoList != null && payInfoList.size() > 0) {
                    for (int i = 0; i < payInfoList.size(); i = IntMath.add(i, 1)) {
                        PaymentReceiptPayInfoView view = new PaymentReceiptPayInfoView(activity);
                        view.setViewWithData(payInfoList.get(i));
                        activity.payInfoContainer.addView(view);
                    }
                }
                activity.detailContainer.removeAllViews();
                List<ReceiptDetailItem> detailList = activity.receipt.detailList;
                if (detailList != null && detailList.size() > 0) {
                    for (int i = 0; i < detailList.size(); i = IntMath.add(i, 1)) {
                        PaymentReceiptDetailView view = new PaymentReceiptDetailView(activity);
                        view.setViewWithData(detailList.get(i));
                        // On the row this test picks, a section divider is shown only when extra
                        // details follow and there is no cancel decision info; otherwise its
                        // divider is hidden.
                        if (i == StringDecoder2.add(detailList.size(), -1)) {
                            if (activity.receipt.extraDetailList != null && activity.receipt.extraDetailList.size() != 0
                                    && activity.receipt.cancelDecisionInfo == null) {
                                view.showSectionDivider();
                            } else {
                                view.setVisibilityDivider(8);
                            }
                        }
                        activity.detailContainer.addView(view);
                    }
                }
                // Cancel decision info from the receipt takes precedence: spacer and view are
                // shown, with no listener, and given the cancel info and decision info.
                if (activity.receipt.cancelDecisionInfo != null) {
                    activity.spacer.setVisibility(0);
                    activity.cancelDecisionView.setVisibility(0);
                    activity.cancelDecisionView.setViewWithData(activity.receipt.status, activity.receipt.paymentId, null,
                            activity.receipt.cancelInfo, activity.receipt.cancelDecisionInfo);
                } else {
                    // With no decision info, the receipt status is compared against a string
                    // decoded here.
                    String status = activity.receipt.status;
                    short s = (short) IntMath.mix(KeyProvider2.value(), -26541);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = IntMath.add(s, s);
                        // (doubled & s) + (doubled | s) equals doubled + s, because the AND and
                        // the OR of two ints add up to their sum. For doubled 10 and s 5 that is 0
                        // + 15 = 15.
                        int sum = (doubled & s) + (doubled | s);
                        // adds length to sum without the + operator
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The sum, which includes the position, is added to the code point's value
                        // and converted back by its CharCodec.
                        codes[length] = codec.fromValue(IntMath.add(sum, value));
                        // (length & 1) + (length | 1) is length + 1: for 2 it gives 0 + 3 = 3, and
                        // for 3 it gives 1 + 3 = 4.
                        length = (length & 1) + (length | 1);
                    }
                    String comparedStatus = new String(codes, 0, length);
                    // A matching status shows the decision view wired to cancelDecisionListener,
                    // so the user's choice returns to this activity.
                    if (StringUtils2.isEqual(comparedStatus, status)) {
                        activity.spacer.setVisibility(0);
                        activity.cancelDecisionView.setVisibility(0);
                        activity.cancelDecisionView.setViewWithData(activity.receipt.status, activity.receipt.paymentId,
                                activity.cancelDecisionListener);
                    } else if (activity.receipt.cancelInfo == null && activity.receipt.cancelInfo == null
                            && !StringUtils2.isEqual(comparedStatus, activity.receipt.status)) {
                        activity.spacer.setVisibility(8);
                        activity.cancelDecisionView.setVisibility(8);
                    } else {
                        activity.spacer.setVisibility(8);
                        activity.cancelDecisionView.setVisibility(0);
                        activity.cancelDecisionView.setViewWithData(activity.receipt.status, activity.receipt.paymentId,
                                null, activity.receipt.cancelInfo);
                    }
                }
                // The decision view's divider shows only when extra detail rows follow it.
                if (activity.receipt.extraDetailList != null && activity.receipt.extraDetailList.size() != 0) {
                    activity.cancelDecisionView.setVisibilityDivider(0);
                } else {
                    activity.cancelDecisionView.setVisibilityDivider(8);
                }
                activity.extraDetailContainer.removeAllViews();
                List<ReceiptDetailItem> extraDetailList = activity.receipt.extraDetailList;
                if (extraDetailList != null && extraDetailList.size() > 0) {
                    for (int i = 0; i < extraDetailList.size(); i = IntMath.add(i, 1)) {
                        PaymentReceiptDetailView view = new PaymentReceiptDetailView(activity);
                        view.setViewWithData(extraDetailList.get(i));
                        // The last extra row drops its divider so the list ends without one.
                        if (i == StringDecoder2.add(extraDetailList.size(), -1)) {
                            view.setVisibilityDivider(8);
                        }
                        activity.extraDetailContainer.addView(view);
                    }
                }
                // The footer gets footer info, footer token and refund info in one call.
                activity.footerView.setViewWithData(activity.receipt.footerInfo, activity.receipt.footerToken,
                        activity.receipt.refundInfo);
                return null;
            }
            case 12: {
                PaymentDetailRenewalActivity activity = (PaymentDetailRenewalActivity) objArray[0];
                // With no receipt loaded, it returns without a dialog or a request.
                if (activity.receipt == null) {
                    return null;
                }
                // The dialog is shown first. The request sends the payment id with a null argument
                // and reports to a CancelRequestCallback bound to this activity.
                ProgressDialogs.showProgress(activity, "", false, 1291845632);
                PaymentApi.requestCancel(activity, new RequestParams3(), activity.receipt.paymentId, null,
                        new CancelRequestCallback(activity));
                return null;
            }
            default:
                return null;
        }
    }
}
