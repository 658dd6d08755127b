/*
 * Exposes member account info as LiveData. Each access builds a new MutableLiveData, posts a
 * loading result and sends a JSON request with an empty body; ApiResponseObserver writes the
 * response into that same LiveData.
 */
package app.ui


import api.ApiClient4
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import java.util.HashMap

class PayStatusViewModel : DefaultConstants() {
    companion object {
        const val SUCCESS_CODE = 0
    }

    // Each read starts a new request.
    val statusLiveData: LiveData<ApiResult<MemberAccountInfo>>
        get() {
            val liveData = MutableLiveData<ApiResult<MemberAccountInfo>>()
            // postValue may be called from any thread; observers receive the loading state on the
            // main thread.
            liveData.postValue(ApiResult.loading())
            ApiClient4.postJson(
                ApiUrlV2.MEMBER_ACCOUNT_INFO,
                PaycoApplication.instance,
                JSONObject(HashMap<String, Any?>()),
                ApiResponseObserver(liveData)
            )
            return liveData
        }
}
