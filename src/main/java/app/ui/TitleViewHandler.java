/*
 * Forwards a title view target from a TitleTargetListener callback to
 * MainLifeFragment.onTitleViewClick.
 */
package app.ui;

public class TitleViewHandler implements TitleTargetListener {
    public final MainLifeFragment titleHolder;

    public TitleViewHandler(MainLifeFragment mainLifeFragment) {
        this.titleHolder = mainLifeFragment;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1001: {
                MenuType.TITLE_VIEW_TARGET target = (MenuType.TITLE_VIEW_TARGET)objectArray[0];
                // getActivity returns null when the fragment is not attached to an activity. In
                // that case the click is dropped instead of being handled by a detached fragment.
                if (this.titleHolder.getActivity() != null) {
                    this.titleHolder.onTitleViewClick(target);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET target) {
        this.handle(1165481, target);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
