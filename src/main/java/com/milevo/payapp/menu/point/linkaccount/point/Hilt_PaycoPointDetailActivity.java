/*
 * Holds the Hilt component manager for an activity and routes Hilt's hooks through one
 * dispatchCall method. componentManager and getActivityComponentManager return an
 * ActivityComponentManager that is created lazily on first use. generatedComponent asks that
 * manager for its component, and getDefaultViewModelProviderFactory wraps the superclass factory
 * with Hilt's activity factory. dispatchCall picks its case from the code's remainder modulo a
 * value derived from MersenneRandom, and passes any remainder it does not handle to the superclass
 * dispatch.
 */
package com.milevo.payapp.menu.point.linkaccount.point;

import androidx.lifecycle.ViewModelProvider;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.MersenneRandom;
import app.ui.PaycoPointContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaycoPointDetailActivity extends PaycoCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in dispatchCall publish a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PaycoPointDetailActivity() {
    super();
    _initHiltInternal();
  }

  // Routes each call to its handler by code
  private Object dispatchCall(int code, Object... args) {
    Object result = null;
    int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (caseCode) {
      case 47:
        // The unsynchronized check skips the lock once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager(this);
            }
          }
        }
        result = componentManager;
        break;
      case 51:
        addOnContextAvailableListener(new PaycoPointContextListener(this));
        break;
      case 2087:
        result = getActivityComponentManager();
        break;
      case 3088:
        result = getActivityComponentManager().generatedComponent();
        break;
      case 3741:
        // Hilt's activity factory is given the superclass factory to work from.
        result = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        break;
      default:
        // Only the remainder, not the original code, is forwarded to super.dispatch.
        return super.dispatch(caseCode, args);
    }
    return result;
  }

  private void _initHiltInternal() {
    dispatchCall(254781);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return (GeneratedComponentManager) dispatchCall(887577);
  }

  @Override
  public final Object generatedComponent() {
    return dispatchCall(997748);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return (ViewModelProvider.Factory) dispatchCall(416161);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    // Overriding dispatch makes calls to the superclass entry point reach dispatchCall first.
    return dispatchCall(code, args);
  }

  public final ActivityComponentManager getActivityComponentManager() {
    return (ActivityComponentManager) dispatchCall(934057);
  }
}
