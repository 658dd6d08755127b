/*
 * Passes title-bar target events to the coupon main fragment, but only while that fragment is
 * attached to an activity.
 */
package app.ui;

public class TitleViewTargetListener implements TitleTargetListener {
    public final CouponMainFragment owner;

    public TitleViewTargetListener(CouponMainFragment couponMainFragment) {
        this.owner = couponMainFragment;
    }

    @Override // app.ui.TitleTargetListener
    public void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET title_view_target) {
        // getActivity() is null while the fragment is detached, so onTitleViewClick never runs
        // without an activity.
        if (this.owner.getActivity() != null) {
            this.owner.onTitleViewClick(title_view_target);
        }
    }

    private Object handle(int i, Object... objArr) {
        // A remainder of 1001 casts objArr[0] to the title target and delivers it.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1001:
                onTitleViewTarget((MenuType.TITLE_VIEW_TARGET) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
