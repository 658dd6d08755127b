/*
 * Receives the outcomes of a welfare account receivable step and updates the activity. Each
 * callback forwards to dispatch, which picks a branch from the remainder of the id against a
 * divisor computed at run time. Every handled branch first dismisses the activity's progress
 * dialog. It then opens a login-required web page or shows a simple dialog with the message.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareAccountReceivableActivity;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;

public class LoginProgressCallback implements ErrorCallback {
    public final WelfareAccountReceivableActivity activity;

    public LoginProgressCallback(WelfareAccountReceivableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionOne(String message) {
        dispatch(110239, message);
    }

    @Override
    public void onActionTwo(String string) {
        dispatch(281335, string);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        this.dispatch(1104837, code, message);
    }

    @Override
    public void onFail() {
        this.dispatch(20184);
    }

    @Override
    public void onResult(String string, String string1) {
        this.dispatch(512093, string, string1);
    }

    public Object invokeMethod(int command, Object... args) {
        return dispatch(command, args);
    }

    public Object dispatch(int command, Object... args) {
        switch (command % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 8054:
                this.activity.dismissProgressDialog();
                break;
            // Of the two strings, only the second, the URL, is used here.
            case 2633: {
                String message = (String) args[0];
                String url = (String) args[1];
                this.activity.dismissProgressDialog();
                if (false) {
                    ActivityLauncher7.openWebView(this.activity, url, true);
                    break;
                }
                // Opens the URL in a web view with no title, share, home or refresh controls. It
                // uses a horizontally scrollable title bar and requires PAY_AUTH login before the
                // page loads.
                this.activity.startActivity(new WebViewIntentBuilder(this.activity)
                        .setTitleBarType(TitleBar.TYPE.HORIZONTAL_SCROLLABLE).setUrl(url).setShowTitle(false)
                        .setShowShare(false).setShowHome(false).setShowRefresh(false)
                        .setLoginType(DynamicMenuLoginType.PAY_AUTH).setRequireLogin(true)
                        .setAnimationType(PageTransition.AnimationType.DEFAULT).build());
                break;
            }
            case 2345:
                String str = (String) args[0];
                this.activity.dismissProgressDialog();
                DialogHelper6.showSimple(this.activity, str);
                break;
            case 1069:
                String str1 = (String) args[0];
                this.activity.dismissProgressDialog();
                DialogHelper6.showSimple(this.activity, str1);
                break;
            // The code is read but not shown; the dialog carries only the message.
            case 1007:
                int i = ((Integer) args[0]).intValue();
                String str3 = (String) args[1];
                this.activity.dismissProgressDialog();
                DialogHelper6.showSimple(this.activity, str3);
                break;
            default:
                return null;
        }
        return null;
    }
}
