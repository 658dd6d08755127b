/*
 * Supplies PointInfoRepositoryImpl instances built from a header source and an account API. Each
 * dependency is taken from its Provider at call time. create and get both go through switch
 * dispatchers whose divisor combines a constant with MersenneRandom.nextInt, so the branch taken
 * depends on that value when the call runs; a miss returns null.
 */
package app.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointInfoRepositoryFactory implements Factory {
    public final Provider<RequestHeaderSource> primaryProvider;
    public final Provider<PointLinkAccountApi> secondaryProvider;

    public PointInfoRepositoryFactory(Provider<RequestHeaderSource> provider1, Provider<PointLinkAccountApi> provider2) {
        primaryProvider = provider1;
        secondaryProvider = provider2;
    }

    /**
     * Returns a new factory only when the remainder equals 2, taking the providers from the first
     * two arguments. Any other remainder yields null, and a zero divisor throws
     * ArithmeticException.
     */
    public static Object createFactory(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Provider provider1 = (Provider) __op_args[0];
                Provider provider2 = (Provider) __op_args[1];
                return new PointInfoRepositoryFactory(provider1, provider2);
            }
        }
        return null;
    }

    private Object provideInstance(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3109:
                // Both providers are queried on every matching call, so each hit builds a fresh
                // repository.
                RequestHeaderSource source = primaryProvider.get();
                PointLinkAccountApi api = secondaryProvider.get();
                return new PointInfoRepositoryImpl(source, api);
        }
        return null;
    }

    public static PointInfoRepositoryFactory create(Provider<RequestHeaderSource> provider1, Provider<PointLinkAccountApi> provider2) {
        // Casting null succeeds, so create returns null whenever the dispatcher misses.
        return (PointInfoRepositoryFactory) createFactory(181952, provider1, provider2);
    }

    @Override
    public Object get() {
        return provideInstance(476179);
    }

    /**
     * Forwards any ordinal to provideInstance; the arguments are passed along but provideInstance
     * never reads them.
     */
    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return provideInstance(__op_ordinal, __op_args);
    }
}
