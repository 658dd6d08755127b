/*
 * Hilt activity component builder. activity() records the required Activity, and build() creates
 * an ActivityComponentImpl from it plus the singleton and retained components given to the
 * constructor.
 */
package app.ui;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

public final class ActivityCBuilder implements HiltActivityComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedComponent2 retainedComponent;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonComponent, ActivityRetainedComponent2 retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Calling build before activity() throws here, because the activity is a required builder
        // input.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonComponent, retainedComponent, activity, null);
    }
}
