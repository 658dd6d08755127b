/*
 * Dagger members injector for PointDetailFlowSource3: create builds one around an ItemVisitor
 * provider, and injectMembers sets the instance's source field from a fresh provider.get() call on
 * each injection. Both steps go through keyed switches whose divisor comes from
 * DispatchSeed.get(), so unmatched keys return null.
 */
package app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link PointDetailFlowSource3}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealTicketMembersInjector implements MembersInjector {
  public final Provider<ItemVisitor> provider;

  public MealTicketMembersInjector(Provider<ItemVisitor> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PointDetailFlowSource3> create(Provider<ItemVisitor> provider) {
    return (MembersInjector<PointDetailFlowSource3>) cause(485202, provider);
  }

  @Override
  public void injectMembers(Object instance) {
    dispatch(1183198, instance);
  }

  private Object dispatch(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 6588:
        // The raw Object is cast without a check, so passing any other type throws
        // ClassCastException.
        PointDetailFlowSource3 instance = (PointDetailFlowSource3) args[0];
        instance.source = provider.get();
        return null;
      default:
        return null;
    }
  }

  public static Object cause(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 2:
        Provider provider = (Provider) args[0];
        return new MealTicketMembersInjector(provider);
      default:
        return null;
    }
  }

  public Object call(int k, Object... args) {
    return dispatch(k, args);
  }
}
