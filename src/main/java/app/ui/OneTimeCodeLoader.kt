/*
 * Requests a third-party one-time code and reports the outcome through the view model. Loading is
 * set on start and cleared in both branches. On success it calls requestCheck with the title and
 * subtitle and posts the code with its QR. On failure it posts the error message.
 */
package app.ui

import com.ixdatro.payco.login.model.ThirdPartyOnetimeCodeResult
import java.util.UUID

internal class OneTimeCodeLoader(
    private val viewModel: ThirdPartyLoginViewModel2,
    private val key: String
) {
    suspend fun load() {
        viewModel.loading.value = true
        // Every load sends a fresh random UUID as the state value.
        val uuid = UUID.randomUUID().toString()
        val result = viewModel.loginCallback
            .onOneTimeCodeAuth(
                LoginCredentials(
                    key = key,
                    state = uuid,
                    request = viewModel.request
                )
            )
        result.onSuccess {
            viewModel.requestCheck(
                id = it.title,
                name = it.subtitle
            )
            viewModel.loading.value = false
            viewModel.resultLiveData.postValue(
                OnetimeCodeResultHolder(
                    onetimeCodeResult = ThirdPartyOnetimeCodeResult(
                        onetimeCode = it.title,
                        qr = it.option.qrCode
                    )
                )
            )
        }
        result.onFailure {
            viewModel.loading.value = false
            viewModel.resultLiveData.postValue(
                Description2(
                    description = it.message
                )
            )
        }
    }
}
