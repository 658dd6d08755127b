package app.ui;

import android.app.Service;

public final class ServiceInjector extends ServiceSubcomponent {

    public final ApplicationComponent appComponent;
    public final ServiceInjector self = this;

    public ServiceInjector(ApplicationComponent applicationComponent, Service service) {
        this.appComponent = applicationComponent;
    }

    public ServiceInjector(ApplicationComponent applicationComponent, Service service, Constants3 constants3) {
        this(applicationComponent, service);
    }
}
