/*
 * Text watcher for the point-card password screen that acts only after the text has changed. Each
 * TextWatcher method forwards its arguments to handleTextEvent with a fixed key, and the branch is
 * picked from the key modulo a runtime value. The before-change and on-change branches unpack
 * their arguments and do nothing. The after-change branch calls updatePasswordState, which updates
 * the activity's length display and clears its message.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordTextWatcher implements TextWatcher {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordTextWatcher(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object updatePasswordState(Object[] args) {
        PaycoPointCardCommonPasswordActivity activity = this.activity;
        // The five listed types fall through into default: they update the length display and then
        // run the message check too. Any other type only runs the message check.
        switch (activity.passwordType) {
            case AUTH:
            case REGIST:
            case MODIFY:
            case MODIFY_NEW:
            case NEW:
                // The length comes from the activity's firstInput, not from the Editable passed to
                // the watcher.
                PaycoPointCardCommonPasswordActivity.updatePasswordLength(activity, activity.firstInput.length());
            default:
                // The message is cleared once at least one character is typed; empty input keeps
                // whatever message is showing.
                if (this.activity.firstInput.length() > 0) {
                    this.activity.showMessage("");
                }
                return null;
        }
    }

    private Object handleTextEvent(int dispatchKey, Object... params) {
        return switch (dispatchKey % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1472 -> {
                Editable editable = (Editable) params[0];
                updatePasswordState(params);
                yield null;
            }
            case 1685 -> {
                CharSequence text = (CharSequence) params[0];
                int start = (Integer) params[1];
                int count = (Integer) params[2];
                int after = (Integer) params[3];
                yield null;
            }
            case 8512 -> {
                CharSequence text = (CharSequence) params[0];
                int start = (Integer) params[1];
                int before = (Integer) params[2];
                int count = (Integer) params[3];
                yield null;
            }
            default -> null;
        };
    }

    public Object dispatch(int dispatchKey, Object... params) {
        return handleTextEvent(dispatchKey, params);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextEvent(923352, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        handleTextEvent(280675, text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        handleTextEvent(1197252, text, start, before, count);
    }
}
