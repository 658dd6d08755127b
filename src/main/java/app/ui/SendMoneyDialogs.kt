/*
 * Shows the bottom-sheet dialogs of the send-money flow: a bank picker, an input confirmation, a
 * cycle picker for scheduled transfers and a confirmation of a scheduled transfer. Only the bank
 * picker builds its sheet directly; the other three public methods pack their arguments into a
 * vararg array and pass a numeric code to dispatchCall, whose branch casts the array back by
 * position. Each branch fills a dialog view, then hands it with a listener that holds the caller's
 * callback to BottomSheetDialogFactory. The two height fields size the bank picker and are also
 * returned by dispatchCall's two value branches.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import app.ui2.InputConfirmAccountDialogView
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistConfirmDialogView
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistWithDrawBankSelectDialogView
import com.milevo.payapp.util.date.DateFormat
import java.lang.reflect.InvocationTargetException

/**
 * Builds the dialogs for the send money feature.
 */
class SendMoneyDialogs {
    /**
     * Sizes the sheet from the bank count before creating it, then wires item selection through
     * BankSelectCallback into a DialogActionHandler3 that holds the dialog and the caller's
     * callback.
     */
    fun showBankSelectDialog(
        activity: Activity,
        title: String,
        banks: List<EasyPaymentMethod3>,
        onSelected: (EasyPaymentMethod3) -> Unit
    ) {
        val safeOnSelected = onSelected
        val safeActivity = activity
        val normalizedBanks = banks

        val size = normalizedBanks.size
        // An empty list returns at once, so no view is built, nothing is logged and onSelected is
        // never called.
        if (size == 0) return

        val itemHeightPx = itemHeight
        // One row is left out of the height sum once there are two or more banks, so one bank and
        // two banks both count as one row.
        val visibleCount = if (size > 1) size - 1 else size
        // Height grows with the item count on top of a fixed 118 and is capped at maxHeight.
        val expectedHeightPx = itemHeightPx * visibleCount + 118

        // Worked example with itemHeight 56: four banks give 3 * 56 + 118 = 286, below 362, so 286
        // is used; six banks give 5 * 56 + 118 = 398, so the cap of 362 is used.
        val heightPx = if (expectedHeightPx >= maxHeight) {
            maxHeight
        } else {
            expectedHeightPx
        }

        // Logs the chosen height under this class's tag, with a format string produced by
        // MaskDecoder.
        ErrorLogger.warnf(tag, MaskDecoder.decode("", (ShiftSeed.value() xor 0x7b70).toShort()), heightPx)

        val dialogView = ReserveRegistWithDrawBankSelectDialogView(safeActivity)
        // The view is given the banks and the title before it is wrapped, so the sheet opens
        // already populated.
        dialogView.setDialogBankItem(normalizedBanks, title)

        // Dialog type NONE is created without button labels, and heightPx is passed as the sheet's
        // peek height.
        val dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(
            safeActivity,
            DialogOptions(DialogType2.DIALOG_TYPE.NONE),
            BankSelectBottomSheetListener(),
            dialogView,
            heightPx
        )

        // The handler is created only after the dialog exists, because it needs the dialog
        // instance along with the callback.
        val handler = DialogActionHandler3(this, dialog, safeOnSelected)

        dialogView.setOnItemSelectListener(BankSelectCallback(dialogView, handler))
    }

    /**
     * Routes to the dispatchCall branch that reads an Activity, a SendMainInputCompleteModel and a
     * callback, in that order.
     */
    fun showInputConfirmDialog(
        activity: Activity,
        model: SendMainInputCompleteModel,
        onConfirmClick: () -> Unit
    ) {
        this.dispatchCall(
            460943,
            activity,
            model,
            onConfirmClick
        )
    }

    /**
     * Shows a bottom sheet for selecting a cycle/period for scheduled transfers.
     */
    fun showCycleSelectDialog(
        activity: Activity,
        nowDate: Int,
        onSelected: (kotlin.Pair<SelectCyclePeriodType, String>) -> Unit
    ) {
        this.dispatchCall(
            448814,
            activity,
            nowDate,
            onSelected
        )
    }

