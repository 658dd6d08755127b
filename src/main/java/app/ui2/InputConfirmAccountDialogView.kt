/*
 * Shows the details of a money transfer, such as recipient, sender account, amount, fee and bank,
 * inside a dialog view. Every constructor and the public setter pass a fixed number to one private
 * dispatcher. The dispatcher reduces that number by a runtime key and runs one of two branches.
 * Branch 6 inflates the binding, and branch 1 copies the model's values into its views. The
 * binding is lateinit, so branch 1 throws UninitializedPropertyAccessException if it runs before
 * branch 6 has inflated it.
 */
package app.ui2

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.AmountFormatter
import app.ui.AppUtils2
import app.ui.InputConfirmAccountBinding
import app.ui.MemoFormatter
import app.ui.MersenneRandom
import com.milevo.payapp.R
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecryptor2
import app.ui.StringUtils2
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import java.lang.reflect.InvocationTargetException

class InputConfirmAccountDialogView : FrameLayout {

    constructor(context: Context) : super(context) {
        dispatch(630766, context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        dispatch(630766, context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        dispatch(630766, context)
    }

    /**
     * Set only by dispatch branch 6, with the view attached as parent.
     */
    lateinit var binding: InputConfirmAccountBinding

    // The operation code is reduced by a runtime key to pick the handler
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Any remainder other than 6 or 1 does nothing. A divisor of zero would throw
        // ArithmeticException. Because the opcodes passed here are positive, the remainder is
        // never negative.
        when (opcode % (0x586c8949 xor SecureSeed.seed())) {
            6 -> {
                binding = InputConfirmAccountBinding.inflate(
                    LayoutInflater.from(args[0] as Context),
                    this,
                    true
                )
            }
            1 -> {
                // A wrong argument type fails here with ClassCastException before any view is
                // touched.
                val inputCompleteModel = args[0] as SendMainInputCompleteModel
                val nameArgs = arrayOf<Any?>(inputCompleteModel.memo)
                // Builds a class name one character at a time. Each code is shifted by (2 × key +
                // position) xor a ShortTable entry, and the table index wraps around by position.
                val classNameKey = (SeedSource.seed() xor 0x3889).toShort()
                val classNameCodes = IntArray("".length)
                val classNameCursor = StringCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val code = classNameCursor.next()
                    val strategy = ShiftStrategy.of(code)
                    val mask = ShortTable.values[classNameLength % ShortTable.values.size].toInt()
                    classNameCodes[classNameLength] = strategy.fromIndex(
                        strategy.toIndex(code) + ((classNameKey + classNameKey + classNameLength) xor mask)
                    )
                    classNameLength++
                }
                // The method is looked up reflectively with (Int, Array) parameters. It is invoked
                // on the context with the name resource id, and the memo is the only format
                // argument.
                val name = Class.forName(String(classNameCodes, 0, classNameLength)).getMethod(
                    StringDecryptor2.decrypt("", (MersenneRandom.seed() xor 0x46a2).toShort()),
                    Int::class.java, Array<Any>::class.java
                ).let { m ->
                    m.isAccessible = true
                    try {
                        m.invoke(
                            context,
                            R.string.sendmain_input_complete_name,
                            nameArgs
                        )
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflective wrapper so the caller sees the underlying
                        // exception.
                        throw e.cause ?: e
                    }
                } as String
                binding.nameText.text = MemoFormatter.trimMemo(name)
                val amRes = getResources().getString(R.string.sendmain_input_complete_amount_text)
                binding.amountText.text =
                    Html.fromHtml(amRes, Html.FROM_HTML_MODE_COMPACT)
                // The separator is decoded once and used for both the recipient line and the
                // sender line.
                val separator = StringUtils2.decode(
                    "",
                    (SecureSeed.seed() xor -453).toShort(),
                    (SecureSeed.seed() xor 0xffffb75f.toInt()).toShort()
                )
                val bankInfoText = inputCompleteModel.receiverBankName + separator +
                    inputCompleteModel.receiverAccountNumber
                binding.bankAccountText.text = bankInfoText
                val senderAccountInfoText = inputCompleteModel.senderBankName + separator +
                    inputCompleteModel.senderAccountPintNo
                binding.senderAccountText.text = senderAccountInfoText
                val formattedAmount = AmountFormatter.formatObject(inputCompleteModel.amount)
                // Each suffix character is shifted by (position × step) xor key, so the offset
                // changes along the string.
                val suffixKey = (MersenneRandom.seed() xor 0x660).toShort()
                val suffixStep = (MersenneRandom.seed() xor 0x69bb).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val code = suffixCursor.next()
                    val strategy = ShiftStrategy.of(code)
                    suffixCodes[suffixLength] = strategy.fromIndex(
                        ((suffixLength * suffixStep) xor suffixKey.toInt()) + strategy.toIndex(code)
                    )
                    suffixLength++
                }
                binding.amountValueText.text =
                    AppUtils2.withSuffix(formattedAmount, String(suffixCodes, 0, suffixLength))
                // Null and empty are treated alike. GONE also removes the view's space from the
                // layout.
                if (inputCompleteModel.receiverName.isNullOrEmpty()) {
                    binding.memoText.visibility = View.GONE
                } else {
                    binding.memoText.visibility = View.VISIBLE
                    binding.memoText.text = inputCompleteModel.receiverName
                }
                binding.feeText.text = inputCompleteModel.fee.toString()
                binding.bankNameText.text =
                    inputCompleteModel.receiverBankViewName
            }
        }
        return null
    }

    fun setDialogAccountSendText(inputCompleteModel: SendMainInputCompleteModel) {
        dispatch(1103831, inputCompleteModel)
    }

    /**
     * Gives outside callers the same opcode-based entry point, including its null result.
     */
    fun callDispatch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    companion object {
        @JvmField
        val TAG: String

        const val MAX_COUNT = 8

        // Runs once when the class loads. Each code is shifted back by key plus its position, and
        // the resulting string becomes TAG.
        init {
            val key = (SeedGenerator.seed() xor 0x2564).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val strategy = ShiftStrategy.of(code)
                codes[length] = strategy.fromIndex(strategy.toIndex(code) - (key + length))
                length++
            }
            TAG = String(codes, 0, length)
        }
    }
}
