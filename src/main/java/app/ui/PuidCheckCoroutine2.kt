/*
 * Handles a PUID check response in a coroutine. Code 1003 posts a not-adult dialog request on the
 * view model. A non-empty message starts a notice check whose result or error goes back to the
 * view model, and otherwise a body message is sent as a PayUid event. The dialog's title and
 * message are read by calling a reflectively found method on the app context with each resource
 * id. The last response is kept in a field.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PuidCheckCoroutine2(val viewModel: PridabexPuidCheckViewModel) {

    /**
     * Holds the most recent response passed to invoke, and stays null until the first call.
     */
    var response: PuidCheckResponse? = null

    suspend fun invoke(p0: PuidCheckResponse) {
        this.response = p0
        val response = p0
        if (response.code == 1003) {
            val viewmodel = this.viewModel
            val showDialogMessage = viewmodel.showDialogMessage
            val titleContext = viewmodel.appContext
            val titleId = SdkR.string.sdk_pridabex_not_adult_error_title
            // The resource text is read reflectively; class and method names are decoded at runtime.
            val classKey = (ShiftKey.value() xor 0xffffff97.toInt()).toShort().toInt()
            val classStep = (ShiftKey.value() xor 0x5ccc).inv().toShort().toInt()
            val classReader = CodePointReader("")
            val classChars = IntArray("".length)
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val table = CharTable.forCodePoint(codePoint)
                classChars[classLength] =
                    table.codePointAt(table.indexOf(codePoint) - (classLength * classStep xor classKey))
                classLength++
            }
            val titleClass = Class.forName(String(classChars, 0, classLength))
            val methodKey = (MixKey.value() xor 0x47f8).toShort().toInt()
            val methodOffset = (MixKey.value() xor 0x297b).toShort().toInt()
            val methodReader = CodePointReader("")
            val methodChars = IntArray("".length)
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val table = CharTable.forCodePoint(codePoint)
                methodChars[methodLength] =
                    table.codePointAt(table.indexOf(codePoint) - (methodKey + methodLength) - methodOffset)
                methodLength++
            }
            val titleMethod = titleClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
            val titleValue = try {
                titleMethod.isAccessible = true
                titleMethod.invoke(titleContext, titleId)
            } catch (e: InvocationTargetException) {
                // Unwrapping the reflective exception lets the exception from the invoked method
                // reach the caller unchanged.
                throw e.cause!!
            }
            val notAdultTitle = titleValue as String
            val messageContext = viewmodel.appContext
            val messageId = SdkR.string.sdk_pridabex_not_adult_error_message
            val messageClass = Class.forName(
                TextDecoder.decode("", (RuntimeKey.value() xor 0xffffcfe0.toInt()).toShort())
            )
            val messageMethod = messageClass.getMethod(
                NameDecoder.decode("", (MaskKey.value() xor 0xffffb446.toInt()).toShort()),
                Int::class.javaPrimitiveType
            )
            val messageValue = try {
                messageMethod.isAccessible = true
                messageMethod.invoke(messageContext, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val notAdultMessage = messageValue as String
            // Both title and message are resolved before the dialog request is posted, so an
            // exception in either lookup means no dialog is posted.
            showDialogMessage.value = ConfirmRequest(message = notAdultMessage, title = notAdultTitle)
        } else {
            val message = response.message
            if (!message.isNullOrEmpty()) {
                val message = response.message
                val uidNotice = message as String
                val repository = viewModel.repository
                // The flow runs in the view model's scope, so it outlives this suspend call. Each
                // result is reported with the notice text, and any upstream error becomes a
                // membership summary popup event carrying its message.
                repository.checkPuidNotice(uidNotice)
                    .onEach { result -> viewModel.onPuidNoticeChecked(uidNotice, result) }
                    .catch { error ->
                        viewModel.handleEvent(
                            PuidCheckEvent.ShowMembershipSummaryPopup(
                                error.message,
                                error
                )) }
                    .launchIn(viewModel.viewModelScope)
            } else {
                response.body?.message?.let { viewModel.handleEvent(PayUid(it)) }
            }
        }
    }
}
