/*
 * Completion action that shows the message fixed at construction as an error in the callback
 * fragment's activity.
 */
package app.ui;

public class ShowDialogAction
implements ActionListener {
    public final OnlinePaymentResultCallback callback;
    public final String message;

    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2884: {
                // Fragment.getActivity returns null when the fragment is detached, and that value
                // is passed on to showErrorMessage as is.
                PaymentNavigator.showErrorMessage(this.callback.fragment.getActivity(), this.message);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onComplete() {
        this.handle(1167364, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    public ShowDialogAction(OnlinePaymentResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
