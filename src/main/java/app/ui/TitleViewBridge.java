/*
 * Passes a title-view target from TitleTargetListener to the held fragment. onTitleViewTarget
 * sends a fixed code to dispatch, and the branch selected by the DispatchKey-based remainder calls
 * CampusMainFragment2.selectTitleTarget with that fragment and the target.
 */
package app.ui;

public final class TitleViewBridge implements TitleTargetListener {
    public final CampusMainFragment2 fragment;

    private Object dispatch(int obf, Object... objArr) {
        switch (obf % (0x586c8949 ^ DispatchKey.value())) {
            case 1001:
                // The argument must be a TITLE_VIEW_TARGET, or the cast throws.
                CampusMainFragment2.selectTitleTarget(this.fragment, (MenuType.TITLE_VIEW_TARGET) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public TitleViewBridge(CampusMainFragment2 premiumBenefitChargeMainFragment) {
        this.fragment = premiumBenefitChargeMainFragment;
    }

    @Override
    public final void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET type) {
        dispatch(498331, type);
    }

    @Override
    public Object dispatchCall(int obf, Object... objArr) {
        return dispatch(obf, objArr);
    }
}
