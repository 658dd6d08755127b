/*
 * Runs the overseas payment screen as the view half of a presenter pair: onCreate builds
 * OverseasPaymentMainPresenterImpl, and the presenter drives the screen through the
 * OverseasPaymentMainView callbacks this class implements. initializeView caches view references,
 * and initializeData wires the listeners and asks the presenter for the payment method list that
 * showPaymentList renders. Choosing a payment (showPaymentData or showOverseasPayment) sets
 * paymentType and paymentData, then requestPayment draws the card and asks for a payment code.
 * Card-auth and provisioning results then launch a provisioning or pay activity, chosen by
 * paymentType and the device token state. The isLoaded, isPendingResult and isResumed flags decide
 * what onResume does.
 */
package com.milevo.payapp.menu.payment.overseas.main;



import app.ui.DispatchSeed;
import app.ui.DestinationType;
import app.ui.IntMath;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nhn.sdk_kica.R;
import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.payment.offline.password.OfflinePaymentAuthActivity;
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity;
import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity;
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity;
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity;
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsProvisioningTokenActivity;
import com.milevo.payapp.menu.payment.overseas.linepay.franchise.near.OverseasPaymentLinepayNearFranchiseActivity;
import com.milevo.payapp.menu.payment.overseas.linepay.password.OverseasPaymentLinepayPwActivity;
import com.milevo.payapp.menu.payment.overseas.linepay.pay.cpm.OverseasPaymentLinepayCpmPayActivity;
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.model.payment.overseas.OverseasPaymentType;
import com.milevo.payapp.util.location.GpsServiceHelper;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.PaymentListItem;
import app.ui.ActionClickListener;
import app.ui.SeedProvider;
import app.ui.PaymentListResponse;
import app.ui.DialogPositiveListener;
import app.ui.CodePointIterator;
import app.ui.OverseasPaymentArgs;
import app.ui.PaymentCardClickListener;
import app.ui.PaymentAuthMethod;
import app.ui.DualKeyDecoder;
import app.ui.ActivityNavigator;
import app.ui.PaymentCardViewFactory;
import app.ui.LocationResultListener;
import app.ui.CipherMath;
import app.ui.OverseasPaymentItemListener;
import app.ui.DensityHelper;
import app.ui.MaskSeedProvider;
import app.ui.KeySeedProvider;
import app.ui.OverseasPaymentMainPresenter;
import app.ui.CipherMask;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder;
import app.ui.OffsetSeedProvider;
import app.ui.SpacingItemDecoration;
import app.ui.OverseasPaymentMainPresenterImpl;
import app.ui.ModeSeedProvider;
import app.ui.OverseasPaymentMainView;
import app.ui.CipherOps;
import app.ui.OverseasPayInfo;
import app.ui.OverseasPaymentMainAdapter;
import app.ui.AuthMessageClickListener;
import app.ui.SpinnerAnimation;
import app.ui.PaymentInfo;
import app.ui.SpinnerAnimationDrawable;
import app.ui.CardInfo;
import app.ui.LogHelper;
import app.ui.AuthMessageResponse;
import app.ui.DeviceSecurity;

/**
 * Holds the screen's shared state in public fields; the presenter reaches it only through the view
 * interface methods below.
 */
public class OverseasPaymentMainActivity extends PaycoCompatActivity implements OverseasPaymentMainView, View.OnClickListener {

    /**
     * Passed to loadPaymentMethods on first load; onActivityResult matches it and reloads the list
     * with the flag set to true.
     */
    public static final int REQUEST_CODE = 1001;

    public PaycoAppBar appBar;
    public View helpView;
    public View closeButton;
    public TextView messageText;
    public View confirmButton;
    public RecyclerView recyclerView;
    public OverseasPaymentMainAdapter adapter;
    public ImageView statusImage;
    public TextView statusText;
    public View progressPanel;
    public View noticePanel;
    public View bottomView;
    public FrameLayout paymentInfoContainer;
    public ImageView spinnerImage;
    public SpinnerAnimation loadingAnimation;
    public View messagePanel;
    public View headerView;
    public View statusPanel;
    public View statusView;
    public View nextView;

