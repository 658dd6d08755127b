/*
 * Maps an ApiResult to one event on the owner's eventChannel: code 0 yields a PayloadEvent, 9203 a
 * StatusEvent holding only the payment method, and any other code logs request and result as JSON
 * before sending a StatusEvent with the result message.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

public class SendEventCoroutine(
  val owner: SyncViewModel,
  val request: PaymentMethod,
  val tag: String,
  val message: String,
  val printLog: Boolean,
) {
  public suspend fun send(result: ApiResult) {
    val rv = result
    if (rv.code != 0) {
      if (rv.code == 9203) {
        owner.eventChannel.send(StatusEvent(PaymentMethodHolder(this.request)))
      } else {
        val logTag = owner.logTag
        val text = StringBuilder("").append(Gson().toJson(this.request))
          .append("").append(this.tag)
          .append("").append(this.message)
          .append("").append(this.printLog)
          .append("").append(Gson().toJson(result))
          .append("")
          .toString()
        Log2.e.printSend(logTag, text.trimIndent())
        owner.eventChannel.send(StatusEvent(ModelLabel(this.request, result.message)))
      }
    } else {
      // A success result that is not an OtcPayload throws ClassCastException here.
      owner.eventChannel.send(PayloadEvent(MealTicketKey(this.request, result.result as OtcPayload)))
    }
  }
}
