/*
 * Listener that passes a chosen title-view target, together with the held fragment, to
 * BizWelfareHomeFragment.handleTitleTarget. onTitleViewTarget and dispatch go through
 * handleTitleViewTarget, which acts only when the code reduced modulo 0x586c8949 XOR
 * MersenneRandom.nextInt() matches its case and otherwise returns null.
 */
package app.ui;

public final class TitleViewTargetHandler2 implements TitleTargetListener {
    public final BizWelfareHomeFragment screen;

    public TitleViewTargetHandler2(BizWelfareHomeFragment bizWelfareHomeFragment) {
        this.screen = bizWelfareHomeFragment;
    }

    private Object handleTitleViewTarget(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1001:
                BizWelfareHomeFragment.handleTitleTarget(this.screen, (MenuType.TITLE_VIEW_TARGET) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET title_view_target) {
        handleTitleViewTarget(825841, title_view_target);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleTitleViewTarget(i, objArr);
    }
}
