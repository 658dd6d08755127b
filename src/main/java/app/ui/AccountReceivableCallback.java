/*
 * Receives link and action results for the account-receivable screen and turns them into UI steps
 * on that activity. Every callback method, and the generic dispatch entry, forwards a fixed
 * integer and its arguments into one private switch. Its cases close the progress dialog and then
 * show a message in a simple alert, open a new screen, or do nothing more. The activity reference
 * is set once, so each case acts on the same screen instance.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.AccountReceivableActivity;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;

public class AccountReceivableCallback implements LinkResultCallback {
    /**
     * Screen that the results act on; it is set in the constructor and never replaced.
     */
    public final AccountReceivableActivity activity;

    public AccountReceivableCallback(AccountReceivableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionWithCode(int actionCode, String actionName) {
        handle(243607, actionCode, actionName);
    }

    private Object handle(int actionId, Object... args) {
        // The case is picked from the remainder of actionId by a value computed at call time, so
        // the numbers passed by the public methods do not by themselves show which case runs; an
        // id whose remainder matches no case returns null and leaves the UI alone.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                this.activity.dismissProgressDialog();
                // The alert text is taken from the second argument, so this branch needs at least
                // two arguments, such as a code-and-response pair; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                PaycoAlertDialog.showSimple(this.activity, (String) args[1]);
                break;
            case 1069:
                this.activity.dismissProgressDialog();
                // The first argument is used as the message text.
                PaycoAlertDialog.showSimple(this.activity, (String) args[0]);
                break;
            case 2345:
                this.activity.dismissProgressDialog();
                PaycoAlertDialog.showSimple(this.activity, (String) args[0]);
                break;
            case 2633:
                String name = (String) args[0];
                // The second argument, the URL, becomes the title of the screen launched below.
                String url = (String) args[1];
                this.activity.dismissProgressDialog();
                AccountReceivableActivity activity = this.activity;
                if (0 != 0) {
                    ActivityLauncher7.openWebView(activity, url, true);
                    return null;
                }
                activity.startActivity(new ActivityIntentBuilder2(activity).putMealType(IntentType.TYPE.HORIZONTAL_SCROLLABLE).putTitle(url).putFlag(false).putEnabled(false).putChecked(false).putVisible(false).putLoginType(DynamicMenuLoginType.PAY_AUTH).putFocusable(true).putAnimationType(ActivityTransition.AnimationType.DEFAULT).createIntent());
                break;
            case 8054:
                // Closes the progress dialog without showing anything, for results that need no
                // message.
                this.activity.dismissProgressDialog();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActionOne(String url) {
        handle(874429, url);
    }

    @Override
    public void onActionTwo(String url) {
        handle(1191085, url);
    }

    @Override
    public void onLinkResult(String code, String response) {
        handle(269493, code, response);
    }

    @Override
    public void onFail() {
        handle(1172534, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
