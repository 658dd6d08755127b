/*
 * Passes title view target events to a PointMainFragment. The callback sends the target through
 * handle with a code, and if the code reduced against MersenneRandom.nextInt() equals 1001, the
 * static PointMainFragment.showTitleTarget is called with the stored fragment; any other remainder
 * returns null and does nothing.
 */
package app.ui;

/**
 * Forwards title view target events to the {@link PointMainFragment}.
 */
public final class TitleViewTargetHandler3 implements TitleTargetListener {
    public final PointMainFragment fragment;

    public TitleViewTargetHandler3(PointMainFragment pointMainFragment) {
        this.fragment = pointMainFragment;
    }

    private Object handle(int code, Object... ob) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1001:
                // onTitleViewTarget
                MenuType.TITLE_VIEW_TARGET param = (MenuType.TITLE_VIEW_TARGET) ob[0];
                PointMainFragment.showTitleTarget(this.fragment, param);
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public final void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET param) {
        handle(995661, param);
    }

    @Override
    public Object dispatch(int code, Object... arg) {
        return handle(code, arg);
    }
}
