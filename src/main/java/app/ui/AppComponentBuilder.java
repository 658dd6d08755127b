/*
 * Collects module instances for building an AppComponent. build requires the application context
 * module, fills every other null module field with a new default instance, and passes all six
 * modules to a SingletonCImpl. All setters except setApplicationContextModule pass a fixed code to
 * a private handle method. That method picks a case from the code taken modulo a value mixed with
 * SeedProviderT.nextValue(). Each case null-checks its argument, then either stores it in a field
 * or discards it. setApplicationContextModule must be called before build, since build has no
 * fallback for that module.
 */
package app.ui;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class AppComponentBuilder {
    /**
     * Must be set before build, because build creates no default for it.
     */
    public ApplicationContextModule applicationContextModule;
    public PaymentModule3 gatewayNetworkModule;
    public MealTicketModule mileageNetworkModule;
    public EmptyDaggerModule billNetworkModule;
    public FunhubNetworkModule funhubNetworkModule;
    public AppModule2 testApiNetworkModule;

    public AppComponentBuilder() {
    }

    /**
     * The token argument is ignored; this constructor only delegates to the no-argument one.
     */
    public AppComponentBuilder(Constants3 token) {
        this();
    }

    /**
     * The selector is code modulo (0x586c8949 XOR SeedProviderT.nextValue()), so the case that
     * runs depends on that runtime value as well as on the code. Every case passes args[0] to
     * Preconditions.checkNotNull, which throws on null, and then returns this. An unmatched
     * selector returns null, and the public setters cast that null and hand it back to their
     * caller.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 1:
                // Cases 1, 5 and 7 only validate their argument and keep no reference to it, so
                // build never receives those modules.
                Preconditions.checkNotNull((EmptyModule) args[0]);
                break;
            case 2:
                billNetworkModule = Preconditions.checkNotNull((EmptyDaggerModule) args[0]);
                break;
            case 3:
                funhubNetworkModule = Preconditions.checkNotNull((FunhubNetworkModule) args[0]);
                break;
            case 4:
                gatewayNetworkModule = Preconditions.checkNotNull((PaymentModule3) args[0]);
                break;
            case 5:
                Preconditions.checkNotNull((HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) args[0]);
                break;
            case 6:
                mileageNetworkModule = Preconditions.checkNotNull((MealTicketModule) args[0]);
                break;
            case 7:
                Preconditions.checkNotNull((DataStoreModule) args[0]);
                break;
            case 8:
                testApiNetworkModule = Preconditions.checkNotNull((AppModule2) args[0]);
                break;
            default:
                return null;
        }
        return this;
    }

    @Deprecated
    public AppComponentBuilder setActivityNavigationModule(EmptyModule activityNavigationModule) {
        return (AppComponentBuilder) handle(800581, activityNavigationModule);
    }

    public AppComponentBuilder setBillNetworkModule(EmptyDaggerModule billNetworkModule) {
        return (AppComponentBuilder) handle(679282, billNetworkModule);
    }

    public AppComponentBuilder setGatewayNetworkModule(PaymentModule3 gatewayNetworkModule) {
        return (AppComponentBuilder) handle(12134, gatewayNetworkModule);
    }

    public AppComponentBuilder setFunhubNetworkModule(FunhubNetworkModule funhubNetworkModule) {
        return (AppComponentBuilder) handle(727803, funhubNetworkModule);
    }

    @Deprecated
    public AppComponentBuilder setFragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
        return (AppComponentBuilder) handle(1152355, hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
    }

    public AppComponentBuilder setMileageNetworkModule(MealTicketModule mileageNetworkModule) {
        return (AppComponentBuilder) handle(849106, mileageNetworkModule);
    }

    public AppComponentBuilder setTestApiNetworkModule(AppModule2 testApiNetworkModule) {
        return (AppComponentBuilder) handle(181958, testApiNetworkModule);
    }

    @Deprecated
    public AppComponentBuilder setPreferenceModule(DataStoreModule preferenceModule) {
        return (AppComponentBuilder) handle(181957, preferenceModule);
    }

    public AppComponentBuilder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
        // Stored directly instead of through handle, so it does not depend on the dispatch
        // selector. A null argument throws.
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        return this;
    }

    public AppComponent build() {
        // Throws IllegalStateException when the application context module was never set.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        // Defaults are created only for null fields, so a module set earlier is kept. The defaults
        // are written back into the fields, so a second call to build reuses them.
        if (billNetworkModule == null) {
            billNetworkModule = new EmptyDaggerModule();
        }
        if (funhubNetworkModule == null) {
            funhubNetworkModule = new FunhubNetworkModule();
        }
        if (gatewayNetworkModule == null) {
            gatewayNetworkModule = new PaymentModule3();
        }
        if (mileageNetworkModule == null) {
            mileageNetworkModule = new MealTicketModule();
        }
        if (testApiNetworkModule == null) {
            testApiNetworkModule = new AppModule2();
        }
        // The argument order is bill, funhub, gateway, mileage, then test API, which differs from
        // the field declaration order. The SingletonCImpl constructor must take its parameters in
        // this order.
        return new SingletonCImpl(applicationContextModule, billNetworkModule, funhubNetworkModule,
                gatewayNetworkModule, mileageNetworkModule, testApiNetworkModule);
    }

    /**
     * Exposes handle to outside callers, so any caller can reach its cases with an arbitrary code.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
