/*
 * Reacts to the result of a membership edit request for MembershipSimpleEditActivity, with route
 * picking one of two cases from the event code's remainder. One case shows a dialog with the
 * network-not-connected message and a confirm button that has no listener. The other posts a
 * ConstantsHolder to the default EventBus and then calls the static refreshMembership with the
 * stored activity.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

import org.greenrobot.eventbus.EventBus;

public class MembershipSimpleEditCallback extends BaseEventHandler {
    public final MembershipSimpleEditActivity activity;

    public MembershipSimpleEditCallback(MembershipSimpleEditActivity membershipSimpleEditActivity) {
        super();
        this.activity = membershipSimpleEditActivity;
    }

    private Object route(int code, Object... args) {
        // Any remainder other than 1 or 2 does nothing.
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                new DialogTemplate(this.activity).setMessage(ResourceIds.string.network_not_connect_error).setPositiveButton(ResourceIds.string.confirm, null).show();
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                EventBus.getDefault().post(new ConstantsHolder());
                MembershipSimpleEditActivity.refreshMembership(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        route(776321, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        route(485202, apiResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
