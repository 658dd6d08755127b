/*
 * Handles a string result by building a charge-setting URL from a string resource and that result
 * via CompanyInfoUtil.buildUrl. It then records the chosen membership card on the listener's card
 * info and starts an async login on the URL. Login results come back to a ResultMessageHandler
 * that wraps this opener.
 */
package app.ui;

public class ChargeSettingUrlOpener implements StringCallback2 {
    public final MembershipDeleteClickListener context;
    public final MembershipTarget callback;

    public ChargeSettingUrlOpener(MembershipDeleteClickListener wrapper, MembershipTarget params) {
        context = wrapper;
        callback = params;
    }

    private Object openDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 677:
                String response = (String) args[0];
                String absoluteUrl = CompanyInfoUtil.buildUrl(context.cardInfo.hostContext.getString(AppResources2.string.ocb_charge_setting_url), response);
                // The selected card is stored before the async login is started, so it is already
                // set when any result arrives.
                context.cardInfo.selectedCard = callback;
                LoginBridge.startLoginAsync(absoluteUrl, false, false, new ResultMessageHandler(this));
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onResult(String result) {
        openDispatch(1189417, result);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return openDispatch(eventId, args);
    }
}
