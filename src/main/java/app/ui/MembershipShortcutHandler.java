/*
 * Loads the category membership list for MembershipShortcutConfigurationActivity from an
 * ApiResponse27. The case marked for the start event only reads its response. The end-event case
 * parses the body into an ApiResponse3 and stores the memberships in the activity, using an empty
 * ArrayList when the list is null. A failed call, a missing body or a nonzero result code shows an
 * alert; the alert uses the server message when it is not empty and a fixed request-error string
 * otherwise.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.payment.membership.shortcut.MembershipShortcutConfigurationActivity;

import java.util.ArrayList;

public class MembershipShortcutHandler extends BaseEventHandler {
    public final MembershipShortcutConfigurationActivity activity;

    public MembershipShortcutHandler(MembershipShortcutConfigurationActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // onEventStart
                ApiResponse27 startResponse = (ApiResponse27) args[0];
                break;
            case 2: { // onEventEnd
                ApiResponse27 response = (ApiResponse27) args[0];
                try {
                    if (response.success && response.body != null) {
                        // MembershipResponseType(this).getType() gives JsonUtils3.fromJson12 its
                        // target type. The result is then cast to CategoryMembershipList, and a
                        // bad cast is caught below like any parse failure.
                        ApiResponse3 response2 = (ApiResponse3) JsonUtils3.fromJson12(response.body, new MembershipResponseType(this).getType());
                        // Success needs resultCode exactly 0 and a non-null result; a zero code
                        // with a null result falls to the error alert.
                        if (response2.resultCode == 0 && response2.result != null) {
                            CategoryMembershipList categoryList = (CategoryMembershipList) response2.result;
                            if (categoryList != null) {
                                if (categoryList.getCategoryMemberships() != null) {
                                    // The activity's list is replaced, not merged with earlier
                                    // entries.
                                    activity.memberships = categoryList.getCategoryMemberships();
                                } else {
                                    activity.memberships = new ArrayList<>();
                                }
                            }
                        } else {
                            String errorMessage = response2.message;
                            // A null or empty server message falls back to the membership request
                            // error string.
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = activity.getString(ResourceIds6.string.membership_main_request_error);
                            }
                            AlertDialogHelper.showWithCancelFlags(activity, activity.getString(ResourceIds6.string.alertdialog_title), errorMessage, true, false);
                        }
                    } else {
                        AlertDialogHelper.showWithCancelFlags(activity, activity.getString(ResourceIds6.string.alertdialog_title), activity.getString(ResourceIds6.string.membership_main_request_error), true, false);
                    }
                } catch (Exception e) {
                    // failures while handling the response are ignored
                }
                // When the catch fires, the memberships stay as they were and no alert is shown.
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(48521, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(1018922, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
