/*
 * Per-service injection component that keeps only the application component. The Service and
 * Constants3 arguments are accepted but not stored.
 */
package app.ui;

import android.app.Service;

public final class ServiceInjector extends ServiceSubcomponent {

    public final SingletonCImpl appComponent;
    /**
     * Refers to this same instance.
     */
    public final ServiceInjector self = this;

    public ServiceInjector(SingletonCImpl applicationComponent, Service service) {
        this.appComponent = applicationComponent;
    }

    public ServiceInjector(SingletonCImpl applicationComponent, Service service, Constants3 constants3) {
        this(applicationComponent, service);
    }
}
