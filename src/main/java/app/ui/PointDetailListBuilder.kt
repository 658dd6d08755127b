package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ixdatro.domain.point.detail.model.PointDetailInfo
import kotlin.jvm.internal.Lambda

class PointDetailListBuilder(val pointDetails: List<PointDetailInfo>) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        this.dispatch(795113, lazyListScope)
    }

    fun addItems(lazyListScope: LazyListScope) {
        buildItems(1031051, lazyListScope)
    }

    private fun buildItems(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                val lazyListScope = args[0] as LazyListScope
                // 포인트 상세 항목마다 하나씩 목록 항목을 추가한다
                lazyListScope.items(
                    pointDetails.size,
                    null,
                    ItemContentTypeLambda(DefaultContentTypeLambda, pointDetails),
                    composableLambdaInstance(-632812321, true, PointDetailItem(pointDetails, pointDetails)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            6663 -> {
                val lazyListScope = args[0] as LazyListScope
                lazyListScope.items(
                    pointDetails.size,
                    null,
                    ItemContentTypeLambda(DefaultContentTypeLambda, pointDetails),
                    composableLambdaInstance(-632812321, true, PointDetailItem(pointDetails, pointDetails)) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = buildItems(opcode, *args)
}
