package com.milevo.payapp.menu.test
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.giftshop.giftreciever.v2.widget.RecentSelectGiftReceiverPersonListView
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.dialog.bottomsheet.views.PaycoBottomSheetDialogMessageView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.VerticalBottomActionButtonBar
import com.ixdatro.payco.pds.views.sample.list.SampleListView
import app.ui.ActionSheetDialog
import app.ui.ActivityPaycoCompatTestKotlinBinding
import app.ui.BottomActionBarButtons
import app.ui.ButtonBarButtons
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.CodePointReader
import app.ui.DialogButtonBarButtons
import app.ui.DispatchKey
import app.DensityUtil
import app.ui.GiftReceiverCountAction
import app.ui.GiftReceiverSelectAction
import app.ui.PokFactory
import app.ui.ListSheetButtons
import app.ui.ListSheetListener
import app.ui.MaskKey
import app.ui.MessageDecoder
import app.ui.MessageSheetButtons
import app.ui.MessageSheetListener
import app.ui.OffsetKey
import app.ui.DialogInfo
import com.milevo.payapp.R
import app.ui.RuntimeKey
import app.ui.SaltKey
import app.ui.LogPrefixAction
import app.ui.ScreenSizeHelper
import app.ui.SessionKey
import app.ui.ShiftKey
import app.ui.ShiftTable
import app.ui.SignatureButtonBarButtons
import app.ui.StringResolver
import app.ui.StringShifter
import app.ui.StringUnmasker
import app.ui.StringUnscrambler
import app.ui.TextDecoder
import app.ui.TextUnmasker
import app.ui.VerticalButtonBarButtons
import app.ui.VerticalButtonBarSpec
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [PaycoCompatActivity]의 테스트를 위한 액티비티
 */
class PaycoCompatTestKotlinActivity : PaycoCompatActivity() {
    companion object {
        @JvmField
        val sharedTag: String = RuntimeKey.get().let { key ->
            TextDecoder.decodeSingle("", ((key or 0xbbd) and (key.inv() or 3005.inv())).toShort())
        }

        @JvmStatic
        fun showMessageDialog(activity: PaycoCompatTestKotlinActivity) {
            dispatchStatic(545899, activity)
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return dispatchStatic(376089, context) as Intent
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, PaycoCompatTestKotlinActivity::class.java)
        }

