/*
 * On refresh, enables the activity's next button only when every required term is checked and the
 * email field is non-empty.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public class CampusSearchWatcher implements Refreshable {
    public final CampusAuthSearchResultActivity activity;

    public CampusSearchWatcher(CampusAuthSearchResultActivity campusAuthSearchResultActivity) {
        this.activity = campusAuthSearchResultActivity;
    }

    public Object dispatch(int id, Object... args) {
        // Case 11154 recomputes the enabled state from the current checkbox and text state on each
        // call. Other remainders do nothing, and the result is always null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11154:
                this.activity.nextButton.setEnabled(this.activity.termsAgreementView.isAllRequiredChecked() && !StringUtils2.isEmpty(this.activity.emailEditText.getText().toString()));
                break;
        }
        return null;
    }

    @Override
    public void refresh() {
        dispatch(823864);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
