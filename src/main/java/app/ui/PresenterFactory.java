/*
 * Dagger factory that builds a PointDetailUseCase from two providers. create passes the providers
 * through a static switch to the constructor. get routes through an instance switch that builds
 * the use case with the common repository and then assigns the local repository to its repository
 * field.
 */
package app.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
  public final Provider<PointInfoSource> commonRepositoryProvider;

  public final Provider<ItemVisitor> localRepositoryProvider;

  public PresenterFactory(Provider<PointInfoSource> commonRepositoryProvider,
      Provider<ItemVisitor> localRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static PresenterFactory create(
      Provider<PointInfoSource> commonRepositoryProvider,
      Provider<ItemVisitor> localRepositoryProvider) {
    return (PresenterFactory) dispatchCreate(351772, commonRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Case 2 constructs the factory from the two providers in argument order. Any other remainder
   * yields null, which create returns as is.
   */
  public static Object dispatchCreate(int i, Object... args) {
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        Provider commonRepositoryProvider = (Provider) args[0];
        Provider localRepositoryProvider = (Provider) args[1];

        return new PresenterFactory(commonRepositoryProvider, localRepositoryProvider);
      default:
        return null;
    }
  }

  /**
   * Each matching call builds a new use case and queries both providers again, so scoping depends
   * on the providers themselves.
   */
  private Object createInstance(int i, Object... args) {
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 3109:
        // The common repository is obtained before the local one, and only the common one goes to
        // the constructor.
        PointInfoSource commonRepository = commonRepositoryProvider.get();

        PointDetailUseCase detailUseCase = new PointDetailUseCase(commonRepository);

        ItemVisitor localRepository = localRepositoryProvider.get();
        // The local repository is set after construction, so the constructor runs while that field
        // is unset.
        detailUseCase.repository = localRepository;

        return detailUseCase;
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return createInstance(15239);
  }

  public Object dispatchPresenterFactory(int i, Object... args) {
    return createInstance(i, args);
  }
}
