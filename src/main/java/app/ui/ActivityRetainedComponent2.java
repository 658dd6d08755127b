/*
 * A Hilt activity-retained component that hands out activity component builders and a
 * retained-lifecycle object. The lifecycle provider is created in initialize and wrapped in
 * DoubleCheck, so every getActivityRetainedLifecycle call returns one cached instance.
 */
package app.ui;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent2 extends AppActivityRetainedComponent {
    public final SingletonCImpl singletonComponent;

    /**
     * Set before the constructor body runs, so initialize and the builders already see a non-null
     * reference to this component.
     */
    public final ActivityRetainedComponent2 component = this;

    public final SavedStateHandleHolder savedStateHandleHolder;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponent2(SingletonCImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        initialize(savedStateHandleHolder);
    }

    public ActivityRetainedComponent2(SingletonCImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder,
                                      Constants3 marker) {
        // The marker argument only selects this overload and is otherwise ignored.
        this(singletonComponent, savedStateHandleHolder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        this.lifecycleProvider = DoubleCheck.provider(new ActivityLifecycleProvider<ActivityRetainedLifecycle>(singletonComponent, component, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Builds a new builder on each call, and every builder shares this component and the
        // singleton parent.
        return new ActivityCBuilder(singletonComponent, component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
