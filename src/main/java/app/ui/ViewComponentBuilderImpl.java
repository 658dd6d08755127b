/*
 * Builder that receives a View and, together with the singleton, activity-retained and activity
 * components given at construction, creates a view component. view must be called with a non-null
 * View before build. Each build call creates a new component over the same stored parts.
 */
package app.ui;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements AppViewComponentBuilder {
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * This is the only mutable field. It stays null until view is called, and build refuses to run
     * while it is null.
     */
    public View view;

    public ViewComponentBuilderImpl(
            SingletonCImpl singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // checkNotNull throws a NullPointerException on null, so a missing view is rejected here
        // rather than at build. Returning this allows chained calls.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // If view was never set, checkBuilderRequirement throws an IllegalStateException that
        // names View.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    /**
     * One code builds the component, and another sets the view from the first argument. Any other
     * code returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1757:
                return build();
            case 11139:
                return view((View) args[0]);
            default:
                return null;
        }
    }
}
