/*
 * Shows a scrollable list of gift-shop reservation schedules in a RecyclerView inside a
 * FrameLayout. Each constructor inflates the layout, attaches a scroll listener and binds a shared
 * adapter. The adapter receives a selection handler that is built around this view. Setting a
 * schedule list or attaching the view to a window pushes the current list into the adapter and
 * redraws it. A bottom gradient shows only when the list is long. The dispatch method maps
 * run-time codes onto the same members.
 */
package com.milevo.payapp.menu.giftshop.extrafeature.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

import app.ui.BaseSeed;
import app.ui.CertificateUtil;
import app.ui.DispatchSeed;
import app.ui.GiftShopReservationListener;
import app.ui.ReservationListener;
import app.ui.ReservationScheduleScrollListener;
import app.ui.ResourceIds6;
import app.ui.ScheduleListAdapter;
import app.ui.ScheduleSelectAdapter;
import app.ui.ViewVisibility;

import java.util.List;

public class GiftShopSelectReservationScheduleListView extends FrameLayout {
    public static final String TAG;

    public final static int VISIBLE_THRESHOLD = 60;

    public View mRootView;

    public RecyclerView mRecyclerView;
    public ScheduleListAdapter mAdapter;
    public View mBottomGradientView;

    public GiftShopReservationBase mSelectedReservation;
    public ReservationListener mOnSelectScheduleItemListener;
    public List<GiftShopReservationBase> mReservationScheduleList;
    /**
     * Field initializers run after the super constructor returns and before init(), so this
     * handler and the scroll listener below already exist when initViews and bindAdapter use them.
     */
    public GiftShopReservationListener mItemSelectionHandler = new ScheduleSelectAdapter(this);

    public RecyclerView.OnScrollListener mScrollListener = new ReservationScheduleScrollListener(this);

    static {
        // the tag text is decoded when the class is loaded
        int seed = BaseSeed.get();
        // The mask is a fixed constant built only from literals, so it is the same on every class
        // load.
        int mask = ~-1647716195 & 0x44da6a9e | ~1155164830 & 0x9dc9d89d;
        // (a | b) & (~a | ~b) keeps the bits set in exactly one operand, so mixed is seed XOR
        // mask.
        int mixed = (seed | mask) & (~seed | ~mask);
        int dispatchSeed = DispatchSeed.get();
        // The short key passed to the decoder is dispatchSeed XOR mixed, in the form ~a & b | ~b &
        // a.
        TAG = CertificateUtil.decode("",
                (short) (~mixed & dispatchSeed | ~dispatchSeed & mixed));
    }

    public GiftShopSelectReservationScheduleListView(Context context) {
        super(context);
        // Every constructor ends in init(), so the layout is inflated whichever constructor the
        // layout inflater picks.
        this.init();
    }

    public GiftShopSelectReservationScheduleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public GiftShopSelectReservationScheduleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated content to this FrameLayout and returns
        // this view, so the lookups below search the inflated children.
        mRootView = inflate(getContext(), ResourceIds6.layout.gift_shop_select_reservation_schedule_list_view, this);
        mRecyclerView = mRootView.findViewById(ResourceIds6.id.recycler_view);
        mBottomGradientView = mRootView.findViewById(ResourceIds6.id.bottom_gradient_view);
        mRecyclerView.addOnScrollListener(mScrollListener);
        bindAdapter();
    }

    private void bindAdapter() {
        // The layout manager is replaced on each call, but an existing adapter is reused, so its
        // items and handler survive a rebind.
        if (mRecyclerView == null) return;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAdapter == null) mAdapter = new ScheduleListAdapter(getContext());
        mAdapter.itemSelectionHandler = mItemSelectionHandler;
        mRecyclerView.setAdapter(mAdapter);
    }

    private void refreshList() {
        // Until a schedule list has been set, a refresh does nothing and the adapter keeps
        // whatever it showed before.
        if (mRootView == null || mRecyclerView == null || mReservationScheduleList == null) return;
        // refreshList has already checked that mRecyclerView is not null, so bindAdapter cannot
        // return early here and mAdapter is set before it is used.
        if (mAdapter == null) bindAdapter();
        mAdapter.items = mReservationScheduleList;
        mAdapter.notifyDataSetChanged();
        // The gradient shows only above seven items: a list of 8 shows it, and a list of 7 hides
        // it.
        ViewVisibility.setVisible(mBottomGradientView, getReservationScheduleList().size() > 7);
    }

    private void init() {
        initViews();
    }

    public GiftShopReservationBase getSelectedReservation() {
        return mSelectedReservation;
    }

    public List<GiftShopReservationBase> getReservationScheduleList() {
        return mReservationScheduleList;
    }

    public ReservationListener getOnSelectScheduleItemListener() {
        return mOnSelectScheduleItemListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching re-sends the stored list, so the adapter is refreshed again each time the view
        // returns to a window.
        refreshList();
    }

    public void setOnSelectScheduleItemListener(ReservationListener listener) {
        mOnSelectScheduleItemListener = listener;
    }

    public void setReservationScheduleList(List<GiftShopReservationBase> reservationScheduleList) {
        mReservationScheduleList = reservationScheduleList;
        // The list is handed to the adapter at once, so callers do not need to wait for
        // attachment.
        refreshList();
    }

    public void setSelectedReservation(GiftShopReservationBase selectedReservation) {
        mSelectedReservation = selectedReservation;
    }

    // routes an encoded operation code to the matching member
    public Object dispatch(int code, Object... args) {
        // The divisor comes from DispatchSeed at run time, so the case a code reaches depends on
        // that seed. Codes whose remainder matches no case return null and do nothing.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                return getOnSelectScheduleItemListener();
            case 3:
                return getSelectedReservation();
            case 4:
                setOnSelectScheduleItemListener((ReservationListener) args[0]);
                return null;
            case 6:
                setSelectedReservation((GiftShopReservationBase) args[0]);
                return null;
            case 11:
                initViews();
                return null;
            case 12:
                bindAdapter();
                return null;
            case 13:
                refreshList();
                return null;
            case 14:
                // Case 14 runs the same steps as onAttachedToWindow.
                super.onAttachedToWindow();
                refreshList();
                return null;
            default:
                return null;
        }
    }
}
