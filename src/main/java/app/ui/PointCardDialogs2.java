/*
 * Static entry points for point-card alert dialogs and for leaving a point-card screen. Each one
 * packs its arguments into an Object array for dispatch. dispatch casts the arguments back by
 * position and picks a case from the code modulo a MersenneRandom-derived value. Dialog cases read
 * their labels from resources and call PaycoAlertDialog.createFull with wrapper listeners that
 * pair the caller's listener with the activity. The inflow-path case maps a
 * PaycoPointCardInflowPath to a destination screen and falls back to a notices screen; dispatch
 * returns null on every path.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public class PointCardDialogs2 {
    /**
     * Title, message and confirm label come from the caller; only the cancel label is read from
     * resources.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText, android.view.View.OnClickListener noAction, android.view.View.OnClickListener yesAction) {
        dispatch(278993, activity, title, message, confirmText, noAction, yesAction);
    }

    public static void showPointCardErrorDialog(Activity activity, android.view.View.OnClickListener clickQuit, android.view.View.OnClickListener clickRetry) {
        dispatch(194082, activity, clickQuit, clickRetry);
    }

    public static void showPointCardUpgradeErrorDialog(Activity activity, android.view.View.OnClickListener clickQuit, android.view.View.OnClickListener clickRetry) {
        dispatch(72785, activity, clickQuit, clickRetry);
    }

    public static void showPointDetailDialog(Activity activity, String title, String message, android.view.View.OnClickListener clickNo) {
        dispatch(606506, activity, title, message, clickNo);
    }

    public static void showRegisterAccountDialog(Activity activity, String title, String message, android.view.View.OnClickListener clickNo) {
        dispatch(958274, activity, title, message, clickNo);
    }

    public static void openInflowPath(Activity activity, PaycoPointCardInflowPath inflowPath, boolean playAnim) {
        dispatch(351777, activity, inflowPath, playAnim);
    }

    /**
     * No count or type check is made on args: a wrong count throws ArrayIndexOutOfBoundsException
     * and a wrong type throws ClassCastException.
     */
    public static Object dispatch(int n, Object... args) {
        // Stays null unless the path is SETTING, LOST_REPORT_CARD or CARD_CONFIGURE, which routes
        // other paths to the notices screen.
        Class<?> cls = null;
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Activity activity = (Activity) args[0];
                android.view.View.OnClickListener clickQuit = (android.view.View.OnClickListener) args[1];
                android.view.View.OnClickListener clickRetry = (android.view.View.OnClickListener) args[2];
                String title = activity.getString(ResourceIds6.string.point_card_complete_common_error_title);
                String message = activity.getString(ResourceIds6.string.point_card_complete_common_error_message);
                String ok = activity.getString(ResourceIds6.string.point_card_common_error_retry);
                String back = activity.getString(ResourceIds6.string.point_card_common_error_cancel);
                // The retry and cancel labels and the clickRetry and clickQuit wrappers are passed
                // in matching order; this dialog passes true for the flag, as the other error
                // dialogs do.
                PaycoAlertDialog.createFull(activity, title, message, true, ok, back, null, new ClickInvoker7(clickRetry, activity), new DeferredClick(clickQuit, activity));
                break;
            }
            case 3: {
                Activity activity = (Activity) args[0];
                String title = (String) args[1];
                String message = (String) args[2];
                String confirmText = (String) args[3];
                android.view.View.OnClickListener noAction = (android.view.View.OnClickListener) args[4];
                android.view.View.OnClickListener yesAction = (android.view.View.OnClickListener) args[5];
                String cancelText = activity.getString(ResourceIds6.string.cancel);
                // The flag is false here, unlike the error dialogs; yesAction is wrapped in the
                // first listener slot and noAction in the second.
                PaycoAlertDialog.createFull(activity, title, message, false, confirmText, cancelText, null, new ClickInvoker8(yesAction, activity), new DeferredClick2(noAction, activity));
                break;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                String title = (String) args[1];
                String message = (String) args[2];
                android.view.View.OnClickListener cancelAction = (android.view.View.OnClickListener) args[3];
                String okText = activity.getString(ResourceIds6.string.point_card_common_go_regist_account);
                String cancelText = activity.getString(ResourceIds6.string.cancel);
                // The positive action is AccountRegistrationLauncher, which takes only the
                // activity, so the caller supplies only the cancel listener.
                PaycoAlertDialog.createFull(activity, title, message, false, okText, cancelText, null, new AccountRegistrationLauncher(activity), new ClickInvoker4(cancelAction, activity));
                break;
            }
            case 5: {
                Activity activity = (Activity) args[0];
                android.view.View.OnClickListener clickQuit = (android.view.View.OnClickListener) args[1];
                android.view.View.OnClickListener clickRetry = (android.view.View.OnClickListener) args[2];
                String title = activity.getString(ResourceIds6.string.point_card_upgrade_common_error_title);
                String message = activity.getString(ResourceIds6.string.point_card_upgrade_common_error_message);
                String ok = activity.getString(ResourceIds6.string.point_card_common_error_retry);
                String back = activity.getString(ResourceIds6.string.point_card_common_error_cancel);
                // Same shape as the point-card error dialog, but it uses the upgrade title and
                // message resources and different wrapper classes.
                PaycoAlertDialog.createFull(activity, title, message, true, ok, back, null, new ClickAction2(clickRetry, activity), new ActivityClickAction(clickQuit, activity));
                break;
            }
            case 6: {
                Activity activity = (Activity) args[0];
                String title = (String) args[1];
                String message = (String) args[2];
                android.view.View.OnClickListener cancelAction = (android.view.View.OnClickListener) args[3];
                String okText = activity.getString(ResourceIds6.string.point_card_common_go_point_detail);
                String closeText = activity.getString(ResourceIds6.string.cancel);
                // The positive action takes only the activity; only the cancel listener comes from
                // the caller.
                PaycoAlertDialog.createFull(activity, title, message, true, okText, closeText, null, new ActivityCloseAction2(activity), new DeferredClickAction(cancelAction, activity));
                break;
            }
            case 7: {
                Activity activity = (Activity) args[0];
                PaycoPointCardInflowPath inflowPath = (PaycoPointCardInflowPath) args[1];
                // Unboxing throws NullPointerException if a direct dispatch call passes null here;
                // openInflowPath always passes a boxed primitive.
                boolean playAnim = (boolean) args[2];
                // A null activity does nothing. A null path only finishes the activity, with no
                // transition override, and this check also keeps the enum switch from throwing on
                // null.
                if (activity == null) {
                    break;
                } else if (inflowPath == null) {
                    activity.finish();
                    break;
                } else {
                    switch (inflowPath) {
                        case SETTING: {
                            cls = SettingMainActivity.class;
                            break;
                        }
                        case LOST_REPORT_CARD: {
                            cls = ReportCardLostCompleteActivity.class;
                            break;
                        }
                        case CARD_CONFIGURE: {
                            cls = MyCardConfigureActivity.class;
                            break;
                        }
                        // Finishes every activity in the task affinity and returns without
                        // starting anything. As in the branch below, playAnim picks the
                        // slide-to-bottom exit animation and otherwise slide-to-right.
                        case APPLY: {
                            activity.finishAffinity();
                            int outRes = playAnim ? ResourceIds6.anim.slide_out_to_bottom_short : ResourceIds6.anim.slide_out_to_right_short;
                            activity.overridePendingTransition(0, outRes);
                            return null;
                        }
                        default: {
                            break;
                        }
                    }

                    // The notices fallback neither finishes the current activity nor overrides the
                    // transition, unlike the branch that starts a mapped screen.
                    if (cls == null) {
                        ActivityLauncher7.openNotices2(activity);
                    } else {
                        Intent intent = new Intent(activity, cls);
                        // Flags are added before startActivity so they govern how the target joins
                        // the task; the current screen is finished only after the start.
                        intent.addFlags(603979776);
                        activity.startActivity(intent);
                        activity.finish();
                        int outRes = playAnim ? ResourceIds6.anim.slide_out_to_bottom_short : ResourceIds6.anim.slide_out_to_right_short;
                        // Passing 0 as the enter animation means only the exit animation plays.
                        activity.overridePendingTransition(0, outRes);
                    }
                    break;
                }
            }
        }

        return null;
    }
}
