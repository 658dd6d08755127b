/*
 * Declares the Dagger Hilt subcomponent for fragments. It installs FragmentBindingModule and
 * exposes entry points for fragment view model factories and for building components for views
 * inside fragments. Dagger generates the implementation.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = FragmentBindingModule.class)
public abstract class FragmentSubcomponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
