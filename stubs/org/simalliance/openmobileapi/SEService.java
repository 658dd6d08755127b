// Stand-in for org.simalliance.openmobileapi.SEService (SIMalliance Open Mobile API, not on
// Maven Central), backed by the platform's android.se.omapi on Android 9 and later.
package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public class SEService {

    public interface CallBack {
        void serviceConnected(SEService service);
    }

    private android.se.omapi.SEService service;

    public SEService(Context context, final CallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable r) {
                r.run();
            }
        };
        final SEService self = this;
        service = new android.se.omapi.SEService(context, direct, new android.se.omapi.SEService.OnConnectedListener() {
            @Override
            public void onConnected() {
                if (callBack != null) callBack.serviceConnected(self);
            }
        });
    }

    public boolean isConnected() {
        return service != null && service.isConnected();
    }

    public Reader[] getReaders() {
        if (service == null) return new Reader[0];
        android.se.omapi.Reader[] readers = service.getReaders();
        Reader[] out = new Reader[readers.length];
        for (int i = 0; i < readers.length; i++) out[i] = new Reader(readers[i]);
        return out;
    }

    public void shutdown() {
        if (service != null) service.shutdown();
    }
}
