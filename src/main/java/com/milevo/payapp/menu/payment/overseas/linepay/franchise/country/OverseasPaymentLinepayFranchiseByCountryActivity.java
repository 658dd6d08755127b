/*
 * Lists franchises for an overseas payment type, filtered by a tag and, for most types, by a
 * country chosen from a horizontal strip. start() puts the model, type, tag and title into an
 * intent under keys decoded in the static block. The setup case reads those keys back, closes the
 * screen when the tag is empty, defaults the type to LINE_PAY and builds the tabs and two lists.
 * For PAYCO_EXTERNAL it hides the country strip and makes one loadPaymentInfo call. Otherwise it
 * loads franchise pages of 15 with load-more. The presenter answers through setCountries,
 * setPageInfo, addPaymentItems and showPaymentData, which, like all public methods, forward to
 * dispatch; unmatched codes go to super.dispatch.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.franchise.country;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.payment.overseas.OverseasPaymentType;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.Iterator;
import java.util.List;

import app.ui.CountrySelectCallback;
import app.ui.PaymentListLoadCallback;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.OverseasLinepayFranchisePresenter;
import app.ui.PaymentDataResponse;
import app.ui.PaymentItemModel;
import app.ui.DispatchSeed;
import app.ui.StringUtils2;
import app.ui.OverseasLinepayFranchiseLoadTask;
import app.ui.IntMath;
import app.ui.DotTextClickCallback;
import app.ui.PaymentItemAdapter;
import app.ui.SeedProvider2;
import app.ui.ScrollBottomCallback;
import app.ui.CountryAdapter;
import app.ui.CountryModel;
import app.ui.StringDecoder;
import app.ui.ExtraKeySeed;
import app.ui.PageInfo;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.OverseasLinepayFranchiseView;

/**
 * Class : Overseas Linepay Franchise By Country activity
 * Description : 나라별 가맹점 화면
 */
