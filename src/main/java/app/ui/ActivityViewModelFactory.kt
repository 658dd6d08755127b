/*
 * Supplies a ViewModel on each invocation by handing the activity, plus a BaseActivityProvider
 * wrapping it, to ViewModelCreator.
 */
package app.ui

import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

/**
 * ViewModel 팩토리
 * 액티비티로부터 ViewModel 객체를 생성해 반환한다.
 */
class ActivityViewModelFactory(private val activity: PaycoMvvmBaseActivity) :
    () -> ViewModel {
    override operator fun invoke(): ViewModel {
        return ViewModelCreator.create(activity, BaseActivityProvider(activity))
    }
}
