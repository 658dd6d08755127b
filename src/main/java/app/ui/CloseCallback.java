/*
 * Kotlin no-arg callback that asks the FidoAuthPresenter2's listener to close. invoke and
 * dispatch2 both reach the private dispatch. That method calls onCloseRequested only for remainder
 * 6662, and every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CloseCallback implements Function0 {
    public final FidoAuthPresenter2 screen;

    public CloseCallback(FidoAuthPresenter2 intentFactory) {
        this.screen = intentFactory;
    }

    private Object dispatch(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                screen.listener.onCloseRequested();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(710202);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
