/*
 * Provider that hands out the activity-retained lifecycle object from the Hilt lifecycle module
 * factory. get() passes a fixed selector to provide(). When the reduced selector is 3109,
 * provide() checks providerId and returns the factory's lifecycle; any other remainder returns
 * null. The two component references are stored but provide() does not read them.
 */
package app.ui;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityLifecycleProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedComponent2 retainedComponent;
    public final int providerId;

    public ActivityLifecycleProvider(SingletonCImpl singletonCImpl, ActivityRetainedComponent2 activityRetainedCImpl, int id) {
        this.singletonComponent = singletonCImpl;
        this.retainedComponent = activityRetainedCImpl;
        this.providerId = id;
    }

    @Override
    public T get() { return (T) provide(330619); }

    private Object provide(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3109:
                // Only provider id 0 is served; any other id throws an AssertionError carrying
                // that id on the first get().
                if (providerId != 0) {
                    throw new AssertionError(providerId);
                }
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return provide(selector, args); }
}
