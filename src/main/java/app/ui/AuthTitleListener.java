/*
 * Handles title-bar events for AuthPhoneCertiWebActivity: onTitleEvent passes the event type to
 * route, whose branch sends LEFT to the activity's back handling, sends RIGHT to finish(), and
 * ignores other types.
 */
package app.ui;

import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

public class AuthTitleListener implements TitleEventListener {

    public final AuthPhoneCertiWebActivity activity;

    public AuthTitleListener(AuthPhoneCertiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleEvent(TitleMenuView.TitleEventType eventType) {
        route(318417, eventType);
    }

    private Object route(int opcode, Object... args) {
        // The opcode is reduced modulo a value built from KeyProvider2.nextInt(), so which case an
        // entry point reaches depends on that value; an opcode matching no case does nothing and
        // returns null.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 3037: {
                TitleMenuView.TitleEventType eventType = (TitleMenuView.TitleEventType) args[0];
                if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
                    activity.onBackPressed();
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
                    activity.finish();
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
