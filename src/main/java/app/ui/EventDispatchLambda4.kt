package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 전달된 문자열을 액션으로 감싸 ViewModel에 전달하는 Lambda 클래스
 */
internal class EventDispatchLambda4(
    val viewModel: FlowViewModel

) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.submitAction(CampusLabelItem(p1))
    }

}
