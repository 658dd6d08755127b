/*
 * Runnable that tells the host fragment's contact adapter its data changed, so the refresh can be
 * posted to run later.
 */
package app.ui;

public class NotifyAdapterRunnable implements Runnable {
    public final MultiSelectContactFragment2 host;

    public NotifyAdapterRunnable(MultiSelectContactFragment2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.contactAdapter.notifyDataSetChanged();
    }
}
