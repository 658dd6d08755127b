/*
 * Hands the IBinder from a service connection to code that waits on binderQueue.
 * onServiceConnected puts the binder into a queue that holds at most one element, so a consumer
 * can block on take until the connection arrives. onServiceDisconnected routes to a case that only
 * reads the component name.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderServiceConnection implements ServiceConnection {

    public boolean bound = false;
    /**
     * With capacity 1, put blocks while an earlier binder is still waiting to be taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    // Routes calls by selector; the connection callbacks pass fixed selectors.
    private Object handleConnection(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 8430:
                ComponentName name = (ComponentName) args[0];
                return null;
            case 8428: {
                name = (ComponentName) args[0];
                IBinder service = (IBinder) args[1];
                try {
                    // Blocking put; if the thread is interrupted while waiting, this binder is not
                    // queued.
                    binderQueue.put(service);
                } catch (InterruptedException e) { }
                return null;
            }
        default:
            break;
        }
        return null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handleConnection(493630, name);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handleConnection(1185038, name, service);
    }

    public Object dispatch(int selector, Object... args) {
        return handleConnection(selector, args);
    }
}
