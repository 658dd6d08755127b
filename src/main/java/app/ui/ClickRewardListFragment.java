/*
 * Shows the click-reward coupon events of one category in a RecyclerView and acts as the view that
 * TargetCouponPresenter6 drives. Every lifecycle callback and view method passes a fixed id to
 * handleCall, which reduces it by a runtime key and runs the matching branch; ids that match no
 * branch go to the base class dispatcher. onCreateView must run first: it reads the category from
 * the arguments, binds the views and creates and starts the presenter, which then calls back into
 * the list, dialog, empty-state and loading methods. The flags visibleToUser, resumed and
 * skipNextResume are shared between the resume branch and the dialog branches, and they decide
 * when a resume clears the presenter's items.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardBridgeDialogData;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardErrorDialogData;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.List;

public class ClickRewardListFragment extends BaseReceiverFragment implements TargetCouponView4 {

    /**
     * Built once in the static initializer from code points and runtime seeds, so its text is only
     * known at run time.
     */
    public static final String TAG12;

    /**
     * Views found in the inflated layout; they stay null when onCreateView finds no arguments, and
     * the branches that null-check them then do nothing.
     */
    public RecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    /**
     * Created lazily the first time the list is set up and kept across view recreation, so its
     * items and listener outlive a destroyed view.
     */
    public TargetCouponAdapter2 adapter;
    public TargetCouponCategory category;
    public TargetCouponPresenter6 presenter;
    public ClickRewardBridgeDialog bridgeDialog;

    /** 진행중 본문 뷰  **/
    public View dummyView;

    /**
     * Set when a reward dialog opens, so the next onResume (often the one that follows the dialog
     * or the screen it opens) does not clear the list; the resume branch resets it after skipping
     * once.
     */
    public boolean skipNextResume = false;
    public ClickRewardErrorDialog errorDialog;
    /**
     * Mirrors setUserVisibleHint; the resume branch only clears items while this is true.
     */
    public boolean visibleToUser = false;
    public boolean resumed = false;

    /**
     * The category goes into the argument bundle inside newInstance; the cast result is null
     * whenever the id does not land on the creating branch.
     */
    public static ClickRewardListFragment forCategory(TargetCouponCategory category) {
        return (ClickRewardListFragment) newInstance(582415, category);
    }

    /**
     * Coupon item, paging scroll and empty-state retry handlers each hold this fragment, and are
     * created once per instance and reattached whenever the list is set up.
     */
    public final BaseCouponCallbacks itemListener = new CouponEventHandler(this);

    public final RecyclerView.OnScrollListener scrollListener = new PagingScrollListener3(this);

    public final EmptyStateCallback retryListener = new EmptyStateHandler(this);

    static {
        // Two masks and a per-run seed give a shift and an addend; each code point of the source
        // string is then moved down by shift plus its index and up by the addend.
        int firstMask = ~32452669 & 0x50fd3271 | ~1358770801 & 0x1ef303d;
        int secondMask = (0x22679abf | 0xdd982d0a) & (~577215167 | ~-577229558);
        short shift = (short) (StaticSeed.getValue() ^ (~-1360156005 & firstMask | ~firstMask & 0xaeedaa9b));
        int seed = StaticSeed.getValue();
        // (seed | m) & (~seed | ~m) is seed XOR m, cut to a short.
        short addend = (short) ((seed | secondMask) & (~seed | ~secondMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int sum = mapper.getValue(codePoint) - (shift + index);
            int carry = addend;
            // Adds carry into sum with XOR and shifted AND until no carry remains, the same as sum
            // + addend.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromValue(sum);
            // (index & 1) + (index | 1) equals index + 1, so each code point goes into the next
            // slot.
            index = (index & 1) + (index | 1);
        }
        TAG12 = new String(codePoints, 0, index);
    }

    public static Object newInstance(int i, Object... objArr) {
        // Only the creating branch returns an object; every other reduced id returns null.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 175: {
                TargetCouponCategory targetCouponCategory = (TargetCouponCategory) objArr[0];
                ClickRewardListFragment fragment = new ClickRewardListFragment();
                Bundle bundle = new Bundle();
                int firstSeed = ArgumentSeed.getSeed();
                int secondSeed = ArgumentSeed.getSeed();
                // The category is stored as a Parcelable under a key built at run time from two
                // seeds; onCreateView reads it back with a key built the same way.
                bundle.putParcelable(StringDecoder2.decodeKey("", (short) (~20091 & firstSeed | ~firstSeed & 0x4e7b),
                        (short) (~23478 & secondSeed | ~secondSeed & 0x5bb6)), targetCouponCategory);
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                return null;
        }
    }

    // Calls are routed by their id modulo a runtime key; unknown ids go to the base class.
    private Object handleCall(int i, Object... objArr) {
        View view = null;
        // The reduced id selects the branch and is also what the default case passes on to the
        // base class.
        int callId = i % (0x586c8949 ^ DispatchKey.get());
        switch (callId) {
            // View creation: the local receiver is registered before inflating, and the presenter
            // is only built when arguments exist.
            case 76: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                registerLocalReceiver();
                view = inflater.inflate(AppResources5.layout.payco_coupon_click_reward_list_fragment, viewGroup, false);
                Bundle arguments = getArguments();
                if (arguments == null) {
                    // Without arguments a bare View is returned and the category, views and
                    // presenter stay unset.
                    view = new View(requireActivity());
                    break;
                }
                this.category = (TargetCouponCategory) arguments.getParcelable(StringDecoderM.decodeKey("", (short) (SecureSeed.randomInt() ^ 0x30ed)));
                this.recyclerView = (RecyclerView) view.findViewById(AppResources5.id.recycler_view);
                this.emptyView = (EmptyFactoryView) view.findViewById(AppResources5.id.empty_view);
                this.dummyView = view.findViewById(AppResources5.id.dummy_view);
                // The presenter is created with this fragment as its view and started at once, so
                // its callbacks can arrive before onCreateView returns.
                TargetCouponPresenter6 presenter6 = new TargetCouponPresenter6(requireActivity(), this, this.category);
                this.presenter = presenter6;
                presenter6.start();
                break;
            }
            // The receiver is unregistered before the base teardown, then the presenter, if one
            // was made, is released.
            case 79: {
                unregisterLocalReceiver();
                super.onDestroyView();
                TargetCouponPresenter6 presenter6 = this.presenter;
                if (presenter6 != null) {
                    presenter6.release();
                }
                break;
            }
            case 88:
                super.onPause();
                this.resumed = false;
                break;
            // On resume the list is cleared only when the page is visible; a pending
            // skipNextResume consumes this one resume instead.
            case 93: {
                super.onResume();
                this.resumed = true;
                if (this.visibleToUser) {
                    if (this.skipNextResume) {
                        this.skipNextResume = false;
                        break;
                    }
                    TargetCouponPresenter6 presenter62 = this.presenter;
                    if (presenter62 != null) {
                        presenter62.clearItems();
                    }
                }
                break;
            }
            // Stores the visibility flag for the resume branch and logs the new value with a
            // runtime-built prefix.
            case 158: {
                boolean booleanValue = (Boolean) objArr[0];
                super.setUserVisibleHint(booleanValue);
                this.visibleToUser = booleanValue;
                Log2 log2 = Log2.d;
                int messageSeed;
                String message = new StringBuilder(StringDecoder2.decodeWithKey("", (short) (SeedProvider3.computeIntHash() ^ 0x6bc5),
                        (short) (~11078 & (messageSeed = SeedProvider3.computeIntHash()) | ~messageSeed & 0x2b46))).append(booleanValue).toString();
                int seed = SeedProviderT.getSeed();
                log2.print(StringDecoderM.decodeLabel("", (short) ((seed | 0xffffa359) & (~seed | ~-23719))), message);
                break;
            }
            // Scrolls to the first row before clearing, so the cleared list starts at the top;
            // nothing happens without a presenter.
            case 168: {
                if (this.presenter == null) {
                    break;
                }
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                this.presenter.clearItems();
                break;
            }
            // Logs the category name under a runtime-built tag, or a fixed message when no item
            // listener is set.
            case 170: {
                BaseCouponCallbacks listener = this.itemListener;
                int tagSeed = SeedGenerator.getCachedInt();
                String tag = LogTagDecoder.decodeTag("", (short) ((tagSeed | 0x6574) & (~tagSeed | ~25972)), (short) (SeedGenerator.getCachedInt() ^ 0x6de2));
                if (listener == null) {
                    Log2 log2 = Log2.d;
                    int messageSeed = SeedProviderT.getSeed();
                    log2.print(tag, LogMessageDecoder.decodeMessage("", (short) ((messageSeed | 0xffffc7c9) & (~messageSeed | ~-14391))));
                    break;
                }
                Log2.d.print(tag, this.category.getName());
                break;
            }
            // Gives the list a vertical layout, runs the state update, then reuses or creates the
            // adapter and rebinds the item listener before attaching it.
            case 176: {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    break;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                updateState();
                if (this.adapter == null) {
                    this.adapter = new TargetCouponAdapter2(requireActivity());
                }
                this.adapter.itemListener = this.itemListener;
                this.recyclerView.setAdapter(this.adapter);
                break;
            }
            // Clearing first keeps exactly one paging listener even when the list is set up more
            // than once.
            case 177:
                this.recyclerView.clearOnScrollListeners();
                this.recyclerView.addOnScrollListener(this.scrollListener);
                break;
            // Shows the empty view with the server error status and the given text.
            case 371: {
                String message = (String) objArr[0];
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR, message);
                break;
            }
            case 419: {
                TargetCouponItemEvent targetCouponItemEvent = (TargetCouponItemEvent) objArr[0];
                ClickRewardPointStatus clickRewardPointStatus = (ClickRewardPointStatus) objArr[1];
                // isInvalid stops work when the fragment can no longer show dialogs or touch its
                // adapter.
                if (isInvalid()) {
                    break;
                }
                boolean isEventClose = clickRewardPointStatus.isEventClose();
                // The expression reduces to !isEventClose: an open event skips the next resume's
                // clear, while a closed event lets the resume clear the list.
                this.skipNextResume = (isEventClose || true) && (!isEventClose || false);
                // The row index is looked up by event id so only that row is redrawn after its
                // highlight is removed.
                int findEventIndex = this.adapter.findEventIndex(targetCouponItemEvent.getEventId());
                if (targetCouponItemEvent.isHighlighted()) {
                    targetCouponItemEvent.setHighlighted(false);
                    this.adapter.notifyItemChanged(findEventIndex);
                }
                // Any earlier dialog reference is replaced, so the field always points at the
                // newest result dialog.
                if (this.errorDialog != null) {
                    this.errorDialog = null;
                }
                this.errorDialog = new ClickRewardErrorDialog(getActivity(), new ClickRewardErrorDialogData(isEventClose, clickRewardPointStatus.clickRewardResultMessage, null, targetCouponItemEvent, null));
                this.errorDialog.showDialog();
                break;
            }
            // Shows the empty view with the API error status and the given text.
            case 535: {
                String message = (String) objArr[0];
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.showStatus(EmptyFactoryView.EmptyStatus.API_ERROR, message);
                break;
            }
            // Before the bridge dialog opens, the next resume is always skipped and the event's
            // row loses its highlight.
            case 751: {
                TargetCouponItemEvent targetCouponItemEvent2 = (TargetCouponItemEvent) objArr[0];
                if (isInvalid()) {
                    break;
                }
                this.skipNextResume = true;
                int findEventIndex2 = this.adapter.findEventIndex(targetCouponItemEvent2.getEventId());
                targetCouponItemEvent2.setHighlighted(false);
                this.adapter.notifyItemChanged(findEventIndex2);
                if (this.bridgeDialog != null) {
                    this.bridgeDialog = null;
                }
                this.bridgeDialog = new ClickRewardBridgeDialog(getActivity(), new ClickRewardBridgeDialogData(targetCouponItemEvent2.mEventName, targetCouponItemEvent2.mClickRewardPointBadge, null, targetCouponItemEvent2, null));
                this.bridgeDialog.show();
                break;
            }
            // Smooth scroll to the top only while the fragment is valid, attached to an activity
            // and has a list.
            case 1079: {
                if (isInvalid() || getActivity() == null) {
                    break;
                }
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    break;
                }
                recyclerView2.smoothScrollToPosition(0);
                break;
            }
            // Loading on shows the host activity's progress dialog; loading off dismisses it and
            // hides the placeholder body (8 is View.GONE). Both need a PaycoCompatActivity host.
            case 1662: {
                boolean booleanValue = (Boolean) objArr[0];
                if (isInvalid()) {
                    break;
                }
                if (!(getActivity() instanceof PaycoCompatActivity)) {
                    break;
                }
                if (booleanValue) {
                    ((PaycoCompatActivity) getActivity()).showProgressDialog(false, true);
                    break;
                }
                ((PaycoCompatActivity) getActivity()).dismissProgressDialog();
                this.dummyView.setVisibility(8);
                break;
            }
            // Sends a broadcast whose action and extra key are built at run time, carrying the
            // given flag as a boolean extra.
            case 6482: {
                boolean booleanValue = (Boolean) objArr[0];
                if (isInvalid()) {
                    break;
                }
                Intent intent = new Intent(StringDecoderN.decodeWithKey("", (short) (SecureSeed.randomInt() ^ 0x41ff), (short) (SecureSeed.randomInt() ^ 0x36cd)));
                int randomInt = SecureSeed.randomInt();
                // (r | c) & (~r | ~c) is r XOR c; the same holds for step.
                short s = (short) ((randomInt | 0x1a05) & (~randomInt | ~6661));
                int stepSeed = SecureSeed.randomInt();
                short step = (short) ((stepSeed | 0x44db) & (~stepSeed | ~17627));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int nextCodePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCode(nextCodePoint);
                    int value = mapper.getValue(nextCodePoint);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    int sum = s;
                    int carry = s;
                    // Adds s to itself, so sum is 2 * s on every pass.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = index * step;
                    // + binds tighter than ^, so this is tableValue XOR (2s + index * step).
                    int mixed = tableValue ^ (sum & offset) + (sum | offset);
                    // (a & b) + (a | b) equals a + b, so each code point is raised by the mixed
                    // value.
                    codePoints[index] = mapper.fromValue((mixed & value) + (mixed | value));
                    index = (index & 1) + (index | 1);
                }
                intent.putExtra(new String(codePoints, 0, index), booleanValue);
                BroadcastHelper.sendIntent(requireActivity(), intent);
                break;
            }
            // Shows the empty view with the status chosen by the presenter.
            case 7034: {
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) objArr[0];
                ViewVisibility.setVisible(this.emptyView, true);
                this.emptyView.setStatus(status);
                break;
            }
            case 7467:
                this.presenter = (TargetCouponPresenter6) objArr[0];
                break;
            case 7666:
                ViewVisibility.setVisible(this.emptyView, false);
                break;
            // Sets up the list and wires the empty view's retry button; emptyView must already be
            // bound by onCreateView.
            case 11478:
                setupRecyclerView();
                this.emptyView.setOnRetryBtnClickListener(this.retryListener);
                break;
            default:
                // Unmatched ids go to the base class with the already reduced id.
                return super.dispatch(callId, objArr);
        }
        // Only the view creation branch sets view, so every other branch returns null.
        return view;
    }

    private void setupRecyclerView() {
        handleCall(873536);
    }

    private void updateState() {
        handleCall(691587);
    }

    @Override
    public void showServerError(String str) {
        handleCall(970771, str);
    }

    @Override
    public void showClickRewardResult(TargetCouponItemEvent targetCouponItemEvent, ClickRewardPointStatus clickRewardPointStatus) {
        handleCall(218759, targetCouponItemEvent, clickRewardPointStatus);
    }

    @Override
    public void showApiError(String str) {
        handleCall(740465, str);
    }

    @Override
    public void showCouponEvent(TargetCouponItemEvent targetCouponItemEvent) {
        handleCall(510211, targetCouponItemEvent);
    }

    @Override
    public void scrollToTop() {
        handleCall(631839);
    }

    @Override
    public void showCouponList(List<TargetCouponItemBase> list) {
        // Loader and spacer row types are turned on before a page is appended.
        this.adapter.setTypeEnabled(CouponCollectionType.LIST_ITEM_TYPE.LOADER, true);
        this.adapter.setTypeEnabled(CouponCollectionType.LIST_ITEM_TYPE.SPACE, true);
        TargetCouponAdapter2 adapter = this.adapter;
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Insert before the trailing item, or at the start when the list is empty.
        int insertIndex = Math.max(adapter.items.size() - 1, 0);
        adapter.items.addAll(insertIndex, list);
        adapter.notifyDataSetChanged();
        updateState();
    }

    @Override
    public void showCouponHistory(List<TargetCouponItemBase> list) {
        // The list height is stored before the items are replaced, then the list jumps to the top.
        this.adapter.viewHeight = this.recyclerView.getHeight();
        this.recyclerView.scrollToPosition(0);
        TargetCouponAdapter2 adapter = this.adapter;
        // Replaces the whole item list with a new history page, instead of appending as
        // showCouponList does.
        adapter.items = list;
        adapter.initItems();
        adapter.notifyDataSetChanged();
        updateState();
    }

    @Override
    public void logItemListener() {
        handleCall(679450);
    }

    @Override
    public void setLoading(boolean z) {
        handleCall(438342, z);
    }

    @Override
    public void sendStateBroadcast(boolean z) {
        handleCall(67132, z);
    }

    @Override
    public void refresh() {
        handleCall(194248);
    }

    @Override
    public void showEmptyState(EmptyFactoryView.EmptyStatus emptyStatus) {
        handleCall(225374, emptyStatus);
    }

    @Override
    public void setPresenter(Object obj) {
        handleCall(322847, obj);
    }

    @Override
    public void hideEmptyView() {
        handleCall(238136);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handleCall(558056, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        handleCall(667229);
    }

    @Override
    public void onPause() {
        handleCall(12218);
    }

    @Override
    public void onResume() {
        handleCall(509553);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        handleCall(24418, z);
    }

    /**
     * Entry point for outside routing by id; it shares every branch and the base class fallback
     * with the named methods.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    @Override
    public void initViews() {
        handleCall(921228);
    }
}
