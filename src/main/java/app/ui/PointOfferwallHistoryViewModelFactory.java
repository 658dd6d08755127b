/*
 * Dagger factory that builds a PointOfferwallHistoryViewModel from four repository providers. get
 * asks each provider for an instance on every call, in the order the constructor takes them, so
 * each view model receives whatever the providers return at that moment. create is a static entry
 * that only wraps the constructor.
 */
package app.ui;

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfferwallHistoryViewModelFactory implements Factory {
  public final Provider<CouponListRepository> couponListRepositoryProvider;

  public final Provider<FlowRepository> flowRepositoryProvider;

  public final Provider<ItemFlowRepository> itemFlowRepositoryProvider;

  public final Provider<ChargeListRepository> chargeListRepositoryProvider;

  public PointOfferwallHistoryViewModelFactory(Provider<CouponListRepository> couponListRepositoryProvider, Provider<FlowRepository> flowRepositoryProvider, Provider<ItemFlowRepository> itemFlowRepositoryProvider, Provider<ChargeListRepository> chargeListRepositoryProvider) {
    this.couponListRepositoryProvider = couponListRepositoryProvider;
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.itemFlowRepositoryProvider = itemFlowRepositoryProvider;
    this.chargeListRepositoryProvider = chargeListRepositoryProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached: each call makes a new view model and calls get on all four providers.
    return new PointOfferwallHistoryViewModel(couponListRepositoryProvider.get(), flowRepositoryProvider.get(), itemFlowRepositoryProvider.get(), chargeListRepositoryProvider.get());
  }

  public static PointOfferwallHistoryViewModelFactory create(
      Provider<CouponListRepository> couponListRepositoryProvider, Provider<FlowRepository> flowRepositoryProvider, Provider<ItemFlowRepository> itemFlowRepositoryProvider, Provider<ChargeListRepository> chargeListRepositoryProvider) {
    return new PointOfferwallHistoryViewModelFactory(couponListRepositoryProvider, flowRepositoryProvider, itemFlowRepositoryProvider, chargeListRepositoryProvider);
  }
}
