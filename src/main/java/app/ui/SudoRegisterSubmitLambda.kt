/*
 * Reads the key, name and password from the activity, builds a text argument by shifting code
 * points, and hands all four values to the view model's registerSudo.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0

/** Submits the entered Seoul water supply registration to the view model. */
class SudoRegisterSubmitLambda @JvmOverloads constructor(
    @JvmField val activity: InvoiceSeoulSudoRegisterActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return implementationCollectionInvoke()
    }

    private fun implementationCollectionInvoke(): Any? {
        val vm = InvoiceSeoulSudoRegisterActivity.getViewModel(activity)
        // A missing sudoKey is sent as an empty string.
        val sudoKey = activity.sudoKey ?: ""
        val vb = activity.viewBinding
        val sudoName = vb!!.sudoNameEdit.text.toString()
        val sudoPassword = vb!!.sudoPasswordEdit.text.toString()

        // Decodes the encoded constant passed as the last argument
        val seed = DispatchSeed.seed()
        val key = ((seed or -2956) and (seed.inv() or 2955)).toShort()
        val source = ""
        // Sized by UTF-16 length, which is never smaller than the code point count, so index stays
        // in range and only the first index slots are used.
        val decoded = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val table = GlyphTable.of(codePoint)
            val ordinal = table.toOrdinal(codePoint)
            // Each ordinal moves down by twice the key plus its position. For example, with key 3
            // the first code point shifts by 6 and the second by 7.
            decoded[index] = table.fromOrdinal(ordinal - (key + key + index))
            index++
        }

        vm.registerSudo(
            sudoKey,
            sudoName,
            sudoPassword,
            String(decoded, 0, index)
        )
        return Unit
    }
}
