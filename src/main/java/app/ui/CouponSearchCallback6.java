/*
 * Receives the outcome of a coupon search load and updates the presenter's view. A success hands
 * the result list to the view, and each failure kind shows its error code as a message. Every path
 * returns early when the view is null, and otherwise turns the loading indicator off before
 * showing anything.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

import java.util.List;

public class CouponSearchCallback6 implements LoadCallback2 {

    public final CouponSearchPresenter holder;

    public CouponSearchCallback6(CouponSearchPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast is unchecked: a response that is not a List throws ClassCastException here,
        // while a list of other element types passes through to the view.
        showCouponList((List<PaycoCouponSearchItemBase>) response);
    }

    public void showCouponList(List<PaycoCouponSearchItemBase> couponItems){
        // With no view set, the result is dropped without any output.
        if(holder.view == null) return;
        holder.view.showLoading(false);

        holder.view.setCouponList(couponItems);
    }

    @Override
    public void onFail(String errorCode) {
        if(holder.view == null) return;

        holder.view.showLoading(false);
        holder.view.showErrorMessage(errorCode);
    }

    @Override
    public void onServerError(int httpCode, String errorCode) {
        if(holder.view == null) return;

        holder.view.showLoading(false);
        holder.view.showErrorMessage(errorCode);
    }

    @Override
    public void onException(String errorCode, Exception e) {
        if(holder.view == null) return;

        holder.view.showLoading(false);
        holder.view.showErrorMessage(errorCode);
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // onSuccess has no case here, so a success can only come through the list path. Every
        // case, and any unmatched code, returns null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 550:
                onFail((String) args[0]);
                break;
            case 7064:
                showCouponList((List<PaycoCouponSearchItemBase>) args[0]);
                break;
            case 8623:
                onException((String) args[0], (Exception) args[1]);
                break;
            case 11438:
                onServerError((Integer) args[0], (String) args[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