    /**
     * cyclePeriodType picks the wording of the summary: the ONCE code, the MONTHLY code, or
     * anything else, null included.
     */
    fun showConfirmDialog(
        activity: Activity,
        date: String,
        count: String,
        bankName: String,
        account: String,
        cyclePeriodType: String?,
        onConfirmClick: () -> Unit
    ) {
        this.dispatchCall(
            388165,
            activity,
            date,
            count,
            bankName,
            account,
            cyclePeriodType,
            onConfirmClick
        )
    }

    /**
     * The branch is chosen by the remainder of i divided by a value computed at run time from
     * SecondarySeed, so the codes passed by the public methods only make sense together with that
     * seed. The dialog branches fall through to the final null, the 0x2 and 0x1 branches return
     * heights, and any other remainder returns null. os must hold the branch's arguments in the
     * exact order and types it casts them to; otherwise an index or cast exception is thrown.
     */
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {

        when (i % (0x586c8949 xor SecondarySeed.value())) {
            0x5 -> {
                val activity = os[0] as Activity

                val date = os[1] as String
                val count = os[2] as String
                val bankName = os[3] as String
                val account = os[4] as String
                // The nullable cast lets a null period type through, which then fails both checks
                // below and falls to the general wording.
                val cyclePeriodType: String? = os[5] as String?
                val onConfirmClick = os[6] as () -> Unit
                val safeOnConfirmClick = onConfirmClick
                val safeActivity = activity

                val view = ReserveRegistConfirmDialogView(safeActivity)

                // A period code that is null or unknown makes both flags false, so the last branch
                // with bankName is used.
                val isOnce = cyclePeriodType != null && SelectCyclePeriodType.ONCE.periodCode == cyclePeriodType
                val isMonth = cyclePeriodType != null && SelectCyclePeriodType.MONTHLY.periodCode == cyclePeriodType

                // The title text is formatted through a reflectively resolved method of the view's context.
                val sumString = if (isOnce) {
                    // The once wording takes the date in full-year Korean form, followed by count
                    // and account; bankName is not used here.
                    val args = arrayOf<Any?>(
                        DateParser.format(DateParser.parse(date, DateFormat.YYYY_MM_DD), DateFormat.YYYY_M_D_KR),
                        count,
                        account
                    )
                    // The view's context is the receiver of the method resolved below.
                    val context = view.context
                    val titleRes = Resource.string.sendmoney_reserve_regist_dialog_title_once
                    val classKey = (PrimarySeed.value() xor 0x6d74).toShort()
                    val classStep = (PrimarySeed.value() xor 0x3dc6).toShort()
                    // The array is sized by the source's char count, which is never smaller than
                    // its code-point count; classLength counts the filled slots, and only those
                    // become the class name.
                    val classCodes = IntArray("".length)
                    val classCursor = CodePointCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        classCodes[classLength] =
                            mapper.fromCode(mapper.toCode(codePoint) - (classKey + classLength) + classStep)
                        classLength++
                    }
                    val targetClass = Class.forName(String(classCodes, 0, classLength))
                    // The method is looked up by a decoded name and a signature of a primitive int
                    // followed by an Object array, which matches the resource id and the args
                    // array passed to invoke.
                    val method = targetClass.getMethod(
                        DualKeyDecoder.decode(
                            "",
                            (PrimarySeed.value() xor 0x241f).toShort(),
                            (PrimarySeed.value() xor 0x7e57).toShort()
                        ),
                        Int::class.javaPrimitiveType,
                        Array<Any>::class.java
                    )
                    val title = (try {
                        method.isAccessible = true
                        method.invoke(context, titleRes, args)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflective wrapper so the caller sees the exception that the
                        // invoked method itself threw.
                        throw e.cause!!
                    }) as String
                    // The formatted title is turned into styled text by getColorFromString, and
                    // that result becomes the summary.
                    title.getColorFromString()
                } else if (isMonth) {
                    val monthCyclePeriod =
                        DateParser.format(DateParser.parse(date, DateFormat.YYYY_MM_DD), DateFormat.M_D_KR)
                    val patternKey = (SecondarySeed.value() xor 0x7024).inv().toShort()
                    val patternStep = (SecondarySeed.value() xor 0xffffd2e7.toInt()).toShort()
                    val patternCodes = IntArray("".length)
                    val patternCursor = CodePointCursor("")
                    var patternLength = 0
                    while (patternCursor.hasNext()) {
                        val codePoint = patternCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        val key = KeyTable.keys[patternLength % KeyTable.keys.size]
                        // Unlike the class-name loop, this mask also mixes in a KeyTable entry,
                        // chosen cyclically by position, so the table length bounds the repeat.
                        val mask = (patternKey + patternKey + patternLength * patternStep) xor key.toInt()
                        patternCodes[patternLength] = mapper.fromCode(mask + mapper.toCode(codePoint))
                        patternLength++
                    }
                    // The decoded pattern is replaced with another decoded string in the formatted
                    // date before it goes into the wording.
                    val monthDay =
                        monthCyclePeriod.replace(
                            String(patternCodes, 0, patternLength),
                            SingleKeyDecoder.decode("", (OffsetSeed.value() xor 0x57da).toShort())
                        )
                    // The monthly arguments insert the application's month label between count and
                    // account.
                    val args = arrayOf<Any?>(
                        monthDay,
                        count,
                        PaycoApplication.instance.getString(Resource.string.sendmoney_reserve_regist_dialog_month),
                        account
                    )
                    val context = view.context
                    val titleRes = Resource.string.sendmoney_reserve_regist_dialog_title
                    val classKey = (MixSeed.value() xor 0x4fbe).toShort()
                    val classStep = (MixSeed.value() xor 0x73f1).toShort()
                    val classCodes = IntArray("".length)
                    val classCursor = CodePointCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        classCodes[classLength] =
                            mapper.fromCode(classKey + classLength + mapper.toCode(codePoint) + classStep)
                        classLength++
                    }
                    val targetClass = Class.forName(String(classCodes, 0, classLength))
                    val method = targetClass.getMethod(
                        ShortKeyDecoder.decode("", (OffsetSeed.value() xor 0xfe8).toShort()),
                        Int::class.javaPrimitiveType,
                        Array<Any>::class.java
                    )
                    val title = (try {
                        method.isAccessible = true
                        method.invoke(context, titleRes, args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String
                    title.getColorFromString()
                } else {
                    // The general wording uses the month-and-day date, count, bankName and
                    // account, with the same title resource as the monthly case.
                    val args = arrayOf<Any?>(
                        DateParser.format(DateParser.parse(date, DateFormat.YYYY_MM_DD), DateFormat.M_D_KR),
                        count,
                        bankName,
                        account
                    )
                    val context = view.context
                    val titleRes = Resource.string.sendmoney_reserve_regist_dialog_title
                    val classKey = (XorSeed.value() xor 0x6baf).inv().toShort()
                    val classStep = (XorSeed.value() xor 0x3a46).inv().toShort()
                    val targetClass = Class.forName(DualKeyDecoder.unscramble("", classKey, classStep))
                    val nameKey = (XorSeed.value() xor 0x4692).inv().toShort()
                    val nameCodes = IntArray("".length)
                    val nameCursor = CodePointCursor("")
                    var nameLength = 0
                    while (nameCursor.hasNext()) {
                        val codePoint = nameCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        // Each code point of the method name is shifted down by the name key plus
                        // its position.
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey + nameLength))
                        nameLength++
                    }
                    val method = targetClass.getMethod(
                        String(nameCodes, 0, nameLength),
                        Int::class.javaPrimitiveType,
                        Array<Any>::class.java
                    )
                    val title = (try {
                        method.isAccessible = true
                        method.invoke(context, titleRes, args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String
                    title.getColorFromString()
                }

                view.binding.summaryText.setText(sumString)

                // CONFIRM type with two labels; the listener holds the confirm callback and this
                // instance.
                BottomSheetDialogFactory.createBottomSheetDefault(
                    safeActivity,
                    DialogOptions(
                        DialogType2.DIALOG_TYPE.CONFIRM,
                        safeActivity.getString(Resource.string.signup),
                        safeActivity.getString(Resource.string.cancel)
                    ),
                    ReserveConfirmDialogListener(
                        safeOnConfirmClick,
                        this
                    ),
                    view
                )
            }
            0x4 -> {
                val activity = os[0] as Activity
                val nowDate = os[1] as Int
                val onSelected = os[2] as (kotlin.Pair<SelectCyclePeriodType, String>) -> Unit

                val safeOnSelected = onSelected
                val safeActivity = activity
                // Show cycle period selection dialog and forward the selected (type, date) pair.
                val dialogView = ReserveRegistCycleSelectDialogView(safeActivity)

                // The same nowDate seeds all three bound pickers, so they open on one shared date.
                dialogView.binding.cycleIndex.selectedDate = nowDate
                dialogView.binding.cyclePeriodType.selectedDate = nowDate
                dialogView.binding.cycleLabel.selectedDate = nowDate

                // SUBMIT type is given only the confirm label, and CycleSelectDialogListener keeps
                // the view so it can read the selections when the dialog is submitted.
                BottomSheetDialogFactory.createBottomSheetDefault(
                    safeActivity,
                    DialogOptions(
                        DialogType2.DIALOG_TYPE.SUBMIT,
                        safeActivity.getString(Resource.string.confirm)
                    ),
                    CycleSelectDialogListener(
                        safeOnSelected,
                        dialogView,
                        this
                    ),
                    dialogView
                )
            }
            0x3 -> {
                val activity = os[0] as Activity
                val model = os[1] as SendMainInputCompleteModel
                val onConfirmClick = os[2] as () -> Unit
                val safeOnConfirmClick = onConfirmClick
                val safeActivity = activity
                val safeModel = model

                // 송금하기 입력 확인 Dialog
                val inputConfirmView = InputConfirmAccountDialogView(safeActivity)
                // The view is filled from the model before it goes into the sheet.
                inputConfirmView.setDialogAccountSendText(safeModel)

                // A fixed peek height of 249, unlike the bank picker, which computes its height
                // from the row count.
                val calcHeight = 249

                BottomSheetDialogFactory.createBottomSheetWithPeek(
                    safeActivity,
                    DialogOptions(
                        DialogType2.DIALOG_TYPE.CONFIRM,
                        safeActivity.getString(Resource.string.send_submit_word),
                        safeActivity.getString(Resource.string.cancel)
                    ),
                    InputConfirmDialogListener(safeOnConfirmClick, this),
                    inputConfirmView,
                    calcHeight
                )
            }
            0x2 -> {
                return maxHeight
            }
            0x1 -> {
                return itemHeight
            }
            else -> {
                return null
            }
        }

        return null
    }

    /**
     * The result is cast to Int, so the code has to reach a branch that returns a height; a null
     * from any other remainder makes the cast throw.
     */
    fun getItemHeight(): Int = dispatchCall(885491) as Int

    fun getMaxHeight(): Int = dispatchCall(157692) as Int

    /**
     * Exposes the same code-based routing to callers outside this class, with their arguments
     * spread through unchanged.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCall(i, *os)

    companion object {
        const val DEFAULT_MODE: Int = 0x0
    }

    /**
     * Decoded once when the instance is built and used as the log tag in showBankSelectDialog.
     */
    @JvmField
    val tag: String = TagTextDecoder.decode(
        "",
        (PrimarySeed.value() xor 0x6aaf).toShort(),
        (PrimarySeed.value() xor 0x174d).toShort()
    )

    /**
     * Height of one bank row in the height sum.
     */
    @JvmField
    val itemHeight: Int = 56

    /**
     * Upper bound on the bank picker's peek height, reached from six banks upward.
     */
    @JvmField
    val maxHeight: Int = 362
}
