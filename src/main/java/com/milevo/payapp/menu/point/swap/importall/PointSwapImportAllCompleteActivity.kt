package com.milevo.payapp.menu.point.swap.importall
import app.ui.StringDecoder2
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapFail
import com.milevo.payapp.menu.point.swap.model.PointSwapSuccess

import app.ui.BiasProvider
import app.ui.CharMapper
import app.ui.CodePointReader
import app.ui.KeyProvider
import app.ui.KeyTable
import app.ui.MaskProvider
import app.ui.NonceProvider
import app.ui.OffsetProvider
import app.ui.PointHistoryItem
import app.ui.PointSwapImportAllCompleteBinding
import com.milevo.payapp.R
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.ShiftProvider
import app.ui.StringDecoder
import app.ui.StringDecrypter
import app.ui.StringDeobfuscator
import app.ui.StringDescrambler
import app.ui.StringResolver
import app.ui.StringRestorer
import app.ui.StringUnmasker
import app.ui.StringUnwrapper

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointSwapImportAllCompleteActivity : PaycoCompatActivity() {

    lateinit var binding: PointSwapImportAllCompleteBinding
    @JvmField
    val historyItems = mutableListOf<PointHistoryItem>()
    lateinit var stringExtraValue: String


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointSwapImportAllCompleteBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Intent에서 성공/실패 목록을 꺼내 내역 항목으로 변환합니다.
        val successKeySeed = (OffsetProvider.value() xor 0x236e).toShort()
        val successKeyShift = (OffsetProvider.value() xor 0x3721).toShort()
        val successList = IntentExtras.getParcelableList(intent, decodeWith("") { index, value -> value - (successKeySeed + index) + successKeyShift }, PointSwapSuccess::class.java)?.map { it.toHistoryItem() } ?: emptyList()
        val failList = IntentExtras.getParcelableList(intent, StringUnwrapper.unwrap("", (OffsetProvider.value() xor 0x6244).toShort(), (OffsetProvider.value() xor 0x376f).toShort()), PointSwapFail::class.java)?.map { it.toHistoryItem() } ?: emptyList()
        // 이벤트 로깅용 파라미터를 만듭니다.
        val params = Bundle().apply {
            val pointNames = successList.joinToString(transform = HistoryItemTextTransform.INSTANCE)
            val nameKey = (KeyProvider.value() xor 0xffffe578.toInt()).toShort()
            putString(StringDecoder2.decode("", nameKey, (KeyProvider.value() xor -13452).toShort()), pointNames)
        }
        // 이벤트를 로깅합니다.
        val eventSeed = (ShiftProvider.value() xor -2953).toShort()
        val eventStep = (ShiftProvider.value() xor -2146).toShort()
        AnalyticsLogger.logEvent(decodeWith("") { index, value -> (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (eventSeed + eventSeed + index * eventStep)) + value }, params)
        historyItems.addAll(successList)
        historyItems.addAll(failList)
        stringExtraValue = intent.getStringExtra(StringDecoder.decode("", (KeyProvider.value() xor -3769).toShort()))
            ?: StringDescrambler.descramble("", (OffsetProvider.value() xor 0x611b).toShort(), (OffsetProvider.value() xor 0x75ec).toShort())
        if (historyItems.isEmpty()) {
            AlertDialogs.presenter.showAlert(
                context = this@PointSwapImportAllCompleteActivity,
                finalContent = StringUnmasker.unmask("", (SaltProvider.value() xor 0xffff84ef.toInt()).toShort()),
                showConfirmButton = false,
                objectConfigOne = EmptyHistoryDialogCallback(this@PointSwapImportAllCompleteActivity)
            )
            return
        } else {
            with(binding) {
                lottieLoadingView.visibility = View.VISIBLE
                lottieLoadingView.playAnimation()
                // ⭐️ 1. Import한 포인트 섹션 채우기
                val titleKey = (ShiftProvider.value() xor -17583).toShort()
                tvOverallTitle.text = getString(R.string.point_swap_import_complete_title_format, decodeWith("") { index, value -> value - (titleKey + index) })
                customView.pointHistory = historyItems + PointHistoryItem.fromText(stringExtraValue)
                // ⭐️ 2. 버튼 클릭 리스너 설정
                llDescription.setOnClickListener(CompleteHistoryClickListener(this@PointSwapImportAllCompleteActivity))
                btnbutton.setOnBottomActionButtonListener(CompleteBottomActionListener(this@PointSwapImportAllCompleteActivity))
            }
        }
    }

    private fun showCompleteContent() {
        with(binding) {
            lottieLoadingView.visibility = View.VISIBLE
            lottieLoadingView.playAnimation()
            tvOverallTitle.text = getString(R.string.point_swap_import_complete_title_format, StringUnmasker.unmask("", (SeedProvider.value() xor -13656).toShort()))
            customView.pointHistory = historyItems + PointHistoryItem.fromText(stringExtraValue)
            llDescription.setOnClickListener(CompleteHistoryClickListener(this@PointSwapImportAllCompleteActivity))
            btnbutton.setOnBottomActionButtonListener(CompleteBottomActionListener(this@PointSwapImportAllCompleteActivity))
        }
    }

    private fun loadIntentExtras() {
        val successKey = (SaltProvider.value() xor -3685).toShort()
        val successList = IntentExtras.getParcelableList(intent, decodeWith("") { index, value -> value - (successKey + successKey + successKey + index) }, PointSwapSuccess::class.java)?.map { it.toHistoryItem() } ?: emptyList()
        val failList = IntentExtras.getParcelableList(intent, StringRestorer.restore("", (SaltProvider.value() xor 0xfffffbb1.toInt()).toShort()), PointSwapFail::class.java)?.map { it.toHistoryItem() } ?: emptyList()
        val params = Bundle().apply {
            val pointNames = successList.joinToString(transform = HistoryItemTextTransform.INSTANCE)
            val nameKey = (OffsetProvider.value() xor 0xded).toShort()
            val nameStep = (OffsetProvider.value() xor 0x1cbb).toShort()
            putString(decodeWith("") { index, value -> value - ((index * nameStep) xor nameKey.toInt()) }, pointNames)
        }
        AnalyticsLogger.logEvent(StringDecrypter.decrypt("", (KeyProvider.value() xor -17062).toShort(), (KeyProvider.value() xor 0xffff89ed.toInt()).toShort()), params)
        historyItems.addAll(successList)
        historyItems.addAll(failList)
        val extraKey = (SaltProvider.value() xor -14035).toShort()
        stringExtraValue = intent.getStringExtra(decodeWith("") { index, value -> (index xor extraKey.toInt()) + value })
            ?: run {
                val defaultKey = (ShiftProvider.value() xor 0xffff85b2.toInt()).toShort()
                decodeWith("") { index, value -> (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (defaultKey + defaultKey + index)) + value }
            }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val primaryFlag = readStaticField(
                StringDeobfuscator.deobfuscate("", (MaskProvider.value() xor 0xf76).toShort()),
                StringResolver.resolve("", (MaskProvider.value() xor 0x7376).toShort())
            ) as AtomicBoolean
            if (!primaryFlag.get()) {
                val secondaryKey = (KeyProvider.value() xor 0xffffbe8c.toInt()).toShort()
                val secondaryClass = decodeWith("") { index, value -> secondaryKey + secondaryKey + secondaryKey + index + value }
                val secondaryField = StringDecoder2.decode("", (BiasProvider.value() xor 0x65aa).toShort(), (BiasProvider.value() xor 0x59d7).toShort())
                val secondaryFlag = readStaticField(secondaryClass, secondaryField) as AtomicBoolean
                if (!secondaryFlag.get()) {
                    val holderClass = StringUnwrapper.unwrap("", (ShiftProvider.value() xor 0xffffc369.toInt()).toShort(), (ShiftProvider.value() xor 0xfffff34d.toInt()).toShort())
                    val holderSeed = (NonceProvider.value() xor 0x25df).toShort()
                    val holderStep = (NonceProvider.value() xor 0x4d56).toShort()
                    val holderField = decodeWith("") { index, value -> value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * holderStep + holderSeed)) }
                    // 보관된 WindowManager가 없으면 애플리케이션 컨텍스트에서 받아 저장합니다.
                    if ((readStaticField(holderClass, holderField) as WindowManager?) == null) {
                        val appClass = Class.forName(StringDecoder2.decode("", (NonceProvider.value() xor 0x2f91).toShort(), (NonceProvider.value() xor 0x3f74).toShort()))
                        val contextGetter = appClass.getDeclaredMethod(StringDecoder.decode("", (SaltProvider.value() xor 0xffffd3f4.toInt()).toShort()))
                        val appContext = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (appContext != null) {
                            val serviceSeed = (KeyProvider.value() xor 0xffffd43a.toInt()).toShort()
                            val serviceShift = (KeyProvider.value() xor 0xfffff7ba.toInt()).toShort()
                            val serviceName = decodeWith("") { index, value -> serviceSeed + index + value + serviceShift }
                            val contextClass = Class.forName(StringUnmasker.unmask("", (MaskProvider.value() xor 0x6e7f).toShort()))
                            val nameClass = Class.forName(StringUnwrapper.unpack("", (ShiftProvider.value() xor 0xffff9f1c.toInt()).toShort(), (ShiftProvider.value() xor 0xffffd93c.toInt()).toShort()))
                            val serviceGetter = contextClass.getMethod(StringDecoder.unscramble("", (OffsetProvider.value() xor 0x5fa).toShort()), nameClass)
                            val manager = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(appContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            val managerClass = StringUnmasker.reveal("", (SeedProvider.value() xor 0xffffacf8.toInt()).toShort())
                            val managerKey = (BiasProvider.value() xor 0x2708).toShort()
                            val managerField = decodeWith("") { index, value -> managerKey + managerKey + index + value }
                            try {
                                val field = Class.forName(managerClass).getDeclaredField(managerField)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val cachedKey = (OffsetProvider.value() xor 0x645).toShort()
                    val cachedStep = (OffsetProvider.value() xor 0xf77).toShort()
                    val cachedClass = decodeWith("") { index, value -> value - ((index * cachedStep) xor cachedKey.toInt()) }
                    val cachedSeed = (ShiftProvider.value() xor 0xffffa856.toInt()).toShort()
                    val cachedShift = (ShiftProvider.value() xor 0xffff8501.toInt()).toShort()
                    val cachedField = decodeWith("") { index, value -> value - (cachedSeed + index) - cachedShift }
                    if ((readStaticField(cachedClass, cachedField) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsManagerClass = StringResolver.expand("", (ShiftProvider.value() xor 0xffff8247.toInt()).toShort())
                        val metricsManagerField = StringRestorer.recover("", (BiasProvider.value() xor 0x59ad).toShort())
                        (readStaticField(metricsManagerClass, metricsManagerField) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // 화면 가장자리를 제외한 영역의 터치만 수집합니다.
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin && y > margin && y < metrics.heightPixels - margin) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    // 번호로 전달된 호출을 해당 멤버로 보내고, 이 클래스가 처리하지 않는 번호는 상위 클래스로 넘깁니다.
    override fun invokeByCode(code: Int, vararg args: Any?): Any? {
        val dispatchIndex = code % (0x586c8949 xor KeyProvider.value())
        when (dispatchIndex) {
            49 -> showCompleteContent()
            50 -> loadIntentExtras()
            51 -> onCreate(args[0] as Bundle?)
            2521 -> return dispatchTouchEvent(args[0] as MotionEvent)
            else -> return super.invokeByCode(dispatchIndex, *args)
        }
        return null
    }

    // 인코딩된 문자열을 코드 포인트 단위로 풀어냅니다. transform은 (위치, 값)을 받아 새 값을 돌려줍니다.
    private fun decodeWith(encoded: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            codePoints[index] = mapper.fromValue(transform(index, mapper.toValue(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }

    // 리플렉션으로 정적 필드를 읽습니다. 실패하면 null을 돌려줍니다.
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.get(null)
        } catch (e: Throwable) {
            null
        }

    companion object {
        @JvmField
        val EMPTY: String = SeedProvider.value().let { seed ->
            StringDecoder.decode("", ((seed or -0x52c0) and (seed.inv() or (-21184).inv())).toShort())
        }
        const val MAX_ITEMS: Int = 8
    }
}
