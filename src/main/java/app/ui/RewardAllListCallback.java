/*
 * Handles the start and end of a reward list request for a RewardAllListRenewalActivity, returning
 * early whenever ActivityUtils.isAlive reports false. On start it hides the footer. On end it
 * parses the body and, on success, has the activity populate its filters.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.RewardAllListRenewalActivity;

public class RewardAllListCallback extends BaseEventHandler {

    public final RewardAllListRenewalActivity activity;

    public RewardAllListCallback(RewardAllListRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        activity.hideFooter();
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }

        // A null parse result hides the footer, while a parsed result that is not a success leaves
        // the screen unchanged.
        ResultResponse38 resultResponse = JsonHelper.fromJson4(response.body, ResultResponse38.class);
        if (resultResponse != null) {
            if (resultResponse.isSuccess()) {

                RewardAllListRenewalActivity.populateFilters(activity, resultResponse);
            }
        } else {

            activity.hideFooter();
        }
    }

    // Routes an indexed call to the matching callback
    @Override
    public Object dispatch(int index, Object... args) {
        // Case 1 runs onEventStart and case 2 runs onEventEnd. args[0] must be an ApiResponse27.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
