/*
 * Hilt service-component builder. The service call stores a non-null Service and returns this
 * builder for chaining. Then build checks that a Service was set and creates a ServiceInjector
 * from the singleton component and that service. The calls must come in that order, because build
 * without an earlier service call fails the builder-requirement check.
 */
package app.ui;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public Service service;

    public ServiceComponentBuilderImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * The Constants3 argument is ignored, and this overload just delegates to the single-argument
     * constructor.
     */
    public ServiceComponentBuilderImpl(SingletonCImpl singletonComponent, Constants3 access) {
        this(singletonComponent);
    }

    @Override
    public ServiceComponent build() {
        return (ServiceComponent) dispatchCase(377786);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return (ServiceComponentBuilder) dispatchCase(1089337, service);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1756: {
                // This throws an IllegalStateException naming Service when no service was supplied
                // before build.
                Preconditions.checkBuilderRequirement(service, Service.class);
                return new ServiceInjector(singletonComponent, service, null);
            }
            case 9767: {
                Service service = (Service) args[0];
                // checkNotNull throws on null, so a null Service fails here and not later at build
                // time.
                this.service = Preconditions.checkNotNull(service);
                // Returning this builder lets service(...) and build() be chained.
                return this;
            }
            default:
                return null;
        }
    }
}
