/*
 * Turns a meal-ticket detail API response into UI state, an event or a dialog for TicketViewModel.
 * On success with a valid detail, it attaches a newly built link button and publishes a
 * ValidMealTicketState. The button's fields come from encoded strings and a reflective lookup on
 * the context. A detail without a valid part is sent as an InvalidMealTicketItem event, and a
 * failed response shows a confirm dialog.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.update

class MealTicketDetailLoader2(private val viewModel: TicketViewModel,
    private val context: Context) {
    suspend fun resumeState(response: ApiResponse3) {
        if (response.isSuccess()) {
            // response.data is cast to MealTicketDetail at each use, so a successful response
            // carrying another type throws ClassCastException here.
            if ((response.data as MealTicketDetail).hasValidMealTicketDetail()) {
                val valid = (response.data as MealTicketDetail).mValidMealTicketDetail
                valid.mUsageDetailButton = MealTicketLinkButton().apply {
                    mLoginType = StringDecoderL.decodeWithShift("", (SeedKey.value() xor 0x4811).toShort())

                    // Both keys are SaltKey XORed with a constant and truncated to Short, and they
                    // feed the per-character arithmetic below.
                    val linkShift = (SaltKey.value() xor 0xffffb884.toInt()).toShort()
                    val linkOffset = (SaltKey.value() xor 0xffffa506.toInt()).toShort()
                    val linkCodes = IntArray("".length)
                    val linkReader = EncodedReader("")
                    var linkIndex = 0
                    while (linkReader.hasNext()) {
                        val code = linkReader.next()
                        val codec = CharCodec.forCode(code)
                        // Each character value is lowered by linkShift plus its position and
                        // raised by linkOffset, so the same input character maps differently at
                        // index 0 and at index 3. linkIndex then bounds the String built below.
                        linkCodes[linkIndex] = codec.fromValue(codec.toValue(code) - (linkShift + linkIndex) + linkOffset)
                        linkIndex++
                    }
                    mLinkType = String(linkCodes, 0, linkIndex)

                    val label = ResourceIds.string.meal_ticket_detail_direct_label
                    val classKey = (SeedKey.value() xor 0x3669).toShort()
                    val classStep = (SeedKey.value() xor 0x7b4f).toShort()
                    val classCodes = IntArray("".length)
                    val classReader = EncodedReader("")
                    var classIndex = 0
                    while (classReader.hasNext()) {
                        val code = classReader.next()
                        val codec = CharCodec.forCode(code)
                        // Here the adjustment is the position times classStep, XORed with
                        // classKey, and added to the value. The result names the class whose
                        // method is looked up next.
                        classCodes[classIndex] = codec.fromValue(codec.toValue(code) + ((classIndex * classStep) xor classKey.toInt()))
                        classIndex++
                    }
                    // Resolves the label text reflectively through the context
                    val method = Class.forName(String(classCodes, 0, classIndex)).getMethod(
                        TwoKeyDecoder.decode("", (MaskKey.value() xor 0x5748).toShort(), (MaskKey.value() xor 0x35d9).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    // The method is invoked on context with the label resource id, and its return
                    // value is cast to String? for the title.
                    mTitle = try {
                        method.isAccessible = true
                        method.invoke(context, label)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflective wrapper so that callers see the exception the
                        // target method threw. A wrapper without a cause fails with
                        // NullPointerException instead.
                        throw e.cause!!
                    } as String?

                    mDetailUrl = StringDecoderL.decodeWithKeys(
                        "",
                        (MaskKey.value() xor 0x57cf).toShort(),
                        (MaskKey.value() xor 0x4e4f).toShort()
                    )
                }
                // Publishing happens after apply finishes, so collectors of uiStateFlow receive
                // the detail with its button already set.
                viewModel.uiStateFlow.update { ValidMealTicketState(valid!!) }
            } else {
                viewModel.sendEvent(
                    InvalidMealTicketItem(
                        (response.data as MealTicketDetail).mInvalidMealTicketDetail
                    )
                )
            }
        } else {
            // A failed response uses only its message, shown in a confirm dialog whose action
            // simply dismisses it.
            viewModel.showDialogMessage.value =
                ConfirmRequest(response.message, ConfirmActionType.DISMISS)
        }
    }
}
