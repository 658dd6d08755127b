/*
 * Turns a withdrawal-info update into screen state for PointAtmWithdrawAmountActivity. Both
 * onChanged and dispatch route to bindWithdrawInfo, which picks a branch from the remainder of its
 * selector against a seed-derived divisor; only one branch does any work. That branch casts the
 * first argument to MileagePaymentInfo and writes text into the activity's binding. It then
 * rebuilds the point input view by inflating its layout through a LayoutInflater obtained by
 * reflection, and fills the view's hint and max-amount toast through reflective calls on its
 * context. The view's min and max amounts must be set before the hint and toast are built, since
 * both are formatted from them.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import app.ui2.BottomActionButtonView
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout
import com.milevo.payapp.widget.BackPressedEditText
import com.milevo.payapp.widget.edittext.InputUnderLineView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Observer that unpacks [MileagePaymentInfo] and populates the withdraw amount screen: balance line,
 * member auto-charge notice, day limit line, charge min, point input view, fee, submit button, info text,
 * guide, and the ATM notice dialog. */
class WithdrawAmountBinder(val activity: PointAtmWithdrawAmountActivity) : Observer<Any?> {

    /**
     * The incoming value is passed as the single vararg, so it becomes params[0] in the binding
     * branch, and the fixed selector 165544 decides whether that branch runs.
     */
    override fun onChanged(withdrawalInfo: Any?) {
        bindWithdrawInfo(165544, withdrawalInfo)
    }

