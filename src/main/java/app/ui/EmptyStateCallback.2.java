/*
 * Load callback for the region coupon list that pushes loaded items to the presenter's listener
 * and turns each failure kind into the same location-error empty state. The four LoadCallback2
 * methods forward to dispatch with their arguments. Each case checks presenter.listener for null
 * first, so results arriving after the listener is cleared are dropped.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

/**
 * Empty 상태 콜백.
 */
public class EmptyStateCallback implements LoadCallback2 {
    public final RegionCouponController presenter;

    public EmptyStateCallback(RegionCouponController presenter) {
        this.presenter = presenter;
    }

    /**
     * Used by the success case; does nothing when no listener is attached.
     */
    public void showItems(List<TreeItem> data) {
        if (presenter.listener == null) {
            return;
        }

        presenter.listener.setItems(data);
    }

    @Override
    public void onSuccess(Object clazz) {
        dispatch(710604, clazz);
    }

    @Override
    public void onServerError(int code, String errorMsg) {
        dispatch(896928, code, errorMsg);
    }

    @Override
    public void onFail(String errorMsg) {
        dispatch(231020, errorMsg);
    }

    @Override
    public void onException(String methodName, Exception ex) {
        dispatch(57143, methodName, ex);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7064: {
                // The payload must be a List or this cast throws; its elements are not checked
                // here.
                List data = (List) args[0];
                showItems(data);
                return null;
            }
            // Server errors, plain failures and exceptions all show TARGET_COUPON_LOCATION_ERROR,
            // so the view cannot tell them apart.
            case 11438: {
                int code = (Integer) args[0];
                String errorMsg = (String) args[1];
                if (presenter.listener == null) {
                    return null;
                }
                presenter.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
                return null;
            }
            case 550: {
                String errorMsg = (String) args[0];
                if (presenter.listener == null) {
                    return null;
                }
                presenter.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
                return null;
            }
            case 8623: {
                String methodName = (String) args[0];
                Exception ex = (Exception) args[1];
                if (presenter.listener == null) {
                    return null;
                }
                presenter.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
                return null;
            }
            default: return null;
        }
    }
}
