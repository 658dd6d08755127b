/*
 * Each invoke calls the producer afresh and caches nothing, so a producer that returns null only
 * on some calls gets the activity defaults only on those calls.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 생성자가 없거나 null을 돌려주면 액티비티의 기본 CreationExtras를 사용한다.
class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
