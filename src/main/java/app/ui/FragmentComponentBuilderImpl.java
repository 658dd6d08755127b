/*
 * Hilt builder for a fragment component. It keeps the singleton, activity-retained and activity
 * components given at construction and takes the fragment through fragment(); build() then creates
 * a FragmentComponentImpl from all four. fragment() must be called before build(), which fails if
 * no fragment was set.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements HiltFragmentBuilder {
    /**
     * Not final because fragment() fills it after construction.
     */
    public Fragment fragment;
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilderImpl(final SingletonCImpl singletonComponent,
                                        final ActivityRetainedComponent2 activityRetainedComponent,
                                        final ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    // The marker parameter only selects this constructor; it is not used.
    public FragmentComponentBuilderImpl(final SingletonCImpl singletonComponent,
                                        final ActivityRetainedComponent2 activityRetainedComponent,
                                        final ActivityComponentImpl activityComponent,
                                        final Constants3 marker) {
        this(singletonComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public FragmentComponent build() {
        // checkBuilderRequirement throws IllegalStateException naming Fragment when fragment() was
        // never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment, null);
    }

    @Override
    public FragmentComponentBuilder fragment(final Fragment fragment) {
        // A null fragment is rejected here with NullPointerException, so the failure shows at the
        // call that passed it rather than later at build().
        this.fragment = Preconditions.checkNotNull(fragment);
        // Returning this lets fragment(f).build() be chained.
        return this;
    }
}
