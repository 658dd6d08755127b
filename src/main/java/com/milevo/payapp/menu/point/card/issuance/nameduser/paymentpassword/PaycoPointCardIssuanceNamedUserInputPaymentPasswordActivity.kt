package com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import app.ui.ActivityConfirmDialog
import app.ui.AlphaSeed
import app.ui.BetaSeed
import app.ui.CardInfo7
import app.ui.CharCodec
import app.ui.DeltaSeed
import app.ui.DualKeyDecoder
import app.ui.EpsilonSeed
import app.ui.EtaSeed
import app.ui.FidoAuthPresenter2
import app.ui.FingerprintAuth
import app.ui.GammaSeed
import app.ui.IndexDecoder
import app.ui.KeyTable
import app.ui.MaskDecoder
import app.ui.MixedDecoder
import app.ui.OffsetDecoder
import app.ui.PairKeyDecoder
import app.ui.PaymentPasswordAuthCallback
import app.ui.PaymentPasswordConfirmAction
import app.ui.PaymentPasswordDialogLambda
import app.ui.PaymentPasswordProgressLambda
import app.ui.PaymentPasswordResultCallback2
import app.ui.PaymentPasswordResultHandler
import app.ui.PaymentPasswordTitleLambda
import app.ui.PaymentViewModel3
import app.ui.PointSwapInfo
import app.ui.RotatingDecoder
import app.ui.ShiftDecoder
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.TableDecoder
import app.ui.ThetaSeed
import app.ui.InputHook
import app.ui.ZetaSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity :
    PaycoFidoNPassAuthCompatActivity() {

    private val presenterHolder: FidoAuthPresenter2 by lazy {
        FidoAuthPresenter2()
    }

    private val viewModelHolder: PaymentViewModel3 by lazy {
        PaymentViewModel3()
    }

    private var sourceId = ""
    private var referenceId = ""
    private var namedUserFlag = false
    private var pointCardInfo: PointSwapInfo? = null
    private lateinit var paymentParams: CardInfo7

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentPasswordResultCallback2(this),
    )

    override fun invokeMember(method: Int, vararg args: Any?): Any? {
        return dispatchCommand(method, *args)
    }

    private fun refreshState() {
        val intent = intent

        // Intent extra keys are decoded at runtime.
        val sourceKey = (DeltaSeed.value() xor 0xf1c).toShort().toInt()
        val deltaSeed = DeltaSeed.value()
        val sourceStep = ((deltaSeed or 0x67b) and (deltaSeed.inv() or 1659.inv())).toShort().toInt()
        val sourceCodes = IntArray("".length)
        val sourceCursor = StringCursor("")
        var sourceIndex = 0
        while (sourceCursor.hasNext()) {
            val ch = sourceCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val tableKey = KeyTable.values[sourceIndex % KeyTable.values.size].toInt()
            var sum = sourceIndex * sourceStep
            var carry = sourceKey
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            sourceCodes[sourceIndex] = codec.charOf(code - (tableKey xor sum))
            sourceIndex++
        }
        sourceId = intent.getStringExtra(String(sourceCodes, 0, sourceIndex)) ?: ""

        val referenceKey = (GammaSeed.value() xor 0xffffc46c.toInt()).toShort()
        val gammaSeed = GammaSeed.value()
        referenceId = intent.getStringExtra(
            OffsetDecoder.decode(
                "",
                referenceKey,
                (((-25215).inv() and gammaSeed) or (gammaSeed.inv() and 0x627e.inv())).toShort(),
            ),
        ) ?: ""

        val alphaSeed = AlphaSeed.value()
        val flagKey = ((alphaSeed or 0x7d15) and (alphaSeed.inv() or 32021.inv())).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagCursor = StringCursor("")
        var flagIndex = 0
        while (flagCursor.hasNext()) {
            val ch = flagCursor.next()
            val codec = CharCodec.of(ch)
            flagCodes[flagIndex] =
                codec.charOf(codec.codeOf(ch) - ((flagKey or flagIndex) and (flagKey.inv() or flagIndex.inv())))
            flagIndex = (flagIndex and 1) + (flagIndex or 1)
        }
        namedUserFlag = intent.getBooleanExtra(String(flagCodes, 0, flagIndex), false)

        val epsilonSeed = EpsilonSeed.value()
        val epsilonSeed2 = EpsilonSeed.value()
        val payload = intent.getSerializableExtra(
            TableDecoder.decode(
                "",
                (((-24270).inv() and epsilonSeed) or (epsilonSeed.inv() and 0x5ecd.inv())).toShort(),
                (((-5886).inv() and epsilonSeed2) or (epsilonSeed2.inv() and 0x16fd.inv())).toShort(),
            ),
        )
        pointCardInfo = payload as? PointSwapInfo

        val deltaSeed2 = DeltaSeed.value()
        val paramsKey = ((21794.inv() and deltaSeed2) or (deltaSeed2.inv() and 0x5522)).toShort().toInt()
        val paramsCodes = IntArray("".length)
        val paramsCursor = StringCursor("")
        var paramsIndex = 0
        while (paramsCursor.hasNext()) {
            val ch = paramsCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val tableKey = KeyTable.values[paramsIndex % KeyTable.values.size].toInt()
            val shifted = paramsKey + paramsIndex
            paramsCodes[paramsIndex] = codec.charOf(code - ((tableKey or shifted) and (tableKey.inv() or shifted.inv())))
            paramsIndex++
        }
        paymentParams = intent.getSerializableExtra(String(paramsCodes, 0, paramsIndex)) as CardInfo7

        getPresenter(this).attachActivity(this, PaymentPasswordAuthCallback(this))
    }

    private fun observeSettings() {
        val viewModel = getViewModel(this)

        viewModel.progress.observe(this, Observer(PaymentPasswordProgressLambda(this)))

        viewModel.titleData.observe(this, Observer(PaymentPasswordTitleLambda(this)))

        viewModel.finError.observe(this, Observer(PaymentPasswordDialogLambda(this)))

        viewModel.serverResponseAlert.observe(this, Observer(PaymentPasswordResultHandler(this)))

        viewModel.showDialogMessage.observe(this, Observer(ActivityConfirmDialog(this)))
    }

    private fun loadData() {
        FingerprintAuth().observeFingerprintEnrollment(this, PaymentPasswordConfirmAction(this))
    }

    // Routes calls made through invokeMember to this activity's members.
    private fun dispatchCommand(method: Int, vararg args: Any?): Any? {
        val index = method % (0x586c8949 xor GammaSeed.value())
        when (index) {
            51 -> refreshState()
            52 -> observeSettings()
            53 -> loadData()
            54 -> onActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?)
            55 -> onCreate(args[0] as Bundle?)
            56 -> onDestroy()
            2521 -> return dispatchTouchEvent(args[0] as MotionEvent?)
            else -> return super.invokeMember(index, *args)
        }
        return null
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val resultOk = RESULT_OK

        if (requestCode == 222) {
            if (resultCode == resultOk) {
                loadData()
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent

        val deltaSeed = DeltaSeed.value()
        sourceId = intent.getStringExtra(
            SingleKeyDecoder.decode("", ((7422.inv() and deltaSeed) or (deltaSeed.inv() and 0x1cfe)).toShort()),
        ) ?: ""

        val deltaSeed2 = DeltaSeed.value()
        val referenceKey = ((deltaSeed2 or 0x1cd8) and (deltaSeed2.inv() or 7384.inv())).toShort().toInt()
        val referenceCodes = IntArray("".length)
        val referenceCursor = StringCursor("")
        var referenceIndex = 0
        while (referenceCursor.hasNext()) {
            val ch = referenceCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val doubledKey = referenceKey + referenceKey
            val shift = (doubledKey and referenceKey) + (doubledKey or referenceKey)
            referenceCodes[referenceIndex] =
                codec.charOf(code - ((shift and referenceIndex) + (shift or referenceIndex)))
            var increment = 1
            while (increment != 0) {
                val partial = referenceIndex xor increment
                increment = (referenceIndex and increment) shl 1
                referenceIndex = partial
            }
        }
        referenceId = intent.getStringExtra(String(referenceCodes, 0, referenceIndex)) ?: ""

        val etaSeed = EtaSeed.value()
        namedUserFlag = intent.getBooleanExtra(
            IndexDecoder.decode("", ((8681.inv() and etaSeed) or (etaSeed.inv() and 0x21e9)).toShort()),
            false,
        )

        val alphaSeed = AlphaSeed.value()
        val infoKey = ((alphaSeed or 0x4b83) and (alphaSeed.inv() or 19331.inv())).toShort().toInt()
        val infoStep = (AlphaSeed.value() xor 0x7f6).toShort().toInt()
        val infoCodes = IntArray("".length)
        val infoCursor = StringCursor("")
        var infoIndex = 0
        while (infoCursor.hasNext()) {
            val ch = infoCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val scaled = infoIndex * infoStep
            infoCodes[infoIndex] = codec.charOf(code - ((infoKey.inv() and scaled) or (scaled.inv() and infoKey)))
            infoIndex++
        }
        val payload = intent.getSerializableExtra(String(infoCodes, 0, infoIndex))
        pointCardInfo = payload as? PointSwapInfo

        val thetaSeed = ThetaSeed.value()
        val paramsKey = (((-19266).inv() and thetaSeed) or (thetaSeed.inv() and 0x4b41.inv())).toShort().toInt()
        val paramsOffset = (ThetaSeed.value() xor 0xffff85b9.toInt()).toShort().toInt()
        val paramsCodes = IntArray("".length)
        val paramsCursor = StringCursor("")
        var paramsIndex = 0
        while (paramsCursor.hasNext()) {
            val ch = paramsCursor.next()
            val codec = CharCodec.of(ch)
            paramsCodes[paramsIndex] = codec.charOf(
                codec.codeOf(ch) - ((paramsKey and paramsIndex) + (paramsKey or paramsIndex)) - paramsOffset,
            )
            paramsIndex++
        }
        paymentParams = intent.getSerializableExtra(String(paramsCodes, 0, paramsIndex)) as CardInfo7

        getPresenter(this).attachActivity(this, PaymentPasswordAuthCallback(this))
        observeSettings()
        loadData()
    }

    public override fun onDestroy() {
        getPresenter(this).resetState()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val primaryMask = 0x6a2e5d3 xor 0x3ff72cde
            val primaryClassMask = ((-961918745).inv() and primaryMask) or (primaryMask.inv() and 0xc6aa48e7.toInt())
            val thetaSeed = ThetaSeed.value()
            val primaryClassKey =
                ((primaryClassMask.inv() and thetaSeed) or (thetaSeed.inv() and primaryClassMask)).toShort().toInt()
            val primaryClassCodes = IntArray("".length)
            val primaryClassCursor = StringCursor("")
            var primaryClassIndex = 0
            while (primaryClassCursor.hasNext()) {
                val ch = primaryClassCursor.next()
                val codec = CharCodec.of(ch)
                primaryClassCodes[primaryClassIndex] =
                    codec.charOf(codec.codeOf(ch) - (primaryClassKey + primaryClassIndex))
                primaryClassIndex++
            }
            val primaryClassName = String(primaryClassCodes, 0, primaryClassIndex)
            val primaryFieldMask = 0x46a8714 xor 0x46afc57
            val etaSeed = EtaSeed.value()
            val primaryFieldName = RotatingDecoder.decode(
                "",
                ((primaryFieldMask.inv() and etaSeed) or (etaSeed.inv() and primaryFieldMask)).toShort(),
            )
            var primaryFlag: Any? = null
            try {
                val type = Class.forName(primaryClassName)
                val field = if (0 != 0) type.getField(primaryFieldName) else type.getDeclaredField(primaryFieldName)
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
                // The flag stays null when the field cannot be read.
            }
            if (!(primaryFlag as AtomicBoolean).get()) {
                val secondaryMask = 0x7041d865 xor 0x8fbe6af8.toInt()
                val epsilonSeed = EpsilonSeed.value()
                val secondaryClassKey =
                    ((epsilonSeed or secondaryMask) and (epsilonSeed.inv() or secondaryMask.inv())).toShort().toInt()
                val secondaryClassCodes = IntArray("".length)
                val secondaryClassCursor = StringCursor("")
                var secondaryClassIndex = 0
                while (secondaryClassCursor.hasNext()) {
                    val ch = secondaryClassCursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    var doubled = secondaryClassKey
                    var carry = secondaryClassKey
                    while (carry != 0) {
                        val partial = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = partial
                    }
                    secondaryClassCodes[secondaryClassIndex] =
                        codec.charOf((doubled and secondaryClassIndex) + (doubled or secondaryClassIndex) + code)
                    secondaryClassIndex++
                }
                val secondaryClassName = String(secondaryClassCodes, 0, secondaryClassIndex)
                val secondaryFieldMask =
                    ((658687516.inv() and 0x4e48c934) or (1313392948.inv() and 0x2742c61c)) xor 0x690a7131
                val secondaryStepMask = (0x4f517593 or 0x52708356) and (1330738579.inv() or 1383105366.inv())
                val etaSeed2 = EtaSeed.value()
                val secondaryFieldKey =
                    ((etaSeed2 or secondaryFieldMask) and (etaSeed2.inv() or secondaryFieldMask.inv())).toShort().toInt()
                val secondaryFieldStep = (
                    EtaSeed.value() xor
                        ((secondaryStepMask or 0x1d21c8ba) and (secondaryStepMask.inv() or 488753338.inv()))
                    ).toShort().toInt()
                val secondaryFieldCodes = IntArray("".length)
                val secondaryFieldCursor = StringCursor("")
                var secondaryFieldIndex = 0
                while (secondaryFieldCursor.hasNext()) {
                    val ch = secondaryFieldCursor.next()
                    val codec = CharCodec.of(ch)
                    secondaryFieldCodes[secondaryFieldIndex] = codec.charOf(
                        codec.codeOf(ch) - ((secondaryFieldIndex * secondaryFieldStep) xor secondaryFieldKey),
                    )
                    secondaryFieldIndex = (secondaryFieldIndex and 1) + (secondaryFieldIndex or 1)
                }
                val secondaryFieldName = String(secondaryFieldCodes, 0, secondaryFieldIndex)
                var secondaryFlag: Any? = null
                try {
                    val type = Class.forName(secondaryClassName)
                    val field =
                        if (0 != 0) type.getField(secondaryFieldName) else type.getDeclaredField(secondaryFieldName)
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                    // The flag stays null when the field cannot be read.
                }
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    val managerClassMask = (0x6eefe71f or 0x3a09b12b) and (1861216031.inv() or 973713707.inv())
                    val managerClassKey =
                        (managerClassMask or 0xab19befb.toInt()) and (managerClassMask.inv() or (-1424376069).inv())
                    val managerClassStepMask = (2022872710.inv() and 0x463e1c25) or (1178475557.inv() and 0x78929686)
                    val epsilonSeed2 = EpsilonSeed.value()
                    val managerClassName = DualKeyDecoder.decode(
                        "",
                        ((managerClassKey.inv() and epsilonSeed2) or (epsilonSeed2.inv() and managerClassKey)).toShort(),
                        (
                            EpsilonSeed.value() xor (
                                (managerClassStepMask or 0xc1537dd2.toInt()) and
                                    (managerClassStepMask.inv() or (-1051492910).inv())
                                )
                            ).toShort(),
                    )
                    val managerFieldMask = (2143023702.inv() and 0x2a4b5a36) or (709581366.inv() and 0x7fbbf256)
                    val managerFieldKey =
                        (managerFieldMask or 0x55f09a0f) and (managerFieldMask.inv() or 1441831439.inv())
                    val deltaSeed = DeltaSeed.value()
                    val managerFieldName = MaskDecoder.decode(
                        "",
                        ((managerFieldKey.inv() and deltaSeed) or (deltaSeed.inv() and managerFieldKey)).toShort(),
                    )
                    var cachedManager: Any? = null
                    try {
                        val type = Class.forName(managerClassName)
                        val field =
                            if (0 != 0) type.getField(managerFieldName) else type.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                        // The manager stays null when the field cannot be read.
                    }
                    // Without a cached window manager, one is looked up from the application context and stored.
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClassKey = (EtaSeed.value() xor (0x4daaf230 xor 0x4daad19b)).toShort().toInt()
                        val contextClassCodes = IntArray("".length)
                        val contextClassCursor = StringCursor("")
                        var contextClassIndex = 0
                        while (contextClassCursor.hasNext()) {
                            val ch = contextClassCursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.codeOf(ch)
                            val tableKey = KeyTable.values[contextClassIndex % KeyTable.values.size].toInt()
                            val shifted =
                                (contextClassKey and contextClassKey) + (contextClassKey or contextClassKey) +
                                    contextClassIndex
                            val mixed = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                            contextClassCodes[contextClassIndex] = codec.charOf((mixed and code) + (mixed or code))
                            contextClassIndex++
                        }
                        val contextClass = Class.forName(String(contextClassCodes, 0, contextClassIndex))
                        val noParameterTypes = arrayOfNulls<Class<*>>(0)
                        val noArguments = arrayOfNulls<Any>(0)
                        val contextMethodMask = (733773740.inv() and 0x2d2526af) or (757409455.inv() and 0x2bbc7fac)
                        val contextMethod = contextClass.getDeclaredMethod(
                            MixedDecoder.decode(
                                "",
                                (
                                    EtaSeed.value() xor
                                        ((110693207.inv() and contextMethodMask) or (contextMethodMask.inv() and 0x6990b57))
                                    ).toShort(),
                            ),
                            *noParameterTypes,
                        )
                        val contextResult: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextResult = contextMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceMask = (0x41d97cfe or 0xe1ea21) and (1104772350.inv() or 14805537.inv())
                            val serviceName = MaskDecoder.decodeAlternate(
                                "",
                                (
                                    BetaSeed.value() xor
                                        ((serviceMask or 0xbec75a32.toInt()) and (serviceMask.inv() or (-1094231502).inv()))
                                    ).toShort(),
                            )
                            val contextTypeMask =
                                (0x63735951 or 0x637342f8) and (1668503889.inv() or 1668498168.inv())
                            val zetaSeed = ZetaSeed.value()
                            val contextTypeKey =
                                ((zetaSeed or contextTypeMask) and (zetaSeed.inv() or contextTypeMask.inv())).toShort()
                                    .toInt()
                            val contextTypeCodes = IntArray("".length)
                            val contextTypeCursor = StringCursor("")
                            var contextTypeIndex = 0
                            while (contextTypeCursor.hasNext()) {
                                val ch = contextTypeCursor.next()
                                val codec = CharCodec.of(ch)
                                val code = codec.codeOf(ch)
                                val shifted =
                                    (contextTypeKey and contextTypeKey) + (contextTypeKey or contextTypeKey) +
                                        contextTypeKey + contextTypeIndex
                                contextTypeCodes[contextTypeIndex] = codec.charOf((shifted and code) + (shifted or code))
                                contextTypeIndex++
                            }
                            val contextType = Class.forName(String(contextTypeCodes, 0, contextTypeIndex))
                            val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                            val parameterMask = 0x6d191785 xor 0x30db0f48 xor 0x5dc202a8
                            val parameterOffsetMask = 0x45b070a5 xor 0x45b01ab0
                            val deltaSeed2 = DeltaSeed.value()
                            val parameterKey =
                                ((parameterMask.inv() and deltaSeed2) or (deltaSeed2.inv() and parameterMask)).toShort()
                                    .toInt()
                            val deltaSeed3 = DeltaSeed.value()
                            val parameterOffset = (
                                (deltaSeed3 or parameterOffsetMask) and
                                    (deltaSeed3.inv() or parameterOffsetMask.inv())
                                ).toShort().toInt()
                            val parameterCodes = IntArray("".length)
                            val parameterCursor = StringCursor("")
                            var parameterIndex = 0
                            while (parameterCursor.hasNext()) {
                                val ch = parameterCursor.next()
                                val codec = CharCodec.of(ch)
                                val code = codec.codeOf(ch)
                                var sum = parameterKey
                                var carry = parameterIndex
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                parameterCodes[parameterIndex] = codec.charOf(code - sum + parameterOffset)
                                parameterIndex++
                            }
                            serviceParameterTypes[0] = Class.forName(String(parameterCodes, 0, parameterIndex))
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val serviceMethod = contextType.getMethod(
                                PairKeyDecoder.decode(
                                    "",
                                    (
                                        GammaSeed.value() xor
                                            (((-921191276).inv() and 0x36e83f79) or (921190265.inv() and 0xc917bc94.toInt()))
                                        ).toShort(),
                                    (GammaSeed.value() xor (0x14dfa2c9 xor 0xeb204f2a.toInt())).toShort(),
                                ),
                                *serviceParameterTypes,
                            )
                            val serviceResult: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceResult = serviceMethod.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val storeClassMask =
                                (0x7f3627cf or 0x7f363831) and (2134255567.inv() or 2134259761.inv())
                            val storeClassStepMask =
                                (0x59ff9d08 or 0x59ffdcf0) and (1509924104.inv() or 1509940464.inv())
                            val zetaSeed2 = ZetaSeed.value()
                            val zetaSeed3 = ZetaSeed.value()
                            val storeClassName = ShiftDecoder.decodeAlternate(
                                "",
                                ((zetaSeed2 or storeClassMask) and (zetaSeed2.inv() or storeClassMask.inv())).toShort(),
                                ((zetaSeed3 or storeClassStepMask) and (zetaSeed3.inv() or storeClassStepMask.inv()))
                                    .toShort(),
                            )
                            val storeFieldMask = 0x2f2a180c xor 0x2f2a1f28
                            val storeFieldStepMask =
                                (1096287942.inv() and 0x1b528b31) or (458394417.inv() and 0x415806c6)
                            val alphaSeed = AlphaSeed.value()
                            val storeFieldKey =
                                ((storeFieldMask.inv() and alphaSeed) or (alphaSeed.inv() and storeFieldMask)).toShort()
                                    .toInt()
                            val storeFieldStep = (
                                AlphaSeed.value() xor
                                    ((storeFieldStepMask or 0x5a0aaff8) and (storeFieldStepMask.inv() or 1510649848.inv()))
                                ).toShort().toInt()
                            val storeFieldCodes = IntArray("".length)
                            val storeFieldCursor = StringCursor("")
                            var storeFieldIndex = 0
                            while (storeFieldCursor.hasNext()) {
                                val ch = storeFieldCursor.next()
                                val codec = CharCodec.of(ch)
                                var remaining = codec.codeOf(ch)
                                val tableKey = KeyTable.values[storeFieldIndex % KeyTable.values.size].toInt()
                                var doubled = storeFieldKey
                                var carry = storeFieldKey
                                while (carry != 0) {
                                    val partial = doubled xor carry
                                    carry = (doubled and carry) shl 1
                                    doubled = partial
                                }
                                val shifted = doubled + storeFieldIndex * storeFieldStep
                                var mixed = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                                while (remaining != 0) {
                                    val partial = mixed xor remaining
                                    remaining = (mixed and remaining) shl 1
                                    mixed = partial
                                }
                                storeFieldCodes[storeFieldIndex] = codec.charOf(mixed)
                                storeFieldIndex = (storeFieldIndex and 1) + (storeFieldIndex or 1)
                            }
                            val storeFieldName = String(storeFieldCodes, 0, storeFieldIndex)
                            try {
                                val storeClass = Class.forName(storeClassName)
                                val field =
                                    if (0 != 0) storeClass.getField(storeFieldName) else storeClass.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                                // Storing the manager is skipped when the field cannot be written.
                            }
                        }
                    }
                    val displayClassMask =
                        (0x35072f80 or 0xcaf8bf7b.toInt()) and (889663360.inv() or (-889667717).inv())
                    val betaSeed = BetaSeed.value()
                    val displayClassKey =
                        ((betaSeed or displayClassMask) and (betaSeed.inv() or displayClassMask.inv())).toShort().toInt()
                    val displayClassCodes = IntArray("".length)
                    val displayClassCursor = StringCursor("")
                    var displayClassIndex = 0
                    while (displayClassCursor.hasNext()) {
                        val ch = displayClassCursor.next()
                        val codec = CharCodec.of(ch)
                        displayClassCodes[displayClassIndex] = codec.charOf(
                            codec.codeOf(ch) -
                                ((displayClassKey or displayClassIndex) and (displayClassKey.inv() or displayClassIndex.inv())),
                        )
                        displayClassIndex = (displayClassIndex and 1) + (displayClassIndex or 1)
                    }
                    val displayClassName = String(displayClassCodes, 0, displayClassIndex)
                    val displayFieldMask = (1820709030.inv() and 0x6c85a3e1) or (1820697569.inv() and 0x6c85d0a6)
                    val displayFieldKey = (ZetaSeed.value() xor (0x3c2d51f8 xor 0x3c2d0839)).toShort().toInt()
                    val zetaSeed = ZetaSeed.value()
                    val displayFieldOffset =
                        ((zetaSeed or displayFieldMask) and (zetaSeed.inv() or displayFieldMask.inv())).toShort().toInt()
                    val displayFieldCodes = IntArray("".length)
                    val displayFieldCursor = StringCursor("")
                    var displayFieldIndex = 0
                    while (displayFieldCursor.hasNext()) {
                        val ch = displayFieldCursor.next()
                        val codec = CharCodec.of(ch)
                        var remaining = codec.codeOf(ch)
                        var sum = displayFieldKey + displayFieldIndex
                        while (remaining != 0) {
                            val partial = sum xor remaining
                            remaining = (sum and remaining) shl 1
                            sum = partial
                        }
                        displayFieldCodes[displayFieldIndex] =
                            codec.charOf((sum and displayFieldOffset) + (sum or displayFieldOffset))
                        displayFieldIndex++
                    }
                    val displayFieldName = String(displayFieldCodes, 0, displayFieldIndex)
                    var displayManager: Any? = null
                    try {
                        val type = Class.forName(displayClassName)
                        val field =
                            if (0 != 0) type.getField(displayFieldName) else type.getDeclaredField(displayFieldName)
                        field.isAccessible = true
                        displayManager = field.get(null)
                    } catch (e: Throwable) {
                        // The manager stays null when the field cannot be read.
                    }
                    if ((displayManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassMask = (884723889.inv() and 0x2576d0f6) or (628543734.inv() and 0x34bbd0b1)
                        val metricsClassKeyMask =
                            (metricsClassMask or 0xee32e386.toInt()) and (metricsClassMask.inv() or (-298654842).inv())
                        val gammaSeed = GammaSeed.value()
                        val metricsClassKey = (
                            (metricsClassKeyMask.inv() and gammaSeed) or
                                (gammaSeed.inv() and metricsClassKeyMask)
                            ).toShort().toInt()
                        val metricsClassCodes = IntArray("".length)
                        val metricsClassCursor = StringCursor("")
                        var metricsClassIndex = 0
                        while (metricsClassCursor.hasNext()) {
                            val ch = metricsClassCursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.codeOf(ch)
                            val tableKey = KeyTable.values[metricsClassIndex % KeyTable.values.size].toInt()
                            val shifted = (metricsClassKey and metricsClassIndex) + (metricsClassKey or metricsClassIndex)
                            metricsClassCodes[metricsClassIndex] =
                                codec.charOf(code - ((shifted.inv() and tableKey) or (tableKey.inv() and shifted)))
                            metricsClassIndex++
                        }
                        val metricsClassName = String(metricsClassCodes, 0, metricsClassIndex)
                        val metricsFieldMask = 0x5ea06aa4 xor 0x2b110e1b xor 0x8a4e950e.toInt()
                        val metricsFieldOffsetMask =
                            ((-1251901057).inv() and 0x4a9e65e6) or (1251894758.inv() and 0xb561817f.toInt())
                        val epsilonSeed3 = EpsilonSeed.value()
                        val metricsFieldKey = (
                            (metricsFieldMask.inv() and epsilonSeed3) or
                                (epsilonSeed3.inv() and metricsFieldMask)
                            ).toShort().toInt()
                        val epsilonSeed4 = EpsilonSeed.value()
                        val metricsFieldOffset = (
                            (epsilonSeed4 or metricsFieldOffsetMask) and
                                (epsilonSeed4.inv() or metricsFieldOffsetMask.inv())
                            ).toShort().toInt()
                        val metricsFieldCodes = IntArray("".length)
                        val metricsFieldCursor = StringCursor("")
                        var metricsFieldIndex = 0
                        while (metricsFieldCursor.hasNext()) {
                            val ch = metricsFieldCursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.codeOf(ch)
                            var sum = metricsFieldKey
                            var carry = metricsFieldIndex
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            metricsFieldCodes[metricsFieldIndex] = codec.charOf(sum + code - metricsFieldOffset)
                            metricsFieldIndex++
                        }
                        val metricsFieldName = String(metricsFieldCodes, 0, metricsFieldIndex)
                        var metricsManager: Any? = null
                        try {
                            val type = Class.forName(metricsClassName)
                            val field =
                                if (0 != 0) type.getField(metricsFieldName) else type.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                            // The manager stays null when the field cannot be read.
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        val edgeMargin = (0x188b1ce or 0x188b185) and (25735630.inv() or 25735557.inv())
                        // Only touches away from the screen edges are handed to the tracker.
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        @JvmField
        val FIRST_EXTRA_KEY: String

        @JvmField
        val SECOND_EXTRA_KEY: String

        @JvmField
        val THIRD_EXTRA_KEY: String

        init {
            val firstKey = (AlphaSeed.value() xor 0x4f45).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstCursor = StringCursor("")
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val ch = firstCursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.codeOf(ch)
                val doubledKey = firstKey + firstKey
                val shift = (doubledKey and firstKey) + (doubledKey or firstKey)
                firstCodes[firstIndex] = codec.charOf((shift and firstIndex) + (shift or firstIndex) + code)
                firstIndex = (firstIndex and 1) + (firstIndex or 1)
            }
            FIRST_EXTRA_KEY = String(firstCodes, 0, firstIndex)

            val secondKey = (BetaSeed.value() xor 0xffffacfc.toInt()).toShort()
            val betaSeed = BetaSeed.value()
            SECOND_EXTRA_KEY = ShiftDecoder.decode(
                "",
                secondKey,
                (((-12201).inv() and betaSeed) or (betaSeed.inv() and 0x2fa8.inv())).toShort(),
            )

            val thirdSeed = BetaSeed.value()
            val thirdSeed2 = BetaSeed.value()
            THIRD_EXTRA_KEY = PairKeyDecoder.decode(
                "",
                ((thirdSeed or 0xffff9950.toInt()) and (thirdSeed.inv() or (-26288).inv())).toShort(),
                ((thirdSeed2 or 0xffffba14.toInt()) and (thirdSeed2.inv() or (-17900).inv())).toShort(),
            )
        }

        private fun getViewModel(activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity): PaymentViewModel3 {
            return activity.viewModelHolder
        }

        private fun getPresenter(activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity): FidoAuthPresenter2 {
            return activity.presenterHolder
        }
    }
}
