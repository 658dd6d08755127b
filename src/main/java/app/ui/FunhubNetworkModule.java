/*
 * Dagger module that provides one PointLinkAccountApi per component, made by creating a session
 * with LoginSessionFactory and asking it for the service.
 */
package app.ui;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FunhubNetworkModule {
    @Provides
    @Singleton
    public PointLinkAccountApi providePointLinkAccountApi(LoginSessionFactory factory) {
        return factory.create("").createService(PointLinkAccountApi.class);
    }
}
