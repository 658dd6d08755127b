package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

suspend fun agreeTerms2(
    viewModel: AgreeTermsViewModel,
    from: String,
    toMobile: String,
    amount: String,
    tmPin: String
) {
    // 상태 관리 (Progress, UI Detail 제어는 코루틴 블록 내부에서 담당)
    viewModel.progress.value = true
    AgreeTermsViewModel.getState(viewModel)

    val responseType = ResponseTypeToken7().type

    val requestParams = mutableMapOf<String, String>().apply {
      put("", from)
      put("", toMobile)
    }

    val apiCallTag = ""

    // 2. API 응답 코루틴 대기
    val result = suspendCoroutine<DefaultApiResponse> { cont ->
      // 네트워크 요청 시작
      val request = RequestBuilder3().apply {
        this.reference = (ApiEndpoints.COMMON_CODE_URL.FINHUB_AGREE_TERMS).url
        this.params = requestParams
        this.setMethodType(ApiUrlMethodType.POST)
        this.responseHandler = ApiCallContinuation(apiCallTag, responseType, cont)
      }

      ApiRequest3(request).execute()
    }

    // 3. 결과 처리 및 UI 업데이트
    viewModel.progress.value = false

    when (result.status) {
      CoroutineApiStatus.SUCCESS -> {
        // 성공 시 상세 화면으로 이동
        viewModel.detail.value = NavigationEvent3(
          senderTelno = amount,
          senderPassword = tmPin)
      }

      else -> {
        // 실패 시 메시지 표시
        viewModel.showDialogMessage.value = ConfirmRequest(
          message = result.data?.message,
          confirmActionType = ConfirmActionType.DISMISS,
          title = result.data?.title
        )
      }
    }
  }
