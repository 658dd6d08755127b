/*
 * Forwards a title-view target chosen in the menu to the fragment's static handler, through the
 * private handle method with a fixed selector.
 */
package app.ui;

public final class TitleViewTargetHandler implements TitleTargetListener {
    public final MainAllMenuFragment fragment;

    public TitleViewTargetHandler(MainAllMenuFragment fragment) {
        this.fragment = fragment;
    }

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1001:
                {
                    MenuType.TITLE_VIEW_TARGET target = (MenuType.TITLE_VIEW_TARGET) args[0];
                    // The target is handed over unchanged together with the fragment. Every branch
                    // returns null, so the result of invoke carries no information.
                    MainAllMenuFragment.handleTitleTarget(fragment, target);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void dispatch(MenuType.TITLE_VIEW_TARGET target) {
        handle(292121, target);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