    /**
     * Forwards any selector and arguments unchanged; a selector whose remainder is not 7854
     * returns null and touches no views.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = bindWithdrawInfo(selector, *args)

    private fun bindWithdrawInfo(magic: Int, vararg params: Any?): Any? {
        // The divisor is 0x586c8949 xor the cached switch seed, so which branch a selector reaches
        // depends on that seed at run time.
        return when (magic % (0x586c8949 xor SwitchSeed.getCachedInt())) {
            7854 -> {
                // The cast target is non-nullable, so null or any other type throws
                // ClassCastException or NullPointerException here.
                val info = params[0] as MileagePaymentInfo

                val myPointLine = activity.getString(
                    AppResources5.string.point_atm_withdraw_input_mypoint,
                    AmountFormat.formatter.toAmountWords(info.totalAvailableMileage)
                )
                // Each binding!! access throws NullPointerException if the activity's binding is
                // not yet set, so values must only arrive after the activity has created its
                // binding.
                activity.binding!!.myPointText.text = myPointLine
                activity.binding!!.chargeExpectText.text =
                    StringUtils2.normalize(activity.getString(AppResources5.string.point_atm_withdraw_charge_expect_none))
                // When splitTrailingDigits returns null, the two auto-charge texts keep what they
                // showed before; otherwise the first part goes to the label and the second to the
                // value.
                PointAtmWithdrawAmountActivity.splitTrailingDigits(activity, info.memberAutoChargeInfo.desc)?.let { (first, second) ->
                    activity.binding!!.autoChargeLabelText.text = first
                    activity.binding!!.autoChargeValueText.text = second
                }
                // Both limit figures are spelled from their toString() forms, day limit first and
                // remaining second, matching the order of the resource's format arguments.
                activity.binding!!.dayLimitText.text = StringUtils2.normalize(
                    activity.getString(
                        AppResources5.string.point_atm_withdraw_day_limit,
                        AmountFormat.formatter.spellNumber(info.userMileageLimitInfo.dayLimit.toString()),
                        AmountFormat.formatter.spellNumber(info.userMileageLimitInfo.dayRemaining.toString())
                    )
                )
                val formatter = AmountFormat.formatter
                // The pgSeq of the member's auto-charge setting selects which payment method's
                // minimum charge is shown below.
                val t = info.memberAutoChargeInfo.pgSeq
                // the last matching payment method wins
                val roundedMin = info.paymentMethodInfoList
                    .lastOrNull { it.easyPaymentPgSeq.equals(t) }
                    ?.chargeMinAmt
                    ?: 0
                // A missing match and a zero minimum both display as 1: with no method whose
                // easyPaymentPgSeq equals pgSeq, roundedMin is 0 and the spelled value is built
                // from "1".
                val sourceCharge = formatter.spellNumber((roundedMin.takeIf { it != 0 } ?: 1).toString())

                val textSeedA = TextSeed.getCachedInt()
                // (s or K) and (s.inv() or K.inv()) equals s xor K, so this key is the text seed
                // xor 0x4a71 (19057), truncated to a Short.
                val suffixKey = ((textSeedA or 0x4a71) and (textSeedA.inv() or 19057.inv())).toShort()
                val suffixStep = (TextSeed.getCachedInt() xor 0x71da).toShort()
                // Sized by UTF-16 length, which is never less than the code-point count, so every
                // output code fits; only the first suffixLength entries are turned into the
                // string.
                val suffixCodes = IntArray("".length)
                val suffixIterator = CodePointIterator("")
                var suffixLength = 0
                while (suffixIterator.hasNext()) {
                    val codePoint = suffixIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.decode(codePoint)
                    val tableKey = KeyTable.KEYS[suffixLength % KeyTable.KEYS.size]
                    // The mask varies with position: the table key for this index, cycling through
                    // KeyTable.KEYS, xor twice the key plus index times step; the decoded value is
                    // offset by it and re-encoded with the same codec.
                    val mask = tableKey.toInt() xor (suffixKey + suffixKey + suffixLength * suffixStep)
                    suffixCodes[suffixLength] = codec.encode(mask + value)
                    suffixLength++
                }
                val chargeSuffix = String(suffixCodes, 0, suffixLength)
                activity.binding!!.chargeMinText.text = StringUtils2.normalize(
                    activity.getString(
                        AppResources5.string.point_atm_withdraw_charge_min,
                        StringConcat.concat(sourceCharge, chargeSuffix)
                    )
                )

                val editView: AtmWithdrawInputPointEditView = activity.binding!!.inputPointEditView
                // A new presenter for this activity becomes the edit view's listener on each
                // binding pass.
                editView.editListener = PointAtmWithdrawAmountPresenter(activity)
                // Min and max must be set here, before the hint and toast text below, because both
                // are formatted from these fields.
                editView.minAmount = info.withdrawMinMileage
                editView.maxAmount = info.withdrawMaxMileage
                // Clears earlier children so that inflating with attachToRoot below does not stack
                // a second copy of the layout when info is bound again.
                editView.removeAllViews()

                // the reflected call on the view's context yields the LayoutInflater for the edit view layout
                val context: Context = editView.context
                // The switch seed xor 0xffffab6f, cut to 16 bits as a Short, is the base of the
                // per-position subtraction below.
                val inflaterKey = (SwitchSeed.getCachedInt() xor 0xffffab6f.toInt()).toShort()
                val inflaterCodes = IntArray("".length)
                val inflaterIterator = CodePointIterator("")
                var inflaterLength = 0
                while (inflaterIterator.hasNext()) {
                    val codePoint = inflaterIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each code point is lowered by the key xor its index, so equal input
                    // characters at different positions give different outputs.
                    inflaterCodes[inflaterLength] = codec.encode(codec.decode(codePoint) - (inflaterKey.toInt() xor inflaterLength))
                    inflaterLength++
                }
                val inflaterArg = String(inflaterCodes, 0, inflaterLength)
                val classSeedA = TextSeed.getCachedInt()
                // Same xor identity as above: the key is the text seed xor 0x7577 and the shift a
                // second read xor 0x6fa1, both added to each code point along with its index.
                val classKey = ((classSeedA or 0x7577) and (classSeedA.inv() or 30071.inv())).toShort()
                val classSeedB = TextSeed.getCachedInt()
                val classShift = ((classSeedB or 0x6fa1) and (classSeedB.inv() or 28577.inv())).toShort()
                val classCodes = IntArray("".length)
                val classIterator = CodePointIterator("")
                var classLength = 0
                while (classIterator.hasNext()) {
                    val codePoint = classIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint) + classShift)
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the built name does not resolve;
                // nothing here catches it.
                val receiverClass = Class.forName(String(classCodes, 0, classLength))
                val typeSeed = TypeSeed.getCachedInt()
                val inflaterParameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        StringDecoder2.decode("", (((-31354).inv() and typeSeed) or (typeSeed.inv() and 0x7a79.inv())).toShort())
                    )
                )
                val inflaterArgs = arrayOf<Any?>(inflaterArg)
                val methodSeedA = SwitchSeed.getCachedInt()
                val methodSeedB = SwitchSeed.getCachedInt()
                // Both keys for the method name are the switch seed xor -20229 (0xffffb0fb as an
                // Int), taken from two separate seed reads.
                val inflaterMethod: Method = receiverClass.getMethod(
                    StringDecoder2.decodeWithKeyB(
                        "",
                        ((methodSeedA or 0xffffb0fb.toInt()) and (methodSeedA.inv() or (-20229).inv())).toShort(),
                        ((methodSeedB or 0xffff86a6.toInt()) and (methodSeedB.inv() or (-31066).inv())).toShort()
                    ),
                    *inflaterParameterTypes
                )
                val inflater: Any?
                try {
                    // Accessibility is set before invoke so a non-public target does not fail with
                    // IllegalAccessException.
                    inflaterMethod.isAccessible = true
                    inflater = inflaterMethod.invoke(context, *inflaterArgs)
                } catch (e: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflective
                    // wrapper; a wrapper without a cause becomes a NullPointerException from !!.
                    throw e.cause!!
                }
                (inflater as LayoutInflater)
                    .inflate(AppResources5.layout.widget_atm_withdraw_input_point_edit_view, editView, true)
                // These lookups must follow the inflate, since the ids exist only in the freshly
                // inflated layout.
                editView.underLineView = editView.findViewById<InputUnderLineView>(AppResources5.id.underLineView)
                editView.amountEditWrap = editView.findViewById<EditTextWrapRelativeLayout>(AppResources5.id.amountEditWrap)
                editView.accPostDescWrap = editView.findViewById<View>(AppResources5.id.accPostDescWrap)
                editView.amountEdit = editView.findViewById<BackPressedEditText>(AppResources5.id.amountEdit)
                editView.amountEdit.setOnEditorActionListener(editView.editorActionListener)
                editView.amountEdit.addTextChangedListener(editView.amountTextWatcher)
                editView.amountEdit.onFocusChangeListener = editView.focusChangeListener
                editView.amountEdit.setOnBackPressListener(AmountEditBackPressListener(editView))

                // hint text, formatted reflectively on the view's context
                val hintContext: Context = editView.context
                val hintRes = AppResources5.string.point_atm_withdraw_charge_input_hint
                // Uses the minAmount set above, so the hint reflects this info's
                // withdrawMinMileage.
                val hintFormatArgs = arrayOf<Any?>(AmountFormat.formatAmount(editView.minAmount))
                val hintClass = Class.forName(
                    CharShiftDecoder.decode("", (SwitchSeed.getCachedInt() xor 0xffffe3bb.toInt()).toShort())
                )
                // Parameter types (int, Object[]) match a formatting method that takes a resource
                // id plus varargs; the format arguments travel as one array inside hintArgs.
                val hintParameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
                val hintArgs = arrayOf<Any?>(hintRes, hintFormatArgs)
                val hintSeed = TypeSeed.getCachedInt()
                // (-5817).inv() is 0x16b8, so this is (seed xor 0x16b8).inv(); each code point is
                // then lowered by three times the key plus its index.
                val hintKey = (((-5817).inv() and hintSeed) or (hintSeed.inv() and 0x16b8.inv())).toShort()
                val hintCodes = IntArray("".length)
                val hintIterator = CodePointIterator("")
                var hintLength = 0
                while (hintIterator.hasNext()) {
                    val codePoint = hintIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    hintCodes[hintLength] = codec.encode(codec.decode(codePoint) - (hintKey + hintKey + hintKey + hintLength))
                    hintLength++
                }
                val hintMethod: Method = hintClass.getMethod(String(hintCodes, 0, hintLength), *hintParameterTypes)
                val hintText: Any?
                try {
                    hintMethod.isAccessible = true
                    hintText = hintMethod.invoke(hintContext, *hintArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The String? cast accepts a null result; any other non-String result throws
                // ClassCastException.
                editView.hintText = hintText as String?

                // max-amount toast text, formatted reflectively on the view's context
                val toastContext: Context = editView.context
                val toastRes = AppResources5.string.point_atm_withdraw_input_max_toast
                // Integer division drops the remainder: if AMOUNT_UNIT were 10000, a maxAmount of
                // 35000 would show 3.
                val toastFormatArgs = arrayOf<Any?>((editView.maxAmount / AtmWithdrawInputPointEditView.AMOUNT_UNIT).toString())
                val toastClassSeed = ClassSeed.getCachedInt()
                val toastClass = Class.forName(
                    StringDecoder2.decode(
                        "",
                        ((toastClassSeed or 0xffffdada.toInt()) and (toastClassSeed.inv() or (-9510).inv())).toShort()
                    )
                )
                val toastParameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
                val toastArgs = arrayOf<Any?>(toastRes, toastFormatArgs)
                val toastSeedA = MethodSeed.getCachedInt()
                // The key is the method seed xor 0x2237 and the step a second read xor 0x3a65
                // (14949); position i lowers its code point by (i times step) xor key.
                val toastKey = ((toastSeedA or 0x2237) and (toastSeedA.inv() or 8759.inv())).toShort()
                val toastSeedB = MethodSeed.getCachedInt()
                val toastStep = ((14949.inv() and toastSeedB) or (toastSeedB.inv() and 0x3a65)).toShort()
                val toastCodes = IntArray("".length)
                val toastIterator = CodePointIterator("")
                var toastLength = 0
                while (toastIterator.hasNext()) {
                    val codePoint = toastIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    toastCodes[toastLength] = codec.encode(codec.decode(codePoint) - ((toastLength * toastStep) xor toastKey.toInt()))
                    toastLength++
                }
                val toastMethod: Method = toastClass.getMethod(String(toastCodes, 0, toastLength), *toastParameterTypes)
                val toastText: Any?
                try {
                    toastMethod.isAccessible = true
                    toastText = toastMethod.invoke(toastContext, *toastArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                editView.maxToastText = toastText as String?
                editView.editTextBtn = editView.findViewById<View>(AppResources5.id.editTextBtn)
                editView.editTextBtn.setOnClickListener(EditTextButtonClickListener(editView))
                // A zero max means nothing can be withdrawn; the listener attached above is told,
                // yet the field is still enabled and reset to 0 below.
                if (editView.maxAmount == 0L) {
                    editView.editListener?.onNoWithdrawableAmount()
                }
                editView.amountEdit.isEnabled = true
                // Runs last in the edit-view setup, after the listeners, hint and toast text are
                // in place.
                editView.setAmount(0L)

                activity.binding!!.chargeFeeText.text = StringUtils2.normalize(
                    activity.getString(
                        AppResources5.string.point_atm_withdraw_charge_fee,
                        AmountFormat.formatter.toAmountWords(info.feeMileage)
                    )
                )

                // Submit starts disabled; nothing in this binding enables it.
                activity.binding!!.submitButton.setButtonActivate(false)
                val submitButton: BottomActionButtonView = activity.binding!!.submitButton
                submitButton.setButtonLabel(activity.getString(AppResources5.string.point_atm_withdraw_submit_txt))

                activity.binding!!.limitInfoText.text = info.limitInfoText
                activity.binding!!.titleInfoView.setInfoTitle(
                    activity.getString(AppResources5.string.point_atm_withdraw_title_info),
                    PointAtmWithdrawGuideClickListener(activity, info)
                )
                // Without a notice no dialog is shown; a notice with a null title or message shows
                // empty text for that part.
                info.atmInfo.notice?.let {
                    val dialogTitle = it.title.orEmpty()
                    val dialogMessage = StringUtils2.normalize(it.message.orEmpty())
                    val dialogBinding = DialogBinding.inflate(activity.layoutInflater).apply {
                        titleView.text = dialogTitle
                        messageView.text = dialogMessage
                    }
                    val container: LinearLayout = dialogBinding.container
                    // The dialog wraps the inflated container, and its action spec is built from a
                    // PointAtmWithdrawConfirmAction for this activity.
                    ActionSheetDialog(
                        activity,
                        container,
                        spec = PokFactory.build(PointAtmWithdrawConfirmAction(activity))
                    ).show()
                }
                // The binding branch also returns null, so dispatch yields null for every
                // selector.
                null
            }
            else -> null
        }
    }
}
