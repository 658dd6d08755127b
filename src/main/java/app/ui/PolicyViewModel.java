/*
 * Result callback that fills the activity's terms area. With no link, it hides the wrapper. With a
 * link, it shows the wrapper with the link title and wires the checkbox toggle and the link click.
 * The four other callbacks do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelActivity;

public class PolicyViewModel implements ResultCallback51 {

    public final UpgradeCancelActivity activity;

    public PolicyViewModel(UpgradeCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LinkInfo6 linkInfo) {
        // A null result hides the whole wrapper, and none of the title, checkbox or link views are
        // touched.
        if (linkInfo == null) {
            activity.termsWrapper.setVisibility(View.GONE);
            return;
        }

        activity.termsWrapper.setVisibility(View.VISIBLE);
        activity.termsTitle.setText(linkInfo.title);

        // A new toggle listener is installed on every non-null result.
        activity.termsCheckBox.setOnToggleListener(new ButtonStateCallback(this));
        // refreshState is called only while the box is unchecked, so a box that is already checked
        // keeps its state.
        if (!activity.termsCheckBox.checked) {
            activity.termsCheckBox.refreshState();
        }

        // The listener is given this call's linkInfo, so a click acts on the link from the latest
        // onResult.
        activity.showLink.setOnClickListener(new PolicyClickListener(this, linkInfo));
    }

    @Override
    public void onActionOne(String message) {
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onActionTwo(String message) {
    }

    @Override
    public void onActionWithCode(int flag, String message) {
    }

    /**
     * Routes the computed code to one of the five callbacks, casting the arguments to the types
     * that callback expects. Unknown codes do nothing, and null is always returned.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 981:
                onResult((LinkInfo6) args[0]);
                break;
            case 1007:
                onActionWithCode((Integer) args[0], (String) args[1]);
                break;
            case 1069:
                onActionOne((String) args[0]);
                break;
            case 2345:
                onActionTwo((String) args[0]);
                break;
            case 8054:
                onFail();
                break;
            default:
                return null;
        }
        return null;
    }
}
