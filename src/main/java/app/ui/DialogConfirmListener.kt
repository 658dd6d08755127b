package app.ui

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/**
 * BottomSheetListener 인터페이스를 구현하여
 * BottomSheet의 클릭 및 상태 변경 이벤트를 처리하고
 * 긍정 버튼 클릭 시 주입된 MutableLiveData에 확인 상태를 전달합니다.
 *
 * @property confirmedLiveData 외부로 전달할 확인 상태 데이터
 * @property confirmedRef 확인 상태를 판단할 때 참조하는 데이터
 * @property listener 원본 리스너 (선택적)
 */
class DialogConfirmListener(
    val confirmedLiveData: MutableLiveData<Boolean>,
    val confirmedRef: Ref.ObjectRef<MutableLiveData<Boolean>>,
    val listener: BottomSheetListener?
) : BottomSheetListener {

    /**
     * 바텀시트 다이얼로그가 닫힐 때 호출됩니다.
     */
    override fun onBottomSheetDialogDismiss() {
        listener?.onBottomSheetDialogDismiss()
    }

    /**
     * 바텀시트 다이얼로그가 보여질 때 호출됩니다.
     */
    override fun onBottomSheetDialogShow() {
        listener?.onBottomSheetDialogShow()
    }

    /**
     * 부정 버튼이 클릭되었을 때 호출됩니다.
     */
    override fun onClickNegativeButton() {
        listener?.onClickNegativeButton()
    }

    /**
     * 긍정 버튼이 클릭되었을 때 호출됩니다.
     * 참조된 값이 false인지 여부를 confirmedLiveData에 설정한 뒤
     * 원본 리스너로 알림을 전달합니다.
     */
    override fun onClickPositiveButton() {
        confirmedLiveData.value = confirmedRef.element.value == false
        listener?.onClickPositiveButton()
    }
}
