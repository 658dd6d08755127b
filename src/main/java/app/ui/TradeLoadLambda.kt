/*
 * Starts a trade-load request with an empty JSON body and returns a LiveData that first holds a
 * loading result and is handed to the response callback.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class TradeLoadLambda(
	private val viewModel: ResultViewModel
) : (Any?) -> LiveData<Any?>? {

	/**
	 * The argument is ignored, and the same LiveData given to the callback is returned.
	 */
	override fun invoke(a: Any?): LiveData<Any?>? {
		val viewModel = viewModel.defaultValue.value as App4

		val MutableLiveData: LiveData<Any?> = MutableLiveData<Any?>().also { result ->

			result.postValue(ApiResult.loading())

			viewModel.postJson(
				ApiUrlV2.tradeLoad,
				PaycoApplication.instance as Context,
				JSONObject(),
				InvoiceResponseCallback( result )
			)
		}

		return MutableLiveData
	}
}
