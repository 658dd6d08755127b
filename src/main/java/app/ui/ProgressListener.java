/*
 * Relays progress values to the presenter's progressListener.
 */
package app.ui;

public class ProgressListener implements ChangeListener {
    public final UnoApiClient presenter;

    public ProgressListener(UnoApiClient unoApiClient) {
        this.presenter = unoApiClient;
    }

    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10393:
                // Unboxes args[0], so a null value would throw.
                int intValue = (Integer) args[0];
                // The field is read on every call, so a listener set or cleared later on the
                // presenter takes effect immediately.
                if (this.presenter.progressListener != null) {
                    this.presenter.progressListener.onProgressChanged(intValue);
                }
                break;
        }
        return null;
    }

    @Override
    public void onProgressChanged(int value) {
        route(1126353, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
