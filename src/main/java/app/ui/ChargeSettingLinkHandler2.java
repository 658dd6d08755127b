/*
 * Opens a web page built from a received string. onResult forwards the string to handleOpenUrl
 * with a fixed code. Its only case joins the string to the charge-setting URL resource through
 * UrlBuilder and opens the result with WebBrowserLauncher, sending errors to an
 * ErrorMessageCallback bound to the presenter. dispatch is a plain alias of handleOpenUrl.
 */
package app.ui;

import com.milevo.payapp.R;
public final class ChargeSettingLinkHandler2 implements StringCallback2 {
    public final MembershipSimpleEditPresenter presenter;

    private Object handleOpenUrl(int operation, Object... arguments) {
        // The code is reduced modulo a runtime value; any remainder other than 677 does nothing
        // and returns null.
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677:
                {
                    String url = (String) arguments[0];
                    MembershipSimpleEditPresenter presenter = this.presenter;
                    // The presenter's context resolves the base URL; the two boolean flags are
                    // passed as false.
                    WebBrowserLauncher.open(UrlBuilder.build(presenter.context.getString(R.string.ocb_charge_setting_url), url), false, false, new ErrorMessageCallback(presenter));
                    return null;
                }
            default:
                return null;
        }
    }

    public ChargeSettingLinkHandler2(MembershipSimpleEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.ui.StringCallback2
    public final void onResult(String url) {
        handleOpenUrl(1055987, url);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleOpenUrl(operation, arguments);
    }
}
