/*
 * A click listener for an AppBarButton. onClick and the public dispatch both go through the same
 * handler, which reduces the call code and chooses an action from the remainder. One remainder
 * finishes the activity held by the owner's app bar; every other remainder does nothing.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class DismissOnClickListener2 implements View.OnClickListener {
    public final AppBarButton owner;

    public DismissOnClickListener2(final AppBarButton owner) {
        this.owner = owner;
    }

    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        // The divisor combines a constant with DispatchKey.value() by XOR. Only a remainder of
        // 7872 acts; any other, negative ones included, returns null.
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                ((Activity) this.owner.appBar.activity).finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // A fixed code; the activity finishes only if this code reduces to the finish branch. The
        // clicked view is passed along but not used.
        handle(1196612, view);
    }

    public Object dispatch(int methodId, Object... args) {
        // Outside callers reach the same handler; args are forwarded but never read by it.
        return handle(methodId, args);
    }
}
