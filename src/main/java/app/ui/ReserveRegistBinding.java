/*
 * View binding for the reserve-registration screen. It holds the root RelativeLayout together with
 * the screen's item widgets, app bar, title text and scroll view. The constructor only stores the
 * references it is given and does no inflation or lookup, so the caller must pass views from the
 * same layout. getRoot reads rootView through dispatchInternal. The returned value depends on the
 * code's remainder modulo a value mixed with MersenneRandom.nextInt(), and any other remainder
 * gives null.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistBottomBtnView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemCycleView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemInputAmountView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemReceiverView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemStartEndView;
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemWithdrawView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ReserveRegistBinding implements ViewBinding {
    /**
     * rootView is the only field that dispatchInternal can return.
     */
    public final RelativeLayout rootView;
    public final ReserveRegistBottomBtnView bottomBtnView;
    public final ReserveRegistItemCycleView cycleView;
    public final ReserveRegistItemInputAmountView inputAmountView;
    public final TextView titleText;
    public final ReserveRegistItemOptionalInfoView optionalInfoView;
    public final PaycoAppBar appBar;
    public final ReserveRegistItemReceiverView receiverView;
    public final ScrollView scrollView;
    public final ReserveRegistItemStartEndView startEndView;
    public final ReserveRegistItemWithdrawView withdrawView;

    /**
     * Each argument is stored in the field of the matching role, in parameter order.
     */
    public ReserveRegistBinding(RelativeLayout relativeLayout, ReserveRegistBottomBtnView reserveRegistBottomBtnView, ReserveRegistItemCycleView reserveRegistItemCycleView, ReserveRegistItemInputAmountView reserveRegistItemInputAmountView, TextView textView, ReserveRegistItemOptionalInfoView reserveRegistItemOptionalInfoView, PaycoAppBar paycoAppBar, ReserveRegistItemReceiverView reserveRegistItemReceiverView, ScrollView scrollView, ReserveRegistItemStartEndView reserveRegistItemStartEndView, ReserveRegistItemWithdrawView reserveRegistItemWithdrawView) {
        this.rootView = relativeLayout;
        this.bottomBtnView = reserveRegistBottomBtnView;
        this.cycleView = reserveRegistItemCycleView;
        this.inputAmountView = reserveRegistItemInputAmountView;
        this.titleText = textView;
        this.optionalInfoView = reserveRegistItemOptionalInfoView;
        this.appBar = paycoAppBar;
        this.receiverView = reserveRegistItemReceiverView;
        this.scrollView = scrollView;
        this.startEndView = reserveRegistItemStartEndView;
        this.withdrawView = reserveRegistItemWithdrawView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The cast to View holds for rootView, a RelativeLayout. A null result from the default
        // branch casts without error and reaches callers as null.
        return (View) dispatchInternal(987895);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                // The stored root is returned directly; nothing is created or inflated here.
                return this.rootView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
