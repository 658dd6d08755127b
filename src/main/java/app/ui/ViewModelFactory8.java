/*
 * Dagger Hilt style switching provider: one class serves several ViewModels, and the int id fixed
 * at construction decides which one get() builds. get() routes through handle, which wires
 * repositories from the singleton and view-model components and returns a newly built ViewModel on
 * each call. Each repository built here has its repository field set from
 * ViewModelComponentImpl.provideContextHelper after construction, before the ViewModel receives
 * it. An id outside 0 to 5 throws AssertionError carrying the id.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel;
import com.ixdatro.presentation.point.detail.PointDetailViewModel;
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel;
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel;
import com.ixdatro.presentation.test.HiltTestViewModel;
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class ViewModelFactory8<T> implements Provider<T> {
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Selects the ViewModel: 0 PridabexPuidCheck, 1 HiltTest, 2 PaycoNumberKeypad, 3 PointDetail,
     * 4 PointOfferwallHistory, 5 PointRefundHistory.
     */
    public final int id;

    public ViewModelFactory8(SingletonCImpl applicationComponent, ActivityRetainedComponent2 activityRetainedComponent2, ViewModelComponentImpl viewModelComponentImpl, int i) {
        this.singletonComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent2;
        this.viewModelComponent = viewModelComponentImpl;
        this.id = i;
    }

    private Object handle(int i, Object... objArr) {
        // Only remainder 3109 builds anything; any other returns null, which get() casts to T
        // unchecked, so callers would receive null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3109:
                int index = this.id;
                if (index == 0) {
                    // Id 0 needs no component wiring beyond the application Context taken from the
                    // singleton's applicationContextModule.
                    return new PridabexPuidCheckViewModel(new StatusFlowRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                }
                if (index == 1) {
                    ViewModelComponentImpl component = this.viewModelComponent;
                    SingletonCImpl applicationComponent = component.singletonComponent;
                    // The Retrofit service is made per call from testApiNetworkModule and the
                    // provider0 value; provider0.get() is resolved here, not at construction.
                    SendMoneyInfoFlow sendMoneyInfoFlow = new SendMoneyInfoFlow(new SendMoneyMainInfoFetcher(new HeaderMapProvider2(), RetrofitServiceFactory.provideRetrofitService(applicationComponent.testApiNetworkModule, applicationComponent.provider0.get())));
                    sendMoneyInfoFlow.repository = ViewModelComponentImpl.provideContextHelper(component);
                    return new HiltTestViewModel(sendMoneyInfoFlow);
                } else if (index == 2) {
                    ViewModelComponentImpl component = this.viewModelComponent;
                    // Id 2 builds its source over a SuspendCaller using provider1's value, then
                    // sets its repository field before handing it to the ViewModel.
                    RemoteHistoryFlowSource remoteHistoryFlowSource = new RemoteHistoryFlowSource(new SuspendCaller(new HeaderMapProvider2(), component.singletonComponent.provider1.get()));
                    remoteHistoryFlowSource.repository = ViewModelComponentImpl.provideContextHelper(component);
                    return new PaycoNumberKeypadViewModel(remoteHistoryFlowSource);
                } else if (index == 3) {
                    ViewModelComponentImpl component = this.viewModelComponent;
                    // Id 3 passes the component's savedStateHandle through unchanged as the first
                    // constructor argument.
                    SavedStateHandle savedStateHandle = component.savedStateHandle;
                    PointDetailUseCase pointDetailUseCase = new PointDetailUseCase(new PointInfoRepositoryImpl(new HeaderMapProvider2(), component.singletonComponent.provider2.get()));
                    pointDetailUseCase.repository = ViewModelComponentImpl.provideContextHelper(component);
                    // provideRenewalFlow is called once per source, four times in all; each result
                    // is wrapped and then given its repository field.
                    PointDetailFlowSource2 pointDetailFlowSource2 = new PointDetailFlowSource2(ViewModelComponentImpl.provideRenewalFlow(component));
                    pointDetailFlowSource2.repository = ViewModelComponentImpl.provideContextHelper(component);
                    PointDetailFlowSource3 pointDetailFlowSource3 = new PointDetailFlowSource3(ViewModelComponentImpl.provideRenewalFlow(component));
                    pointDetailFlowSource3.repository = ViewModelComponentImpl.provideContextHelper(component);
                    MenuRepository menuRepository = new MenuRepository(ViewModelComponentImpl.provideRenewalFlow(component));
                    menuRepository.repository = ViewModelComponentImpl.provideContextHelper(component);
                    PointDetailFlowSource pointDetailFlowSource = new PointDetailFlowSource(ViewModelComponentImpl.provideRenewalFlow(component));
                    pointDetailFlowSource.repository = ViewModelComponentImpl.provideContextHelper(component);
                    // Argument order follows the PointDetailViewModel constructor: the handle, the
                    // use case, the two numbered flow sources, the menu repository, then the
                    // unnumbered flow source.
                    return new PointDetailViewModel(savedStateHandle, pointDetailUseCase, pointDetailFlowSource2, pointDetailFlowSource3, menuRepository, pointDetailFlowSource);
                } else {
                    if (index == 4) {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        // Id 4 builds four repositories, each over its own
                        // provideTradeApiRepository call, and wires each one's repository field
                        // the same way.
                        CouponListRepository couponListRepository = new CouponListRepository(ViewModelComponentImpl.provideTradeApiRepository(component));
                        couponListRepository.repository = ViewModelComponentImpl.provideContextHelper(component);
                        FlowRepository flowRepository = new FlowRepository(ViewModelComponentImpl.provideTradeApiRepository(component));
                        flowRepository.repository = ViewModelComponentImpl.provideContextHelper(component);
                        ItemFlowRepository itemFlowRepository = new ItemFlowRepository(ViewModelComponentImpl.provideTradeApiRepository(component));
                        itemFlowRepository.repository = ViewModelComponentImpl.provideContextHelper(component);
                        ChargeListRepository chargeListRepository = new ChargeListRepository(ViewModelComponentImpl.provideTradeApiRepository(component));
                        chargeListRepository.repository = ViewModelComponentImpl.provideContextHelper(component);
                        return new PointOfferwallHistoryViewModel(couponListRepository, flowRepository, itemFlowRepository, chargeListRepository);
                    }
                    if (index == 5) {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        // Id 5 wraps a RefundHistoryRepository over provider4's value in a
                        // DataFlowSource.
                        DataFlowSource dataFlowSource = new DataFlowSource(new RefundHistoryRepository(new HeaderMapProvider2(), component.singletonComponent.provider4.get()));
                        dataFlowSource.repository = ViewModelComponentImpl.provideContextHelper(component);
                        return new PointRefundHistoryViewModel(dataFlowSource);
                    }
                    // Reached only for an id outside 0 to 5, meaning the factory was created with
                    // an id it has no branch for.
                    throw new AssertionError(this.id);
                }
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public T get() {
        // The unchecked cast relies on the id matching the T the caller asked for; a mismatch
        // surfaces as ClassCastException where the caller uses the value.
        return (T) handle(27369);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
