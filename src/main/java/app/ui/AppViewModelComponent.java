package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * AppViewModelComponent
 *
 * ViewModel 레벨의 Hilt 서브컴포넌트.
 * 아래 모듈들의 바인딩을 ViewModelComponent 범위에 묶는다.
 */
@Subcomponent(
        modules = {BindingModule2.class, ViewModelModule1.class, BindingModule5.class, ViewModelModule2.class, ViewModelModule3.class, RepositoryModule.class, HiltTestViewModelModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, ReceiptBindingsModule.class, PaycoKeypadModule.class, PointDetailViewModelModule.class, PointOfferwallHistoryModule.class, PointRefundViewModelModule.class, ViewModelModule4.class}
)
public abstract class AppViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
