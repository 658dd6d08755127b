/*
 * Shows international payment information for the country in the launch data, using an Android
 * activity that loads it through an InternationalPaymentPresenter. Every public method forwards to
 * dispatch with a fixed call code. Dispatch reduces that code modulo a divisor built from
 * DispatchSeed and runs the matching case, passing unmatched codes to the superclass handleCall.
 * The onCreate case creates and starts the presenter, and the view-lookup case fills appBar and
 * recyclerView. The setup case needs both of them. It reads a DeviceInfoRequestHeaderModel from
 * the intent, takes its country code and asks the presenter to load; results come back through
 * showPaymentData into the adapter.
 */
package com.milevo.payapp.menu.payment.overseas.international.info;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.compat.PaycoCompatPullToCloseActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.CancelDialogCallback;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ActivityNavigator;
import app.ui.ScreenHelper;
import app.ui.InternationalPaymentView;
import app.ui.PaymentDataResponse;
import app.ui.CountryListAdapter;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.AppBarCallback;
import app.ui.DialogType2;
import app.ui.InternationalPaymentPresenter;
import app.ui.IntMath2;
import app.ui.DialogFactory;
import app.ui.SecretKeys;
import app.ui.StringDecoder;
import app.ui.DialogOptions;
import app.ui.InternationalPaymentAdapter;
import app.ui.DispatchSeed;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.CountryItem;
import app.ui.ResponseCallback2;
import app.ui.InternationalPaymentLoadTask;

public class InternationalPaymentInfoActivity extends PaycoCompatPullToCloseActivity implements InternationalPaymentView {
    /**
     * Read back from the launch intent in the setup case and passed with countryCode to
     * presenter.loadPaymentInfo.
     */
    public DeviceInfoRequestHeaderModel requestModel;
    /**
     * Taken from requestModel.locationInfo; it stays null when the activity has no intent.
     */
    public String countryCode;

    /**
     * Created in the setup case; the payment-data case writes its data and listener fields
     * directly, so setup must run first.
     */
    public InternationalPaymentAdapter adapter;

    public PaycoAppBar appBar;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    /**
     * Set by the onCreate case and replaceable through setPresenter; the setup case calls it
     * without a null check.
     */
    public InternationalPaymentPresenter presenter;

    public String title;