        // Routes static member calls by index.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var intent: Intent? = null
            when (i % (0x586c8949 xor DispatchKey.get())) {
                49 -> {
                    val context: Context = os[0] as PaycoCompatTestKotlinActivity
                    val messageShift = (SessionKey.get() xor 0x624).toShort()
                    val messageKey = SessionKey.get()
                    val message = StringUnmasker.unmaskForward(
                        "",
                        messageShift, ((messageKey or 0x787a) and (messageKey.inv() or 30842.inv())).toShort()
                    )
                    val titleKey = DispatchKey.get()
                    val titleKey1 = DispatchKey.get()
                    val title = CharDecoder.decodeMixed(
                        "",
                        ((titleKey or 0xffffbcd5.toInt()) and (titleKey.inv() or (-17195).inv())).toShort(),
                        ((titleKey1 or 0xffffe904.toInt()) and (titleKey1.inv() or (-5884).inv())).toShort()
                    )
                    val view = PaycoBottomSheetDialogMessageView.newInstance(
                        context,
                        DialogInfo(title, message, false)
                    )
                    ActionSheetDialog(
                        context,
                        view!!,
                        ActionSheetDialog.ContentType.MESSAGE,
                        PokFactory.build(MessageSheetButtons),
                        MessageSheetListener()
                    ).show()
                }

                59 -> {
                    val context = os[0] as Context
                    intent = newIntent(context)
                }

                else -> return null
            }
            return intent
        }
    }

    lateinit var bottomSheet: ActionSheetDialog

    var binding: ActivityPaycoCompatTestKotlinBinding? = null

    lateinit var sampleListView: SampleListView

    private fun createGiftReceiverListView(): RecentSelectGiftReceiverPersonListView {
        return dispatch(739987) as RecentSelectGiftReceiverPersonListView
    }

    private fun setupBottomActionButtonBar() {
        dispatch(849150)
    }

    private fun setupDialogButtonBar() {
        dispatch(145611)
    }

    private fun setupButtonBar() {
        dispatch(994712)
    }

    private fun setupVerticalActionButtonBar() {
        dispatch(545904)
    }

    private fun createSampleListView(): SampleListView {
        return dispatch(363958) as SampleListView
    }

    // Routes member calls by index; unknown indexes go to the parent class.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val code = i % (0x586c8949 xor DispatchKey.get())
        when (code) {
            50 -> {
                binding!!.bottomActionButtonBar.setSpec(PokFactory.build(BottomActionBarButtons(this)))
            }

            51 -> {
                binding!!.dialogButtonBar.setSpec(PokFactory.build(DialogButtonBarButtons(this)))
            }

            52 -> {
                binding!!.buttonBar.setSpec(PokFactory.build(ButtonBarButtons(this)))
            }

            53 -> {
                binding!!.getSignatureButtonBar.setSpec(PokFactory.build(SignatureButtonBarButtons))
            }

            54 -> {
                binding!!.verticalActionButtonBar.setSpec(VerticalButtonBarSpec.create(VerticalButtonBarButtons))
            }

            55 -> {
                val context: Context = this
                val messageKey = RuntimeKey.get()
                val messageKey1 = RuntimeKey.get()
                val message = StringUnmasker.unmaskReverse(
                    "",
                    ((messageKey or 0x498c) and (messageKey.inv() or 18828.inv())).toShort(),
                    ((4510.inv() and messageKey1) or (messageKey1.inv() and 0x119e)).toShort()
                )
                val title = TextDecoder.decodePair(
                    "", (SessionKey.get() xor 0x40c).toShort(),
                    (SessionKey.get() xor 0xc80).toShort()
                )
                val view = PaycoBottomSheetDialogMessageView.newInstance(
                    context,
                    DialogInfo(title, message, false)
                )
                ActionSheetDialog(
                    context,
                    view!!,
                    ActionSheetDialog.ContentType.MESSAGE,
                    PokFactory.build(MessageSheetButtons),
                    MessageSheetListener()
                ).show()
            }

            56 -> {
                val list: MutableList<String> = ArrayList()
                val count = binding!!.editText.text.toString().toInt()
                for (position in 0 until count) {
                    list.add(position.toString())
                }
                val context: Context = this
                val view = SampleListView(context, LogPrefixAction)
                view.dataProvider = list
                sampleListView = view
                sampleListView.clipToPadding = false
                val sheetContext: Context = this
                bottomSheet = ActionSheetDialog(
                    sheetContext,
                    sampleListView,
                    ActionSheetDialog.ContentType.LIST,
                    PokFactory.build(ListSheetButtons),
                    ListSheetListener()
                )
                val density = DensityUtil.getDisplayMetrics2(sheetContext).density
                val saltKey = SaltKey.get()
                val prefixShift = ((9584.inv() and saltKey) or (saltKey.inv() and 0x2570)).toShort()
                val saltKey1 = SaltKey.get()
                val prefixOffset = ((27160.inv() and saltKey1) or (saltKey1.inv() and 0x6a18)).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.of(codePoint)
                    var value = codec.toIndex(codePoint)
                    var sum = prefixShift + prefixLength
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    prefixCodes[prefixLength] = codec.fromIndex(sum + prefixOffset)
                    prefixLength = (prefixLength and 1) + (prefixLength or 1)
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val logMessage = StringBuilder(prefix).append(density).toString()
                val tagKey = MaskKey.get()
                Log2.d.print(
                    StringShifter.shift(
                        "",
                        (((-2541).inv() and tagKey) or (tagKey.inv() and 0x9ec.inv())).toShort()
                    ),
                    logMessage
                )
                bottomSheet.setMaxHeight((ScreenSizeHelper.delegate.getScreenSize(sheetContext).height * 0.7).toInt())
                bottomSheet.show()
            }

            57 -> {
                val context: Context = this
                result = RecentSelectGiftReceiverPersonListView(
                    context,
                    GiftReceiverCountAction,
                    GiftReceiverSelectAction(this)
                )
            }

            58 -> {
                val list: MutableList<String> = ArrayList()
                val count = binding!!.editText.text.toString().toInt()
                for (position in 0 until count) {
                    list.add(position.toString())
                }
                val context: Context = this
                val view = SampleListView(context, LogPrefixAction)
                result = view
                view.dataProvider = list
            }

            60 -> {
                super.onCreate(os[0] as Bundle?)
                val view = layoutInflater
                    .inflate(R.layout.activity_payco_compat_test_kotlin, null, false)
                val attachToParent = false
                val parent: ViewGroup? = null
                if (attachToParent) {
                    parent!!.addView(view)
                }
                var id = R.id.bottom_action_button_bar
                val bottomActionButtonBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                if (bottomActionButtonBar != null) {
                    id = R.id.button_bar
                    val buttonBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                    if (buttonBar != null) {
                        id = R.id.dialog_button_bar
                        val dialogButtonBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                        if (dialogButtonBar != null) {
                            id = R.id.edit_text
                            val editText = ViewBindings.findChildViewById<EditText>(view, id)
                            if (editText != null) {
                                id = R.id.get_signature_button_bar
                                val getSignatureButtonBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                                if (getSignatureButtonBar != null) {
                                    id = R.id.vertical_action_button_bar
                                    val verticalActionButtonBar =
                                        ViewBindings.findChildViewById<VerticalBottomActionButtonBar>(view, id)
                                    if (verticalActionButtonBar != null) {
                                        binding = ActivityPaycoCompatTestKotlinBinding(
                                            view as FrameLayout,
                                            bottomActionButtonBar,
                                            buttonBar,
                                            dialogButtonBar,
                                            editText,
                                            getSignatureButtonBar,
                                            verticalActionButtonBar
                                        )
                                        setContentView(binding!!.root)
                                        binding!!.bottomActionButtonBar.setSpec(
                                            PokFactory.build(BottomActionBarButtons(this))
                                        )
                                        binding!!.buttonBar.setSpec(PokFactory.build(ButtonBarButtons(this)))
                                        binding!!.verticalActionButtonBar.setSpec(
                                            VerticalButtonBarSpec.create(VerticalButtonBarButtons)
                                        )
                                        binding!!.getSignatureButtonBar.setSpec(
                                            PokFactory.build(SignatureButtonBarButtons)
                                        )
                                        binding!!.dialogButtonBar.setSpec(
                                            PokFactory.build(DialogButtonBarButtons(this))
                                        )
                                        return null
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                val offsetKey = OffsetKey.get()
                val missingViewMessage = MessageDecoder.decode(
                    "",
                    ((6035.inv() and offsetKey) or (offsetKey.inv() and 0x1793)).toShort()
                ) + resourceName
                throw NullPointerException(missingViewMessage)
            }

            2521 -> {
                val event = os[0] as MotionEvent
                // Passes touches away from the screen edges to the touch collector.
                synchronized(InputHook::class.java) {
                    val firstFlagClassName = MessageDecoder.decode(
                        "",
                        (MaskKey.get()
                                xor (((0x4e43609c or 0x7f3be473) and (1313038492.inv() or 2134631539.inv()))
                                xor 0xce877bb7.toInt())).toShort()
                    )
                    val firstFlagMix = 0xefa73ca xor 0x1cc01f24
                    val firstFlagMask = (firstFlagMix or 0xedc5cc09.toInt()) and (firstFlagMix.inv() or (-305804279).inv())
                    val firstFlagKey = DispatchKey.get()
                    val firstFlagShift = ((firstFlagMask.inv() and firstFlagKey) or (firstFlagKey.inv() and firstFlagMask)).toShort()
                    val firstFlagCodes = IntArray("".length)
                    val firstFlagReader = CodePointReader("")
                    var firstFlagLength = 0
                    while (firstFlagReader.hasNext()) {
                        val codePoint = firstFlagReader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toIndex(codePoint)
                        var offset = firstFlagShift + firstFlagShift + firstFlagShift
                        var carry = firstFlagLength
                        while (carry != 0) {
                            val sum = offset xor carry
                            carry = (offset and carry) shl 1
                            offset = sum
                        }
                        firstFlagCodes[firstFlagLength] = codec.fromIndex(value - offset)
                        firstFlagLength = (firstFlagLength and 1) + (firstFlagLength or 1)
                    }
                    val firstFlagFieldName = String(firstFlagCodes, 0, firstFlagLength)
                    var firstFlag: Any? = null
                    try {
                        val holder = Class.forName(firstFlagClassName)
                        val field = if (false) {
                            holder.getField(firstFlagFieldName)
                        } else {
                            holder.getDeclaredField(firstFlagFieldName)
                        }
                        field.isAccessible = true
                        firstFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(firstFlag as AtomicBoolean).get()) {
                        val secondFlagMix = 0x2feb127 xor 0x7dae0461
                        val secondFlagMask = (secondFlagMix or 0x7f509e7b) and (secondFlagMix.inv() or 2135989883.inv())
                        val secondFlagKey = SaltKey.get()
                        val secondFlagShift =
                            ((secondFlagMask.inv() and secondFlagKey) or (secondFlagKey.inv() and secondFlagMask)).toShort()
                        val secondFlagCodes = IntArray("".length)
                        val secondFlagReader = CodePointReader("")
                        var secondFlagLength = 0
                        while (secondFlagReader.hasNext()) {
                            val codePoint = secondFlagReader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.toIndex(codePoint)
                            var sum = secondFlagShift.toInt()
                            var carry = secondFlagShift.toInt()
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            var positionCarry = secondFlagLength
                            while (positionCarry != 0) {
                                val next = sum xor positionCarry
                                positionCarry = (sum and positionCarry) shl 1
                                sum = next
                            }
                            secondFlagCodes[secondFlagLength] = codec.fromIndex(sum + value)
                            var step = 1
                            while (step != 0) {
                                val next = secondFlagLength xor step
                                step = (secondFlagLength and step) shl 1
                                secondFlagLength = next
                            }
                        }
                        val secondFlagClassName = String(secondFlagCodes, 0, secondFlagLength)
                        val secondFieldMask = 0x4600551a xor 0x46004e55
                        val secondFieldMask1 = 0x48dcf5b5 xor 0x655d616c xor 0x2d81b58e
                        val secondFieldKey = SessionKey.get()
                        val secondFieldKey1 = SessionKey.get()
                        val secondFlagFieldName = StringUnscrambler.unscramblePair(
                            "",
                            ((secondFieldMask.inv() and secondFieldKey) or (secondFieldKey.inv() and secondFieldMask)).toShort(),
                            ((secondFieldKey1 or secondFieldMask1) and (secondFieldKey1.inv() or secondFieldMask1.inv())).toShort()
                        )
                        var secondFlag: Any? = null
                        try {
                            val holder = Class.forName(secondFlagClassName)
                            val field = if (false) {
                                holder.getField(secondFlagFieldName)
                            } else {
                                holder.getDeclaredField(secondFlagFieldName)
                            }
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val managerHolderName = StringResolver.resolve(
                                "",
                                (RuntimeKey.get() xor (0x4895cf38 xor 0x4895d376)).toShort(),
                                (RuntimeKey.get()
                                        xor (((1425313495.inv() and 0xd2954e1) or (220812513.inv() and 0x54f48ed7))
                                        xor 0x59ddf423)).toShort()
                            )
                            val managerFieldMix = (2036631352.inv() and 0x38ac6e7f) or (950824575.inv() and 0x79648738)
                            val managerFieldMask =
                                ((-1103670020).inv() and managerFieldMix) or (managerFieldMix.inv() and 0xbe3754fc.toInt())
                            val managerFieldKey = MaskKey.get()
                            val managerFieldShift =
                                ((managerFieldMask.inv() and managerFieldKey) or (managerFieldKey.inv() and managerFieldMask)).toShort()
                            val managerFieldCodes = IntArray("".length)
                            val managerFieldReader = CodePointReader("")
                            var managerFieldLength = 0
                            while (managerFieldReader.hasNext()) {
                                val codePoint = managerFieldReader.next()
                                val codec = CharCodec.of(codePoint)
                                val value = codec.toIndex(codePoint)
                                val shift = managerFieldShift.toInt() xor managerFieldLength
                                managerFieldCodes[managerFieldLength] = codec.fromIndex((shift and value) + (shift or value))
                                managerFieldLength = (managerFieldLength and 1) + (managerFieldLength or 1)
                            }
                            val managerFieldName = String(managerFieldCodes, 0, managerFieldLength)
                            var cachedManager: Any? = null
                            try {
                                val holder = Class.forName(managerHolderName)
                                val field = if (false) {
                                    holder.getField(managerFieldName)
                                } else {
                                    holder.getDeclaredField(managerFieldName)
                                }
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) == null) {
                                val contextHolderMix = 0x3f6df52c xor 0x5861ae56
                                val contextHolderShift = (ShiftKey.get()
                                        xor (((-1728869759).inv() and contextHolderMix)
                                        or (contextHolderMix.inv() and 0x98f38a81.toInt()))).toShort()
                                val contextHolderCodes = IntArray("".length)
                                val contextHolderReader = CodePointReader("")
                                var contextHolderLength = 0
                                while (contextHolderReader.hasNext()) {
                                    val codePoint = contextHolderReader.next()
                                    val codec = CharCodec.of(codePoint)
                                    val value = codec.toIndex(codePoint)
                                    val tableShift = ShiftTable.values[contextHolderLength % ShiftTable.values.size]
                                    val doubled = contextHolderShift + contextHolderShift
                                    contextHolderCodes[contextHolderLength] = codec.fromIndex(
                                        (tableShift.toInt()
                                                xor ((doubled and contextHolderLength) + (doubled or contextHolderLength))) + value
                                    )
                                    var step = 1
                                    while (step != 0) {
                                        val next = contextHolderLength xor step
                                        step = (contextHolderLength and step) shl 1
                                        contextHolderLength = next
                                    }
                                }
                                val contextHolderClass = Class.forName(String(contextHolderCodes, 0, contextHolderLength))
                                val noTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val getterMask = (0x22f37b1d or 0x61847dc6) and (586382109.inv() or 1636072902.inv())
                                val contextGetter = contextHolderClass.getDeclaredMethod(
                                    StringUnscrambler.unscramble(
                                        "",
                                        (SaltKey.get() xor ((1131880751.inv() and getterMask) or (getterMask.inv() and 0x4377212f))).toShort()
                                    ),
                                    *noTypes
                                )
                                val contextResult: Any? = try {
                                    contextGetter.isAccessible = true
                                    contextGetter.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = contextResult as Context?
                                if (context != null) {
                                    val serviceNameMask = 0x74b40e49 xor 0x1f3569ed xor 0x6b813b3d
                                    val serviceNameKey = OffsetKey.get()
                                    val serviceNameShift =
                                        ((serviceNameMask.inv() and serviceNameKey) or (serviceNameKey.inv() and serviceNameMask)).toShort()
                                    val serviceNameCodes = IntArray("".length)
                                    val serviceNameReader = CodePointReader("")
                                    var serviceNameLength = 0
                                    while (serviceNameReader.hasNext()) {
                                        val codePoint = serviceNameReader.next()
                                        val codec = CharCodec.of(codePoint)
                                        serviceNameCodes[serviceNameLength] =
                                            codec.fromIndex(serviceNameShift + serviceNameLength + codec.toIndex(codePoint))
                                        serviceNameLength = (serviceNameLength and 1) + (serviceNameLength or 1)
                                    }
                                    val serviceName = String(serviceNameCodes, 0, serviceNameLength)
                                    val contextClassMix = (0x4b10c70d or 0x783008ef) and (1259390733.inv() or 2016413935.inv())
                                    val contextClassMask =
                                        ((-857798496).inv() and contextClassMix) or (contextClassMix.inv() and 0xccdf08a0.toInt())
                                    val contextClassKey = ShiftKey.get()
                                    val contextClassShift =
                                        ((contextClassKey or contextClassMask) and (contextClassKey.inv() or contextClassMask.inv())).toShort()
                                    val contextClassCodes = IntArray("".length)
                                    val contextClassReader = CodePointReader("")
                                    var contextClassLength = 0
                                    while (contextClassReader.hasNext()) {
                                        val codePoint = contextClassReader.next()
                                        val codec = CharCodec.of(codePoint)
                                        var value = codec.toIndex(codePoint)
                                        var sum = contextClassShift.toInt()
                                        var carry = contextClassShift.toInt()
                                        while (carry != 0) {
                                            val next = sum xor carry
                                            carry = (sum and carry) shl 1
                                            sum = next
                                        }
                                        var total = (sum and contextClassShift.toInt()) + (sum or contextClassShift.toInt()) + contextClassLength
                                        while (value != 0) {
                                            val next = total xor value
                                            value = (total and value) shl 1
                                            total = next
                                        }
                                        contextClassCodes[contextClassLength] = codec.fromIndex(total)
                                        contextClassLength++
                                    }
                                    val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterMask = (0x4ccca127 or 0x4cccb556) and (1288479015.inv() or 1288484182.inv())
                                    val parameterMix = 0x6ff6a9b4 xor 0x6c828185
                                    val parameterMask1 = (parameterMix or 0x374161d) and (parameterMix.inv() or 57939485.inv())
                                    val parameterKey = OffsetKey.get()
                                    val parameterShift =
                                        ((parameterKey or parameterMask) and (parameterKey.inv() or parameterMask.inv())).toShort()
                                    val parameterKey1 = OffsetKey.get()
                                    val parameterOffset =
                                        ((parameterMask1.inv() and parameterKey1) or (parameterKey1.inv() and parameterMask1)).toShort()
                                    val parameterCodes = IntArray(
                                        ""
                                            .length
                                    )
                                    val parameterReader = CodePointReader("")
                                    var parameterLength = 0
                                    while (parameterReader.hasNext()) {
                                        val codePoint = parameterReader.next()
                                        val codec = CharCodec.of(codePoint)
                                        var value = codec.toIndex(codePoint) - (parameterShift + parameterLength)
                                        var carry = parameterOffset.toInt()
                                        while (carry != 0) {
                                            val next = value xor carry
                                            carry = (value and carry) shl 1
                                            value = next
                                        }
                                        parameterCodes[parameterLength] = codec.fromIndex(value)
                                        parameterLength = (parameterLength and 1) + (parameterLength or 1)
                                    }
                                    parameterTypes[0] = Class.forName(String(parameterCodes, 0, parameterLength))
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val methodMask = (0x6bc2972 or 0x6bc25aa) and (112994674.inv() or 112993706.inv())
                                    val methodMix = 0x782f7e37 xor 0x4142e845
                                    val methodMask1 = (methodMix or 0x396dc645) and (methodMix.inv() or 963495493.inv())
                                    val methodKey = SaltKey.get()
                                    val methodKey1 = SaltKey.get()
                                    val serviceGetter = contextClass.getMethod(
                                        CharDecoder.decodeMixed(
                                            "",
                                            ((methodMask.inv() and methodKey) or (methodKey.inv() and methodMask)).toShort(),
                                            ((methodKey1 or methodMask1) and (methodKey1.inv() or methodMask1.inv())).toShort()
                                        ),
                                        *parameterTypes
                                    )
                                    val serviceResult: Any? = try {
                                        serviceGetter.isAccessible = true
                                        serviceGetter.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = serviceResult as WindowManager?
                                    val storeClassMask = ((0x49a3c8a0 or 0x6b58bde6) and (1235470496.inv() or 1800977894.inv())) xor 0x22fb10c2
                                    val storeClassMask1 = 0x197d2c6 xor 0x197a328
                                    val storeClassKey = SaltKey.get()
                                    val storeClassKey1 = SaltKey.get()
                                    val storeClassName = StringUnmasker.unmaskReverse(
                                        "",
                                        ((storeClassMask.inv() and storeClassKey) or (storeClassKey.inv() and storeClassMask)).toShort(),
                                        ((storeClassKey1 or storeClassMask1) and (storeClassKey1.inv() or storeClassMask1.inv())).toShort()
                                    )
                                    val storeFieldMask = ((-120850082).inv() and 0x7344d02) or (120868098.inv() and 0xf8cbf95e.toInt())
                                    val storeFieldMix = (979814548.inv() and 0x4d2f8901) or (1294960897.inv() and 0x3a66c894)
                                    val storeFieldMask1 =
                                        (storeFieldMix or 0x88b6a1dc.toInt()) and (storeFieldMix.inv() or (-2001296932).inv())
                                    val storeFieldKey = ShiftKey.get()
                                    val storeFieldKey1 = ShiftKey.get()
                                    val storeFieldName = TextDecoder.decodePair(
                                        "",
                                        ((storeFieldMask.inv() and storeFieldKey) or (storeFieldKey.inv() and storeFieldMask)).toShort(),
                                        ((storeFieldMask1.inv() and storeFieldKey1) or (storeFieldKey1.inv() and storeFieldMask1)).toShort()
                                    )
                                    try {
                                        val holder = Class.forName(storeClassName)
                                        val field = if (false) {
                                            holder.getField(storeFieldName)
                                        } else {
                                            holder.getDeclaredField(storeFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val readClassMix = (1184048165.inv() and 0x7b17556c) or (2065126764.inv() and 0x46932425)
                            val readClassMask = (readClassMix or 0xc27b82db.toInt()) and (readClassMix.inv() or (-1032092965).inv())
                            val readClassKey = ShiftKey.get()
                            val readClassShift = ((readClassMask.inv() and readClassKey) or (readClassKey.inv() and readClassMask)).toShort()
                            val readClassCodes = IntArray("".length)
                            val readClassReader = CodePointReader("")
                            var readClassLength = 0
                            while (readClassReader.hasNext()) {
                                val codePoint = readClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                readClassCodes[readClassLength] = codec.fromIndex(
                                    codec.toIndex(codePoint)
                                            - ((readClassLength.inv() and readClassShift.toInt())
                                            or (readClassShift.toInt().inv() and readClassLength))
                                )
                                var step = 1
                                while (step != 0) {
                                    val next = readClassLength xor step
                                    step = (readClassLength and step) shl 1
                                    readClassLength = next
                                }
                            }
                            val readClassName = String(readClassCodes, 0, readClassLength)
                            val readFieldMix = (2112171850.inv() and 0x4b8b45c6) or (1267418566.inv() and 0x7de52f4a)
                            val readFieldMask = (readFieldMix or 0xc991de73.toInt()) and (readFieldMix.inv() or (-913187213).inv())
                            val readFieldMask1 = 0x4b75e229 xor 0x7065e070
                            val readFieldKey = DispatchKey.get()
                            val readFieldName = TextUnmasker.unmask(
                                "",
                                ((readFieldKey or readFieldMask) and (readFieldKey.inv() or readFieldMask.inv())).toShort(),
                                (DispatchKey.get()
                                        xor (((-990923162).inv() and readFieldMask1) or (readFieldMask1.inv() and 0xc4efb666.toInt()))).toShort()
                            )
                            var storedManager: Any? = null
                            try {
                                val holder = Class.forName(readClassName)
                                val field = if (false) {
                                    holder.getField(readFieldName)
                                } else {
                                    holder.getDeclaredField(readFieldName)
                                }
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsClassMix = (0x2fc571de or 0x3cf4522) and (801468894.inv() or 63915298.inv())
                                val metricsClassMask = (738881039.inv() and metricsClassMix) or (metricsClassMix.inv() and 0x2c0a6e0f)
                                val metricsClassKey = OffsetKey.get()
                                val metricsClassShift =
                                    ((metricsClassMask.inv() and metricsClassKey) or (metricsClassKey.inv() and metricsClassMask)).toShort()
                                val metricsClassCodes = IntArray("".length)
                                val metricsClassReader = CodePointReader("")
                                var metricsClassLength = 0
                                while (metricsClassReader.hasNext()) {
                                    val codePoint = metricsClassReader.next()
                                    val codec = CharCodec.of(codePoint)
                                    val value = codec.toIndex(codePoint)
                                    val tableShift = ShiftTable.values[metricsClassLength % ShiftTable.values.size].toInt()
                                    val step = metricsClassShift + metricsClassLength
                                    metricsClassCodes[metricsClassLength] =
                                        codec.fromIndex(value - ((step.inv() and tableShift) or (tableShift.inv() and step)))
                                    metricsClassLength = (metricsClassLength and 1) + (metricsClassLength or 1)
                                }
                                val metricsClassName = String(metricsClassCodes, 0, metricsClassLength)
                                val metricsFieldMask =
                                    (0x5b985c71 or 0xa467e5c6.toInt()) and (1536711793.inv() or (-1536694842).inv())
                                val metricsFieldMask1 =
                                    (0x273a77a1 or 0xd8c5f2d7.toInt()) and (658143137.inv() or (-658115881).inv())
                                val metricsFieldKey = DispatchKey.get()
                                val metricsFieldKey1 = DispatchKey.get()
                                val metricsFieldName = CharDecoder.decodeRotated(
                                    "",
                                    ((metricsFieldKey or metricsFieldMask) and (metricsFieldKey.inv() or metricsFieldMask.inv())).toShort(),
                                    ((metricsFieldMask1.inv() and metricsFieldKey1) or (metricsFieldKey1.inv() and metricsFieldMask1)).toShort()
                                )
                                var windowManager: Any? = null
                                try {
                                    val holder = Class.forName(metricsClassName)
                                    val field = if (false) {
                                        holder.getField(metricsFieldName)
                                    } else {
                                        holder.getDeclaredField(metricsFieldName)
                                    }
                                    field.isAccessible = true
                                    windowManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (windowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val marginMix = (1692046702.inv() and 0x24808532) or (612402482.inv() and 0x64da956e)
                                val margin = (marginMix or 0x405a1017) and (marginMix.inv() or 1079644183.inv())
                                if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)
                                ) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event)
            }

            else -> return super.invokeMember(code, *os)
        }
        return result
    }

    private fun showMessageSheet() {
        dispatch(1140275)
    }

    private fun showListSheet() {
        dispatch(1164536)
    }

    private fun setupGetSignatureButtonBar() {
        dispatch(145613)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatch(560501, event) as Boolean
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(1140280, savedInstanceState)
    }

    override fun invokeMember(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
