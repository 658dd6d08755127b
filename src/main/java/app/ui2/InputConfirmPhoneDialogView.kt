/*
 * Builds a FrameLayout that inflates a confirmation layout into itself and fills it from a
 * SendMainInputCompleteModel. Every constructor calls init, so binding is set before any caller
 * can reach setDialogPhoneSendText, which is the only public filler. That method writes the sender
 * line, amount, phone, fee and memo, and shows or hides rows depending on which fields are empty.
 * It gets the receiver-name text by reflectively invoking a method on the view's Context with a
 * string resource id. Last, it adds two items to the dot list.
 */
package app.ui2

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import app.ui.AmountFormatter
import app.ui.CodePointMapper
import app.ui.InputConfirmPhoneDialogBinding
import app.ui.KeyTable
import app.ui.MaskTable
import app.ui.ModulusTable
import app.ui.PhoneFormatter
import com.milevo.payapp.R
import app.ui.SaltTable
import app.ui.SeedTable
import app.ui.StringCursor
import app.ui.TextFormatter2
import app.ui.StringUtils2
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.TextUnscrambler
import java.lang.reflect.InvocationTargetException

class InputConfirmPhoneDialogView : FrameLayout {
	companion object {
		@JvmField
		val TAG: String = TextDecoder.decodeByteString(
			"",
			(KeyTable.getIntValue() xor -21591).toShort(),
			(KeyTable.getIntValue() xor -9551).toShort(),
		)
	}

	lateinit var binding: InputConfirmPhoneDialogBinding

