/*
 * Declares the application-wide Dagger component: it assembles the listed modules into one
 * singleton graph and, through the Hilt entry-point interfaces it implements, hands out builders
 * for activity-retained and service components and the fragment context flag. Dagger generates the
 * concrete class from these annotations, so editing the module list changes which bindings the
 * whole graph can resolve.
 */
package app.ui;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        EmptyModule.class,
        ApplicationContextModule.class,
        EmptyDaggerModule.class,
        FunhubNetworkModule.class,
        PaymentModule3.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        MealTicketModule.class,
        ActivityRetainedModule.class,
        ServiceBindingModule.class,
        BindingModule.class,
        DataStoreModule.class,
        AppModule2.class
})
public abstract class AppComponent implements AppInitializer, IntentFactoryProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
