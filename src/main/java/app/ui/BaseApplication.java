/*
 * Hilt application base class: it holds an ApplicationComponentManager whose supplier builds the
 * app component from an AppComponentBuilder, with an ApplicationContextModule wrapping this
 * application. generatedComponent, componentManager and onCreate each pass a fixed index to
 * dispatch. dispatch picks a branch by the remainder of that index modulo a value mixed from
 * MersenneRandom.nextInt(). One branch injects the application at most once, guarded by the
 * injected flag, and then runs Application.onCreate.
 */
package app.ui;

import android.app.Application;

import com.milevo.payapp.PaycoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier only says how to build the component; ApplicationComponentManager calls it and
     * keeps the component it returns, so later generatedComponent calls reuse it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // BaseApplication.this gives the context module this application object as its
            // context.
            return new AppComponentBuilder().setApplicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });
    /**
     * Set to true before injection runs, so a second onCreate dispatch skips injection and only
     * reaches super.onCreate.
     */
    public boolean injected = false;

    // Runs the body selected by the call index
    public Object dispatch(int i, Object... args) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                if (!injected) {
                    injected = true;
                    ((AppInitializer) generatedComponent()).injectPaycoApplication((PaycoApplication) UnsafeCasts.unsafeCast(this));
                }
                // In this branch, injection finishes before Application.onCreate runs, so injected
                // members are set before the base setup.
                super.onCreate();
                break;
            case 2087:
                result = this.componentManager;
                break;
            case 3088:
                result = this.componentManager.generatedComponent();
                break;
            // Any other remainder returns null, so componentManager and generatedComponent then
            // give their callers null.
            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object generatedComponent() {
        return dispatch(961358);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatch(620717);
    }

    @Override
    public void onCreate() {
        dispatch(618632);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
