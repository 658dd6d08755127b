package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyStatus
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FamilyStatusCheckAction(val viewModel: ComposeViewState) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // 내 가족 정보가 존재하고 상태가 정상 상태 일 때 -> NoneObject2, 그 외 -> Sentinel2
        viewModel.pointFamilyInfo?.familyStatus
            ?.takeIf { it == PointFamilyStatus.NORMAL }
            ?.let { viewModel.familyMarker = NoneObject2 }
            ?: run { viewModel.familyMarker = Sentinel2 }
    }
}
