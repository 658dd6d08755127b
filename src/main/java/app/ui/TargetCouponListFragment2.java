/*
 * Shows one category's target coupons in a RecyclerView, driven by a TargetCouponPresenter that it
 * creates when its view is built from the category in its arguments. Lifecycle callbacks and the
 * TargetCouponView methods all forward to one dispatch switch, keyed by a selector reduced modulo
 * a DispatchKey-derived value. Selectors with no case fall through to the base class's invoke. The
 * presenter calls back into this view to fill or replace the adapter's items, to toggle the empty
 * view, progress dialog and bottom sheet, and to broadcast the refresh state.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponListFragment2 extends BaseReceiverFragment implements TargetCouponView {
    /**
     * Set once, in the static initializer, from seeds combined with fixed masks.
     */
    public static final String ARG_CATEGORY_KEY;
    public RecyclerView recyclerView;
    public EmptyFactoryView emptyFactoryView;
    public TargetCouponCategory category;
    public View dummyView;
    /**
     * Built lazily by the setup case and replaced outright when a new list arrives, so it may be
     * null before the view is set up.
     */
    public TargetCouponAdapter itemAdapter;
    public TargetCouponListBottomSheetDialog bottomSheet;
    public TargetCouponPresenter presenter;
    public boolean confirmed = false;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    public boolean showing = false;
    public boolean paused = false;
    /**
     * Each listener below wraps this fragment and is created once per instance, so it is reused
     * across view recreations. adapterCallback is attached to every adapter built here and to the
     * bottom sheet.
     */
    public TargetCouponListCallback adapterCallback = new TargetCouponEventHandler2(this);
    public RecyclerView.OnScrollListener scrollListener = new EndlessScrollListener2(this);
    public EmptyStatusHandler retryListener = new RetryClickHandler4(this);
    public LocationCallbackBase messageListener = new LocationResultHandler(this);
    public NearbyTypeListener bottomSheetCallback = new NearbyTypeSelectHandler(this);

    static {
        int firstMask = StringSeed.get() ^ (~-816847477 & 0x2f9da3bc | ~798860220 & 0xcf4fe58b);
        int dispatchValue = DispatchKey.get();
        int mask = ~-1855537550 & 0x36f5df76 | ~922083190 & 0x9166be72;
        // (~m & v) | (~v & m) is v XOR m, so secondMask is dispatchValue XOR mask.
        int secondMask = ~mask & dispatchValue | ~dispatchValue & mask;
        int firstSeed = DispatchKey.get();
        int secondSeed = DispatchKey.get();
        // (a | b) & (~a | ~b) is also a XOR b, so each short argument is a seed XORed with its
        // mask and then cut to 16 bits.
        ARG_CATEGORY_KEY = PairKeyDecoder.decode("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
    }

    /**
     * Goes through createFragment with a fixed selector and casts the result. If the selector
     * matches no case, the result is null.
     */
    public static TargetCouponListFragment2 newInstance(TargetCouponCategory category) {
        return (TargetCouponListFragment2) createFragment(861405, category);
    }

    public static Object createFragment(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 175:
                {
                    TargetCouponCategory category = (TargetCouponCategory) args[0];
                    // The category travels in the arguments Bundle rather than in a constructor
                    // parameter, because Android recreates fragments through the no-argument
                    // constructor and restores only their arguments.
                    TargetCouponListFragment2 fragment = new TargetCouponListFragment2();
                    Bundle bundle = new Bundle();
                    int seed = KeySeed.get();
                    // The Bundle key is a 16-bit value formed by combining the seed with a fixed
                    // constant.
                    bundle.putParcelable(ShortKeyDecoder.decode("",
                            (short) ((seed | 0xffffb4b4) & (~seed | ~-19276))), category);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                return null;
        }
    }

    /**
     * Dispatches a selector that, when no case matches it, reaches super.invoke.
     */
    private void delegateToSuper() {
        dispatch(558156);
    }

    private Object dispatch(int i, Object... args) {
        // view stays null in every case except the inflating one, so dispatch returns null
        // everywhere else.
        View view = null;
        int caseId = i % (0x586c8949 ^ DispatchKey.get());
        switch (caseId) {
            case 72:
                super.onCreate((Bundle) args[0]);
                break;
            case 76:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    unregisterLocalReceiver();
                    view = inflater.inflate(ResourceIds6.layout.fragment_payco_coupon_list, container, false);
                    Bundle arguments = getArguments();
                    // Without arguments there is no category, so a bare View is returned and no
                    // presenter is created. Later cases that check the presenter for null cover
                    // this path.
                    if (arguments == null) {
                        FragmentActivity activity = getActivity();
                        view = new View(activity);
                        break;
                    }
                    int seed = RegisterBank.computeIntHash();
                    // The category's key comes from a hash seed combined with a fixed constant, in
                    // the same way as the put side.
                    category = (TargetCouponCategory) arguments.getParcelable(ByteUtils2.decodeWithShift("",
                            (short) ((seed | 0x1a62) & (~seed | ~6754))));
                    recyclerView = (RecyclerView) view.findViewById(ResourceIds6.id.recycler_view);
                    emptyFactoryView = (EmptyFactoryView) view.findViewById(ResourceIds6.id.empty_view);
                    dummyView = view.findViewById(ResourceIds6.id.dummy_view);
                    (this.presenter = new TargetCouponPresenter(getActivity(), this, category)).start();
                    break;
                }
            case 79:
                {
                    // Runs on view teardown. The presenter is released, and the null check covers
                    // the no-arguments path, where none was made.
                    registerLocalReceiver();
                    super.onDestroyView();
                    TargetCouponPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.release();
                    }
                    break;
                }
            case 88:
                super.onPause();
                paused = false;
                break;
            case 93:
                super.onResume();
                paused = false;
                break;
            case 158:
                {
                    boolean isVisibleToUser = (Boolean) args[0];
                    super.setUserVisibleHint(isVisibleToUser);
                    showing = isVisibleToUser;
                    break;
                }
            case 168:
                {
                    // Does nothing until a presenter exists. Otherwise it jumps to the top and
                    // sets the static TargetCouponList2.nearbyType, a value shared class-wide, to
                    // VISIT before re-enabling the buttons.
                    if (this.presenter == null) {
                        break;
                    }
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                    TargetCouponList2.nearbyType = CouponCollectionType.NEARBY_TYPE.VISIT;
                    this.presenter.setButtonsEnabled(true, false);
                    break;
                }
            case 170:
                break;
            case 176:
                {
                    // The layout manager is replaced on every run, but the adapter is made only
                    // once and kept. Its listener is reassigned each time, so a kept adapter still
                    // reports to this fragment.
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView == null) {
                        break;
                    }
                    FragmentActivity activity = getActivity();
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    setupRecyclerView();
                    if (itemAdapter == null) {
                        itemAdapter = new TargetCouponAdapter(getActivity());
                    }
                    itemAdapter.listener = adapterCallback;
                    this.recyclerView.setAdapter(itemAdapter);
                    break;
                }
            // Clearing before adding leaves exactly one scroll listener, so repeated setup after
            // each adapter change does not stack duplicate listeners.
            case 177:
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(scrollListener);
                break;
            case 371:
                {
                    String errorMessage = (String) args[0];
                    // The empty view is made visible before its status is set. This case uses
                    // SERVER_ERROR, and the matching case below uses API_ERROR.
                    ViewVisibility.setVisible(emptyFactoryView, true);
                    emptyFactoryView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR, errorMessage);
                    break;
                }
            case 515:
                {
                    String errorMessage = (String) args[0];
                    // requireContext throws when the fragment is not attached, so the isInvalid
                    // check must come first.
                    if (isInvalid()) {
                        break;
                    }
                    PaycoAlertDialog.showSimple(requireContext(), errorMessage);
                    break;
                }
            case 535:
                {
                    String errorMessage = (String) args[0];
                    ViewVisibility.setVisible(emptyFactoryView, true);
                    emptyFactoryView.showStatus(EmptyFactoryView.EmptyStatus.API_ERROR, errorMessage);
                    break;
                }
            case 544:
                {
                    TargetCouponPresenter presenter = this.presenter;
                    if (presenter == null) {
                        break;
                    }
                    // Passes fixed arguments 1 and false to the presenter, only when a presenter
                    // exists.
                    presenter.setItemSelected(1, false);
                    break;
                }
            case 918:
                {
                    boolean enabled = (Boolean) args[0];
                    boolean next = (Boolean) args[1];
                    // Both options are copied onto a LocationPermissionRequest that reports to
                    // messageListener. The request is executed and loading is turned on only while
                    // an activity is attached and the fragment is valid.
                    if (getActivity() != null && !isInvalid()) {
                        LocationCallbackBase locationCallback = this.messageListener;
                        LocationPermissionRequest request = new LocationPermissionRequest(this, locationCallback);
                        request.primaryOption = enabled;
                        request.secondaryOption = next;
                        int seed = CipherSeed.get();
                        short key = (short) (~-9302 & seed | ~seed & ~0x2455);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int base = strategy.measure(ch);
                            short shift = ShiftTable.values[index % ShiftTable.values.length];
                            int doubled = key + key;
                            // (a & b) + (a | b) equals a + b, so offset is 2*key + index. For
                            // example, with key 3 and index 2, (6 & 2) + (6 | 2) = 2 + 6 = 8.
                            int offset = (doubled & index) + (doubled | index);
                            // (s | o) & (~s | ~o) is s XOR o. The character's measured base is
                            // added to that value, and the strategy turns the sum back into a code
                            // point.
                            codes[index] = strategy.transform(((shift | offset) & (~shift | ~offset)) + base);
                            // (index & 1) + (index | 1) is index + 1. For example, 4 gives 0 + 5 =
                            // 5. The final index is the label's length.
                            index = (index & 1) + (index | 1);
                        }
                        request.label = new String(codes, 0, index);
                        request.execute();
                        setLoading(true);
                    }
                    break;
                }
            case 940:
                {
                    String errorMessage = (String) args[0];
                    // Shows the message as a styled popup anchored to the list, with fixed
                    // duration and margin arguments.
                    ViewStyle.make(recyclerView, errorMessage, 1000, true, 20.0F, 20.0F, 20.0F, 20.0F).setMaxLines(0);
                    break;
                }
            case 1079:
                {
                    // Scrolls smoothly to the top only while the fragment is valid, attached and
                    // has a list.
                    if (isInvalid() || getActivity() == null) {
                        break;
                    }
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView == null) {
                        break;
                    }
                    recyclerView.smoothScrollToPosition(0);
                    break;
                }
            case 1662:
                {
                    boolean loading = (Boolean) args[0];
                    // The progress dialog belongs to the activity, so nothing happens unless the
                    // host is a PaycoCompatActivity.
                    if (isInvalid() || !(getActivity() instanceof PaycoCompatActivity)) {
                        break;
                    }
                    if (loading) {
                        ((PaycoCompatActivity) getActivity()).showProgressDialog(false, true);
                        break;
                    }
                    ((PaycoCompatActivity) getActivity()).dismissProgressDialog();
                    // Once loading stops, dummyView is hidden with View.GONE (8).
                    dummyView.setVisibility(8);
                    break;
                }
            case 6135:
                {
                    CouponCollectionType.NEARBY_TYPE type = (CouponCollectionType.NEARBY_TYPE) args[0];
                    if (type == null) {
                        // A null type falls back to the type currently stored in
                        // TargetCouponList2.
                        type = TargetCouponList2.getNearbyType();
                    }
                    if (!isInvalid() && getActivity() != null) {
                        (bottomSheet = new TargetCouponListBottomSheetDialog(getActivity(), type, adapterCallback,
                                bottomSheetCallback, ResourceIds6.style.BottomSheetDialogTheme)).show();
                    }
                    break;
                }
            case 6482:
                {
                    boolean refreshing = (Boolean) args[0];
                    if (isInvalid()) {
                        break;
                    }
                    // Builds the broadcast action string. The key is the hash XOR a constant, cut
                    // to 16 bits.
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x390b);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int base = strategy.measure(ch);
                        int offset = key + key;
                        int carry = index;
                        // This loop adds carry to offset with bitwise steps. For example, 5 + 3:
                        // sum 6, carry 2; sum 4, carry 4; sum 0, carry 8; sum 8, carry 0, which
                        // gives 8.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // The per-position offset is subtracted here, whereas the extra-key loop
                        // below adds its offset.
                        codes[index] = strategy.transform(base - offset);
                        int step = 1;
                        // This loop is index + 1 written as bitwise addition. The final index is
                        // the action's length.
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    String action = new String(codes, 0, index);
                    Intent intent = new Intent(action);
                    int seed = RegisterBank.computeIntHash();
                    // (a | b) & (~a | ~b) is a XOR b, so extraKey is the seed XORed with a
                    // constant, cut to 16 bits.
                    short extraKey = (short) ((seed | 0x26ae) & (~seed | ~9902));
                    int[] extraCodes = new int["".length()];
                    StringCursor extraCursor = new StringCursor("");
                    int extraIndex = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int base = strategy.measure(ch);
                        int offset = extraKey;
                        int carry = extraIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        extraCodes[extraIndex] = strategy.transform(offset + base);
                        int step = 1;
                        while (step != 0) {
                            int sum = extraIndex ^ step;
                            step = (extraIndex & step) << 1;
                            extraIndex = sum;
                        }
                    }
                    // The refreshing flag is carried as a boolean extra under the built key and
                    // sent through BroadcastHelper from the current activity.
                    intent.putExtra(new String(extraCodes, 0, extraIndex), refreshing);
                    BroadcastHelper.sendIntent(getActivity(), intent);
                    break;
                }
            case 7034:
                {
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                    ViewVisibility.setVisible(emptyFactoryView, true);
                    emptyFactoryView.setStatus(status);
                    break;
                }
            case 7467:
                // Replaces the presenter outright. The old one is not released here.
                this.presenter = (TargetCouponPresenter) args[0];
                break;
            case 7666:
                ViewVisibility.setVisible(emptyFactoryView, false);
                break;
            case 11478:
                // The base class's handling runs first, and then the empty view's retry button is
                // wired to retryListener.
                delegateToSuper();
                emptyFactoryView.setOnRetryBtnClickListener(retryListener);
                break;
            default:
                // caseId has already been reduced, so the base class receives the remainder rather
                // than the raw selector.
                return super.invoke(caseId, args);
        }
        return view;
    }

    private void setupRecyclerView() {
        dispatch(497507);
    }

    @Override
    public void showMessage(String message) {
        dispatch(437051, message);
    }

    @Override
    public void showError(String message) {
        dispatch(170335, message);
    }

    @Override
    public void showTitle(String message) {
        dispatch(388695, message);
    }

    @Override
    public void hideLoading() {
        dispatch(752604);
    }

    @Override
    public void setButtonsEnabled(boolean enabled, boolean next) {
        dispatch(1068358, enabled, next);
    }

    @Override
    public void showMessage6(String message) {
        dispatch(765130, message);
    }

    @Override
    public void refresh() {
        dispatch(716749);
    }

    @Override
    public void showCoupons(List<TargetCouponItemBase> list) {
        // Both the loader and the spacer rows are made visible before the new items go in.
        this.itemAdapter.setItemVisible(CouponCollectionType.LIST_ITEM_TYPE.LOADER, true);
        this.itemAdapter.setItemVisible(CouponCollectionType.LIST_ITEM_TYPE.SPACE, true);
        TargetCouponAdapter itemAdapter = this.itemAdapter;
        if (itemAdapter.items == null) {
            // A null list is replaced by an empty one before insertion.
            itemAdapter.items = new ArrayList<>();
        }
        // Insert before the trailing item
        int position = itemAdapter.items.size() - 1;
        // Inserting at size() - 1 keeps the last existing item at the end. For example, with 3
        // items the new list starts at index 2, ahead of the third item.
        itemAdapter.items.addAll(position, list);
        itemAdapter.notifyDataSetChanged();
        // Repeats the setup after the change, so the adapter and scroll listener are reattached.
        setupRecyclerView();
    }

    @Override
    public void appendCoupons(List<TargetCouponItemBase> list) {
        (itemAdapter = new TargetCouponAdapter(getActivity())).listener = adapterCallback;
        recyclerView.setAdapter(itemAdapter);
        // The adapter takes the list's current height, which is 0 if the RecyclerView has not been
        // laid out yet.
        itemAdapter.height = recyclerView.getHeight();
        recyclerView.scrollToPosition(0);
        itemAdapter.setItems(list);
        setupRecyclerView();
    }

    @Override
    public void onLoadData() {
        dispatch(909920);
    }

    @Override
    public void setLoading(boolean loading) {
        dispatch(377692, loading);
    }

    @Override
    public void setNearbyType(CouponCollectionType.NEARBY_TYPE type) {
        dispatch(272995, type);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        dispatch(188432, refreshing);
    }

    @Override
    public void onRefresh() {
        dispatch(776488);
    }

    @Override
    public void showEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        dispatch(552884, emptyStatus);
    }

    @Override
    public void bindItem(Object o) {
        dispatch(153027, o);
    }

    @Override
    public void showContent() {
        dispatch(250266);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(630832, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(533796, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatch(740009);
    }

    @Override
    public void onPause() {
        dispatch(885578);
    }

    @Override
    public void onResume() {
        dispatch(934103);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        dispatch(752218, isVisibleToUser);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void hideContent() {
        dispatch(229818);
    }
}
