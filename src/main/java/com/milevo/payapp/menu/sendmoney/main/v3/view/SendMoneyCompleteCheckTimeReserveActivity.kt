package com.milevo.payapp.menu.sendmoney.main.v3.view
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.CheckTimeSendmoneyReserveResult
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import app.ui.StringUtils2
import app.ui.AmountFormatter
import app.ui.StringDecoderH
import app.ui.ReserveCompleteDialogListener
import app.ui.SeedProviderK
import app.ui.ValidationUtil
import app.ui.SeedProviderQ
import app.ui.SeedProvider
import app.ui.StringDecoderB
import app.ui.SeedProvider2
import app.ui.KeyTable
import app.ui.SeedProviderW
import app.ui.SendMoneyCompleteBinding
import app.ui.StringDecoderF
import app.ui.CharCodec
import app.ui.SeedProviderH
import app.ui.CodePointIterator
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.TextFormatter2
import app.ui.StringDecoderR
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.StringDecoderU
import com.milevo.payapp.R

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class SendMoneyCompleteCheckTimeReserveActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val sendMoneyKeyA: String

        @JvmField
        val sendMoneyKeyB: String

        init {
            val decodedA = run {
                val key = (SeedProviderW.seed() xor 0x4862).toShort().toInt()
                val buffer = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val provider = CharCodec.forCodePoint(codePoint)
                    buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (index xor key))
                    index++
                }
                String(buffer, 0, index)
            }
            val decodedB = run {
                val first = (SeedProviderQ.seed() xor -21257).toShort().toInt()
                val second = (SeedProviderQ.seed() xor 0xffff8fda.toInt()).toShort().toInt()
                val buffer = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val provider = CharCodec.forCodePoint(codePoint)
                    val temp = first + index + provider.toOffset(codePoint)
                    buffer[index] = provider.fromOffset(temp + second)
                    index++
                }
                String(buffer, 0, index)
            }
            sendMoneyKeyA = decodedA
            sendMoneyKeyB = decodedB
        }
    }

    lateinit var binding: SendMoneyCompleteBinding
    lateinit var reserveResult: CheckTimeSendmoneyReserveResult

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_sendmoney_complete_check_time_reserve, null, false)
        if (false) {
            (null as ViewGroup?)!!.addView(view)
        }
        var id = R.id.accountKey
        val inflated: SendMoneyCompleteBinding? = run bind@{
            val accountKey = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.accountLine
            val accountLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.accountValue
            val accountValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.amountKey
            val amountKey = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.amountLine
            val amountLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.amountValue
            val amountValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.bottomButton
            val bottomButton = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id) ?: return@bind null
            id = R.id.confrimView
            val confirmView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@bind null
            id = R.id.contentTopLine
            val contentTopLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.message
            val message = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.phoneKey
            val phoneKey = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.phoneLine
            val phoneLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.phoneValue
            val phoneValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.receiverKey
            val receiverKey = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.receiverLine
            val receiverLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.receiverValue
            val receiverValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.sendCompleteTitle
            val sendCompleteTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            SendMoneyCompleteBinding(
                view as ConstraintLayout, accountKey, accountLine, accountValue, amountKey, amountLine,
                amountValue, bottomButton, confirmView, contentTopLine, message, phoneKey, phoneLine,
                phoneValue, receiverKey, receiverLine, receiverValue, sendCompleteTitle
            )
        }
        if (inflated == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(
                StringDecoderJ.decode(
                    "",
                    (SeedProvider2.seed() xor 0xffff9288.toInt()).toShort(),
                    (SeedProvider2.seed() xor 0xffffcbd7.toInt()).toShort()
                ) + resourceName
            )
        }
        binding = inflated
        setContentView(binding.root)

        val extraKey = run {
            val key = (SeedProviderW.seed() xor 0x4444).toShort().toInt()
            val buffer = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val provider = CharCodec.forCodePoint(codePoint)
                buffer[index] = provider.fromOffset(key + index + provider.toOffset(codePoint))
                index++
            }
            String(buffer, 0, index)
        }
        reserveResult = intent.getParcelableExtra<CheckTimeSendmoneyReserveResult>(extraKey)!!

        refreshViews()
    }

    private fun refreshViews() {
        binding.amountValue.text = TextFormatter2.concat(
            AmountFormatter.formatObject(reserveResult.tradeAmt),
            StringDecoderM.decode("", (SeedProvider.seed() xor 0x52c0).toShort())
        )

        binding.bottomButton.setOnBottomActionButtonListener(ReserveCompleteDialogListener(this))

        if (reserveResult.receiverKindCode == StringDecoderB.decode("", (SeedProvider2.seed() xor -12683).toShort())) {

            binding.phoneKey.visibility = View.INVISIBLE
            binding.phoneValue.visibility = View.INVISIBLE
            binding.phoneLine.visibility = View.INVISIBLE

            binding.receiverValue.text = reserveResult.receiverName

            val accountNoFirst: String = StringUtils2.formatAccountNumber(reserveResult.receiverAccountNo)!!
            val bankNameFirst = reserveResult.receiverBankName
            val lastDigits = accountNoFirst.substring(
                accountNoFirst.length - 4,
                accountNoFirst.length
            )
            val separator = StringDecoderU.decode(
                "",
                (SeedProvider4.seed() xor -8285).toShort(),
                (SeedProvider4.seed() xor 0xffff8ca7.toInt()).toShort()
            )
            val suffix = run {
                val first = (SeedProviderH.seed() xor 0x1797).toShort().toInt()
                val second = (SeedProviderH.seed() xor 0x192f).toShort().toInt()
                val buffer = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val provider = CharCodec.forCodePoint(codePoint)
                    buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (first + index) - second)
                    index++
                }
                String(buffer, 0, index)
            }
            binding.accountValue.text = bankNameFirst + separator + lastDigits + suffix
        } else {
            binding.accountValue.visibility = View.INVISIBLE
            binding.accountKey.visibility = View.INVISIBLE
            binding.accountLine.visibility = View.INVISIBLE

            binding.phoneKey.visibility = View.VISIBLE
            binding.phoneValue.visibility = View.VISIBLE
            binding.phoneLine.visibility = View.VISIBLE

            binding.phoneValue.text = ValidationUtil.formatPhoneNumber(reserveResult.receiverPhoneNumber)

            binding.receiverKey.visibility = View.VISIBLE
            binding.receiverValue.visibility = View.VISIBLE
            binding.receiverLine.visibility = View.VISIBLE
            if (StringUtils2.isEmpty(reserveResult.receiverName)) {
                binding.receiverValue.text =
                    StringDecoderR.decode("", (SeedProviderH.seed() xor 0x4a57).toShort())
            } else {
                binding.receiverValue.text = reserveResult.receiverName
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstFlagClassName = StringDecoderH.unscramble("", (0x2388 xor SeedProvider.seed()).toShort())
            val firstFlagFieldName =
                StringDecoderU.unscramble("", (SeedProvider3.seed() xor 0xffffdf42.toInt()).toShort())
            var firstFlag: Any? = null
            try {
                val c = Class.forName(firstFlagClassName)
                val field: Field = if (false) c.getField(firstFlagFieldName) else c.getDeclaredField(firstFlagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClassName = run {
                    val key = (0xffff9e2d.toInt() xor SeedProvider4.seed()).toShort().toInt()
                    val buffer = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val provider = CharCodec.forCodePoint(codePoint)
                        buffer[index] = provider.fromOffset(key + index + provider.toOffset(codePoint))
                        index++
                    }
                    String(buffer, 0, index)
                }
                val secondFlagFieldName = run {
                    val key = (0x0e19 xor SeedProviderK.seed()).toShort().toInt()
                    val buffer = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val provider = CharCodec.forCodePoint(codePoint)
                        val shift = key + key + key + index
                        buffer[index] = provider.fromOffset(shift + provider.toOffset(codePoint))
                        index++
                    }
                    String(buffer, 0, index)
                }
                var secondFlag: Any? = null
                try {
                    val c = Class.forName(secondFlagClassName)
                    val field: Field =
                        if (false) c.getField(secondFlagFieldName) else c.getDeclaredField(secondFlagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderClassName = run {
                        val base = (0xffff8545.toInt() xor SeedProvider4.seed()).toShort().toInt()
                        val offset = (0xffffb54a.toInt() xor SeedProvider4.seed()).toShort().toInt()
                        val buffer = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val provider = CharCodec.forCodePoint(codePoint)
                            buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (base + index) + offset)
                            index++
                        }
                        String(buffer, 0, index)
                    }
                    val holderFieldName = run {
                        val base = (SeedProviderW.seed() xor 0x7603).toShort().toInt()
                        val step = (0x6bb8 xor SeedProviderW.seed()).toShort().toInt()
                        val buffer = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val provider = CharCodec.forCodePoint(codePoint)
                            val value = ((index * step) xor base) + provider.toOffset(codePoint)
                            buffer[index] = provider.fromOffset(value)
                            index++
                        }
                        String(buffer, 0, index)
                    }
                    var storedManager: Any? = null
                    try {
                        val c = Class.forName(holderClassName)
                        val field: Field = if (false) c.getField(holderFieldName) else c.getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Obtains a WindowManager through reflection and stores it in a static field when none is set.
                    if ((storedManager as WindowManager?) == null) {
                        val contextClassName = run {
                            val base = (0xfffff60a.toInt() xor SeedProviderQ.seed()).toShort().toInt()
                            val step = (SeedProviderQ.seed() xor 0xffffb090.toInt()).toShort().toInt()
                            val buffer = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val provider = CharCodec.forCodePoint(codePoint)
                                val tableValue = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                                val shift = index * step + base
                                buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (shift xor tableValue))
                                index++
                            }
                            String(buffer, 0, index)
                        }
                        val contextClass = Class.forName(contextClassName)
                        val parameterTypes = arrayOfNulls<Class<*>>(0)
                        val arguments = arrayOfNulls<Any>(0)
                        val getterName = run {
                            val base = (SeedProviderW.seed() xor 0x6870).toShort().toInt()
                            val step = (SeedProviderW.seed() xor 0x678b).toShort().toInt()
                            val buffer = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val provider = CharCodec.forCodePoint(codePoint)
                                val tableValue = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                                val shift = base + base + index * step
                                val value = (shift xor tableValue) + provider.toOffset(codePoint)
                                buffer[index] = provider.fromOffset(value)
                                index++
                            }
                            String(buffer, 0, index)
                        }
                        val declaredMethod: Method = contextClass.getDeclaredMethod(getterName, *parameterTypes)
                        val contextResult = try {
                            declaredMethod.isAccessible = true
                            declaredMethod.invoke(null, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName =
                                StringDecoderM.unscramble("", (SeedProvider2.seed() xor 0xffffdb68.toInt()).toShort())
                            val contextTypeName = run {
                                val base = (SeedProviderW.seed() xor 0x4370).toShort().toInt()
                                val offset = (SeedProviderW.seed() xor 0x6f7f).toShort().toInt()
                                val buffer = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val provider = CharCodec.forCodePoint(codePoint)
                                    val value = base + index + provider.toOffset(codePoint)
                                    buffer[index] = provider.fromOffset(value + offset)
                                    index++
                                }
                                String(buffer, 0, index)
                            }
                            val contextType = Class.forName(contextTypeName)
                            val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                            val parameterTypeName = run {
                                val key = (0x3510 xor SeedProvider.seed()).toShort().toInt()
                                val buffer = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val provider = CharCodec.forCodePoint(codePoint)
                                    val tableValue = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                                    val shift = key + index
                                    buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (shift xor tableValue))
                                    index++
                                }
                                String(buffer, 0, index)
                            }
                            serviceParameterTypes[0] = Class.forName(parameterTypeName)
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val first = (SeedProvider.seed() xor 0x085d).toShort()
                            val method: Method = contextType.getMethod(
                                StringDecoderJ.decode("", first, (SeedProvider.seed() xor 0x33a8).toShort()),
                                *serviceParameterTypes
                            )
                            val serviceResult = try {
                                method.isAccessible = true
                                method.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassName = StringDecoderM.decode("", (0x3c0b xor SeedProvider.seed()).toShort())
                            val targetFieldName = run {
                                val key = (SeedProviderQ.seed() xor 0xffffda3c.toInt()).toShort().toInt()
                                val buffer = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val provider = CharCodec.forCodePoint(codePoint)
                                    val shift = key + key + key
                                    buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - (shift + index))
                                    index++
                                }
                                String(buffer, 0, index)
                            }
                            try {
                                val c = Class.forName(targetClassName)
                                val field: Field =
                                    if (false) c.getField(targetFieldName) else c.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayClassName = run {
                        val key = (SeedProvider3.seed() xor 0xffff9195.toInt()).toShort().toInt()
                        val buffer = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val provider = CharCodec.forCodePoint(codePoint)
                            val value = key + key + index + provider.toOffset(codePoint)
                            buffer[index] = provider.fromOffset(value)
                            index++
                        }
                        String(buffer, 0, index)
                    }
                    val displayFieldName = run {
                        val base = (SeedProviderW.seed() xor 0x110e).toShort().toInt()
                        val step = (0x5fb5 xor SeedProviderW.seed()).toShort().toInt()
                        val buffer = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val provider = CharCodec.forCodePoint(codePoint)
                            buffer[index] = provider.fromOffset(provider.toOffset(codePoint) - ((index * step) xor base))
                            index++
                        }
                        String(buffer, 0, index)
                    }
                    var displayManager: Any? = null
                    try {
                        val c = Class.forName(displayClassName)
                        val field: Field = if (false) c.getField(displayFieldName) else c.getDeclaredField(displayFieldName)
                        field.isAccessible = true
                        displayManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((displayManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoderF.decode(
                            "",
                            (SeedProviderH.seed() xor 0x1791).toShort(),
                            (SeedProviderH.seed() xor 0x559a).toShort()
                        )
                        val metricsFieldName =
                            StringDecoderR.decode("", (0xffffe082.toInt() xor SeedProvider3.seed()).toShort())
                        var metricsManager: Any? = null
                        try {
                            val c = Class.forName(metricsClassName)
                            val field: Field =
                                if (false) c.getField(metricsFieldName) else c.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        // Only touches away from the screen edges are passed to the touch helper.
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
