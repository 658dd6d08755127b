/*
 * Result listener whose onFinished callback and generic dispatch entry both run through one
 * private switch. One branch closes the alliance-product progress screen through a static call
 * that takes the held activity.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public class AllianceProgressListener implements ResultListener14 {
    public final AllianceProductProgressActivity activity;

    public AllianceProgressListener(AllianceProductProgressActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The branch is chosen by the remainder of the selector against 0x586c8949 XORed with the next
     * MersenneRandom value. Remainder 562 closes the screen, any other remainder does nothing, and
     * null is returned either way.
     */
    private Object dispatch301(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 562:
                AllianceProductProgressActivity.closeScreen(activity);
                break;
        }

        return null;
    }

    @Override
    public void onFinished() {
        dispatch301(789012);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch301(selector, args);
    }
}
