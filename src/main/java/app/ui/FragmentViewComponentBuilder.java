/*
 * Hilt builder for a view-with-fragment component: it collects a View and then builds a
 * FragmentComponent2 from the four parent components and that view. view() must be called with a
 * non-null View before build(), because build checks that view is set. Both methods route through
 * one dispatcher keyed by a reduced selector.
 */
package app.ui;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentViewComponentBuilder implements FragmentViewComponentBuilder2 {

    /**
     * Stays null until the view handler runs; build depends on it.
     */
    public View view;
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentComponentImpl fragmentComponent;

    public FragmentViewComponentBuilder(SingletonCImpl singletonComponent,
                                        ActivityRetainedComponent2 activityRetainedComponent,
                                        ActivityComponentImpl activityComponent,
                                        FragmentComponentImpl fragmentComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }

    /**
     * The extra argument is ignored; this constructor only delegates to the four-argument one.
     */
    public FragmentViewComponentBuilder(SingletonCImpl singletonComponent,
                                        ActivityRetainedComponent2 activityRetainedComponent,
                                        ActivityComponentImpl activityComponent,
                                        FragmentComponentImpl fragmentComponent,
                                        Constants3 access) {
        this(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // The view handler returns this, so the cast lets calls chain into build().
        return (ViewWithFragmentComponentBuilder) dispatchInternal(1163490, view);
    }

    @Override
    public ViewWithFragmentComponent build() {
        return (ViewWithFragmentComponent) dispatchInternal(1190499);
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchInternal(int arg0, Object... arg1) {
        int selector = arg0%(MersenneRandom.nextInt() ^ 0x586c8949);
        Object result = null;
        switch (selector) {
            case 1759:
                // Dagger throws IllegalStateException here when view was never supplied.
                Preconditions.checkBuilderRequirement(this.view, View.class);
                result = new FragmentComponent2(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragmentComponent, this.view, null);
                break;
            case 11140:
                View view = (View) arg1[0];
                // result is set before the null check, but a null view makes checkNotNull throw,
                // so neither the field nor the return value changes.
                result = this;
                this.view = Preconditions.checkNotNull(view);
                break;
        }
        return result;
    }

}
