/*
 * Hilt singleton component that keeps the application-context and network modules it is given and
 * sets up five providers, each wrapping a SwitchingProvider that picks what to build by its index.
 * provider0 is wrapped in SingleCheck and the rest in DoubleCheck, so each hands out one cached
 * instance once built. The activity-retained and service component builders receive this component
 * so child components can reach its bindings. Application injection does nothing, and the
 * fragment-context flag set is always empty.
 */
package app.ui;

import com.google.common.collect.ImmutableSet;
import com.milevo.payapp.PaycoApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

public final class SingletonCImpl extends AppComponent {
  public final ApplicationContextModule applicationContextModule;

  public final MealTicketModule mileageNetworkModule;

  public final FunhubNetworkModule funhubNetworkModule;

  public final PaymentModule3 gatewayNetworkModule;

  public final EmptyDaggerModule billNetworkModule;

  public final AppModule2 testApiNetworkModule;

  /**
   * This field aliases this. Field initializers run before the constructor body, so the alias is
   * already set when initialize hands it to the providers.
   */
  public final SingletonCImpl component = this;

  public Provider<LoginSessionFactory> provider0;

  public Provider<ServiceDependency> provider1;

  public Provider<PointLinkAccountApi> provider2;

  public Provider<RewardApi> provider3;

  public Provider<MileageApi> provider4;

  public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
      EmptyDaggerModule billNetworkModuleParam, FunhubNetworkModule funhubNetworkModuleParam,
      PaymentModule3 gatewayNetworkModuleParam, MealTicketModule mileageNetworkModuleParam,
      AppModule2 testApiNetworkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.testApiNetworkModule = testApiNetworkModuleParam;
    this.funhubNetworkModule = funhubNetworkModuleParam;
    this.billNetworkModule = billNetworkModuleParam;
    this.gatewayNetworkModule = gatewayNetworkModuleParam;
    this.mileageNetworkModule = mileageNetworkModuleParam;

    // initialize runs after every module field is assigned. The providers are only wrapped here,
    // not called, so nothing is built until a provider's get is first called.
    initialize(applicationContextModuleParam, billNetworkModuleParam, funhubNetworkModuleParam,
        gatewayNetworkModuleParam, mileageNetworkModuleParam, testApiNetworkModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam, final EmptyDaggerModule billNetworkModuleParam, final FunhubNetworkModule funhubNetworkModuleParam, final PaymentModule3 gatewayNetworkModuleParam, final MealTicketModule mileageNetworkModuleParam, final AppModule2 testApiNetworkModuleParam) {
    // SingleCheck caches without locking, so concurrent first calls may build more than once.
    // DoubleCheck locks, so providers 1 to 4 build exactly one instance even across threads.
    this.provider0 = SingleCheck.provider(new SwitchingProvider<>(component, 0));
    this.provider1 = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
    this.provider2 = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
    this.provider3 = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
    this.provider4 = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
  }

  @Override
  public void injectPaycoApplication(PaycoApplication arg0) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no binding contributes a value to this flag.
    return ImmutableSet.of();
  }

  @Override
  public IntentFactory2 getSource() {
    // Each call returns a new LoginIntentFactory; it is not cached like the provider-backed
    // bindings.
    return new LoginIntentFactory();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilder(component, null);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(component, null);
  }

  // Routes a numeric call code to the matching member.
  @Override
  public Object dispatch(int code, Object... args) {
    // Each case maps a remainder against the DispatchKey-derived divisor to one member.
    // injectPaycoApplication casts args[0] unchecked.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 757:
        return getSource();
      case 958:
        injectPaycoApplication((PaycoApplication) args[0]);
        return null;
      case 3813:
        return getDisableFragmentGetContextFix();
      case 9560:
        return retainedComponentBuilder();
      case 9768:
        return serviceComponentBuilder();
      default:
        return null;
    }
  }
}