	constructor(context: Context) : super(context) {
		init(context)
	}
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context)
	}
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		init(context)
	}

	private fun init(context: Context) {
		// With attachToParent set to true, the inflated views become children of this FrameLayout
		// rather than a detached tree.
		binding = InputConfirmPhoneDialogBinding.inflate(LayoutInflater.from(context), this@InputConfirmPhoneDialogView, true)
	}

	// Decodes an encoded literal code point by code point; transform maps (code, index) to the decoded code.
	private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
		// The array is sized by UTF-16 length, which is never less than the code-point count, so
		// index cannot overrun it. String(codes, 0, index) then drops unused slots: a surrogate
		// pair plus one ordinary character gives length 3 but index 2.
		val codes = IntArray(encoded.length)
		val cursor = StringCursor(encoded)
		var index = 0
		while (cursor.hasNextCodePoint()) {
			val codePoint = cursor.nextCodePoint()
			val mapper = CodePointMapper.forCodePoint(codePoint)
			// The transform sees each position's index. With the sender transform code - (3 * k +
			// index), code 100 at index 2 with k = 1 yields 95.
			codes[index] = mapper.fromCode(transform(mapper.toCode(codePoint), index))
			index++
		}
		return String(codes, 0, index)
	}

	fun setDialogPhoneSendText(inputCompleteModel: SendMainInputCompleteModel) {
		val feeDesc = inputCompleteModel.feeDesc
		val senderAccountPintNo = inputCompleteModel.senderAccountPintNo
		// Truncating to Short and widening back sign-extends, so the key always lies in
		// -32768..32767.
		val senderKey = (SeedTable.getIntValue() xor -1682).toShort().toInt()
		val senderInfo = StringBuilder().append(feeDesc)
			.append(decode("") { code, index -> code - (3 * senderKey + index) })
			.append(senderAccountPintNo)
			.toString()
		binding.senderInfoText.text = StringUtils2.formatLabel(senderInfo)

		// concatNullable joins the formatted amount with the string returned by TextCipher.decode,
		// in that order.
		binding.amountText.text = TextFormatter2.concatNullable(
			AmountFormatter.formatObject(inputCompleteModel.amount),
			TextCipher.decode(
				"",
				(SaltTable.getIntValue() xor 18764).toShort(),
				(SaltTable.getIntValue() xor 0x7d71).toShort(),
			),
		)

		binding.amountHintText.text = Html.fromHtml(
			resources.getString(R.string.sendmain_input_complete_amount_text),
			Html.FROM_HTML_MODE_COMPACT,
		)

		binding.phoneText.text = PhoneFormatter.getFormattedNumber(inputCompleteModel.receiverCellPhoneNo)
		// A null or empty display name sets the row to GONE, so it takes no layout space.
		if (inputCompleteModel.receiverDisplayName != null && inputCompleteModel.receiverDisplayName.isNotEmpty()) {
			binding.receiverNameText.visibility = View.VISIBLE
			binding.receiverNameText.text = inputCompleteModel.receiverDisplayName
		} else {
			binding.receiverNameText.visibility = View.GONE
		}
		binding.feeText.text = inputCompleteModel.fee.toString()
		binding.memoText.text = inputCompleteModel.memo
		// TextUtils.isEmpty is true for both null and "", and the memo title and divider are
		// hidden or shown together. memoText is assigned in either case.
		if (TextUtils.isEmpty(inputCompleteModel.memo)) {
			binding.memoTitle.visibility = View.GONE
			binding.memoDivider.visibility = View.GONE
		} else {
			binding.memoTitle.visibility = View.VISIBLE
			binding.memoDivider.visibility = View.VISIBLE
		}

		// This branch tests receiverName, not receiverDisplayName, so the two name rows can differ
		// in visibility.
		if (!TextUtils.isEmpty(inputCompleteModel.receiverName)) {
			val formatArgs = arrayOf<Any?>(inputCompleteModel.receiverName)
			// Class and method are resolved reflectively from encoded names.
			val classKey = (SaltTable.getIntValue() xor 0x388d).toShort().toInt()
			val targetClass = Class.forName(decode("") { code, index -> (index xor classKey) + code })
			val lookupMethod = targetClass.getMethod(
				TextUnscrambler.decode("", (KeyTable.getIntValue() xor -21894).toShort()),
				Int::class.javaPrimitiveType,
				Array<Any>::class.java,
			)
			val result = try {
				lookupMethod.isAccessible = true
				// The resource id and formatArgs array are passed as the method's two parameters.
				// A non-String result makes the later cast throw ClassCastException.
				lookupMethod.invoke(context, R.string.sendmain_input_complete_name, formatArgs)
			} catch (e: InvocationTargetException) {
				// Rethrowing the cause surfaces the exception raised inside the invoked method
				// instead of the reflection wrapper.
				throw e.cause!!
			}
			val receiverNameHtml = result as String
			binding.nameText.text = Html.fromHtml(receiverNameHtml)
			binding.nameLayout.visibility = View.VISIBLE
		} else {
			val nameView = binding.nameText
			// Class and method are resolved reflectively from encoded names.
			val classKey = (MaskTable.getIntValue() xor 0x6d42).toShort().toInt()
			val targetClass = Class.forName(decode("") { code, index -> classKey + index + code })
			val methodKey = (SeedTable.getIntValue() xor -12902).toShort().toInt()
			val lookupMethod = targetClass.getMethod(
				decode("") { code, index -> 3 * methodKey + index + code },
				Int::class.javaPrimitiveType,
			)
			val result = try {
				lookupMethod.isAccessible = true
				lookupMethod.invoke(context, R.string.sendmain_input_complete_name_unknown)
			} catch (e: InvocationTargetException) {
				throw e.cause!!
			}
			// The text is still set even though the next line hides nameLayout.
			nameView.text = result as String
			binding.nameLayout.visibility = View.GONE
		}

		// Both locals refer to the same binding.dotList, so the two addItem calls target one list
		// in this order.
		val firstDotList = binding.dotList
		val firstItemKey = (ModulusTable.getIntValue() xor -25063).toShort().toInt()
		val firstItemOffset = (ModulusTable.getIntValue() xor -1592).toShort().toInt()
		firstDotList.addItem(decode("") { code, index -> code - (firstItemKey + index) + firstItemOffset })

		val secondDotList = binding.dotList
		val secondItemKey = (SeedTable.getIntValue() xor -10323).toShort().toInt()
		val secondItemFactor = (SeedTable.getIntValue() xor -25205).toShort().toInt()
		secondDotList.addItem(decode("") { code, index -> ((index * secondItemFactor) xor secondItemKey) + code })
	}

}
