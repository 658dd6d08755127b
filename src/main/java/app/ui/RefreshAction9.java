/*
 * A Kotlin no-argument function that asks the presenter's view to refresh when invoked, then
 * returns null as its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshAction9 implements Function0 {
    public final PasswordPresenter2 presenter;

    public RefreshAction9(PasswordPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // The view is read from the presenter on each call, so the refresh goes to whichever view
        // it holds at that moment.
        this.presenter.view.refresh();
        return null;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
