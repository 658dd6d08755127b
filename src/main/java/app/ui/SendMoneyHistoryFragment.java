/*
 * Fragment listing send-money trade history one page at a time, filtered by type, payment method
 * and month spinners, with an optional reserve-only filter. Lifecycle callbacks and other methods
 * pass fixed codes to dispatchInternal or dispatchStatic, where the code modulo a value mixed from
 * MersenneRandom.nextInt() picks the case. Unmatched instance codes go to the base class dispatch.
 * View creation reads the arguments, wires the list, adapter and load-more listener, and requests
 * the initial history; filter data then fills the spinners. requestTradeList reads all three
 * selected filters, so they must be set before a page is requested. EventBus delivery runs only
 * between onStart and onStop.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.sendmoney.history.DateSpinner;
import com.milevo.payapp.menu.sendmoney.history.PaymentMethodSpinner;
import com.milevo.payapp.menu.sendmoney.history.SearchTypeSpinner;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCircleCheckBox;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendMoneyHistoryFragment extends BaseFragment4 {

    /**
     * Page size sent with every trade list request.
     */
    public static final int LIST_PAGE_SIZE = 50;
    public static final int REQUEST_CONFIRM_RECEIVE = 2002;
    public static final int REQUEST_CONFIRM_SEND = 2001;
    public static final int REQUEST_PAYMENT = 1000;
    public static final int REQUEST_TRADE_DETAIL = 2003;
    /**
     * Both argument strings are built once in the static initializer.
     */
    public static final String ARG_KEY;
    public static final String ARG_TAG;
    public View LL_reserveCheck;
    public DateSpinner SP_month;
    public PaymentMethodSpinner SP_payment;
    public SearchTypeSpinner SP_type;
    public BaseRecyclerView mRecyclerView;
    public View mRootView;
    public ReserveRegistCircleCheckBox reserveCheckView;
    public CategoryInfo4 SELECTED_MONTH;
    public CategoryInfo5 SELECTED_PAYMENT_METHOD;
    public CouponSearchRequest SELECTED_TYPE;
    public ItemListContainer adapter;
    /**
     * One-based page number; view creation and reload reset it to 1.
     */
    public int currentPage = 1;
    public EmptyFactoryView emptyView;
    /**
     * Trade id taken from the arguments; it is read once when filter data arrives and then
     * cleared.
     */
    public String highlightTradId;
    public FidoAuthPresenter2 loader;
    public SendMoneyHistoryHandler tradeAdapterHolder;
    /**
     * Load-more listener; a reload attaches it to the list again.
     */
    public ScrollBottomListener loadMoreListener = new AfterSecurityListener(this);
    /**
     * Starts as ALL and becomes RESERVE when the arguments mark the reserve menu.
     */
    public HistoryFilterType tradeHistoryCategory = HistoryFilterType.ALL;
    public List<HistoryFilterItem> tradeFilters;
    public boolean fromReserveMenu = false;
    public EmptyStatusHandler retryClickListener = new EmptyStatusHandler2(this);
    public String selectedCode;

    static {
        // The keys use the identity (a | b) & (~a | ~b) = a ^ b: each mask is a seed XOR a
        // constant, and each short key is a seed XOR a mask.
        int mask = ~-1415122400 & 0x54592dbd | ~1415130557 & 0xaba6f220;
        int keySeed = IntegrityKey.value();
        int keyMask = (keySeed | 0xb6e324d7) & (~keySeed | ~-1226627881);
        int firstSeed = IntegritySeed.value();
        int secondSeed = IntegritySeed.value();
        ARG_KEY = StringDecoder.decode("", (short) ((firstSeed | mask) & (~firstSeed | ~mask)),
                (short) (~keyMask & secondSeed | ~secondSeed & keyMask));
        int thirdSeed = IntegritySeed.value();
        int tagMask = (thirdSeed | 0xe0d26906) & (~thirdSeed | ~-523081466);
        int tagSeed = IntegrityMask.value();
        ARG_TAG = ByteUtils4.decode("", (short) ((tagSeed | tagMask) & (~tagSeed | ~tagMask)));
    }

    /**
     * Returns a new fragment whose arguments are the given bundle; the bundle may carry the trade
     * id to highlight and the reserve-menu flag.
     */
    public static SendMoneyHistoryFragment newInstance(Bundle args) {
        return (SendMoneyHistoryFragment) dispatchStatic(764368, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInternal(388236, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        dispatchInternal(1140315);
    }

    @Override
    public void onStop() {
        dispatchInternal(400386);
    }

    @Override
    public void onDestroy() {
        dispatchInternal(1018997);
    }

    private void requestHistory() {
        dispatchInternal(424726);
    }

    private void clearFilters() {
        dispatchInternal(521765);
    }

    /**
     * Builds one page request from currentPage, the three selected filters and the category name.
     * A null SELECTED_TYPE, SELECTED_PAYMENT_METHOD or SELECTED_MONTH throws NullPointerException
     * before anything is sent.
     */
    public void requestTradeList(List<HistoryFilterItem> filters) {
        FragmentActivity activity = getActivity();
        int page = currentPage;
        String typeCode = SELECTED_TYPE.categoryCode;
        String paymentCode = SELECTED_PAYMENT_METHOD.categoryCode;
        String startDate = SELECTED_MONTH.startDate;
        String endDate = SELECTED_MONTH.endDate;
        long pgSeq = SELECTED_PAYMENT_METHOD.easyPaymentPgSeq;
        String category = tradeHistoryCategory.name();
        HistoryFilterListCallback callback = new HistoryFilterListCallback(this, filters);
        // Decodes the request parameter string
        short key = (short) (IntegrityMask.value() ^ 0xffffa4f2);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measure = strategy.measure(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            // (key & key) + (key | key) is 2 * key. The loop below adds index to it with XOR and
            // shifted AND carries, so key 3 and index 2 give offset 8.
            int offset = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character becomes the table entry at index modulo the table length, XOR the
            // offset, plus the strategy's measure, mapped back through transform.
            decoded[index] = strategy.transform((tableKey ^ offset) + measure);
            // Adds one to index bit by bit; when the loop ends, index is the count of decoded
            // characters and serves as the string length.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // The request carries page, page size, type and payment codes, the month range, the
        // decoded string, the PG sequence and the category name.
        BankRequestClient.requestTradeHistory(activity,
                page,
                LIST_PAGE_SIZE,
                typeCode,
                paymentCode,
                startDate,
                endDate,
                new String(decoded, 0, index),
                pgSeq,
                category,
                callback);
    }

    private void loadNextPage() {
        dispatchInternal(630934);
    }

    private void applyTradeData(TradeListData tradeList) {
        dispatchInternal(364077, tradeList);
    }

    private void refreshReserveState() {
        dispatchInternal(109349);
    }

    public static void reloadFragment(SendMoneyHistoryFragment fragment) {
        dispatchStatic(97212, fragment);
    }

    @Subscribe
    public void onTradeListEvent(ItemHolder3 event) {
        dispatchInternal(570279, event);
    }

    @Subscribe
    public void onConfirmEvent(KeyValuePair2 event) {
        dispatchInternal(655190, event);
    }

    public void reloadData() {
        dispatchInternal(364068);
    }

    // Routes call codes to their implementations
    private Object dispatchInternal(int code, Object... args) {
        // Only the view creation case sets view; the other matched cases return null.
        View view = null;
        // The reduced caseCode, not the original code, is what the base dispatch receives for
        // unmatched values.
        int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseCode) {
            case 76:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // attachToRoot is false because the fragment framework attaches the returned
                    // view itself.
                    mRootView = inflater.inflate(R.layout.fragment_sendmoney_history, container, false);
                    Bundle bundle = getArguments();
                    // Without arguments no highlight id is set and the category stays ALL.
                    if (bundle != null) {
                        // Decodes the argument key string
                        int saltSeed = IntegritySalt.value();
                        // Decodes the same way as requestTradeList, keyed from IntegritySalt, but
                        // with no table and with the offset subtracted from the measure.
                        short key = (short) (~27559 & saltSeed | ~saltSeed & 0x6ba7);
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measure = strategy.measure(ch);
                            int offset = (key & key) + (key | key);
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            decoded[index] = strategy.transform(measure - offset);
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        this.highlightTradId = bundle.getString(new String(decoded, 0, index));
                        fromReserveMenu = bundle.getBoolean(ByteUtils4.decodeText("",
                                (short) (IntegrityKey.value() ^ 0xffffbcb6)));
                        // Opening from the reserve menu limits the category to RESERVE and,
                        // further down, pre-checks the reserve box.
                        if (fromReserveMenu) {
                            tradeHistoryCategory = HistoryFilterType.RESERVE;
                        }
                    }
                    SP_payment = (PaymentMethodSpinner) mRootView.findViewById(R.id.paymentSpinner);
                    SP_type = (SearchTypeSpinner) mRootView.findViewById(R.id.typeSpinner);
                    SP_month = (DateSpinner) mRootView.findViewById(R.id.monthSpinner);
                    mRecyclerView = (BaseRecyclerView) mRootView.findViewById(R.id.recyclerView);
                    emptyView = (EmptyFactoryView) mRootView.findViewById(R.id.emptyView);
                    reserveCheckView = (ReserveRegistCircleCheckBox) mRootView.findViewById(R.id.reserveCheckView);
                    LL_reserveCheck = mRootView.findViewById(R.id.reserveCheckViewWrap);
                    // 8 is View.GONE. The reserve row stays hidden until the type check in the
                    // filter case shows it.
                    LL_reserveCheck.setVisibility(8);
                    reserveCheckView.setVisibleAlartImg(8);
                    reserveCheckView.setLabelText(getString(R.string.sendmoney_trade_list_reserve));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    // 1 is LinearLayoutManager.VERTICAL.
                    layoutManager.setOrientation(1);
                    layoutManager.scrollToPosition(0);
                    mRecyclerView.setLayoutManager(layoutManager);
                    tradeAdapterHolder = new SendMoneyHistoryHandler(getActivity(), new SendMoneyHistoryListener(this));
                    adapter = new ItemListContainer(getActivity(), tradeAdapterHolder);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setScrollBottomListener(loadMoreListener);
                    // Paging starts again at 1 for each created view.
                    currentPage = 1;
                    emptyView.setOnRetryBtnClickListener(retryClickListener);
                    // The list area shows a full loading state until data or an error replaces it.
                    emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);
                    // A new loader is made for each view, and the destroy case resets it.
                    loader = new FidoAuthPresenter2();
                    this.loader.attachActivity(getActivity(), new PaymentShareRequestHandler(this));
                    if (fromReserveMenu) {
                        reserveCheckView.setCheck(true);
                    }
                    // Requests the initial history with a callback bound to this fragment; this is
                    // the first network call after the view is built.
                    BankRequestClient.requestInitialHistory(getActivity(), new HistoryFilterCallback2(this));
                    view = mRootView;
                    break;
                }
            case 77:
                // The loader is reset after the base destroy, so it must have been created by a
                // view setup case, or this throws NullPointerException.
                super.onDestroy();
                this.loader.resetState();
                break;
            case 95:
                // Registering after the base start, and unregistering before the base stop, keeps
                // event delivery inside the started window.
                super.onStart();
                EventBus.getDefault().register(this);
                break;
            case 96:
                EventBus.getDefault().unregister(this);
                super.onStop();
                break;
            case 168:
                // Reload returns to page 1, marks that no more pages are known, clears the scroll
                // state and attaches the load-more listener again before the reset request.
                currentPage = 1;
                adapter.hasMore = false;
                mRecyclerView.scrollState = 0;
                mRecyclerView.setScrollBottomListener(loadMoreListener);
                BankRequestClient.requestHistoryReset(getActivity(), new SendMoneyHistoryFilterPresenter(this));
                break;
            case 169:
                {
                    ItemHolder3 event = (ItemHolder3) args[0];
                    // The event's content is not read; any trade list event triggers a full
                    // reload.
                    reloadData();
                    break;
                }
            case 170:
                {
                    KeyValuePair2 event2 = (KeyValuePair2) args[0];
                    // Shows a send-confirm dialog; the event goes to the dialog's confirm handler.
                    PaycoAlertDialog.createWithCallbacks(getActivity(),
                            getString(R.string.sendmoney_history_sendconfirm_dialog_title),
                            getString(R.string.sendmoney_history_sendconfirm_dialog_desc), true, null, null,
                            new ViewInitializer2(this, event2));
                    break;
                }
            case 174:
                {
                    // Repeats the view setup on the existing root without reading arguments or
                    // requesting data, so mRootView must already be inflated.
                    SP_payment = (PaymentMethodSpinner) mRootView.findViewById(R.id.paymentSpinner);
                    SP_type = (SearchTypeSpinner) mRootView.findViewById(R.id.typeSpinner);
                    SP_month = (DateSpinner) mRootView.findViewById(R.id.monthSpinner);
                    mRecyclerView = (BaseRecyclerView) mRootView.findViewById(R.id.recyclerView);
                    emptyView = (EmptyFactoryView) mRootView.findViewById(R.id.emptyView);
                    reserveCheckView = (ReserveRegistCircleCheckBox) mRootView.findViewById(R.id.reserveCheckView);
                    LL_reserveCheck = mRootView.findViewById(R.id.reserveCheckViewWrap);
                    LL_reserveCheck.setVisibility(8);
                    reserveCheckView.setVisibleAlartImg(8);
                    reserveCheckView.setLabelText(getString(R.string.sendmoney_trade_list_reserve));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(1);
                    layoutManager.scrollToPosition(0);
                    mRecyclerView.setLayoutManager(layoutManager);
                    tradeAdapterHolder = new SendMoneyHistoryHandler(getActivity(), new SendMoneyHistoryListener(this));
                    adapter = new ItemListContainer(getActivity(), tradeAdapterHolder);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setScrollBottomListener(loadMoreListener);
                    currentPage = 1;
                    emptyView.setOnRetryBtnClickListener(retryClickListener);
                    emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);
                    loader = new FidoAuthPresenter2();
                    this.loader.attachActivity(getActivity(), new PaymentShareRequestHandler(this));
                    if (fromReserveMenu) {
                        reserveCheckView.setCheck(true);
                    }
                    break;
                }
            case 175:
                // Sends only the reset request, leaving page, adapter and scroll state as they
                // are.
                BankRequestClient.requestHistoryReset(getActivity(), new SendMoneyHistoryFilterPresenter(this));
                break;
            case 176:
                // Sends only the initial history request, with no view setup.
                BankRequestClient.requestInitialHistory(getActivity(), new HistoryFilterCallback2(this));
                break;
            case 177:
                {
                    TradeListData tradeList = (TradeListData) args[0];
                    // The highlight id is taken and cleared, so it applies only to the first
                    // payment spinner fill.
                    String title2 = this.highlightTradId;
                    this.highlightTradId = null;
                    SP_payment.setData(tradeList.paymentMethods, title2, new EventSubscriber(this));
                    SearchTypeSpinner searchTypeSpinner = SP_type;
                    List list = tradeList.searchTypes;
                    CardStateListener listener = new CardStateListener(this);
                    // Search types must be non-empty; otherwise IllegalArgumentException stops the
                    // case before the type spinner is set up.
                    if (list == null || list.size() == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Moves the dropdown up by 5 units, converted to pixels by
                    // DensityUtil.roundPx.
                    searchTypeSpinner.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0F));
                    SearchTypeAdapter adapter1 = new SearchTypeAdapter(searchTypeSpinner.getContext(),
                            R.layout.activity_tmoney_all_history_type_spinner_item,
                            list);
                    searchTypeSpinner.setAdapter(adapter1);
                    searchTypeSpinner.setOnItemSelectedListener(new SearchTypeSpinnerListener(searchTypeSpinner, list, adapter1, listener));
                    DateSpinner dateSpinner = SP_month;
                    List list2 = tradeList.periods;
                    ProxyListener listener2 = new ProxyListener(this);
                    // Periods must also be non-empty; if empty, the type spinner is already set up
                    // but the month spinner is not.
                    if (list2 == null || list2.size() == 0) {
                        throw new IllegalArgumentException();
                    }
                    dateSpinner.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0F));
                    // The period spinner uses PaymentMethodAdapter with the same item layout as
                    // the type spinner.
                    PaymentMethodAdapter adapter2 = new PaymentMethodAdapter(dateSpinner.getContext(),
                            R.layout.activity_tmoney_all_history_type_spinner_item,
                            list2);
                    dateSpinner.setAdapter(adapter2);
                    dateSpinner.setOnItemSelectedListener(new DateSpinnerItemListener(dateSpinner, list2, adapter2, listener2));
                    break;
                }
            case 179:
                {
                    String category = SELECTED_TYPE.categoryCode;
                    // The reserve filter row shows only for the all-trades and send-trades types;
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    if (TradeType.ALL_TRAD.name().equals(category) || TradeType.SENDMONEY_SEND_TRAD.name().equals(category)) {
                        LL_reserveCheck.setVisibility(0);
                        // The check listener is set each time the row is shown.
                        reserveCheckView.setOnCheckedChangeListener(new ReservationFilterListener(this));
                        break;
                    }
                    LL_reserveCheck.setVisibility(8);
                    break;
                }
            default:
                return super.dispatch(caseCode, args);
        }
        return view;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only the factory case sets fragment; the reload case and unmatched codes return null.
        SendMoneyHistoryFragment fragment = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 172:
                {
                    SendMoneyHistoryFragment target = (SendMoneyHistoryFragment) args[0];
                    // Reloads only once all three filter selections exist, so the page request
                    // cannot hit a null selection.
                    if (target.SELECTED_PAYMENT_METHOD != null && target.SELECTED_TYPE != null
                            && target.SELECTED_MONTH != null) {
                        target.reloadData();
                    }
                    break;
                }
            case 178:
                {
                    Bundle bundle = (Bundle) args[0];
                    // Uses the no-argument constructor plus setArguments, so the bundle is kept
                    // when the system recreates the fragment.
                    fragment = new SendMoneyHistoryFragment();
                    fragment.setArguments(bundle);
                    break;
                }
            default:
                return null;
        }
        return fragment;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
