/*
 * Receives a link string as a callback and opens a charge-setting page for it. The private handler
 * builds a URL from an Activity string resource and the link, then starts an asynchronous login
 * flow that reports back through a ChargeSettingResultCallback holding the renderer and the
 * Activity.
 */
package app.ui;

import android.app.Activity;

public final class ChargeSettingLinkHandler implements StringCallback2 {
    public final CardRenderer callback;
    public final Activity activity;

    public ChargeSettingLinkHandler(CardRenderer callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    private Object handleLinkEvent(int eventId, Object... args) {
        // The id is reduced modulo a value that mixes a constant with MersenneRandom.nextInt().
        // Only one remainder leads to work; every other id falls through and the method returns
        // null.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677:
                String link = (String) args[0];
                CardRenderer renderer = callback;
                Activity owner = this.activity;
                LoginBridge.startLoginAsync(CompanyInfoUtil.buildUrl(owner.getString(AppResources2.string.ocb_charge_setting_url), link), false, false, new ChargeSettingResultCallback(renderer, owner));
                break;
        }
        return null;
    }

    @Override
    public final void onResult(String link) {
        handleLinkEvent(1080247, link);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleLinkEvent(eventId, args);
    }
}
