/*
 * On completion, switches the owner's view pager, reached through the held TabPageHandler, to page
 * index 2. onComplete and dispatch share one handler keyed by an int, and keys that miss its
 * branch do nothing.
 */
package app.ui;

public class ViewPagerSwitcher implements CompletionListener4 {
    public final TabPageHandler tabHost;

    private Object handleSwitch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 931:
                // Index 2 is the third page, counted from zero.
                tabHost.owner.viewPager.setCurrentItem(2);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.CompletionListener4
    public void onComplete() {
        // Has an effect only if 668081 reduced by the handler's modulus equals 931.
        handleSwitch(668081);
    }

    @Override // app.ui.CompletionListener4
    public Object dispatch(int i, Object... objArr) {
        return handleSwitch(i, objArr);
    }

    public ViewPagerSwitcher(TabPageHandler tabHost) {
        this.tabHost = tabHost;
    }
}
