/*
 * Receives a URL string, appends it as a query onto the session's banner URL and starts an
 * asynchronous login with that address, reporting back through a notifier bound to the host
 * renderer and activity; handleEvent offers the same entry by numeric action code.
 */
package app.ui;

import android.app.Activity;

public final class AccountLinkListener implements StringCallback2 {

    public final CardRenderer host;

    public final BannerInfo5 session;

    public final Activity activity;

    public AccountLinkListener(CardRenderer host, BannerInfo5 session, Activity activity) {
        this.host = host;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void onResult(String url) {
        LoginBridge.startLoginAsync(CompanyInfoUtil.buildUrlWithQuery(session.bannerUrl, url),
                false,
                false,
                new ActivityNotifier(host, activity));
    }

    @Override
    public Object handleEvent(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 677:
                onResult((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