    public OverseasPaymentMainPresenter presenter;
    public View errorPanel;

    /**
     * Null until a payment is chosen; requestPayment, startPaymentAuth and handleAuthResult all
     * read it, so those paths need a selection first.
     */
    public PaymentInfo paymentData;
    /**
     * Sent to the presenter's auth calls and put into the LINE Pay intents; this class reads it
     * but never assigns it.
     */
    public String orderId;

    /**
     * True from onResume until onPause; the isResumed() override returns it to callers.
     */
    public boolean isResumed;
    /**
     * Set only by showResultPanel and never cleared here, so from then on every onResume calls
     * showCardRegister and skips the payment-code request.
     */
    public boolean isPendingResult;
    /**
     * Set to true once initializeData starts loading the list and cleared by requestPayment, so
     * onResume asks for a new payment code only after a payment has been drawn.
     */
    public boolean isLoaded;

    /**
     * Chooses the header visibility in requestPayment, the auth activity in openPaymentAuth and
     * the pay or provisioning activity after card auth; stays null until a payment is chosen.
     */
    public OverseasPaymentType paymentType;
    public View loadingView;
    /**
     * Passed to requestDeviceAuth by showCardRegister; this class does not assign it.
     */
    public DeviceInfoRequestHeaderModel deviceInfo;
    public View listPanel;
    public View resultView;

