package com.milevo.payapp.menu.point.card.issuance.nameduser.result
import app.ui.StringDecoder2
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

import app.ui.ActivityTransition
import app.ui.AlphaDecoder
import app.ui.BetaDecoder
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.DeltaDecoder
import app.ui.EastSeed
import app.ui.EpsilonDecoder
import app.ui.EtaDecoder
import app.ui.GammaDecoder
import app.ui.InnerSeed
import app.ui.KeyTable
import app.ui.LowerSeed
import app.ui.NorthSeed
import app.ui.OuterSeed
import com.milevo.payapp.R
import app.ui.ScreenLogger
import app.ui.SouthSeed
import app.ui.UpperSeed
import app.ui.WestSeed
import app.ui.ZetaDecoder

import org.greenrobot.eventbus.EventBus

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoPointCardIssuanceNamedUserIssueResultActivity : PaycoCompatActivity() {
    @JvmField
    var isFromExistingUser = false

    lateinit var binding: ActivityPaycoPointCardIssuanceResultBinding

    @JvmField
    val quickRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QuickRegisterResultCallback(this))

    override fun callMember(i: Int, vararg os: Any?): Any? {
        return dispatchMember(i, *os)
    }

    // Routes calls by index; the modulus is derived from a runtime key
    private fun dispatchMember(i: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        when (val index = i % (0x586c8949 xor NorthSeed.value())) {
            51 -> {
                super.onCreate(args[0] as Bundle?)
                binding = ActivityPaycoPointCardIssuanceResultBinding.inflate(layoutInflater)
                setContentView(binding.root)
                setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE)
                val issueInfo = intent.getSerializableExtra(
                    GammaDecoder.decodeAlternate("", (SouthSeed.value() xor 0x5242).toShort())
                ) as PointCardIssueInfo
                val titleKey = (WestSeed.value() xor -5198).toShort().toInt()
                val titleStep = (WestSeed.value() xor -15826).toShort().toInt()
                val titleExtraName = decodeString("") { code, position -> code - (position * titleStep xor titleKey) }
                val title = intent.getStringExtra(titleExtraName) ?: ""
                val existingUserKey = (InnerSeed.value() xor 0x180f).toShort()
                isFromExistingUser = intent.getBooleanExtra(
                    ZetaDecoder.decode("", existingUserKey, (InnerSeed.value() xor 0x2168).toShort()),
                    false
                )

                val bundle = Bundle()
                bundle.putString(EtaDecoder.decode("", (UpperSeed.value() xor -4960).toShort()), issueInfo.serviceCode)
                bundle.putString(
                    EpsilonDecoder.decodeAlternate("", (WestSeed.value() xor -26940).toShort()),
                    issueInfo.serviceName
                )
                bundle.putString(StringDecoder2.decode("", (NorthSeed.value() xor -7651).toShort()), issueInfo.cardCode)
                val cardNameKey = (SouthSeed.value() xor 0x30db).toShort().toInt()
                bundle.putString(decodeString("") { code, position -> cardNameKey + position + code }, issueInfo.cardName)
                val cardType = issueInfo.cardType ?: run {
                    val cardTypeKey = (SouthSeed.value() xor 0x304a).toShort().toInt()
                    decodeString("") { code, position -> cardTypeKey + cardTypeKey + cardTypeKey + position + code }
                }
                bundle.putString(
                    StringDecoder2.decode(
                        "",
                        (InnerSeed.value() xor 0x3390).toShort(),
                        (InnerSeed.value() xor 0x147b).toShort()
                    ),
                    cardType
                )
                bundle.putString(
                    StringDecoder2.decode(
                        "",
                        (UpperSeed.value() xor -12780).toShort(),
                        (UpperSeed.value() xor -17592).toShort()
                    ),
                    issueInfo.issueChannel
                )
                val eventLabel = issueInfo.eventLabel ?: ""
                bundle.putString(
                    StringDecoder2.decode(
                        "",
                        (LowerSeed.value() xor 0x5e3c).toShort(),
                        (LowerSeed.value() xor 0x169d).toShort()
                    ),
                    eventLabel
                )
                val eventKey = (EastSeed.value() xor 0x217a).toShort().toInt()
                val eventStep = (EastSeed.value() xor 0x35f2).toShort().toInt()
                val eventName = decodeString("") { code, position ->
                    ((eventKey + eventKey + position * eventStep) xor keyAt(position)) + code
                }
                AnalyticsLogger.logEvent(eventName, bundle)

                val screenKey = (LowerSeed.value() xor 0x7023).toShort().toInt()
                ScreenLogger.logScreen(this, decodeString("") { code, position -> code - (position xor screenKey) })
                EventBus.getDefault().post(PointCardRefreshEvent())

                val titleView = binding.title
                titleView.text = if (title.isBlank()) {
                    getString(R.string.point_card_issuance_result_title)
                } else {
                    title
                }
                binding.subTitle.text = getString(R.string.point_card_issuance_result_named_user_sub_title)
                binding.bottomActionButton.setOnBottomActionButtonListener(IssueResultBottomActionListener(this))
                onBackPressedDispatcher.addCallback(this, IssueResultBackPressedCallback(this))

                // Looks up the looper through reflection and schedules the delayed action on it
                val looperClassKey = (EastSeed.value() xor 0x487f).toShort().toInt()
                val looperClass = Class.forName(decodeString("") { code, position ->
                    code - (keyAt(position) xor (looperClassKey + position))
                })
                val looperMethodKey = (UpperSeed.value() xor -13852).toShort().toInt()
                val looperMethodOffset = (UpperSeed.value() xor -25006).toShort().toInt()
                val looperMethod = looperClass.getDeclaredMethod(decodeString("") { code, position ->
                    looperMethodKey + position + code - looperMethodOffset
                })
                val looperValue = try {
                    looperMethod.isAccessible = true
                    looperMethod.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val handler = Handler(looperValue as Looper)
                val delayedAction = IssueResultDelayedAction(this)
                val handlerClassKey = (OuterSeed.value() xor -25838).toShort().toInt()
                val handlerClass = Class.forName(decodeString("") { code, position -> code - (handlerClassKey + position) })
                val actionTypeKey = (NorthSeed.value() xor -7869).toShort().toInt()
                val actionType = Class.forName(decodeString("") { code, position -> code - (actionTypeKey * 3 + position) })
                val scheduleKey = (NorthSeed.value() xor -8251).toShort().toInt()
                val scheduleMethod = handlerClass.getMethod(
                    decodeString("") { code, position -> scheduleKey + scheduleKey + position + code },
                    actionType,
                    java.lang.Long.TYPE
                )
                try {
                    scheduleMethod.isAccessible = true
                    scheduleMethod.invoke(handler, delayedAction, 350L)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            2521 -> {
                val event = args[0] as MotionEvent
                // Touches inside the screen margin are handed to the touch collector
                synchronized(InputHook::class.java) {
                    val primaryClassKey = (InnerSeed.value() xor 0x612c).toShort().toInt()
                    val primaryClassOffset = (InnerSeed.value() xor 0x2e3b).toShort().toInt()
                    val primaryClassName = decodeString("") { code, position ->
                        primaryClassKey + position + code - primaryClassOffset
                    }
                    val primaryFieldName = DeltaDecoder.decode("", (WestSeed.value() xor -11324).toShort())
                    val primaryFlag = readStaticField(primaryClassName, primaryFieldName)
                    if (!(primaryFlag as AtomicBoolean).get()) {
                        val secondaryClassKey = (OuterSeed.value() xor -5253).toShort().toInt()
                        val secondaryClassName = decodeString("") { code, position ->
                            code - (secondaryClassKey * 3 + position)
                        }
                        val secondaryFieldKey = (WestSeed.value() xor -934).toShort().toInt()
                        val secondaryFieldName = decodeString("") { code, position ->
                            secondaryFieldKey + secondaryFieldKey + position + code
                        }
                        val secondaryFlag = readStaticField(secondaryClassName, secondaryFieldName)
                        if (!(secondaryFlag as AtomicBoolean).get()) {
                            val holderClassKey = (UpperSeed.value() xor -7170).toShort().toInt()
                            val holderClassStep = (UpperSeed.value() xor -11636).toShort().toInt()
                            val holderClassName = decodeString("") { code, position ->
                                code - (position * holderClassStep xor holderClassKey)
                            }
                            val holderFieldKey = (NorthSeed.value() xor -22937).toShort().toInt()
                            val holderFieldOffset = (NorthSeed.value() xor -13012).toShort().toInt()
                            val holderFieldName = decodeString("") { code, position ->
                                code - (holderFieldKey + position) - holderFieldOffset
                            }
                            val cachedWindowManager = readStaticField(holderClassName, holderFieldName)
                            if ((cachedWindowManager as WindowManager?) == null) {
                                val contextProvider = Class.forName(
                                    EtaDecoder.decode("", (LowerSeed.value() xor 23016).toShort())
                                )
                                val contextMethod = contextProvider.getDeclaredMethod(
                                    EpsilonDecoder.decodeAlternate("", (SouthSeed.value() xor 16857).toShort())
                                )
                                val contextValue = try {
                                    contextMethod.isAccessible = true
                                    contextMethod.invoke(null)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = contextValue as Context?
                                if (context != null) {
                                    val serviceKey = (LowerSeed.value() xor 9653).toShort().toInt()
                                    val serviceName = decodeString("") { code, position ->
                                        code - (serviceKey + serviceKey + position)
                                    }
                                    val contextClassKey = (EastSeed.value() xor 13816).toShort().toInt()
                                    val contextClass = Class.forName(decodeString("") { code, position ->
                                        contextClassKey + position + code
                                    })
                                    val parameterType = Class.forName(
                                        AlphaDecoder.decode("", (NorthSeed.value() xor -2534).toShort())
                                    )
                                    val lookupKey = (OuterSeed.value() xor -9069).toShort().toInt()
                                    val lookupOffset = (OuterSeed.value() xor -8313).toShort().toInt()
                                    val lookupMethod = contextClass.getMethod(
                                        decodeString("") { code, position -> code - (lookupKey + position) + lookupOffset },
                                        parameterType
                                    )
                                    val service = try {
                                        lookupMethod.isAccessible = true
                                        lookupMethod.invoke(context, serviceName)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val windowManager = service as WindowManager?
                                    val targetClassKey = (OuterSeed.value() xor -334).toShort().toInt()
                                    val targetClassStep = (OuterSeed.value() xor -16588).toShort().toInt()
                                    val targetClassName = decodeString("") { code, position ->
                                        (position * targetClassStep xor targetClassKey) + code
                                    }
                                    val targetFieldKey = (SouthSeed.value() xor 19095).toShort().toInt()
                                    val targetFieldStep = (SouthSeed.value() xor 18388).toShort().toInt()
                                    val targetFieldName = decodeString("") { code, position ->
                                        code - ((position * targetFieldStep + targetFieldKey) xor keyAt(position))
                                    }
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val field = if (0 != 0) {
                                            targetClass.getField(targetFieldName)
                                        } else {
                                            targetClass.getDeclaredField(targetFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, windowManager)
                                    } catch (e: Throwable) {
                                        // A missing class or field leaves the cache unset
                                    }
                                }
                            }
                            val managerClassKey = (NorthSeed.value() xor -18087).toShort().toInt()
                            val managerClassStep = (NorthSeed.value() xor -25558).toShort().toInt()
                            val managerClassName = decodeString("") { code, position ->
                                ((managerClassKey + managerClassKey + position * managerClassStep) xor keyAt(position)) + code
                            }
                            val managerFieldKey = (EastSeed.value() xor 13441).toShort().toInt()
                            val managerFieldName = decodeString("") { code, position -> code - (managerFieldKey xor position) }
                            val currentWindowManager = readStaticField(managerClassName, managerFieldName)
                            if ((currentWindowManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val displayClassKey = (LowerSeed.value() xor 2048).toShort().toInt()
                                val displayClassOffset = (LowerSeed.value() xor 37).toShort().toInt()
                                val displayClassName = decodeString("") { code, position ->
                                    displayClassKey + position + code + displayClassOffset
                                }
                                val displayFieldKey = (InnerSeed.value() xor 209).toShort().toInt()
                                val displayFieldName = decodeString("") { code, position ->
                                    code - (keyAt(position) xor (displayFieldKey + position))
                                }
                                val displayWindowManager = readStaticField(displayClassName, displayFieldName)
                                (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val margin = 75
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
                result = super.dispatchTouchEvent(event)
            }

            else -> return super.callMember(index, *args)
        }
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatchMember(706061, event) as Boolean
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatchMember(412471, savedInstanceState)
    }

    companion object {
        @JvmField
        val defaultText: String = AlphaDecoder.decode(
            "",
            (NorthSeed.value() xor -477).toShort(),
            (NorthSeed.value() xor -20515).toShort()
        )

        @JvmStatic
        fun handleConfirm(activity: PaycoPointCardIssuanceNamedUserIssueResultActivity) {
            dispatchStatic(594419, activity)
        }

        // Routes calls by index; the modulus is derived from a runtime key
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x586c8949 xor NorthSeed.value())) {
                49 -> {
                    val activity = args[0] as PaycoPointCardIssuanceNamedUserIssueResultActivity
                    if (activity.isFromExistingUser) {
                        finishWithResult(activity)
                    } else {
                        PaycoPointCardQuickRegisterPayServiceActivity.showDialog(
                            activity,
                            true,
                            activity.quickRegisterLauncher
                        )
                    }
                }

                50 -> {
                    val activity = args[0] as PaycoPointCardIssuanceNamedUserIssueResultActivity
                    val logKey = (SouthSeed.value() xor 0x5a26).toShort().toInt()
                    AnalyticsLogger.logEvent(decodeString("") { code, position -> code - (logKey xor position) }, null)
                    val intent = Intent()
                    intent.putExtra(
                        BetaDecoder.decode(
                            "",
                            (EastSeed.value() xor 0x5e72).toShort(),
                            (EastSeed.value() xor 0x3855).toShort()
                        ),
                        true
                    )
                    intent.putExtra(GammaDecoder.decode("", (WestSeed.value() xor -5753).toShort()), true)
                    activity.setResult(-1, intent)
                    activity.finish()
                }

                else -> return null
            }
            return null
        }

        @JvmStatic
        fun finishWithResult(activity: PaycoPointCardIssuanceNamedUserIssueResultActivity) {
            dispatchStatic(812760, activity)
        }

        private fun keyAt(position: Int): Int {
            return KeyTable.values[position % KeyTable.values.size].toInt()
        }

        // Rebuilds a string code point by code point, shifting each code by the given rule
        private fun decodeString(encoded: String, shift: (code: Int, position: Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var position = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[position] = codec.fromCode(shift(codec.toCode(codePoint), position))
                position++
            }
            return String(codes, 0, position)
        }

        private fun readStaticField(className: String, fieldName: String): Any? {
            var value: Any? = null
            try {
                val cls = Class.forName(className)
                val field = if (0 != 0) {
                    cls.getField(fieldName)
                } else {
                    cls.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                value = field.get(null)
            } catch (e: Throwable) {
                // A missing class or field leaves the value null
            }
            return value
        }
    }
}
