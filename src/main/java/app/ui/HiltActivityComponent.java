/*
 * Dagger Hilt subcomponent scoped to activities: Dagger generates the implementation from the
 * Subcomponent annotation, using the listed modules for bindings. The interfaces it extends supply
 * injection and entry-point methods; for example PointDetailCallback is what
 * PaycoPointContextListener casts the generated component to before calling showDetail on the
 * activity. The Hilt entry points let framework code obtain view-model factories and builders for
 * fragment and view components from an activity's component.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = {BindingModule4.class, HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class,
        ViewModelCBuilderModule.class, PointBindingModule.class, BindingModule6.class,
        ActivityCEntryPointModule.class, ActivityEntryPointsModule.class})
public abstract class HiltActivityComponent implements PointDetailCallback, RefundMainCallback, ActivityEntryPointInjector, ReserveSource, NumberKeypadTestView, ActivityBinder, PointHistoryNavigator, RefundHistoryCallback, HiltTestActivityInjector, PridabexPuidCheckCallback, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
