package app.ui;

import android.os.Bundle;

public class BundleStateSaver implements OfflinePaymentListener {
  /**
   * Holds the object whose activity field gives the context that each page launch uses.
   */
  public final MainActivityReceiver holder;
  public final Bundle state;

  public BundleStateSaver(MainActivityReceiver phaseHolder, Bundle savedState) {
    holder = phaseHolder;
    state = savedState;
  }

    private Object persistStateDispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7119:
                // Only a true flag opens the page and false does nothing; a null argument would
                // fail to unbox.
                if ((Boolean) args[0]) {
                    ActivityLauncher7.openBundlePage(holder.activity, state);
                }
                break;
            case 11166:
                ActivityLauncher7.openBundlePage(holder.activity, state);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void saveState(boolean needsConfirmation) {
        persistStateDispatch(298239, needsConfirmation);
    }

    @Override
    public void persistState() {
        persistStateDispatch(884526);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return persistStateDispatch(methodId, args);
    }
}
