/*
 * Handles a completed-import payload as a one-argument function. It logs the payload text, then
 * processes it using the activity's swap id, and launches ImportCompleteCoroutine in the view
 * model's scope with both the processed and raw payload.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportCompleteActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ImportCompleteLambda @JvmOverloads constructor(
    @JvmField val activity: PointSwapImportCompleteActivity
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return implementationCollectionInvoke(p0)
    }

    private fun implementationCollectionInvoke(p0: Any?): Any? {
        // The argument is taken as a nullable String, and any other type fails this cast.
        val completedData = p0 as String?
        val message = StringBuilder(StringCodec.decode("", (MaskSeed.seed() xor 0x796e).toShort()))
            .append(completedData).toString()
        val tagSeed = ShiftSeed.seed()
        Log2.d.print(
            StringMask.unmaskWithSalt(
                "",
                ((1766.inv() and tagSeed) or (tagSeed.inv() and 0x6e6)).toShort(),
                (ShiftSeed.seed() xor 0x6c1).toShort()
            ),
            message
        )
        val viewModel = activity.getViewModel() as ImportCompleteViewModel
        val transactionId = activity.transactionId
        val swapId = activity.swapId
        // A null payload still reaches the log call above and then throws here.
        val data = completedData!!
        val decrypted = decryptPayCompletedData(data, swapId.toString())
        val coroutine = ImportCompleteCoroutine(viewModel, transactionId, decrypted, data, null)
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = coroutine as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
