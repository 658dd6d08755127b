/*
 * Fetches the finance product with a GET request and copies its popular and theme products into
 * the view model's LiveData. The block suspends in suspendCoroutine while ApiRequest runs, and the
 * ApiResponseCallback holds the continuation that resumes it with a result. That result's status
 * then picks the branch. Each named status clears progress and sets both enabled flags.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.home.financev2.products.FinanceProduct
import com.ixdatro.payco.api.ApiUrlV2

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.suspendCoroutine

class LoadProductsCoroutine (
    private val viewModel: FinanceTermsViewModel,
) {

    val block: suspend CoroutineScope.() -> Unit = {
        viewModel.progress.value = true
        // the value is read before the request; the result is not used
        viewModel.productLiveData.value
        val result = suspendCoroutine<ApiResult12<FinanceProduct>> { continuation ->
            val type = object : TypeToken<FinanceProduct>() {}.type
            // The type token tells the callback to parse the response body as a FinanceProduct.
            val builder = ApiRequestBuilder()
            builder.url = ApiUrlV2.FINANCE_PRODUCT.getUrl()
            builder.methodType(ApiUrlMethodType.GET)
            val seed = StringKeys.value()
            builder.callback = ApiResponseCallback(
                StringObfuscator.decode("", ((-11510).inv() and seed or (seed.inv() and 0x2cf5.inv())).toShort()),
                type,
                continuation,
            )
            // The block stays suspended until the callback resumes the continuation with a result.
            ApiRequest(builder).execute()
        }
        viewModel.isLoading.value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // Each enabled flag follows whether its product is non-null, so a product with a
                // popular entry but no theme gives popularEnabled true and themeEnabled false.
                result.data.also { product ->
                    product?.run {
                        viewModel.popularProduct.value = product.popularBenefitProduct
                        viewModel.popularEnabled.value = (product.popularBenefitProduct != null)
                        viewModel.themeProduct.value = product.themeProduct
                        viewModel.themeEnabled.value = (product.themeProduct != null)
                    } ?: run {
                        viewModel.popularEnabled.value = false
                        viewModel.themeEnabled.value = false
                    }
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Only API_ERROR shows a dialog, built from the result's message.
                viewModel.showDialogMessage.value = ConfirmRequest(message = result.message)
                viewModel.popularEnabled.value = false
                viewModel.themeEnabled.value = false
            }
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.popularEnabled.value = false
                viewModel.themeEnabled.value = false
            }
            // Any status not named here falls to the empty else and leaves progress true.
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.popularEnabled.value = false
                viewModel.themeEnabled.value = false
            }
            else -> {}
        }
    }
}
