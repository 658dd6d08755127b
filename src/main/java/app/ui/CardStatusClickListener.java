/*
 * When the view is clicked, passes the activity and inflow path fixed at construction to
 * WelfarePointCardUserStatusActivity.requestUserStatus, routing onClick through handle with a
 * fixed code.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

/**
 * CardStatusClickListener
 *
 * 클릭 시 WelfarePointCardUserStatusActivity.requestUserStatus() 를 호출한다.
 *
 * - activity       : 화면을 실행할 호스트 Activity
 * - inflowPath     : 호출 경로(PaycoPointCardInflowPath)
 */
public final class CardStatusClickListener implements View.OnClickListener {
    public final Activity activity;
    public final PaycoPointCardInflowPath inflowPath;

    public CardStatusClickListener(Activity activity, PaycoPointCardInflowPath path) {
        this.activity = activity;
        this.inflowPath = path;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    // The clicked View is cast but not consulted; the call depends only on the two
                    // final fields.
                    View view = (View) args[0];
                    WelfarePointCardUserStatusActivity.requestUserStatus(activity, inflowPath);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Every click produces the same call, since no state changes between clicks.
     */
    @Override
    public final void onClick(View view) {
        handle(505202, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
