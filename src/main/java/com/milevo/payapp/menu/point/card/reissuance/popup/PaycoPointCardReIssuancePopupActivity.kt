package com.milevo.payapp.menu.point.card.reissuance.popup

import app.ui.StringDecoder2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.DotTextListView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import app.ui.CharStream
import app.ui.CipherSeed
import app.ui.DispatchSeed
import app.ui.FieldCipher
import app.ui.Glyph
import app.ui.KeyCipher
import app.ui.KeyTable
import app.ui.LabelCipher
import app.ui.MaskSeed
import app.ui.MixSeed
import app.ui.NameCipher
import app.ui.OffsetSeed
import app.ui.PadSeed
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StringCipher
import app.ui.TextCipher
import app.ui.InputHook

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

class PaycoPointCardReIssuancePopupActivity : PaycoCompatActivity() {
    private val viewModel: PointCardReIssuanceViewModel by lazy { PointCardReIssuanceViewModel() }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    private var popupData: ReIssuancePopupData? = null

    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        val model = viewModel
        model.viewModelScope.launch {
            model.getReIssuanceInfo()
        }
    }

    private fun init() {
        viewModel.popupData.observe(this) { showPopup(it) }
        viewModel.progress.observe(this) { checkProgress(it) }
        viewModel.showDialogMessage.observe(this) { showDialogMessage(it) }
        viewModel.nextScreenEvent.observe(this) { extra ->
            if (extra is Intent) {
                resultLauncher.launch(extra)
            }
        }
        viewModel.finishEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showPopup(popupData: ReIssuancePopupData) {
        this.popupData = popupData
        val view = LayoutInflater.from(this).inflate(R.layout.payco_point_card_re_issuance_popup_layout,
            null)
        val titleTv = view.findViewById<TextView>(R.id.title_view)
        val dotListView = view.findViewById<DotTextListView>(R.id.dot_text_list_view)
        val guideView = view.findViewById<TextView>(R.id.guide_detail_view)
        val submitBtnBar = view.findViewById<BottomActionButtonBar>(R.id.submit_button_view)
        with(popupData) {
            titleTv.text = titleMsg
            itemList?.forEach { item ->
                dotListView.addItem(item)
            }
            linkUrl?.let { url ->
                guideView.setOnClickListener {
                    viewModel.navNoticeDetail(url)
                }
            }
            val popupBuilder = PopupBuilder()
            popupBuilder.dialogType = PopupDialog.DIALOG_TYPE.NONE

            submitBtnBar.setOnBottomActionButtonListener(OnBottomActionButtonListener { actionType ->
                viewModel.onBottomActionButtonClick(actionType, popupData)
            })

            dialog = PopupDialogs.create(this@PaycoPointCardReIssuancePopupActivity, popupBuilder,
                PopupDialogListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }, view, true)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches away from the screen edges are handed to the touch tracker while neither flag is set.
        synchronized(InputHook::class.java) {
            val classMask = (2013483038.inv() and 0x5ccccae0) or (1556925152.inv() and 0x7803501e)
            val firstClassName = StringCipher.decode("",
                (CipherSeed.value() xor (0x3b7c09ef xor 0x3e90c427 xor 0x5ecfefe)).toShort(),
                (CipherSeed.value() xor ((617590971.inv() and classMask) or (classMask.inv() and 0x24cfb0bb))).toShort())
            val fieldMask = 0x6c4bf2a6 xor 0x6c4b985b
            val firstFieldKey = (SaltSeed.value() xor (0x2a7f070b xor 0x2a7f742c)).toShort()
            val fieldSeed = SaltSeed.value()
            val firstFieldName = TextCipher.decode("", firstFieldKey,
                ((fieldMask.inv() and fieldSeed) or (fieldSeed.inv() and fieldMask)).toShort())
            var firstFlag: Any? = null
            try {
                val type = Class.forName(firstClassName)
                val field = if (0 != 0) {
                    type.getField(firstFieldName)
                } else {
                    type.getDeclaredField(firstFieldName)
                }
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = run {
                    val key1 = ((-1759158300).inv() and 0x68daa6ea) or (1759160042.inv() and 0x97255fe4.toInt())
                    val key2 = 0x17106b55 xor 0xe8ef9836.toInt()
                    val seed1 = ShiftSeed.value()
                    val base = ((seed1 or key1) and (seed1.inv() or key1.inv())).toShort().toInt()
                    val seed2 = ShiftSeed.value()
                    val step = ((key2.inv() and seed2) or (seed2.inv() and key2)).toShort().toInt()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.next()
                        val glyph = Glyph.of(ch)
                        val code = glyph.toCode(ch)
                        val key = KeyTable.keys[count % KeyTable.keys.size].toInt() xor
                            ((base and base) + (base or base) + count * step)
                        codes[count] = glyph.fromCode((key and code) + (key or code))
                        count = (count and 1) + (count or 1)
                    }
                    String(codes, 0, count)
                }
                val secondMask = (460618976.inv() and 0x17a1b3d7) or (396473303.inv() and 0x1b747ce0)
                val secondFieldName = NameCipher.decode("", (MaskSeed.value() xor
                    ((secondMask or 0xf32a770f.toInt()) and (secondMask.inv() or (-215320817).inv()))).toShort())
                var secondFlag: Any? = null
                try {
                    val type = Class.forName(secondClassName)
                    val field = if (0 != 0) {
                        type.getField(secondFieldName)
                    } else {
                        type.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassName = run {
                        val mixed = (0x2feb0dae or 0x67a3d3c6) and (803933614.inv() or 1738789830.inv())
                        val key = (mixed or 0x4848848b) and (mixed.inv() or 1212712075.inv())
                        val seed = CipherSeed.value()
                        val base = ((seed or key) and (seed.inv() or key.inv())).toShort().toInt()
                        val offset = (CipherSeed.value() xor (0x75a232e8 xor 0x75a248fb)).toShort().toInt()
                        val codes = IntArray("".length)
                        val stream = CharStream("")
                        var count = 0
                        while (stream.hasNext()) {
                            val ch = stream.next()
                            val glyph = Glyph.of(ch)
                            val code = glyph.toCode(ch)
                            codes[count] = glyph.fromCode(base + count + code + offset)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val managerFieldName = run {
                        val key = (0x2a08b5a5 or 0x2a08f765) and (705213861.inv() or 705230693.inv())
                        val seed = OffsetSeed.value()
                        val base = ((seed or key) and (seed.inv() or key.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val stream = CharStream("")
                        var count = 0
                        while (stream.hasNext()) {
                            val ch = stream.next()
                            val glyph = Glyph.of(ch)
                            val code = glyph.toCode(ch)
                            val tableKey = KeyTable.keys[count % KeyTable.keys.size].toInt()
                            val shifted = base + count
                            codes[count] = glyph.fromCode(code - ((shifted.inv() and tableKey) or (tableKey.inv() and shifted)))
                            count += 1
                        }
                        String(codes, 0, count)
                    }
                    var cachedManager: Any? = null
                    try {
                        val type = Class.forName(managerClassName)
                        val field = if (0 != 0) {
                            type.getField(managerFieldName)
                        } else {
                            type.getDeclaredField(managerFieldName)
                        }
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        val holderClassName = run {
                            val key1 = (0xef3a4e7 or 0xf10c79a1.toInt()) and (250848487.inv() or (-250840671).inv())
                            val key2 = ((778716026.inv() and 0x7dc10f1) or (131862769.inv() and 0x2e6a437a)) xor
                                0xd649804c.toInt()
                            val seed1 = MaskSeed.value()
                            val base = ((key1.inv() and seed1) or (seed1.inv() and key1)).toShort().toInt()
                            val seed2 = MaskSeed.value()
                            val offset = ((seed2 or key2) and (seed2.inv() or key2.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val stream = CharStream("")
                            var count = 0
                            while (stream.hasNext()) {
                                val ch = stream.next()
                                val glyph = Glyph.of(ch)
                                val code = glyph.toCode(ch)
                                val shifted = (base and count) + (base or count)
                                codes[count] = glyph.fromCode((shifted and code) + (shifted or code) - offset)
                                count = (count and 1) + (count or 1)
                            }
                            String(codes, 0, count)
                        }
                        val holderClass = Class.forName(holderClassName)
                        val getterTypes = arrayOfNulls<Class<*>>(0)
                        val getterArgs = arrayOfNulls<Any>(0)
                        val getterKey = 0x7e6e6038 xor 0x7e6e668e
                        val getterSeed = CipherSeed.value()
                        val contextGetter = holderClass.getDeclaredMethod(NameCipher.reveal("",
                            ((getterSeed or getterKey) and (getterSeed.inv() or getterKey.inv())).toShort()), *getterTypes)
                        val contextResult: Any?
                        try {
                            contextGetter.isAccessible = true
                            contextResult = contextGetter.invoke(null, *getterArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val methodArgument = run {
                                val mixed = (0x134d1cf9 or 0x648bff78) and (323820793.inv() or 1686896504.inv())
                                val key = (2009524713.inv() and mixed) or (mixed.inv() and 0x77c6e9e9)
                                val seed = CipherSeed.value()
                                val base = ((key.inv() and seed) or (seed.inv() and key)).toShort().toInt()
                                val codes = IntArray("".length)
                                val stream = CharStream("")
                                var count = 0
                                while (stream.hasNext()) {
                                    val ch = stream.next()
                                    val glyph = Glyph.of(ch)
                                    val code = glyph.toCode(ch)
                                    val tripled = base + base + base
                                    codes[count] = glyph.fromCode(code - (tripled + count))
                                    count += 1
                                }
                                String(codes, 0, count)
                            }
                            val contextClassName = run {
                                val base = (OffsetSeed.value() xor
                                    ((0x3a5ad954 or 0x3a5a94bd) and (979032404.inv() or 979014845.inv()))).toShort().toInt()
                                val codes = IntArray("".length)
                                val stream = CharStream("")
                                var count = 0
                                while (stream.hasNext()) {
                                    val ch = stream.next()
                                    val glyph = Glyph.of(ch)
                                    val code = glyph.toCode(ch)
                                    val doubled = base + base
                                    codes[count] = glyph.fromCode((doubled and count) + (doubled or count) + code)
                                    count += 1
                                }
                                String(codes, 0, count)
                            }
                            val contextClass = Class.forName(contextClassName)
                            val argumentTypes = arrayOfNulls<Class<*>>(1)
                            val typeKey1 = 0x76143b9e xor 0x89ebbd24.toInt()
                            val typeKey2 = ((1032333335.inv() and 0x7b4d3dde) or (2068659678.inv() and 0x3d882817)) xor
                                0xb93afd1f.toInt()
                            val typeSeed1 = ShiftSeed.value()
                            val typeSeed2 = ShiftSeed.value()
                            argumentTypes[0] = Class.forName(LabelCipher.decode("",
                                ((typeKey1.inv() and typeSeed1) or (typeSeed1.inv() and typeKey1)).toShort(),
                                ((typeSeed2 or typeKey2) and (typeSeed2.inv() or typeKey2.inv())).toShort()))
                            val arguments = arrayOf<Any?>(methodArgument)
                            val nameMask = (2020923229.inv() and 0x4fec2809) or (1340876809.inv() and 0x7874d75d)
                            val nameKey = (nameMask or 0x3798facd) and (nameMask.inv() or 932772557.inv())
                            val nameSeed = SaltSeed.value()
                            val lookup = contextClass.getMethod(FieldCipher.decode("",
                                ((nameKey.inv() and nameSeed) or (nameSeed.inv() and nameKey)).toShort(),
                                (SaltSeed.value() xor (0x148a7dd0 xor 0x148a1cc5)).toShort()), *argumentTypes)
                            val lookupResult: Any?
                            try {
                                lookup.isAccessible = true
                                lookupResult = lookup.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = lookupResult as WindowManager?
                            val targetClassName = run {
                                val key = ((-136218415).inv() and 0x81ec5ef) or (136234479.inv() and 0xf7e178d1.toInt())
                                val seed = DispatchSeed.value()
                                val base = ((seed or key) and (seed.inv() or key.inv())).toShort().toInt()
                                val codes = IntArray("".length)
                                val stream = CharStream("")
                                var count = 0
                                while (stream.hasNext()) {
                                    val ch = stream.next()
                                    val glyph = Glyph.of(ch)
                                    val code = glyph.toCode(ch)
                                    val shifted = base xor count
                                    codes[count] = glyph.fromCode((shifted and code) + (shifted or code))
                                    count = (count and 1) + (count or 1)
                                }
                                String(codes, 0, count)
                            }
                            val targetKey = 0x75cd35b1 xor 0x42744634
                            val targetMask = (targetKey or 0xc846f882.toInt()) and (targetKey.inv() or (-934872958).inv())
                            val targetSeed = PadSeed.value()
                            val targetFieldName = KeyCipher.decode("",
                                ((targetMask.inv() and targetSeed) or (targetSeed.inv() and targetMask)).toShort())
                            try {
                                val type = Class.forName(targetClassName)
                                val field = if (0 != 0) {
                                    type.getField(targetFieldName)
                                } else {
                                    type.getDeclaredField(targetFieldName)
                                }
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val storedKey = (816498462.inv() and 0x30aade53) or (816504403.inv() and 0x30aac71e)
                    val storedClassName = LabelCipher.decode("", (CipherSeed.value() xor storedKey).toShort())
                    val storedMask = (2115467471.inv() and 0x495446f9) or (1230259961.inv() and 0x7e1778cf)
                    val storedFieldKey = ((-927150993).inv() and storedMask) or (storedMask.inv() and 0xc8bccc6f.toInt())
                    val storedSeed = ShiftSeed.value()
                    val storedFieldName = StringDecoder2.decode("",
                        ((storedSeed or storedFieldKey) and (storedSeed.inv() or storedFieldKey.inv())).toShort())
                    var storedManager: Any? = null
                    try {
                        val type = Class.forName(storedClassName)
                        val field = if (0 != 0) {
                            type.getField(storedFieldName)
                        } else {
                            type.getDeclaredField(storedFieldName)
                        }
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = run {
                            val key = ((0x1ebea06d or 0x7d1b9208) and (515809389.inv() or 2098958856.inv())) xor
                                0x9c5aa9d3.toInt()
                            val seed = MaskSeed.value()
                            val base = ((key.inv() and seed) or (seed.inv() and key)).toShort().toInt()
                            val codes = IntArray("".length)
                            val stream = CharStream("")
                            var count = 0
                            while (stream.hasNext()) {
                                val ch = stream.next()
                                val glyph = Glyph.of(ch)
                                val code = glyph.toCode(ch)
                                val tripled = base + base + base
                                val shifted = (tripled and count) + (tripled or count)
                                codes[count] = glyph.fromCode((shifted and code) + (shifted or code))
                                count += 1
                            }
                            String(codes, 0, count)
                        }
                        val displayFieldName = run {
                            val mixed = (0x35c4dc74 or 0x1251e202) and (902093940.inv() or 307356162.inv())
                            val shift = (MixSeed.value() xor
                                ((1782875057.inv() and 0x6a44e20d) or (1782899213.inv() and 0x6a4483b1))).toShort().toInt()
                            val offset = (MixSeed.value() xor
                                ((664077154.inv() and mixed) or (mixed.inv() and 0x27950362))).toShort().toInt()
                            val codes = IntArray("".length)
                            val stream = CharStream("")
                            var count = 0
                            while (stream.hasNext()) {
                                val ch = stream.next()
                                val glyph = Glyph.of(ch)
                                val code = glyph.toCode(ch)
                                codes[count] = glyph.fromCode(code - (shift + count) + offset)
                                count = (count and 1) + (count or 1)
                            }
                            String(codes, 0, count)
                        }
                        var displayManager: Any? = null
                        try {
                            val type = Class.forName(displayClassName)
                            val field = if (0 != 0) {
                                type.getField(displayFieldName)
                            } else {
                                type.getDeclaredField(displayFieldName)
                            }
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x60b3a95a xor 0x60b3a911
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }


    companion object {
        /**
         * 포인트카드 재발급신청 팝업 실행 함수
         */
        @JvmStatic
        fun launch(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
            resultLauncher.launch(Intent(activity, PaycoPointCardReIssuancePopupActivity::class.java))
        }
    }
}
