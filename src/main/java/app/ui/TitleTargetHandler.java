/*
 * Forwards a title-view target selection to the campus main fragment it holds. onTitleViewTarget
 * passes a fixed selector to dispatchTitle, whose one branch calls the static openTitleTarget with
 * that fragment and the target.
 */
package app.ui;

public final class TitleTargetHandler implements TitleTargetListener {
    public final CampusMainV2Fragment delegate;

    public TitleTargetHandler(CampusMainV2Fragment delegate) {
        this.delegate = delegate;
    }

    private Object dispatchTitle(int iHit, Object... args) {
        switch (iHit % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1001:
                MenuType.TITLE_VIEW_TARGET targetType = (MenuType.TITLE_VIEW_TARGET) args[0];
                CampusMainV2Fragment.openTitleTarget(delegate, targetType);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET targetType) {
        dispatchTitle(510461, targetType);
    }

    @Override
    public Object dispatch(int iHit, Object... args) {
        return dispatchTitle(iHit, args);
    }
}
