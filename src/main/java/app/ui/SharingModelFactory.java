/*
 * Factory that builds a ChargeListRepository on each get call. It constructs one from the
 * ApiService2 provider's value, then assigns the ItemVisitor provider's value to its repository
 * field. create only wraps the two providers and calls neither.
 */
package app.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ChargeListRepository 를 생성하는 팩토리
 *
 */
public final class SharingModelFactory implements Factory {

    public final Provider<ApiService2> modelProvider;

    public final Provider<ItemVisitor> itemVisitorProvider;

    public SharingModelFactory(Provider<ApiService2> modelProvider, Provider<ItemVisitor> itemVisitorProvider) {
        this.modelProvider = modelProvider;
        this.itemVisitorProvider = itemVisitorProvider;
    }

    @Override
    public Object get() {
        // A new instance is made on every call, and both providers are queried only here.
        ChargeListRepository instance = new ChargeListRepository(modelProvider.get());
        instance.repository = itemVisitorProvider.get();
        return instance;
    }

    public static SharingModelFactory create(Provider<ApiService2> modelProvider, Provider<ItemVisitor> itemVisitorProvider
    ) {
        return new SharingModelFactory(modelProvider, itemVisitorProvider);
    }
}
