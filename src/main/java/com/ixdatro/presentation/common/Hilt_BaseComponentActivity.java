/*
 * Provides dependency injection plumbing for an activity: a lazily created component manager, a
 * one-time injection step, and a view model factory that wraps the default one. Each public method
 * passes a fixed code to dispatchCall, which reduces it modulo a value computed at run time and
 * runs the matching case, so the operation performed depends on that reduction. Subclasses
 * override dispatch to try their own cases first and forward the rest here through the public
 * dispatch method.
 */
package com.ixdatro.presentation.common;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ActivityBinder;
import app.ui.ActivityContextListener;
import app.ui.MersenneRandom;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created once under componentManagerLock; volatile lets other threads see a fully built
     * manager without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before binding, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_BaseComponentActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public Hilt_BaseComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatchCall(754147);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return dispatchCall(1058398);
    }

    public void inject() {
        dispatchCall(169822);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatchCall(804321);
    }

    private void ensureInjected() {
        dispatchCall(1018932);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        return (ActivityComponentManager) dispatchCall(388161);
    }

    // The operation is chosen by the code modulo a key obtained at run time.
    private Object dispatchCall(int num, Object... objArr) {
        Object result = null;
        // If the divisor works out to zero, % throws ArithmeticException. A code whose remainder
        // matches no case returns null.
        switch (num % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                // This is double-checked locking: the unlocked check skips synchronisation once
                // the manager exists, and the second check inside the lock stops two threads from
                // both creating one.
                if (this.activityComponentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                result = this.activityComponentManager;
                break;
            case 2:
                if (!this.injected) {
                    // The flag is set before bindActivity, so a call that re-enters this case does
                    // not bind again.
                    this.injected = true;
                    ((ActivityBinder) generatedComponent()).bindActivity((BaseComponentActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 12:
                addOnContextAvailableListener(new ActivityContextListener(this));
                break;
            case 2087:
                result = getActivityComponentManager();
                break;
            case 3088:
                result = getActivityComponentManager().generatedComponent();
                break;
            case 3741:
                // super.getDefaultViewModelProviderFactory is the ComponentActivity factory, not
                // this class's override, so this case does not recurse back into dispatchCall.
                result = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
