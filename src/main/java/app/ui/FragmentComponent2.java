/*
 * Holds the singleton, activity-retained, activity and fragment components for one view-scoped
 * subcomponent. The constructors only store these references, and the View argument is accepted
 * but not kept.
 */
package app.ui;

import android.view.View;

public final class FragmentComponent2 extends ViewFragmentSubcomponent {
    public final FragmentComponent2 self = this;

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedComponent2 activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public FragmentComponent2(
            SingletonCImpl singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponent,
            ActivityComponentImpl activityComponent,
            FragmentComponentImpl fragmentComponentImpl,
            View view
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponentImpl;
    }

    /**
     * This overload takes an extra Constants3 argument that it ignores and delegates to the
     * five-argument constructor, so both overloads build the same object.
     */
    public FragmentComponent2(
            SingletonCImpl singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponent,
            ActivityComponentImpl activityComponent,
            FragmentComponentImpl fragmentComponentImpl,
            View view,
            Constants3 marker
    ) {
        this(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, view);
    }
}
