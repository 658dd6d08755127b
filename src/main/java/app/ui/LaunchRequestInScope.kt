package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 세 문자열 인자로 ViewModel 스코프에서 코루틴 블록을 실행하는 람다 */
class LaunchRequestInScope(val viewModel: RequestViewModel) : (String, String, String) -> Unit {
    override fun invoke(first: String, second: String, third: String) {
        viewModel.viewModelScope.launch { RequestLaunchBlock(viewModel, third, first, second).run() }
    }
}
