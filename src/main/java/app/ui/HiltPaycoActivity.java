/*
 * Base activity that plugs Hilt injection into PaycoCompatActivity. It lazily owns one
 * ActivityComponentManager, exposes that manager's generated component, and wraps the default
 * ViewModel factory with Hilt's activity factory. Every public entry point passes a fixed code to
 * dispatchComponent, which picks one branch or hands the call to the superclass's invoke.
 * componentLock and the volatile componentManager together make sure the manager is created only
 * once.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltPaycoActivity extends PaycoCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in the dispatcher sees a fully built manager that
     * another thread published under componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    private void registerContextListener() {
        dispatchComponent(49);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatchComponent(608587);
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return dispatchComponent(opCode, args);
    }

    @Override
    public final Object generatedComponent() {
        return dispatchComponent(1034138);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatchComponent(1192481);
    }

    public final ActivityComponentManager activityComponentManager() {
        return (ActivityComponentManager) dispatchComponent(509507);
    }

    private Object dispatchComponent(int opCode, Object... args) {
        // The branch is chosen from the remainder of opCode modulo a mask mixed from
        // MersenneRandom.nextInt(), so callers pass fixed codes rather than the case labels.
        int opIndex = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (opIndex) {
            case 47:
                // Double-checked locking: the outer check skips the lock once the manager exists,
                // and the inner check stops two threads that both saw null from each creating a
                // manager.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 49:
                addOnContextAvailableListener(new ContextAvailableListener(this));
                return null;
            case 2087:
                // Goes back through the dispatcher via activityComponentManager() instead of
                // reading the field directly.
                return activityComponentManager();
            case 3088:
                return activityComponentManager().generatedComponent();
            case 3741:
                // Passes the superclass's default factory to Hilt's getActivityFactory, which
                // returns a factory built around it for this activity.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // Forwards the reduced opIndex, not the original opCode, to the superclass
                // dispatcher.
                return super.invoke(opIndex, args);
        }
    }

    public HiltPaycoActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }
}
