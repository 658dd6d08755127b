/*
 * Works as a Kotlin Function0. When invoked, it opens a settings screen through ActivityLauncher7
 * with the context of the presenter's view, and it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ContextInvokeAction implements Function0 {
    public final CollectionAroundCouponPresenter owner;

    public ContextInvokeAction(CollectionAroundCouponPresenter collectionAroundCouponPresenter) {
        this.owner = collectionAroundCouponPresenter;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6662:
                // The view is read at invocation time, so the presenter's view must be set when
                // the action runs.
                ActivityLauncher7.openSettings3(this.owner.view.getContext());
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(819372, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
