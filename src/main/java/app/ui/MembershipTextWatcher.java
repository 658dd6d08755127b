/*
 * Text watcher for the name field of the membership self-register screen. The three TextWatcher
 * callbacks pass their arguments to a switch. Two cases do nothing; the third shows the clear
 * button only while the name field has text and then asks the activity to refresh its confirm
 * button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipTextWatcher implements TextWatcher {

    public final MembershipSelfRegisterActivity registerActivity;

    public MembershipTextWatcher(MembershipSelfRegisterActivity activity) {
        registerActivity = activity;
    }

    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // These two cases intentionally do nothing and return null.
            case 1472:
                break;
            case 1685:
                break;
            case 8512: {
                MembershipSelfRegisterActivity activity = registerActivity;
                // Length is read from nameEdit itself rather than from the incoming Editable. An
                // empty field hides the clear frame with GONE, so it takes up no layout space.
                activity.nameClearFrame.setVisibility(activity.nameEdit.getText().length() == 0 ? View.GONE : View.VISIBLE);
                // Runs after the visibility update on each change, so the confirm button state is
                // recomputed from the current field contents.
                MembershipSelfRegisterActivity.refreshConfirmButton(registerActivity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchCommand(498802, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        dispatchCommand(244285, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        dispatchCommand(396672, charSequence, i, i1, i2);
    }

    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
