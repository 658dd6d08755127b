/*
 * Supplies Hilt activity plumbing: the constructor registers a ContextListener with
 * addOnContextAvailableListener, and every other method passes a numeric id to handle, whose
 * switch picks the step. The activity component manager is created lazily under
 * componentManagerLock and cached. generatedComponent and the view model factory are reached
 * through the same switch, and ids that match no case go to the superclass dispatch.
 */
package com.milevo.payapp.menu.test.hilt;

import androidx.lifecycle.ViewModelProvider;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ContextListener;
import app.ui.MersenneRandom;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HiltSampleActivity extends PaycoCompatActivity implements GeneratedComponentManagerHolder {

	/**
	 * Read without the lock and written only inside it; volatile lets a thread that sees it
	 * non-null also see a fully built manager.
	 */
	public volatile ActivityComponentManager activityComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_HiltSampleActivity() {
		addOnContextAvailableListener(new ContextListener(this));
	}

	// 작업 번호를 런타임 키로 나눈 나머지로 분기합니다.
	private Object handle(int id, Object... args) {
		Object result = null;
		int op = id % (0x586C8949 ^ MersenneRandom.nextInt());
		switch (op) {
		case 47:
			// Checked again under the lock so two threads that both saw null create only one
			// manager.
			if (activityComponentManager == null) {
				synchronized (componentManagerLock) {
					if (activityComponentManager == null) {
						activityComponentManager = new ActivityComponentManager(this);
					}
				}
			}
			result = activityComponentManager;
			break;
		case 51:
			addOnContextAvailableListener(new ContextListener(this));
			break;
		case 2087:
			result = getActivityComponentManager();
			break;
		case 3088:
			result = getActivityComponentManager().generatedComponent();
			break;
		case 3741:
			// Uses super because this class overrides getDefaultViewModelProviderFactory, and
			// calling the override would re-enter handle.
			result = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			break;
		default:
			return super.dispatch(op, args);
		}
		return result;
	}

	private void addContextListener() {
		handle(412471);
	}

	public final ActivityComponentManager getActivityComponentManager() {
		return (ActivityComponentManager) handle(1140267);
	}

	@Override
	public GeneratedComponentManager componentManager() {
		return (GeneratedComponentManager) handle(50607);
	}

	@Override
	public final Object generatedComponent() {
		return handle(755148);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return (ViewModelProvider.Factory) handle(161431);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
