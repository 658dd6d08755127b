/*
 * Closes the payment card info screen when the cancel callback fires, by finishing the presenter's
 * activity through a private method that chooses a branch by remainder.
 */
package app.ui;

public class CancelHandler2 implements CancelCallback5 {
    public final PaymentCardInfoPresenter presenter;

    public CancelHandler2(PaymentCardInfoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    private Object dispatchCancel(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7827:
                // Ends the screen directly; this branch sets no result and does no other cleanup.
                this.presenter.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public void onCancel() {
        this.dispatchCancel(129127);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchCancel(key, args);
    }
}
