// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// The repackaging check runs in the native engine, which is not available: the hunt cannot be
// made and fails, so no result is reported.
package com.telsarix.enginesdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class HuntingService extends Service {

    public final IHunter.Stub binder = new IHunter.Stub() {
        @Override
        public boolean hunt(String[] nativeFiles) throws RemoteException {
            throw new RemoteException("repackaging check engine is not available");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