    /**
     * Starts the screen with no extras and plays the shared open transition; finish plays the
     * matching close transition.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OverseasPaymentMainActivity.class));
        ActivityNavigator.applyOpenTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is built, so later findViewById calls in
        // initializeView can find their views.
        setContentView(2131494664);

        // The activity is passed twice, as context and as the view the presenter calls back;
        // start() runs at once, inside onCreate.
        this.presenter = new OverseasPaymentMainPresenterImpl(this, this);
        this.presenter.start();
    }

    @Override
    public void initializeView() {
        // Every later view method depends on these references, so initializeView has to run before
        // initializeData and before any show call.
        this.appBar = (PaycoAppBar) findViewById(2131296626);
        this.loadingView = findViewById(2131301824);
        this.paymentInfoContainer = (FrameLayout) findViewById(2131297456);
        this.closeButton = findViewById(2131301417);
        this.statusPanel = findViewById(2131301261);
        this.helpView = findViewById(2131301260);
        this.nextView = findViewById(2131301259);
        this.statusView = findViewById(2131301227);
        this.statusImage = (ImageView) findViewById(2131301224);
        this.statusText = (TextView) findViewById(2131301225);
        this.progressPanel = findViewById(2131301226);
        this.messagePanel = findViewById(2131301039);
        this.messageText = (TextView) findViewById(2131301038);
        this.confirmButton = findViewById(2131301037);
        this.bottomView = findViewById(2131301219);
        this.spinnerImage = (ImageView) findViewById(2131301218);
        this.noticePanel = findViewById(2131301228);
        // Inflated with no parent; initializeData attaches it as the app bar's custom view, and
        // the show methods toggle its visibility.
        this.headerView = LayoutInflater.from(this).inflate(2131494665, null);
        this.errorPanel = findViewById(2131298576);
        this.listPanel = findViewById(2131304261);
        // The list is looked up inside listPanel, so listPanel has to be assigned on the line
        // above first.
        this.recyclerView = (RecyclerView) listPanel.findViewById(2131296749);
        this.resultView = findViewById(2131301033);
    }

    @Override
    public void initializeData() {
        // The title is cleared and the inflated header takes its place; the header's button is
        // routed to onClick below, which opens the nearby-franchise screen.
        this.appBar.withTitle(null).withCustomView(headerView).setTheme(2131100374, 2131100230);
        this.headerView.findViewById(2131301029).setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.helpView.setOnClickListener(this);
        // Every result and list button goes to the single onClick switch; progressPanel and
        // nextView use ActionClickListener instead.
        this.resultView.findViewById(2131297707).setOnClickListener(this);
        this.resultView.findViewById(R.id.cancel_button).setOnClickListener(this);
        this.resultView.findViewById(2131302486).setOnClickListener(this);
        this.resultView.findViewById(2131301417).setOnClickListener(this);
        this.listPanel.findViewById(2131301416).setOnClickListener(this);
        this.listPanel.findViewById(2131301418).setOnClickListener(this);
        this.adapter = new OverseasPaymentMainAdapter(this);
        // Styles the divider in the list panel: 3-unit dashes and gaps, 1-unit thickness, at 10%
        // opacity.
        DashedLineView line = (DashedLineView) listPanel.findViewById(2131298172);
        line.setDashColor(ContextCompat.getColor(this, 2131100230));
        line.setDashGap(3);
        line.setDashLength(3);
        line.setDashThickness(1);
        line.setAlpha(0.1f);
        // This list element shows only when DeviceSecurity returns a token for this context, and
        // is removed from the layout otherwise.
        if (DeviceSecurity.getToken(this) != null) {
            this.listPanel.findViewById(2131302059).setVisibility(View.VISIBLE);
        } else {
            this.listPanel.findViewById(2131302059).setVisibility(View.GONE);
        }
        // The payment methods scroll sideways; the adapter starts empty and gets its items in
        // showPaymentList.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        this.recyclerView.setAdapter(adapter);
        adapter.listener = new OverseasPaymentItemListener(this);

        ActionClickListener clickListener = new ActionClickListener(this);
        this.progressPanel.setOnClickListener(clickListener);
        this.nextView.setOnClickListener(clickListener);

        // Wraps the frame animation for the bottom spinner; one-shot means each start() in
        // showBottomMessage plays it once and stops on the last frame.
        this.loadingAnimation = new SpinnerAnimationDrawable(this, (AnimationDrawable) getResources().getDrawable(2131231795));
        this.spinnerImage.setBackgroundDrawable(this.loadingAnimation);
        this.loadingAnimation.setOneShot(true);

        // Raised before the load so that, once set, onResume does not request a payment code while
        // no payment type has been chosen.
        isLoaded = true;
        // The false flag marks the first load; a return from an activity started with REQUEST_CODE
        // reloads with true.
        this.presenter.loadPaymentMethods(REQUEST_CODE, false);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (OverseasPaymentMainPresenter) presenter;
    }

    @Override
    public void setProgressVisible(boolean show) {
        // Shows or hides the shared loading dialog; showLoadingState shows it, and
        // showPaymentResult hides it directly.
        if (show) {
            ProgressDialogs.showLoading(this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void showStatusText(String message) {
        // The plain status style keeps the icon visible and the text at 20 dip, the size
        // showErrorMessage uses for single-line errors.
        this.statusImage.setImageResource(2131232702);
        this.statusImage.setVisibility(View.VISIBLE);
        this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
        this.statusText.setTextColor(getResources().getColor(2131099687));
        this.statusText.setText(message);
    }

    /**
     * Shows the error icon, then decides its layout by how many pieces the message splits into.
     */
    @Override
    public void showErrorMessage(String message) {
        this.statusImage.setImageResource(2131232704);
        int padSeed = DispatchSeed.get();
        String propertyName = CipherMask.decode("", (short) (~-20190 & padSeed | ~padSeed & ~0x4edd),
                (short) CipherMath.mix(DispatchSeed.get(), -30618));
        // Stays 1 when the split throws, for example on a null message or a null property value,
        // so the fallback is the single-line layout.
        int numLines = 1;
        try {
            // String.split treats its argument as a regular expression, and trailing empty pieces
            // are dropped, so a message ending in the separator still counts as one line.
            numLines = message.split(System.getProperty(propertyName)).length;
        } catch (Exception ignored) {
        }
        // A message that splits into two pieces hides the icon and drops the text to 16 dip; one
        // piece keeps the icon and 20 dip.
        if (numLines > 1) {
            this.statusImage.setVisibility(View.GONE);
            this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        } else {
            this.statusImage.setVisibility(View.VISIBLE);
            this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
        }
        this.statusText.setTextColor(getResources().getColor(2131100251));
        this.statusText.setText(message);
    }

