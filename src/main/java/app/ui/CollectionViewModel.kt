/*
 * Starts a section fetch for a service and lineup pair. load passes both ids to startRequest,
 * whose case 9 launches FetchRequestLambda in viewModelScope and returns null at once, so the
 * fetch finishes later, off the caller's path. Any other case is handed to the base class
 * dispatch.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 섹션 데이터를 조회하는 ViewModel
class CollectionViewModel : BaseViewModel2() {

    private val repositoryLazy = lazy { CollectionRepository() }
    private val resultLiveData  = MutableLiveData<ContentsSection>()

    // 외부 진입점: 섹션 데이터 조회를 시작하는 메서드
    fun load(serviceId: String, lineupId: String) {
        startRequest(97049, serviceId, lineupId)
    }

    private fun startRequest(cmdId: Int, vararg rawArgs: Any?): Any? {
        // The case is picked from the remainder of cmdId over a divisor mixed with
        // MersenneRandom.nextInt(), so it depends on that call's value.
        val branch = cmdId % (0x586c8949 xor MersenneRandom.nextInt())
        return when (branch) {

            // cmdId = 97049: load() 의 실제 구현
            9 -> {
                val serviceId = rawArgs[0] as String
                val lineupId  = rawArgs[1] as String

                viewModelScope.launch(block = FetchRequestLambda(this, serviceId, lineupId))

                null
            }

            else -> super.dispatch(branch, *rawArgs)
        }
    }

    override fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return startRequest(cmdId, *rawArgs)
    }
}
