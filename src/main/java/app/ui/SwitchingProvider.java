/*
 * Provider whose id picks what get builds: id 0 yields a LoginSessionFactory creating
 * ApiServiceFactory3 for a base URL, and ids 1 to 4 ask one network module of the singleton
 * component for an API built from provider0's result.
 */
package app.ui;

import javax.inject.Provider;

public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Supplies the network modules and provider0 the numbered cases draw on.
     */
    public final SingletonCImpl singletonComponent;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        switch (id) {
            // Each call creates a new factory; nothing is cached here.
            case 0:
                return (T) new LoginSessionFactory() {
                    @Override
                    public ApiServiceFactory3 create(String baseUrl) {
                        return new ApiServiceFactory3(baseUrl);
                    }
                };
            case 1:
                // Cases 1 to 4 call provider0.get() first, so provider0 must be set in the
                // component before any of them is requested.
                return (T) singletonComponent.billNetworkModule.provideServiceDependency(singletonComponent.provider0.get());
            case 2:
                return (T) singletonComponent.funhubNetworkModule.providePointLinkAccountApi(singletonComponent.provider0.get());
            case 3:
                return (T) singletonComponent.gatewayNetworkModule.provideRewardApi(singletonComponent.provider0.get());
            case 4:
                return (T) singletonComponent.mileageNetworkModule.provideMileageApi(singletonComponent.provider0.get());
            // Any id outside 0 to 4, such as 5, fails with an AssertionError carrying that id.
            default:
                throw new AssertionError(id);
        }
    }
}
