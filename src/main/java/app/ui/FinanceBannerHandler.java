/*
 * Forwards a finance banner selected on CreditInfoHomeFragment to DynamicMenuLauncher, passing the
 * fragment's activity, Where.None, and the banner's URL, image URL, link type and login type.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.FinanceBanner;

public class FinanceBannerHandler implements FinanceBannerListener {

    public final CreditInfoHomeFragment host;

    public FinanceBannerHandler(CreditInfoHomeFragment outer) {
        host = outer;
    }

    @Override
    public void onBannerSelected(FinanceBanner banner) {
        handleBanner(273917, banner);
    }

    private Object handleBanner(int opcode, Object... args) {
        // Case 7057 runs only for a matching remainder against the MersenneRandom-derived divisor;
        // any other remainder ignores the selection.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7057: {
                FinanceBanner banner = (FinanceBanner) args[0];
                DynamicMenuLauncher.launch(host.getActivity(), banner, DynamicMenuLauncher.Where.None, banner.getUrl(), banner.getImgUrl(), banner.getLinkType(), banner.getLoginType());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleBanner(opcode, args);
    }
}
