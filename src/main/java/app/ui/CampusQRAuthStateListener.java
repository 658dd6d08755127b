/*
 * Recomputes whether the campus QR authentication submit button is enabled each time refresh runs.
 * refresh goes through handle, whose single case performs the update.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusQRAuthStateListener implements Refreshable {
    public final CampusQRAuthActivity activity;

    public CampusQRAuthStateListener(CampusQRAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        handle(435704);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11154:
                // The button is enabled only when the validator reports valid and the input text
                // is non-empty; each refresh overwrites the previous state.
                this.activity.submitButton.setEnabled(this.activity.validator.isValid() && !StringUtils2.isEmpty(this.activity.inputField.getText().toString()));
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
