/*
 * Routes string events to LinkAccountSettingHomeActivity.openWebView on the held activity. One
 * branch opens the first argument. A branch shared by two labels opens the second, so a pair event
 * that lands there loads its second string; any other remainder does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.LinkAccountSettingHomeActivity;

public class LinkAccountCallbacks implements StringEventCallback {
    public final LinkAccountSettingHomeActivity activity;

    public LinkAccountCallbacks(LinkAccountSettingHomeActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                LinkAccountSettingHomeActivity.openWebView(this.activity, (String) objArr[0]);
                break;
            case 11025:
            case 11475:
                // Reads args[1], so it needs at least two arguments, as the pair callbacks pass.
                LinkAccountSettingHomeActivity.openWebView(this.activity, (String) objArr[1]);
                break;
        }
        return null;
    }

    @Override
    public void onItemSelected(String option) {
        dispatchInternal(127442, option);
    }

    @Override
    public void onPairUpdated(String first, String second) {
        dispatchInternal(532615, first, second);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public void onPairChanged(String first, String second) {
        dispatchInternal(302595, first, second);
    }
}