public class OverseasPaymentLinepayFranchiseByCountryActivity extends PaycoCompatActivity
        implements OverseasLinepayFranchiseView {
    /**
     * The three key fields are filled by the static block; start() writes extras and the setup
     * case reads them under these same strings, so both sides agree.
     */
    public static String MODEL_KEY;
    public static String TYPE_KEY;
    public static String DEFAULT_TAG_KEY;

    public PaycoAppBar appBar;
    public DotTextListView tabListView;
    public RecyclerView countryRecyclerView;
    public BaseRecyclerView recyclerView;
    public OverseasLinepayFranchisePresenter presenter;

    /**
     * Last page info from the presenter; it decides whether a scroll-bottom listener stays
     * attached.
     */
    public PageInfo pageInfo;
    public CountryAdapter countryAdapter;
    /**
     * Reset to an empty string in setup; the country case then picks the first country and stores
     * its code here.
     */
    public String selectedCountryCode;
    /**
     * The setup case finishes the activity when this is empty after reading the intent.
     */
    public String defaultTag = null;
    public PaymentItemAdapter paymentItemAdapter;
    /**
     * Null until setup, which falls back to LINE_PAY when the intent carries no type.
     */
    public OverseasPaymentType paymentType = null;
    public DeviceInfoRequestHeaderModel requestModel;

    // Runs the instance handler that matches the call code.
    public Object dispatch(int i, Object... args) {
        // The call code is reduced modulo a divisor built from DispatchSeed; unmatched remainders
        // go to super.dispatch.
        int code = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 1225:
                PaycoAlertDialog.showMessage(this, (String) args[0]);
                return null;
            case 1242:
                PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                return null;
            case 42:
                // The layout is set before the presenter is created with the base context and this
                // view, then started.
                super.onCreate((Bundle) args[0]);
                setContentView(2131494659);
                this.presenter = new OverseasLinepayFranchiseLoadTask(getBaseContext(), this);
                this.presenter.start();
                return null;
            case 731:
                this.presenter = (OverseasLinepayFranchisePresenter) args[0];
                return null;
            case 4278:
                if (((Boolean) args[0]).booleanValue()) {
                    ProgressDialogs.showLoading(this, false);
                } else {
                    ProgressDialogs.hideProgress();
                }
                return null;
            case 560:
                Intent intent = getIntent();
                String title;
                if (intent != null) {
                    // The type extra is cast from a Serializable, so it must have been stored as
                    // an OverseasPaymentType, as start() does.
                    this.requestModel = (DeviceInfoRequestHeaderModel) intent.getParcelableExtra(MODEL_KEY);
                    this.defaultTag = intent.getStringExtra(DEFAULT_TAG_KEY);
                    this.paymentType = (OverseasPaymentType) intent.getSerializableExtra(TYPE_KEY);
                    title = intent.getStringExtra(StringDecoder.decode("", (short) (DispatchSeed.get() ^ -23358), (short) (DispatchSeed.get() ^ -5031)));
                } else {
                    // With no intent the title is empty, and it is still formatted into the app
                    // bar text below.
                    title = "";
                }
                if (StringUtils2.isEmpty(this.defaultTag)) {
                    // finish() does not return from this case, so the rest of setup still runs in
                    // the same call.
                    finish();
                }
                if (this.paymentType == null) {
                    this.paymentType = OverseasPaymentType.LINE_PAY;
                }
                // The title is inserted into a format string resource; visibility 0 is
                // View.VISIBLE for the accessory view.
                PaycoAppBar bar = this.appBar.setBackButton(null).setTitleText(String.format(getString(2131823342), title));
                bar.accessoryView.setVisibility(0);
                bar.setTheme(2131100374, 2131100230);
                this.tabListView.setOnClickDotTextView(new DotTextClickCallback(this));
                // Four tab labels are added in this order, and clicks on them go to
                // DotTextClickCallback.
                this.tabListView.addItem(getString(2131823338));
                this.tabListView.addItem(getString(2131823339));
                this.tabListView.addItem(getString(2131823340));
                this.tabListView.addItem(getString(2131823341));
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so countries scroll sideways
                // above the vertical item list.
                this.countryRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                this.countryAdapter = new CountryAdapter();
                this.countryRecyclerView.setAdapter(this.countryAdapter);
                this.countryAdapter.listener = new CountrySelectCallback(this);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                this.paymentItemAdapter = new PaymentItemAdapter(this);
                this.recyclerView.setAdapter(this.paymentItemAdapter);
                // Cleared so the first setCountries call selects the first country in the list.
                this.selectedCountryCode = "";
                if (this.paymentType == OverseasPaymentType.PAYCO_EXTERNAL) {
                    // Visibility 8 is View.GONE; this type shows no country strip and gets no
                    // load-more listener.
                    this.countryRecyclerView.setVisibility(8);
                    this.paymentItemAdapter.setLoadMoreListener(null);
                    this.presenter.loadPaymentInfo(this.requestModel, this.defaultTag);
                } else {
                    this.paymentItemAdapter.setLoadMoreListener(new PaymentListLoadCallback(this));
                    // Requests page 1 with 15 items for the type's payment-type value, the default
                    // tag and the still-empty country code.
                    this.presenter.loadFranchises(this.paymentType.getPaymentType(), this.defaultTag, this.selectedCountryCode, 1, 15);
                }
                return null;
            case 839:
                this.appBar = (PaycoAppBar) findViewById(2131296626);
                this.tabListView = (DotTextListView) findViewById(2131298397);
                this.countryRecyclerView = (RecyclerView) findViewById(2131297496);
                this.recyclerView = (BaseRecyclerView) findViewById(2131299326);
                return null;
            case 1145:
                PageInfo newPageInfo = (PageInfo) args[0];
                this.pageInfo = newPageInfo;
                // The listener stays only when page info exists and the adapter holds more items
                // than its offset; with offset 15, 30 items keep it and 15 items remove it.
                if (newPageInfo == null || this.paymentItemAdapter.getDataCount() <= newPageInfo.offset) {
                    this.recyclerView.setScrollBottomListener(null);
                } else {
                    this.recyclerView.setScrollBottomListener(new ScrollBottomCallback(this, newPageInfo));
                }
                // The adapter receives the page info even when it is null.
                this.paymentItemAdapter.pageInfo = newPageInfo;
                this.paymentItemAdapter.notifyDataSetChanged();
                return null;
            case 915:
                List<PaymentItemModel> list = (List) args[0];
                // Items are appended without clearing, so each loaded page extends the list.
                this.paymentItemAdapter.addItems(list);
                this.paymentItemAdapter.notifyDataSetChanged();
                return null;
            case 6250:
                PaymentDataResponse paymentDataResponse = (PaymentDataResponse) args[0];
                // Unlike the append case above, this clears first, so the response replaces the
                // whole list.
                this.paymentItemAdapter.clearItems();
                this.paymentItemAdapter.addItems(paymentDataResponse.items);
                this.paymentItemAdapter.notifyDataSetChanged();
                return null;
            case 882:
                List<CountryModel> countries = (List) args[0];
                // Skipped entirely for PAYCO_EXTERNAL or a null list; an empty list with no
                // selected code throws at get(0).
                if (!(this.paymentType == OverseasPaymentType.PAYCO_EXTERNAL || countries == null)) {
                    if (StringUtils2.isEmpty(this.selectedCountryCode)) {
                        this.selectedCountryCode = countries.get(0).code;
                        CountryAdapter adapter = this.countryAdapter;
                        CountryModel countryModel = countries.get(0);
                        adapter.items = countries;
                        adapter.selected = countryModel;
                    } else {
                        // Matches the stored code case-insensitively; if no country matches, the
                        // adapter keeps its old items and selection, but it is still notified.
                        Iterator<CountryModel> it = countries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            CountryModel next = it.next();
                            if (this.selectedCountryCode.equalsIgnoreCase(next.code)) {
                                CountryAdapter adapter = this.countryAdapter;
                                adapter.items = countries;
                                adapter.selected = next;
                                break;
                            }
                        }
                    }
                    this.countryAdapter.notifyDataSetChanged();
                }
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    static {
        // Each key starts as an empty string before its decoded value is assigned.
        DEFAULT_TAG_KEY = "";
        MODEL_KEY = "";
        TYPE_KEY = "";
        DEFAULT_TAG_KEY = StringDecoder2.decode("", (short) (SeedProvider2.seed() ^ 0x54cd));

        // Decodes the model extra key.
        short modelSeed = (short) IntMath.combine(SeedProvider2.seed(), 11650);
        short modelMask = (short) (SeedProvider2.seed() ^ 30822);
        int[] modelCodes = new int["".length()];
        CodePointIterator modelIterator = new CodePointIterator("");
        int modelLength = 0;
        while (modelIterator.hasNext()) {
            int codePoint = modelIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            modelCodes[modelLength] = codec.charOf(codec.codeOf(codePoint) - (modelSeed + modelLength) - modelMask);
            modelLength = IntMath.add(modelLength, 1);
        }
        MODEL_KEY = new String(modelCodes, 0, modelLength);

        // Decodes the type extra key; the inner loops add by carrying bits.
        short typeSeed = (short) (SeedProvider.seed() ^ 12179);
        int[] typeCodes = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charCode = codec.codeOf(codePoint);
            int sum = StringDecoder.mix(typeSeed, typeSeed);
            int carry = typeSeed;
            // This loop adds carry into sum without the + operator: for 5 plus 3, the XOR gives 6
            // with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so the
            // result is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = typeLength;
            // Adds the current index the same way, so sum becomes mix(typeSeed, typeSeed) +
            // typeSeed + typeLength.
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            typeCodes[typeLength] = codec.charOf(StringDecoder.mix(sum, charCode));
            int increment = 1;
            // Increments typeLength by one: from 3 it goes to 2 with carry 2, then 0 with carry 4,
            // then 4 with carry 0.
            while (increment != 0) {
                int partial = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = partial;
            }
        }
        TYPE_KEY = new String(typeCodes, 0, typeLength);
    }

    // Runs the static handler that matches the call code.
    public static Object staticDispatch(int i, Object... args) {
        // The matching case builds the intent, writes four extras and starts the activity; any
        // other code does nothing, and both paths return null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 41:
                Activity activity = (Activity) args[0];
                DeviceInfoRequestHeaderModel model = (DeviceInfoRequestHeaderModel) args[1];
                OverseasPaymentType type = (OverseasPaymentType) args[2];
                String tag = (String) args[3];
                String title = (String) args[4];
                Intent intent = new Intent(activity, OverseasPaymentLinepayFranchiseByCountryActivity.class);
                intent.putExtra(MODEL_KEY, model);
                intent.putExtra(TYPE_KEY, type);
                intent.putExtra(DEFAULT_TAG_KEY, tag);
                // Decodes the title extra key.
                short key = (short) (ExtraKeySeed.seed() ^ 30692);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key & length) + (key | length) equals key + length; for key 6 and index 3
                    // it is 2 + 7 = 9.
                    codes[length] = codec.charOf((key & length) + (key | length) + codec.codeOf(codePoint));
                    length = IntMath.add(length, 1);
                }
                intent.putExtra(new String(codes, 0, length), title);
                // Starts the screen from the caller's activity, not from a new task.
                activity.startActivity(intent);
                return null;
            default:
                return null;
        }
    }

    public static void start(Activity activity, DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel, OverseasPaymentType overseasPaymentType, String tag, String title) {
        // The only shown path that writes the extras the setup case reads.
        staticDispatch(553001, activity, deviceInfoRequestHeaderModel, overseasPaymentType, tag, title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Like every override below, this forwards its arguments to dispatch under a fixed call
        // code.
        dispatch(215082, bundle);
    }

    @Override
    public void showMessage(String message) {
        dispatch(454345, message);
    }

    @Override
    public void showMessageDialog(String message) {
        dispatch(584922, message);
    }

    @Override
    public void initView() {
        dispatch(331079, new Object[0]);
    }

    @Override
    public void initData() {
        dispatch(476720, new Object[0]);
    }

    @Override
    public void setCountries(List<CountryModel> list) {
        dispatch(592242, list);
    }

    @Override
    public void setPageInfo(PageInfo newPageInfo) {
        dispatch(484985, newPageInfo);
    }

    @Override
    public void addPaymentItems(List<PaymentItemModel> list) {
        dispatch(699795, list);
    }

    @Override
    public void showPaymentData(PaymentDataResponse paymentDataResponse) {
        dispatch(344170, paymentDataResponse);
    }

    @Override
    public void setPresenter(Object presenter) {
        dispatch(569051, presenter);
    }

    @Override
    public void showProgress(boolean show) {
        dispatch(188598, Boolean.valueOf(show));
    }

    public Object handleCall(int i, Object... args) {
        // Public entry that runs dispatch with a raw call code.
        return dispatch(i, args);
    }
}
