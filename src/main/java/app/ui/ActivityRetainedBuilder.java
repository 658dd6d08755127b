/*
 * Builds a Hilt activity-retained component from the singleton component and a
 * SavedStateHandleHolder. The holder setter and build() both pass a call id to handleCall. One
 * case stores the non-null holder and returns this builder for chaining. Another checks that a
 * holder was supplied and creates an ActivityRetainedComponent2. The holder must therefore be set
 * before build() is called.
 */
package app.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedBuilder implements RetainedComponentBuilder {
    /**
     * Set only by the holder case of handleCall and null until then, which makes the build
     * requirement check throw.
     */
    public SavedStateHandleHolder savedStateHolder;
    public final SingletonCImpl singletonComponent;

    public ActivityRetainedBuilder(SingletonCImpl singletonCImpl) {
        this.singletonComponent = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return (ActivityRetainedComponentBuilder) handleCall(373561, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponent build() {
        return (ActivityRetainedComponent) handleCall(1069194, new Object[0]);
    }

    /**
     * Delegates to the one-argument constructor; the Constants3 argument is not kept.
     */
    public ActivityRetainedBuilder(SingletonCImpl singletonCImpl, Constants3 constructorAccess) {
        this(singletonCImpl);
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        // The call id is reduced modulo a value mixed from MersenneRandom.nextInt() to choose a
        // case; an id that matches no case returns null.
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 9661:
                SavedStateHandleHolder savedStateHandleHolder = (SavedStateHandleHolder) objArr[0];
                // checkNotNull rejects a null holder here, at set time, rather than later at build
                // time.
                this.savedStateHolder = Preconditions.checkNotNull(savedStateHandleHolder);
                return this;
            case 1754:
                // Throws if no holder was set, so build() cannot succeed before
                // savedStateHandleHolder() has run.
                Preconditions.checkBuilderRequirement(this.savedStateHolder, SavedStateHandleHolder.class);
                return new ActivityRetainedComponent2(this.singletonComponent, this.savedStateHolder, null);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
