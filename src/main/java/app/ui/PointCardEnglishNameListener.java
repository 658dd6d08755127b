/*
 * Completion callback: when onComplete fires, it calls the English name input screen's static
 * handleInputComplete with the screen it was built for. onComplete passes an empty argument array
 * to handle, which picks the branch from the remainder of the call code. Any other remainder does
 * nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public final class PointCardEnglishNameListener implements CompletionCallback {

    public final PaycoPointCardInputEnglishNameActivity activity;
    
    public PointCardEnglishNameListener(final PaycoPointCardInputEnglishNameActivity activity) {
        this.activity = activity;
    }
    
    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 6492:
                PaycoPointCardInputEnglishNameActivity.handleInputComplete(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onComplete() {
        handle(1025412, new Object[0]);
    }
    
    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
