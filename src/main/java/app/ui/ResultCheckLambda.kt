/*
 * Sends a payment request for one item's token and turns the outcome into a UI event on the view
 * model. On success it saves an auth token built from the response and passes it to background
 * work. It then compares a field of the optional result JSON with a computed value and posts the
 * certification flag. On failure, the error type decides whether a point-item state, a navigation
 * entry with a terms token, or a message is posted. Loading is raised before the request and
 * lowered in each branch.
 */
package app.ui

import org.json.JSONObject

class ResultCheckLambda(
    private val viewModel: PaymentViewModel6,
    private val item: ComposeItem,
    private val resultJson: String?
) {
    suspend fun invokeSuspend(
        ) {
        viewModel.loading.value = true
        val store = viewModel.store
        // A missing item token does not skip the request; it is sent as an empty string.
        val token = item.token ?: ""
        val result = store.requestPayment(TargetToken(token))
        result.onSuccess { response ->
            val authToken = AuthToken(
                userId = item.id,
                loginId = item.id,
                accessToken = response.token?.accessToken,
                expiresIn = response.token?.expiresIn,
                refreshToken = response.token?.refreshToken
            )
            LoginManager.getInstance().session.saveToken(authToken)
            viewModel.executeInBackground(authToken)
            viewModel.loading.value = false
            // 응답 JSON 의 값이 기대값과 같은지 확인, 파싱 실패 시 false
            var certified = false
            // Null or blank JSON, or any parse exception below, leaves certified false, and the
            // flag is still posted.
            if (!resultJson.isNullOrBlank()) {
                try {
                    val json = JSONObject(resultJson)
                    val value = json.optString(LCQ.VR("", (DispatchSeed.get() xor 0x7c53).toShort()))
                    val firstSeed = VY.lR()
                    val secondSeed = VY.lR()
                    val expected = IntMath.decode(
                        "",
                        ((firstSeed or 0xffffade8.toInt()) and (firstSeed.inv() or (-21016).inv())).toShort(),
                        ((secondSeed or 0xffff98c4.toInt()) and (secondSeed.inv() or (-26428).inv())).toShort()
                    )
                    certified = value == expected
                } catch (e: Exception) {
                }
            }
            viewModel.uiEvent.postValue(CertificationFlag(certified))
        }.onFailure { error ->
            when (error) {
                is ContextMessageReader -> {
                    viewModel.loading.value = false
                    viewModel.uiEvent.postValue(PointItemState(item))
                }
                is TermsToken -> {
                    viewModel.loading.value = false
                    // A null terms token is passed on as an empty string.
                    val termsToken = error.termsToken ?: ""
                    viewModel.uiEvent.postValue(SourceHolder(NavEntry(item, termsToken)))
                }
                else -> {
                    viewModel.loading.value = false
                    viewModel.uiEvent.postValue(Description(error.message))
                }
            }
        }
    }
}
