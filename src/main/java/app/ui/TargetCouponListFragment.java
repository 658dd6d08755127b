/*
 * Shows one target-coupon category as a scrolling list and acts as the view for a
 * TargetCouponPresenter2 that it creates in onCreateView and releases in onDestroyView.
 * newInstance stores the category and check list in the arguments, and onCreateView reads them
 * back and starts the presenter. The TargetCouponView2 methods fill the list, toggle progress or
 * show the empty view. Nearly every override forwards boxed arguments to one remainder-keyed
 * dispatcher, and remainders it does not handle go on to the parent's invokeAction. The resumed,
 * userVisible and resumeSkipped flags decide whether onResume clears the presenter's selection.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponListFragment extends BaseReceiverFragment implements TargetCouponView2 {
    /**
     * Created lazily by the list setup action and reused when it already exists, so the same
     * adapter is attached to a recreated RecyclerView.
     */
    public TargetCouponAdapter adapter;
    public TargetCouponCategory category;
    public View dummyView;
    public TargetCouponPresenter2 loader;
    public RecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    /**
     * When true, the next visible onResume skips its work once and clears the flag.
     */
    public boolean resumeSkipped = false;
    /**
     * Mirrors the last setUserVisibleHint value; onResume does nothing while it is false.
     */
    public boolean userVisible = false;
    /**
     * Set by onResume and cleared by onPause.
     */
    public boolean resumed = false;
    /**
     * These three listeners are built once, with this fragment, at construction and reused, so
     * reattaching them never creates new instances.
     */
    public BaseCouponCallbacks loadMoreListener = new TargetCouponPresenter4(this);
    public RecyclerView.OnScrollListener scrollListener = new EndlessScrollListener(this);
    public EmptyStatusHandler retryListener = new EmptyStatusListener4(this);
    /**
     * Decoded once at class load, from a key that XORs a runtime hash with a fixed mask.
     */
    public static final String LOG_TAG;

    static {
        int mask = ~700634954 & 0x29c2f2f3 | ~700642035 & 0x29c2d74a;
        int seed = RegisterBank.computeIntHash();
        LOG_TAG = StringDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public static TargetCouponListFragment newInstance(TargetCouponCategory category, List<TargetCouponCheckBox> checkList) {
        TargetCouponListFragment fragment = new TargetCouponListFragment();
        Bundle args = new Bundle();
        int seed = SeedGenerator.getCachedInt();
        // Both argument keys come from ByteCodec2 loops keyed by runtime seeds; onCreateView reads
        // a parcelable and a parcelable list back from these arguments.
        short key = (short) ((seed | 0x1431) & (~seed | ~5169));
        int[] codePoints = new int["".length()];
        ByteCodec2 reader = new ByteCodec2("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            KIDInfo codec = KIDInfo.forCode(codePoint);
            int value = codec.decode(codePoint);
            // (key&key)+(key|key) is key+key, and the sum below adds index, so each code point is
            // lowered by twice the key plus its position.
            int doubledKey = (key & key) + (key | key);
            codePoints[index] = codec.encode(value - ((doubledKey & index) + (doubledKey | index)));
            // (index & 1) + (index | 1) equals index + 1: for 2 it is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        args.putParcelable(new String(codePoints, 0, index), category);
        int seed1 = KeyTable.getIntValue();
        short key1 = (short) (~31417 & seed1 | ~seed1 & 0x7ab9);
        int[] codePoints1 = new int["".length()];
        ByteCodec2 reader1 = new ByteCodec2("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextCodePoint();
            KIDInfo codec = KIDInfo.forCode(codePoint);
            int value = codec.decode(codePoint);
            int sum = key1;
            int carry = index1;
            // Adds index1 to key1 with XOR and carry; that sum is then added to the decoded value
            // through the (a&b)+(a|b) identity.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints1[index1] = codec.encode((sum & value) + (sum | value));
            index1++;
        }
        // The cast requires checkList to be an ArrayList; any other List implementation throws
        // ClassCastException.
        args.putParcelableArrayList(new String(codePoints1, 0, index1), (ArrayList) checkList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean userVisibleHint) {
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(userVisibleHint);
        dispatch(837128, objArr);
    }

    @Override
    public void refresh() {
        dispatch(230638, new Object[0]);
    }

    @Override
    public void showCouponList(List<TargetCouponItemBase> data) {
        // The adapter gets the RecyclerView's current height before the new items arrive, and
        // scrolling to the top keeps the old position from carrying over to the replaced data.
        this.adapter.listHeight = this.recyclerView.getHeight();
        this.recyclerView.scrollToPosition(0);
        this.adapter.setItems(data);
        updateListState();
    }

    @Override
    public void addCouponList(List<TargetCouponItemBase> data) {
        this.adapter.updateItemType(CouponCollectionType.LIST_ITEM_TYPE.LOADER, true);
        this.adapter.updateItemType(CouponCollectionType.LIST_ITEM_TYPE.SPACE, true);
        TargetCouponAdapter targetCouponAdapter = this.adapter;
        if (targetCouponAdapter.items == null) {
            targetCouponAdapter.items = new ArrayList<>();
        }
        // New items go in before the last item of the list.
        int insertIndex = targetCouponAdapter.items.size() - 1;
        // With six items the page goes in at index 5, so the former last item stays last;
        // notifyDataSetChanged then redraws the whole list.
        targetCouponAdapter.items.addAll(insertIndex, data);
        targetCouponAdapter.notifyDataSetChanged();
        updateListState();
    }

    @Override
    public void setRefreshing(boolean shown) {
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(shown);
        dispatch(127782, objArr);
    }

    @Override
    public void setLoading(boolean shown) {
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(shown);
        dispatch(426212, objArr);
    }

    @Override
    public void scrollToTop() {
        dispatch(1153429, new Object[0]);
    }

    @Override
    public void bindItem(Object item) {
        dispatch(383497, item);
    }

    @Override
    public void onLoadData() {
        dispatch(472418, new Object[0]);
    }

    @Override
    public void showServerError(String message) {
        Object[] objArr = new Object[1];
        objArr[0] = message;
        dispatch(267231, objArr);
    }

    @Override
    public void showApiError(String message) {
        dispatch(170355, message);
    }

    @Override
    public void hideEmptyView() {
        dispatch(978066, new Object[0]);
    }

    @Override
    public void logCategory() {
        dispatch(606670, new Object[0]);
    }

    @Override
    public void showEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        Object[] objArr = new Object[1];
        objArr[0] = status;
        dispatch(1171514, objArr);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object[] objArr = new Object[3];
        objArr[0] = inflater;
        objArr[1] = container;
        objArr[2] = savedInstanceState;
        return (View) dispatch(909826, objArr);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        dispatch(1164559, new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        dispatch(667238, new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        dispatch(994753, new Object[0]);
    }

    /**
     * Also called from showCouponList, addCouponList and the list setup action.
     */
    private void updateListState() {
        dispatch(279167, new Object[0]);
    }

    private void reloadCoupons() {
        dispatch(764366, new Object[0]);
    }

    // Runs the action selected by the remainder of the action id; other ids go to the parent.
    private Object dispatch(int iID, Object... args) {
        // The id is reduced once here, and the remainder, not the original id, is what reaches the
        // parent for unhandled cases.
        int action = iID % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 76: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // The local receiver is unregistered while this view exists and registered again
                // in onDestroyView.
                unregisterLocalReceiver();
                View viewInflate = inflater.inflate(R.layout.fragment_payco_coupon_list, viewGroup, false);
                Bundle arguments = getArguments();
                // Without arguments the inflated layout is dropped and a bare View is returned, so
                // no presenter is created and later actions that check loader find it null.
                if (arguments == null) {
                    return new View(getActivity());
                }
                int seed = MersenneRandom.nextInt();
                // The category and check list are read back with keys decoded from runtime seeds,
                // in the same order newInstance wrote them.
                this.category = (TargetCouponCategory) arguments.getParcelable(ShiftStrategy.decodeWithKey("", (short) ((seed | 0xffffc624) & (~seed | ~-14812)), (short) (MersenneRandom.nextInt() ^ 0xffffc361)));
                int seed1 = RandomGenerator.getSeedInt();
                int seed2 = RandomGenerator.getSeedInt();
                ArrayList parcelableArrayList = arguments.getParcelableArrayList(DualKeyDecoder.decode("", (short) ((seed1 | 0x416) & (~seed1 | ~1046)), (short) ((seed2 | 0x33c1) & (~seed2 | ~13249))));
                this.recyclerView = (RecyclerView) viewInflate.findViewById(R.id.recycler_view);
                this.emptyView = (EmptyFactoryView) viewInflate.findViewById(R.id.empty_view);
                this.dummyView = viewInflate.findViewById(R.id.dummy_view);
                // The views are looked up before the presenter is built with this fragment as its
                // view, and the presenter is started before the inflated layout is returned.
                TargetCouponPresenter2 targetCouponPresenter2 = new TargetCouponPresenter2(getActivity(), this, this.category, parcelableArrayList);
                this.loader = targetCouponPresenter2;
                targetCouponPresenter2.start();
                return viewInflate;
            }
            case 79: {
                registerLocalReceiver();
                // The presenter is released after the parent's onDestroyView; the null check
                // covers the case where onCreateView returned without creating one.
                super.onDestroyView();
                TargetCouponPresenter2 targetCouponPresenter22 = this.loader;
                if (targetCouponPresenter22 == null) {
                    return null;
                }
                targetCouponPresenter22.release();
                return null;
            }
            case 88:
                super.onPause();
                this.resumed = false;
                return null;
            case 93: {
                super.onResume();
                this.resumed = true;
                // Nothing happens while the page is not visible to the user; otherwise a pending
                // skip is used up once, and only after that is the presenter's selection cleared.
                if (!this.userVisible) {
                    return null;
                }
                if (this.resumeSkipped) {
                    this.resumeSkipped = false;
                    return null;
                }
                TargetCouponPresenter2 targetCouponPresenter23 = this.loader;
                if (targetCouponPresenter23 == null) {
                    return null;
                }
                targetCouponPresenter23.clearSelection();
                return null;
            }
            case 158: {
                boolean zBooleanValue = ((Boolean) args[0]).booleanValue();
                // The parent hint is updated first; the logged message is a decoded prefix
                // followed by the boolean as text.
                super.setUserVisibleHint(zBooleanValue);
                this.userVisible = zBooleanValue;
                short key = (short) (KeyTable.getIntValue() ^ 0x5ced);
                int seed = KeyTable.getIntValue();
                short offset = (short) (~11586 & seed | ~seed & 0x2d42);
                int[] codePoints = new int["".length()];
                ByteCodec2 reader = new ByteCodec2("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    // shift is key plus index, and the stored value is the decoded value plus
                    // shift plus offset.
                    int shift = (key & index) + (key | index);
                    codePoints[index] = codec.encode((shift & value) + (shift | value) + offset);
                    index++;
                }
                StringBuilder sb = new StringBuilder(new String(codePoints, 0, index));
                sb.append(zBooleanValue);
                String message = sb.toString();
                int seed1 = PcgRandom.seedInt();
                ErrorLogger.info(LabelDecoder.decode("", (short) (~-28352 & seed1 | ~seed1 & ~0x6ebf)), message);
                return null;
            }
            case 168:
                // A presenter is required; the RecyclerView is optional, so the selection is still
                // cleared when no list exists.
                if (this.loader == null) {
                    return null;
                }
                if (this.recyclerView != null) {
                    this.recyclerView.scrollToPosition(0);
                }
                this.loader.clearSelection();
                return null;
            case 170: {
                TargetCouponCategory targetCouponCategory = this.category;
                int seed = RegisterBank.computeIntHash();
                int seed1 = RegisterBank.computeIntHash();
                String tag = TagTableUtils.decode("", (short) ((seed | 0x6677) & (~seed | ~26231)), (short) ((seed1 | 0x3da8) & (~seed1 | ~15784)));
                // Logs the category name, or a fixed decoded text when no category was read from
                // the arguments.
                if (targetCouponCategory == null) {
                    ErrorLogger.info(tag, TextDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0xffffcaa4)));
                } else {
                    ErrorLogger.info(tag, targetCouponCategory.getCategoryName());
                }
                return null;
            }
            case 176:
                // Without a RecyclerView nothing is set up; the adapter is made only once and
                // reused, but its item listener is reassigned on each call.
                if (this.recyclerView == null) {
                    return null;
                }
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                updateListState();
                if (this.adapter == null) {
                    this.adapter = new TargetCouponAdapter(getActivity());
                }
                this.adapter.itemListener = this.loadMoreListener;
                this.recyclerView.setAdapter(this.adapter);
                return null;
            case 177:
                // Clearing first keeps repeated calls from stacking the same scroll listener more
                // than once.
                this.recyclerView.clearOnScrollListeners();
                this.recyclerView.addOnScrollListener(this.scrollListener);
                return null;
            case 371:
                // The empty view is made visible before its status is set; server and API errors
                // differ only in the status shown with the message.
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR, (String) args[0]);
                return null;
            case 535:
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.showStatus(EmptyFactoryView.EmptyStatus.API_ERROR, (String) args[0]);
                return null;
            case 1079:
                // Skipped when the fragment is invalid, is not attached to an activity, or has no
                // list.
                if (isInvalid() || getActivity() == null || this.recyclerView == null) {
                    return null;
                }
                this.recyclerView.smoothScrollToPosition(0);
                return null;
            case 1662: {
                boolean shown = ((Boolean) args[0]).booleanValue();
                // Progress is shown or dismissed only when the host activity is the imported
                // compat activity type; dismissing also sets the dummy view to GONE (8).
                if (isInvalid() || !(getActivity() instanceof PaycoCompatActivity)) {
                    return null;
                }
                if (shown) {
                    ((PaycoCompatActivity) getActivity()).showProgressDialog(false, true);
                    return null;
                }
                ((PaycoCompatActivity) getActivity()).dismissProgressDialog();
                this.dummyView.setVisibility(8);
                return null;
            }
            case 6482: {
                boolean zBooleanValue2 = ((Boolean) args[0]).booleanValue();
                // Builds an intent whose action and extra key come from runtime-keyed loops, puts
                // the boolean under that key and sends it through BroadcastHelper; nothing is sent
                // when the fragment is invalid.
                if (isInvalid()) {
                    return null;
                }
                int seed = MersenneRandom.nextInt();
                short key = (short) (~-14027 & seed | ~seed & ~0x36ca);
                int[] codePoints = new int["".length()];
                ByteCodec2 reader = new ByteCodec2("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = key;
                    int carry = key;
                    // This loop, the two after it and the one on value add key, key again, index
                    // and the decoded value onto sum, so each code point becomes value plus three
                    // times key plus its position.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry1 = key;
                    while (carry1 != 0) {
                        int partial = sum ^ carry1;
                        carry1 = (sum & carry1) << 1;
                        sum = partial;
                    }
                    int carry2 = index;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(sum);
                    index = (index & 1) + (index | 1);
                }
                Intent intent = new Intent(new String(codePoints, 0, index));
                short key1 = (short) (SecureSeed.randomInt() ^ 0xffffdcd7);
                short offset = (short) (SecureSeed.randomInt() ^ 0xffff852e);
                int[] codePoints1 = new int["".length()];
                ByteCodec2 reader1 = new ByteCodec2("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    // Each code point is lowered by key1 plus its position and raised by offset;
                    // index1 steps by one through the (a&1)+(a|1) identity.
                    codePoints1[index1] = codec.encode(codec.decode(codePoint) - (key1 + index1) + offset);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                intent.putExtra(new String(codePoints1, 0, index1), zBooleanValue2);
                BroadcastHelper.sendIntent(getActivity(), intent);
                return null;
            }
            case 7034: {
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) args[0];
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.setStatus(emptyStatus);
                return null;
            }
            case 7467:
                // Replaces the presenter with the one passed in args[0]; later actions use it.
                this.loader = (TargetCouponPresenter2) args[0];
                return null;
            case 7666:
                // Only visibility changes; the last status stays set on the empty view.
                ViewVisibility.setVisible(this.emptyView, false);
                return null;
            case 11478: {
                short key = (short) (SeedProviderT.getValue() ^ 0xffffde91);
                int seed = SeedProviderT.getValue();
                String tag = ShiftStrategy.decodeWithOffset("", key, (short) ((seed | 0xffffa089) & (~seed | ~-24439)));
                int seed1 = RandomGenerator.getSeedInt();
                short offset = (short) ((seed1 | 0xea2) & (~seed1 | ~3746));
                int[] codePoints = new int["".length()];
                ByteCodec2 reader = new ByteCodec2("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    // Each code point is lowered by offset plus its position before it is
                    // re-encoded.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index));
                    index = (index & 1) + (index | 1);
                }
                ErrorLogger.info(tag, new String(codePoints, 0, index));
                reloadCoupons();
                this.emptyView.setOnRetryBtnClickListener(this.retryListener);
                return null;
            }
            default:
                // Remainders this class does not handle are passed to the parent as its own action
                // ids.
                return super.invokeAction(action, args);
        }
    }

    @Override
    public Object invokeAction(int iID, Object... args) {
        // Lets outside callers reach the same dispatcher with raw ids.
        return dispatch(iID, args);
    }
}
