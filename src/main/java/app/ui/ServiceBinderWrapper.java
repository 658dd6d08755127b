/*
 * Wraps an IBinder so it can be passed where an IInterface is expected; asBinder fetches the
 * stored binder through an id-keyed dispatcher.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderWrapper implements IInterface {
    public IBinder binder;

    public ServiceBinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    private Object handleInternal(int id, Object... args) {
        // Only remainder 1582 returns the binder; any other remainder returns null, which asBinder
        // passes on.
        int idMod = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idMod) {
            case 1582:
                return this.binder;
            default:
                return null;
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) handleInternal(1032632);
    }

    public Object dispatch(int id, Object... args) {
        return handleInternal(id, args);
    }
}
