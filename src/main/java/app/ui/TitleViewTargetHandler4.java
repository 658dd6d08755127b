/*
 * Forwards title-view target events to an OfflinePaymentFragment, calling its onTitleViewClick
 * with the same target, but only while the fragment has a host activity.
 */
package app.ui;

public class TitleViewTargetHandler4 implements TitleTargetListener {
    public final OfflinePaymentFragment delegate;

    public TitleViewTargetHandler4(OfflinePaymentFragment offlinePaymentFragment) {
        this.delegate = offlinePaymentFragment;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1001:
                {
                    MenuType.TITLE_VIEW_TARGET target = (MenuType.TITLE_VIEW_TARGET) args[0];
                    // Fragment.getActivity returns null while the fragment is not attached, so the
                    // event is dropped and not handled by a fragment with no host.
                    if (this.delegate.getActivity() != null) {
                        this.delegate.onTitleViewClick(target);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET target) {
        // The target passes through dispatchInternal unchanged as its only argument.
        dispatchInternal(825841, target);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
