/*
 * Bottom sheet dialog listing location-based coupons. The constructor inflates the layout, wires
 * the header and both buttons to listener objects that hold this dialog, expands the sheet, and
 * starts a RegionCouponController that reports back through the SendMoneyView methods. showItems
 * builds the grid itself. The other view callbacks, show, dismiss, the detach hook and the target
 * and listener accessors all forward into dispatch, whose branch is chosen by id modulo a
 * MersenneRandom-derived value.
 */
package app.ui;

import app.DensityUtil;
import app.AppResources5;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.PaycoCouponListBottomSheetDialogHeaderView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponListBottomSheetDialog extends BottomSheetDialog implements SendMoneyView {

    public PaycoCouponListBottomSheetDialogHeaderView headerView;
    public View myLocationButton;
    public View contentView;
    public RecyclerView recyclerView;
    public Button submitButton;
    public LocationListAdapter adapter;
    public EmptyFactoryView emptyView;
    public RegionCouponController presenter;
    public CouponCollectionType.NEARBY_TYPE nearbyType;

    /**
     * target and dialogListener are read and replaced through dispatch. headerView receives target
     * only once in the constructor, so a later setTarget does not reach the header.
     */
    public BaseCouponCallbacks target;
    public BottomSheetDialogListener dialogListener;
    public RoleButtonAccessibilityDelegate accessibilityDelegate;

    /**
     * Computed once during class initialisation, so its two MersenneRandom.nextInt() calls happen
     * at that point.
     */
    public static final String label = StringDecoder.decode("",
            (short) (MersenneRandom.nextInt() ^ ((0xafa7d10 | 0xad6966fd) &
                    (~184188176 | ~-1385601283)) ^ MersenneRandom.nextInt()));

    /**
     * These listeners are field initialisers, so they already exist when the constructor body
     * attaches them to views; each holds this dialog.
     */
    public View.OnClickListener myLocationClickListener = new CloseDialogClickListener(this);
    public View.OnClickListener submitClickListener = new DialogConfirmListener4(this);
    public PaymentStateListener2 itemClickListener = new CouponListCallback2(this);
    public EmptyStatusHandler retryListener = new EmptyStatusListener2(this);

    public TargetCouponListBottomSheetDialog(Context context, CouponCollectionType.NEARBY_TYPE nearbyType,
                                BaseCouponCallbacks target, BottomSheetDialogListener dialogListener,
                                int themeResId) {
        super(context, themeResId);

        this.nearbyType = nearbyType;
        this.target = target;
        this.dialogListener = dialogListener;

        accessibilityDelegate = new RoleButtonAccessibilityDelegate();
        contentView = getLayoutInflater().inflate(AppResources5.layout.fragment_payco_coupon_list_bottom_sheet_dialog, null);
        emptyView = contentView.findViewById(AppResources5.id.empty_view);
        headerView = contentView.findViewById(AppResources5.id.header_view);
        myLocationButton = contentView.findViewById(AppResources5.id.my_location_button);
        recyclerView = contentView.findViewById(AppResources5.id.recycler_view);
        submitButton = contentView.findViewById(AppResources5.id.submit_button);

        ViewCompat.setAccessibilityDelegate(myLocationButton, accessibilityDelegate);

        // setContentView must come before the BottomSheetBehavior lookup, because contentView has
        // a parent only once the dialog has placed it in its container.
        setContentView(contentView);

        headerView.nearbyType = nearbyType;
        PaycoCouponListBottomSheetDialogHeaderView.updateNearbyType(headerView);
        headerView.target = this.target;
        headerView.itemClickListener = itemClickListener;

        // My location button
        myLocationButton.setOnClickListener(myLocationClickListener);

        // Submit button
        submitButton.setOnClickListener(submitClickListener);

        // Set peek height : 378 dp
        View parent = (View) contentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setPeekHeight(DensityUtil.dpToPx(getContext(), 378.0F));
        // Expanding right after setting the peek height opens the sheet fully; the 378 dp peek
        // height applies when it is dragged down to collapsed.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Start the presenter
        presenter = new RegionCouponController(getContext(), this);
        presenter.start();
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        // Branches cover: the target and dialogListener setters and getters; show and dismiss,
        // which call the parent versions before notifying dialogListener; detach, which releases
        // the presenter; presenter replacement; and empty-view updates. Unmatched remainders
        // return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 15:
                target = (BaseCouponCallbacks) args[0];
                return null;
            case 14:
                dialogListener = (BottomSheetDialogListener) args[0];
                return null;
            case 12:
                return dialogListener;
            case 13:
                return target;
            case 2496:
                // super.dismiss is used because this class's dismiss routes back into dispatch.
                // The listener is told only after dismissal and only when one is set.
                super.dismiss();
                if (dialogListener != null) {
                    dialogListener.onBottomSheetDialogDismiss();
                }
                return null;
            case 18:
                super.show();
                if (dialogListener != null) {
                    dialogListener.onBottomSheetDialogShow();
                }
                return null;
            case 7971:
                super.onDetachedFromWindow();
                if (presenter != null) {
                    presenter.release();
                }
                return null;
            case 7467:
                // The object stored here replaces the presenter and must be a
                // RegionCouponController, or the cast throws ClassCastException.
                presenter = (RegionCouponController) args[0];
                return null;
            // The message text is not displayed: the empty view shows the location-error status
            // whatever the message says.
            case 371: {
                String message = (String) args[0];
                if (emptyView == null) return null;
                ViewVisibility.setVisible(emptyView, true);
                emptyView.setStatus(EmptyFactoryView
                        .EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
                return null;
            }
            case 7034: {
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                if (emptyView == null) return null;
                ViewVisibility.setVisible(emptyView, true);
                emptyView.setStatus(status);
                return null;
            }
            case 11478:
                // This branch uses emptyView and presenter without a null check, so both must be
                // set. It attaches the retry listener, then calls onNearbyChanged for the current
                // nearbyType.
                emptyView.setOnRetryBtnClickListener(retryListener);
                presenter.onNearbyChanged(nearbyType, "", 0);
                return null;
            case 1662: {
                boolean message = (boolean) args[0];
                return null;
            }
            case 7666:
                if (emptyView == null) return null;
                ViewVisibility.setVisible(emptyView, false);
                return null;
            case 535: {
                String message = (String) args[0];
                if (emptyView == null) return null;
                ViewVisibility.setVisible(emptyView, true);
                emptyView.setStatus(EmptyFactoryView
                        .EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
                return null;
            }
        }
        return null;
    }

    @Override
    public void setLoading(boolean loading) {
        dispatch(1044842, loading);
    }

    @Override
    public void showTitle(String title) {
        dispatch(716205, title);
    }

    @Override
    public void bindItem(Object o) {
        dispatch(7467, o);
    }

    @Override
    public void showItems(List<TreeItem> items) {
        // The adapter is created once and reused. Its listener, the RecyclerView's adapter and a
        // new GridLayoutManager are set again on every call.
        if (adapter == null) {
            adapter = new LocationListAdapter(getContext(), new ArrayList<>());
        }
        adapter.listener = itemClickListener;
        recyclerView.setAdapter(adapter);

        // Example: VISIT with the first item at level 1 gives 2 columns; VISIT at level 2, or any
        // other type, gives 3. For VISIT the list must be non-empty, since get(0) throws
        // IndexOutOfBoundsException on an empty list.
        int spanCount = 3;
        if (nearbyType == CouponCollectionType.NEARBY_TYPE.VISIT) {
            if (items.get(0) != null && items.get(0).mLevel == 1) {
                spanCount = 2;
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);

        recyclerView.setLayoutManager(layoutManager);
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        dispatch(1110864, status);
    }

    @Override
    public void showError() {
        dispatch(1200218);
    }

    @Override
    public void showMessage(String message) {
        dispatch(437051, message);
    }

    public BottomSheetDialogListener getDialogListener() {
        return (BottomSheetDialogListener) dispatch(788462);
    }

    public BaseCouponCallbacks getTarget() {
        return (BaseCouponCallbacks) dispatch(739943);
    }

    public void setTarget(BaseCouponCallbacks target) {
        dispatch(145575, target);
    }

    public void setDialogListener(BottomSheetDialogListener dialogListener) {
        dispatch(594384, dialogListener);
    }

    @Override
    public void dismiss() {
        dispatch(99536);
    }

    @Override
    public void show() {
        dispatch(339658);
    }

    @Override
    public void hideLoading() {
        dispatch(614166);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatch(177791);
    }

}
