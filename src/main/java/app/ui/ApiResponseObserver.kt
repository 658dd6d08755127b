/*
 * Turns the two callbacks of a network request into one ApiResult8 posted to a shared LiveData. A
 * transport failure becomes a network error. A parsed body with code 0 becomes a success, and any
 * other code becomes an API error. A body that cannot be read becomes an unknown error.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref

internal class ApiResponseObserver(resultLiveData: Ref.ObjectRef<MutableLiveData<ApiResult8<MemberAccountInfo>>>) : AbstractBaseEventHandler() {
   /**
    * The LiveData is reached through element at each post, so replacing element redirects later
    * results.
    */
   public final val resultLiveData: Ref.ObjectRef<MutableLiveData<ApiResult8<MemberAccountInfo>>>

   init {
      this.resultLiveData = resultLiveData
   }

   public override fun onFailure(response: ApiResponse27) {
      this.resultLiveData.element.postValue(ApiResult8.networkError())
   }

   public override fun onResponse(response: ApiResponse27) {
      try {
         // Malformed JSON, or a null parse result that then fails on access, ends in the catch
         // below.
         val loginResponse = GsonBuilder().create().fromJson(response.body, LoginRedirectResponse::class.java)
         if (loginResponse.code == 0) {
            this.resultLiveData.element.postValue(ApiResult8.success(loginResponse.result))
         } else {
            this.resultLiveData.element.postValue(
               ApiResult8.apiError(loginResponse.message, loginResponse.code, loginResponse.result)
            )
         }
      } catch (e: Exception) {
         this.resultLiveData.element.postValue(ApiResult8.unknownError())
      }
   }
}
