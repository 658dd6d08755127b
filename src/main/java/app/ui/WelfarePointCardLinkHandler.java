/*
 * Intercepts a link by opening the welfare point card user status flow. intercept passes the
 * activity, url and bundle to dispatch, whose case 10885 calls requestUserStatus with the activity
 * and the APPLY inflow path and returns true. Any other remainder returns null.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public class WelfarePointCardLinkHandler implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity context, String schemeUrl, Bundle bundle) {
        return (boolean) dispatch(0x10A397, context, schemeUrl, bundle);
    }

    public Object dispatch(int id, Object... params) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                // Only the activity is read here; the url and bundle play no part in this case.
                WelfarePointCardUserStatusActivity.requestUserStatus((Activity) params[0], PaycoPointCardInflowPath.APPLY);
                return true;
        }
        return null;
    }

    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }
}