    @Override
    public void showErrorDialog(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void showClosingErrorDialog(String message) {
        // Unlike showErrorDialog, the true argument makes this alert the closing variant.
        PaycoAlertDialog.showClosingAlert(this, message, true);
    }

    @Override
    public void showAlertDialog(String message) {
        // Status panels are cleared first so none stays behind the dialog; the dialog cannot be
        // cancelled, so it closes only through DialogPositiveListener.
        resetStatus();
        new PaycoAlertDialog(this, 2131887262).message(message).cancelable(false)
                .setPositiveButton(2131821241, new DialogPositiveListener(this)).show();
    }

    @Override
    public void showStatusPanel() {
        // Like the other panel methods, this clears all five status panels through resetStatus
        // first, so only one of them is visible at a time.
        resetStatus();
        statusPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoticePanel() {
        resetStatus();
        noticePanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentList(PaymentListResponse paymentList) {
        // Switches to list mode: the list and the panel from the error-panel slot are shown, and
        // loading, result and header are hidden.
        errorPanel.setVisibility(View.VISIBLE);
        listPanel.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
        // A null item list becomes an empty list, so the adapter never holds null; the full
        // refresh redraws every card.
        this.adapter.items = (paymentList.items != null) ? paymentList.items : new ArrayList<PaymentListItem>();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showPaymentData(PaymentInfo paymentInfo) {
        // This path always uses PAYCO_OFFLINE_PAYMENT, while showOverseasPayment takes the type
        // from a server code.
        this.paymentType = OverseasPaymentType.PAYCO_OFFLINE_PAYMENT;
        this.paymentData = paymentInfo;
        requestPayment();
    }

    @Override
    public void showCardRegister() {
        // Also called from onResume while isPendingResult is set, so each return to the screen
        // repeats the device-auth request.
        this.presenter.requestDeviceAuth(deviceInfo, orderId);
    }

    @Override
    public void showPaymentMessage(String message) {
        resetStatus();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // The message has to be JSON that matches AuthMessageResponse; the parsed model is shown
        // and also handed to the confirm button's listener.
        final AuthMessageResponse model = gson.fromJson(message, AuthMessageResponse.class);

        this.messagePanel.setVisibility(View.VISIBLE);
        this.messageText.setText(model.paycoAuthMessage);
        this.confirmButton.setOnClickListener(new AuthMessageClickListener(this, model));
    }

    @Override
    public void showBottomMessage() {
        resetStatus();
        this.bottomView.setVisibility(View.VISIBLE);
        // The panel is shown before the one-shot spinner starts, so the animation plays while it
        // is visible.
        this.loadingAnimation.start();
    }

    @Override
    public void startPaymentAuth(PaymentAuthMethod method, String regionCode) {
        // Reads paymentData.cardToken, so a payment must already be set by showPaymentData or
        // showOverseasPayment.
        this.presenter.requestAuth(paymentData, paymentType, method, regionCode, paymentData.cardToken, orderId);
    }

    @Override
    public void openPaymentAuth() {
        // Only PAYCO_EXTERNAL goes to the offline auth screen; every other type, including
        // LINE_PAY and PAYCO_OFFLINE_PAYMENT, goes to the VTS auth screen.
        if (paymentType == OverseasPaymentType.PAYCO_EXTERNAL) {
            OfflinePaymentAuthActivity.start(this, paymentData, false, false);
        } else {
            VtsPaymentAuthActivity.start(this, paymentData, false, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons from the app bar, result view and list panel all share this switch; ids not
        // listed are ignored.
        switch (v.getId()) {
            case R.id.cancel_button:
            case 2131297707:
                // Shake mode is turned off before closing, matching onBackPressed, since onResume
                // turns it back on.
                OfflinePaymentShakeModeService.setShakeModeEnabled(false);
                finish();
                break;
            case 2131301029:
                OverseasPaymentLinepayNearFranchiseActivity.start(this, paymentType);
                break;
            case 2131301260:
                ActivityNavigator.openHelp(this);
                break;
            case 2131301416:
            // Both list and result buttons open the same web view, with a title and address built
            // below from seed-provider keys.
            case 2131301417: {
                String firstValue = DualKeyDecoder.decodeAlt("",
                        (short) CipherMask.mix(KeySeedProvider.get(), -16088), (short) CipherMath.mix(KeySeedProvider.get(), -19692));
                short key = (short) (ModeSeedProvider.get() ^ 0xfffffacc);
                // decodes the second argument
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.charToInt(codePoint);
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.intToChar(sum + value);
                    length = StringDecoder.add(length, 1);
                }
                ActivityNavigator.openWebView(this, firstValue, new String(codes, 0, length));
                break;
            }
            case 2131301418:
                // Starts card registration with both flags false; its result is not routed to
                // onActivityResult under REQUEST_CODE.
                VtsPaymentAuthActivity.startRegistration(this, false, false);
                break;
            case 2131302486:
                ActivityNavigator.openLink(this, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingState() {
        setProgressVisible(true);
        // The progress dialog stays up until something else hides it; the location result comes
        // back through LocationResultListener.
        new GpsServiceHelper().requestLocation(this, new LocationResultListener(this));
    }

    @Override
    public void showStatusView() {
        // The status view is shown only after resetStatus hides the other four status panels.
        resetStatus();
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        short key = (short) (MaskSeedProvider.get() ^ 0x1be7);
        short offset = (short) (MaskSeedProvider.get() ^ 0x7635);
        // decodes the log message
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.charToInt(codePoint);
            int sum = StringDecoder.add(key, length);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.intToChar(sum - offset);
            length = (length & 1) + (length | 1);
        }
        // The log line is written before the pause steps run.
        LogHelper.debug(new String(codes, 0, length));
        // Cleared before the presenter pauses, so the presenter sees the screen as not resumed
        // while it pauses.
        isResumed = false;
        // Guarded because onPause can run when no presenter was set.
        if (presenter != null) {
            presenter.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shake mode is turned on at every resume and off only by the close buttons and back
        // press.
        OfflinePaymentShakeModeService.setShakeModeEnabled(true);
        isResumed = true;

        // A pending result takes priority: the device-auth request repeats and the payment-code
        // request is skipped for this resume.
        if (isPendingResult) {
            this.showCardRegister();
            return;
        }
        // After requestPayment clears isLoaded, each return to the screen fetches a new code for
        // the current paymentType.
        if (!isLoaded) {
            this.presenter.requestPaymentCode(paymentType);
        }
    }


    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            // The presenter is released before the activity is torn down, and only if one exists.
            this.presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the close animation replaces the default exit.
        ActivityNavigator.applyCloseTransition(this);
    }

    @Override
    public void resetStatus() {
        this.statusView.setVisibility(View.GONE);
        this.noticePanel.setVisibility(View.GONE);
        this.statusPanel.setVisibility(View.GONE);
        this.bottomView.setVisibility(View.GONE);
        this.messagePanel.setVisibility(View.GONE);
    }

    @Override
    public boolean isResumed() {
        return isResumed;
    }

    /**
     * Switches to card mode and draws the chosen payment, then asks the presenter for a payment
     * code.
     */
    private void requestPayment() {
        errorPanel.setVisibility(View.GONE);
        listPanel.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        headerView.setVisibility(View.VISIBLE);
        // The header is set visible above and then overridden here, so only LINE_PAY keeps it,
        // because its button opens the nearby-franchise screen.
        if (paymentType != OverseasPaymentType.LINE_PAY) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
        }
        List<PaymentInfo> paymentInfoList = new ArrayList<>();
        paymentInfoList.add(paymentData);

        // Old card views are removed first, so calling this more than once never stacks cards.
        this.paymentInfoContainer.removeAllViews();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.paymentInfoContainer.getLayoutParams();
        PaymentInfoView paymentInfoView = PaymentCardViewFactory.createPaymentInfoView(this, paymentData, new PaymentCardClickListener(this), 306f);
        // Card size follows screen width: a 360 dp screen gives 280 dp wide and 0.63 × 280 =
        // 176.4, cut to 176 dp high.
        float width = DensityHelper.getScreenWidthDp(this) - 80;
        params.width = DensityHelper.dpToPx(width);
        params.height = DensityHelper.dpToPx((int) (0.63F * width));
        this.paymentInfoContainer.setLayoutParams(params);
        this.paymentInfoContainer.addView(paymentInfoView);

        // Cleared so later resumes also refresh the code; the request follows immediately.
        isLoaded = false;
        this.presenter.requestPaymentCode(paymentType);
    }

    @Override
    public void showResultPanel(boolean confirmMode) {
        errorPanel.setVisibility(View.VISIBLE);
        listPanel.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
        this.isPendingResult = true;

        // Without confirmMode the cancel and link buttons show, the close button is removed and
        // the other button is hidden but still takes its place.
        if (!confirmMode) {
            this.resultView.findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);
            this.resultView.findViewById(2131302486).setVisibility(View.VISIBLE);
            this.resultView.findViewById(2131297707).setVisibility(View.GONE);
            this.resultView.findViewById(2131301417).setVisibility(View.INVISIBLE);
            TextView view = (TextView) this.resultView.findViewById(2131301126);
            view.setText(getString(2131823357));
            return;
        }
        // With confirmMode the visibility is the reverse of the branch above, and the title uses a
        // different string.
        this.resultView.findViewById(R.id.cancel_button).setVisibility(View.GONE);
        this.resultView.findViewById(2131302486).setVisibility(View.GONE);
        this.resultView.findViewById(2131297707).setVisibility(View.VISIBLE);
        this.resultView.findViewById(2131301417).setVisibility(View.VISIBLE);
        TextView view = (TextView) this.resultView.findViewById(2131301126);
        view.setText(getString(2131823360));
    }

    @Override
    public void showPaymentResult(String status, String code, String message) {
        // Hides the progress dialog, then opens the LINE Pay password screen carrying the order
        // id, status, payment info, message and code.
        ProgressDialogs.hideProgress();
        Intent intent = new Intent(this, OverseasPaymentLinepayPwActivity.class);
        String currentOrderId = orderId;
        int padSeed = DispatchSeed.get();
        intent.putExtra(CipherMath.decode("",
                (short) (~-24190 & padSeed | ~padSeed & ~0x5e7d)), currentOrderId);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which closes activities above an existing
        // password screen instead of stacking a new one.
        intent.addFlags(67108864);
        // decodes the extra names
        short key = (short) CipherMath.mix(SeedProvider.get(), 22880);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.charToInt(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.intToChar(value - sum);
            length = StringDecoder.add(length, 1);
        }
        // Each extra below is put under a key built from a seed provider's value, and is paired
        // with one argument of this method.
        intent.putExtra(new String(codes, 0, length), status);
        PaymentInfo info = paymentData;
        short key2 = (short) DualKeyDecoder.mix(DispatchSeed.get(), -5303);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.charToInt(codePoint);
            codes2[length2] = codec.intToChar(CipherMath.add(CipherOps.add(key2, key2) + key2 + length2, value));
            length2 = CipherMath.add(length2, 1);
        }
        intent.putExtra(new String(codes2, 0, length2), info);
        short key3 = (short) DualKeyDecoder.mix(KeySeedProvider.get(), -13086);
        short key4 = (short) (KeySeedProvider.get() ^ 0xfffff373);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes3[length3] = codec.intToChar(codec.charToInt(codePoint) - ((key3 & length3) + (key3 | length3)) - key4);
            length3++;
        }
        intent.putExtra(new String(codes3, 0, length3), message);
        short key5 = (short) CipherMask.mix(DispatchSeed.get(), -21888);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.charToInt(codePoint);
            int sum = key5;
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes4[length4] = codec.intToChar(CipherOps.add(StringDecoder.add(sum, length4), value));
            length4 = StringDecoder.add(length4, 1);
        }
        intent.putExtra(new String(codes4, 0, length4), code);
        startActivity(intent);
        // Passing 0 and 0 turns off the enter and exit animations for this jump.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showCardAuthResult(CardInfo cardInfo) {
        try {
            if (paymentData != null && paymentData.needsProvisioning()) {
                if (!(DeviceSecurity.isTokenEnabled(this) && (DeviceSecurity.getToken(this) != null)) && !(DeviceSecurity.isTokenBypassed())) {
                    // PAYCO_EXTERNAL provisions through the Visa token screen with a NONE
                    // destination; other types use the VTS provisioning screen.
                    if (paymentType == OverseasPaymentType.PAYCO_EXTERNAL) {
                        VisaProvisioningTokenActivity.start(this, paymentData.issuerCode, paymentData.cardToken,
                                paymentData.methodId, cardInfo, new DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE));
                    } else {
                        VtsProvisioningTokenActivity.start(this, paymentData, cardInfo);
                    }
                } else {
                    // Provisioning was needed but the token is ready, so useLocal is true; paths
                    // without provisioning, and any exception, pass false.
                    handleAuthResult(cardInfo, true);
                }
            } else {
                handleAuthResult(cardInfo, false);
            }
        } catch (Exception e) {
            handleAuthResult(cardInfo, false);
        }
    }

    /**
     * Starts the pay screen for the current type; cardInfoKey names the card extra in both
     * branches.
     */
    private void handleAuthResult(final CardInfo cardInfo, boolean useLocal) {
        OverseasPaymentType type = paymentType;
        OverseasPaymentType externalType = OverseasPaymentType.PAYCO_EXTERNAL;
        int keySeed = KeySeedProvider.get();
        String cardInfoKey = StringDecoder.decode("", (short) (~-30053 & keySeed | ~keySeed & ~0x7564));
        Intent intent;
        if (type == externalType) {
            // The external branch also passes useLocal, methodId, issuerCode, cardToken, a fixed
            // true flag and a NONE destination, and reads paymentData without a null check.
            intent = new Intent(this, OfflinePaymentPayV2Activity.class);
            intent.putExtra(cardInfoKey, cardInfo);
            // decodes the extra names
            int saltSeed = DispatchSeed.get();
            short key = (short) (~-15799 & saltSeed | ~saltSeed & ~0x3db6);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.charToInt(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.intToChar(CipherMath.add(CipherOps.add(sum, key), length) + value);
                length = CipherOps.add(length, 1);
            }
            intent.putExtra(new String(codes, 0, length), useLocal);
            String methodId = paymentData.methodId;
            intent.putExtra(DualKeyDecoder.decode("",
                    (short) CipherMath.mix(MaskSeedProvider.get(), 14380), (short) CipherMath.mix(MaskSeedProvider.get(), 370)), methodId);
            String issuerCode = paymentData.issuerCode;
            intent.putExtra(IntMath.decode("", (short) (SeedProvider.get() ^ 0x7eeb)), issuerCode);
            String cardToken = paymentData.cardToken;
            short key2 = (short) (MaskSeedProvider.get() ^ 0x5833);
            int maskSeed = MaskSeedProvider.get();
            short key3 = (short) (~21152 & maskSeed | ~maskSeed & 0x52a0);
            int[] codes2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int length2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int shifted = codec.charToInt(codePoint) - CipherMath.add(key2, length2);
                codes2[length2] = codec.intToChar((shifted & key3) + (shifted | key3));
                length2 = CipherMath.add(length2, 1);
            }
            intent.putExtra(new String(codes2, 0, length2), cardToken);
            int offsetSeed = OffsetSeedProvider.get();
            short key4 = (short) (~14812 & offsetSeed | ~offsetSeed & 0x39dc);
            int[] codes3 = new int["".length()];
            CodePointIterator iterator3 = new CodePointIterator("");
            int length3 = 0;
            while (iterator3.hasNext()) {
                int codePoint = iterator3.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes3[length3] = codec.intToChar((key4 & length3) + (key4 | length3) + codec.charToInt(codePoint));
                int increment = 1;
                while (increment != 0) {
                    int partial = length3 ^ increment;
                    increment = (length3 & increment) << 1;
                    length3 = partial;
                }
            }
            // This extra is always true, unlike the useLocal extra above, which follows the
            // caller.
            intent.putExtra(new String(codes3, 0, length3), true);
            DestinationAfterOfflinePayment destination = new DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE);
            int padSeed = DispatchSeed.get();
            intent.putExtra(StringDecoder.decodeWithPair("",
                    (short) (~-11430 & padSeed | ~padSeed & ~0x2ca5), (short) (DispatchSeed.get() ^ 0xffff8e63)), destination);
        } else {
            // Every non-external type gets only the card info and the whole PaymentInfo.
            intent = new Intent(this, VtsPaymentPayActivity.class);
            intent.putExtra(cardInfoKey, cardInfo);
            PaymentInfo info = paymentData;
            int offsetSeed = OffsetSeedProvider.get();
            short key = (short) ((offsetSeed | 0x3180) & (~offsetSeed | ~12672));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.intToChar(codec.charToInt(codePoint) - ((key & key) + (key | key) + length));
                length = CipherOps.add(length, 1);
            }
            intent.putExtra(new String(codes, 0, length), info);
        }
        // Starts the activity without a request code, so onActivityResult will not reload the list
        // for it.
        startActivity(intent);
    }

    @Override
    public void onProvisionResult(final OverseasPayInfo payInfo) {
        try {
            if (paymentData != null && paymentData.needsProvisioning()) {
                if (!(DeviceSecurity.isTokenEnabled(this) && (DeviceSecurity.getToken(this) != null)) && !(DeviceSecurity.isTokenBypassed())) {
                    // The empty-string fallback can't apply here, since paymentData was already
                    // checked for null on the way into this branch.
                    VisaProvisioningTokenActivity.startForLinepay(this, paymentData != null ? paymentData.methodId : "",
                            orderId, payInfo);
                } else {
                    handleProvisionResult(payInfo, true);
                }
            } else {
                handleProvisionResult(payInfo, false);
            }
        } catch (Exception e) {
            handleProvisionResult(payInfo, false);
        }
    }

    @Override
    public void showOverseasPayment(OverseasPaymentArgs args) {
        // The payment type comes from the server code, and the PaymentInfo from the same args.
        this.paymentType = OverseasPaymentType.convertOverseasPaymentType(args.paymentTypeCode);
        this.paymentData = args.paymentInfo;
        requestPayment();
    }

    private void handleProvisionResult(final OverseasPayInfo payInfo, boolean useLocal) {
        // Reads paymentData.methodId, so it relies on paymentData being set.
        OverseasPaymentLinepayCpmPayActivity.start(this, orderId, useLocal, paymentData.methodId,
                payInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for REQUEST_CODE, success or cancel, reloads the list with the true flag;
        // other request codes are ignored.
        if (requestCode == REQUEST_CODE) {
            this.presenter.loadPaymentMethods(REQUEST_CODE, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Shake mode is turned off before the default back handling finishes the screen, matching
        // the close buttons in onClick.
        OfflinePaymentShakeModeService.setShakeModeEnabled(false);
        super.onBackPressed();
    }

}
