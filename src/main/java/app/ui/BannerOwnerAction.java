/*
 * A Function0 that, when invoked, resets the callback held by its owner and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BannerOwnerAction implements Function0 {
    public final ResetCallbackOwner owner;

    public BannerOwnerAction(ResetCallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.callback.reset();
        return null;
    }
}