    // Runs the static handler that matches the call code.
    public static Object staticDispatch(int i, Object... args) {
        // The remainder of the call code selects the case, so several call codes can reach one
        // case; any unmatched remainder yields null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 44:
                Context context = (Context) args[0];
                DeviceInfoRequestHeaderModel model = (DeviceInfoRequestHeaderModel) args[1];
                // The model goes under a decoded extra key, and the setup case reads it with a
                // separately decoded key, so both decodings must give the same string for the
                // model to arrive.
                Intent intent = new Intent(context, InternationalPaymentInfoActivity.class);
                intent.putExtra(StringDecoder.decode("", (short) IntMath2.combine(KeyProvider.seed(), 32070),
                        (short) (KeyProvider.seed() ^ 0x595d)), model);
                return intent;
            default:
                return null;
        }
    }

    // Runs the instance handler that matches the call code.
    private Object dispatch(int i, Object... args) {
        // Codes with no case here fall through to the superclass handleCall, unreduced remainder
        // passed on.
        int code = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 41:
                // getLayoutId unboxes this result, so this case must keep returning an Integer.
                return 2131493064;
            case 1225:
                PaycoAlertDialog.showMessage(this, (String) args[0]);
                return null;
            case 1242:
                // Same message path as the case above, but through the dialog variant with the
                // cancelable flag set true.
                PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                return null;
            case 2490:
                // Calls super.finish rather than finish, because this class's finish override
                // dispatches back here; the transition is applied after finishing.
                super.finish();
                ActivityNavigator.applyFinishTransition(this);
                return null;
            case 4278:
                // args[0] must be a non-null Boolean, since it is unboxed here.
                if (((Boolean) args[0]).booleanValue()) {
                    ProgressDialogs.showLoading(this, false);
                } else {
                    ProgressDialogs.hideProgress();
                }
                return null;
            case 6250:
                PaymentDataResponse paymentDataResponse = (PaymentDataResponse) args[0];
                InternationalPaymentAdapter internationalPaymentAdapter = this.adapter;
                // The adapter gets the response and a ResponseCallback2 holding this activity and
                // the same response before the list is redrawn.
                internationalPaymentAdapter.data = paymentDataResponse;
                internationalPaymentAdapter.listener = new ResponseCallback2(this, paymentDataResponse);
                this.adapter.notifyDataSetChanged();
                return null;
            case 560:
                this.appBar.setCloseButton(null).setTheme(2131100374, 2131099687);
                // Decodes the color string.
                short key = (short) IntMath.combine(DispatchSeed.seed(), -3720);
                int[] codes = new int[">LMNOPQ".length()];
                CodePointIterator iterator = new CodePointIterator(">LMNOPQ");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key & key) + (key | key) equals key + key, because x & x and x | x both
                    // equal x; for key 5 the shift seed is 10.
                    codes[length] = codec.charOf(codec.codeOf(codePoint) - StringDecoder2.shift((key & key) + (key | key), length));
                    length = IntMath.add(length, 1);
                }
                ScreenHelper.setStatusBarColor(this, StringUtils2.parseColor(new String(codes, 0, length), -16777216));
                ScreenHelper.setStatusBarTheme(this, ScreenHelper.THEME.DARK);
                // Orientation 1 is LinearLayoutManager.VERTICAL; nested scrolling is off, so the
                // list scrolls with its NestedScrollView parent.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                this.recyclerView.setNestedScrollingEnabled(false);
                this.adapter = new InternationalPaymentAdapter(this);
                this.recyclerView.setAdapter(this.adapter);
                Intent intent = getIntent();
                // Without an intent, requestModel and countryCode keep their current values and
                // the load below still runs.
                if (intent != null) {
                    this.requestModel = (DeviceInfoRequestHeaderModel) intent.getParcelableExtra(IntMath2.decode("", (short) IntMath2.combine(SecretKeys.seed(), -31168), (short) IntMath.combine(SecretKeys.seed(), -27941)));
                    // The intent must carry the model with a non-null locationInfo, because both
                    // are dereferenced here.
                    this.countryCode = this.requestModel.locationInfo.countryCode;
                }
                this.presenter.loadPaymentInfo(this.requestModel, this.countryCode);
                return null;
            case 46:
                // super.onCreate runs before the presenter is built with this view and started.
                super.onCreate((Bundle) args[0]);
                this.presenter = new InternationalPaymentLoadTask(this);
                this.presenter.start();
                return null;
            case 839:
                // These lookups must run before the setup case, which dereferences appBar and
                // recyclerView.
                this.appBar = (PaycoAppBar) findViewById(2131296626);
                this.recyclerView = (RecyclerView) findViewById(2131302401);
                this.scrollView = (NestedScrollView) findViewById(2131302743);
                return null;
            case 731:
                this.presenter = (InternationalPaymentPresenter) args[0];
                return null;
            case 45:
                // Reached only through the private showCountries; it inflates a list view, fills
                // it with a CountryListAdapter and wraps it in a cancel-type dialog.
                List<CountryItem> list = (List) args[0];
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = getResources().getDisplayMetrics().density;
                int heightPixels = displayMetrics.heightPixels;
                View contentView = LayoutInflater.from(this).inflate(2131494294, null);
                RecyclerView countryListView = (BaseRecyclerView) contentView.findViewById(2131301019);
                CountryListAdapter countryListAdapter = new CountryListAdapter(this);
                countryListAdapter.items = list;
                countryListView.setLayoutManager(new LinearLayoutManager(this));
                countryListView.setAdapter(countryListAdapter);
                DialogType2 dialog = DialogFactory.create(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new AppBarCallback(this), contentView);
                // The adapter's listener holds both this activity and the dialog created just
                // above.
                countryListAdapter.listener = new CancelDialogCallback(this, dialog);
                return null;
            default:
                return super.handleCall(code, args);
        }
    }

    public static Intent newIntent(Context context, DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel) {
        // Returns whatever the static case yields, which is null if the call code does not reduce
        // to the intent-building case.
        return (Intent) staticDispatch(53804, context, deviceInfoRequestHeaderModel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Like every override below, this only forwards its arguments to dispatch under a fixed
        // call code.
        dispatch(529966, bundle);
    }

    @Override
    public void showMessage(String message) {
        dispatch(761545, message);
    }

    @Override
    public void showMessageDialog(String message) {
        dispatch(377562, message);
    }

    @Override
    public void initView() {
        dispatch(384839, new Object[0]);
    }

    @Override
    public void initData() {
        dispatch(584240, new Object[0]);
    }

    @Override
    public int getLayoutId() {
        // A null dispatch result would throw here on unboxing.
        return ((Integer) dispatch(138281, new Object[0])).intValue();
    }

    @Override
    public void finish() {
        dispatch(33210, new Object[0]);
    }

    @Override
    public void showPaymentData(PaymentDataResponse paymentDataResponse) {
        dispatch(743530, paymentDataResponse);
    }

    @Override
    public void setPresenter(Object presenter) {
        dispatch(607451, presenter);
    }

    @Override
    public void showProgress(boolean show) {
        dispatch(311478, Boolean.valueOf(show));
    }

    private void showCountries(List<CountryItem> list) {
        dispatch(176685, list);
    }

    public Object handleCall(int i, Object... args) {
        // Public entry that runs dispatch with a raw call code.
        return dispatch(i, args);
    }
}
