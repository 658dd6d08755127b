/*
 * Keeps one process-wide broadcast receiver for connectivity changes and passes each change to a
 * static set of observers. registerBroadcastReceiver creates and registers the single INSTANCE
 * once, and unregisterBroadcastReceiver removes it. register and remove manage observers
 * independently of whether the receiver is registered. All shared state is guarded by the class
 * lock, which the static synchronized methods also take, so observer callbacks run while that lock
 * is held.
 */
package com.telsarix.enginesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.HashSet;
import java.util.Iterator;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static ConnectivityChangeReceiver INSTANCE = null;
    /**
     * Being a HashSet, registering the same observer twice keeps one entry, and the second
     * register returns false.
     */
    public static HashSet<Observer> observerSet = new HashSet<>();

    public synchronized static void registerBroadcastReceiver(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // Repeated calls do nothing while INSTANCE exists; only unregistering clears it.
        if (INSTANCE != null) {
            return;
        }

        INSTANCE = new ConnectivityChangeReceiver();
        IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(INSTANCE, networkFilter);
    }

    public synchronized static void unregisterBroadcastReceiver(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        if (INSTANCE == null) {
            return;
        }

        context.unregisterReceiver(INSTANCE);
        INSTANCE = null;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        String intentAction = intent.getAction();
        if (intentAction == null) {
            return;
        }

        if (!intentAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        // The network type is looked up only when some observer is listening.
        synchronized (ConnectivityChangeReceiver.class) {
            if (observerSet.isEmpty()) {
                return;
            }

            int networkType = SDKUtils.getConnectedNetworkType(context);
            ConnectivityChangeReceiver.this.notify(networkType);
        }
    }

    public interface Observer {
        void update(int networkType);
    }

    public static boolean register(Observer observer) {
        if (observer == null) {
            return false;
        }

        boolean ret = false;
        synchronized (ConnectivityChangeReceiver.class) {
            ret = observerSet.add(observer);
        }
        return ret;
    }

    public static boolean remove(Observer observer) {
        if (observer == null) {
            return false;
        }

        boolean ret = false;
        synchronized (ConnectivityChangeReceiver.class) {
            if (observerSet.isEmpty()) {
                return false;
            }

            ret = observerSet.remove(observer);
        }

        return ret;
    }

    /**
     * Calls update on each observer in HashSet iteration order, which is not fixed, holding the
     * class lock throughout.
     */
    private void notify(int networkType) {
        synchronized (ConnectivityChangeReceiver.class) {
            if (observerSet.isEmpty()) {
                return;
            }
            Iterator<ConnectivityChangeReceiver.Observer> itor = observerSet.iterator();
            while (itor.hasNext()) {
                ConnectivityChangeReceiver.Observer o = itor.next();
                o.update(networkType);
            }
        }
    }

}
