/*
 * Hilt-style base activity that owns one lazily built ActivityComponentManager and exposes it
 * through the GeneratedComponentManagerHolder methods. The constructor registers a
 * context-available listener bound to this instance. componentManager() and generatedComponent()
 * both go through getActivityComponentManager(), so every caller shares the same manager. The
 * default ViewModel factory is Hilt's DefaultViewModelFactories wrapped around the superclass
 * factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PointRefundMainBase extends PaycoCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public PointRefundMainBase() {
        super();
        addOnContextAvailableListener(new PointRefundContextListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            // Double-checked locking. The first null test skips the lock once the manager exists.
            // The second test, made under the lock and paired with the volatile field, ensures
            // that only one manager is built when two threads arrive while the field is still
            // null.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
