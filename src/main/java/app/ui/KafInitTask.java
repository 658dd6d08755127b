/*
 * A Runnable that calls IxSecureManager.preload on whichever thread executes it.
 */
package app.ui;

import com.belnelor.IxSecureManager;

public class KafInitTask implements Runnable {
    @Override
    public void run() {
        IxSecureManager.preload();
    }
}
