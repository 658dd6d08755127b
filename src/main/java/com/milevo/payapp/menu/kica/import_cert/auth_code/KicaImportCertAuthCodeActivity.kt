package com.milevo.payapp.menu.kica.import_cert.auth_code
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.sg.welleza.api.SGAPI
import app.ui.AuthCodeEventHandler
import app.ui.AuthCodeResponseHandler
import app.ui.CharCodec
import app.ui.ClassNameCipher
import app.ui.CodePointIterator
import app.ui.DebugFlags
import app.ui.KeyBase
import app.ui.KeyMask
import app.ui.KeyNonce
import app.ui.KeyOffset
import app.ui.KeyPad
import app.ui.KeySalt
import app.ui.KeySeed
import app.ui.KeyShift
import app.ui.KeyTable
import app.ui.KicaAuthCodeCallback
import app.ui.KicaAuthCodeClickListener
import app.ui.KicaImportCertAuthCodeActivityBinding
import app.ui.KicaImportCertAuthCodeViewModel
import app.ui.LabelCipher
import app.ui.MethodNameCipher
import app.ui.OpenLinkClickListener
import app.ui.PairKeyCipher
import com.milevo.payapp.R
import app.ui.StringCipher
import app.ui.SymbolCipher
import app.ui.TextCipher
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class KicaImportCertAuthCodeActivity : PaycoMvvmBaseActivity() {

    var binding: KicaImportCertAuthCodeActivityBinding? = null
    var authCode = ""

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, KicaImportCertAuthCodeActivity::class.java))
        }
    }

    override fun createViewModel(): ViewModel = KicaImportCertAuthCodeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.kica_import_cert_auth_code_activity, null, false)

        val appBar: PaycoAppBar? = ViewBindings.findChildViewById(view, R.id.app_bar)
        val authCodeFirstText: TextView? = ViewBindings.findChildViewById(view, R.id.auth_code_first_text)
        val authCodeLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.auth_code_layout)
        val authCodeRefresh: ImageView? = ViewBindings.findChildViewById(view, R.id.auth_code_refresh)
        val authCodeSecondText: TextView? = ViewBindings.findChildViewById(view, R.id.auth_code_second_text)
        val authCodeThirdText: TextView? = ViewBindings.findChildViewById(view, R.id.auth_code_third_text)
        val importCertUrlText: TextView? = ViewBindings.findChildViewById(view, R.id.import_cert_url_text)
        val nextButton: BottomActionButtonBar? = ViewBindings.findChildViewById(view, R.id.next_button)

        if (
            appBar != null && authCodeFirstText != null && authCodeLayout != null &&
            authCodeRefresh != null && authCodeSecondText != null && authCodeThirdText != null &&
            importCertUrlText != null && nextButton != null) {
            val root = view as ConstraintLayout
            binding = KicaImportCertAuthCodeActivityBinding(
                root,
                appBar,
                authCodeFirstText,
                authCodeLayout,
                authCodeRefresh,
                authCodeSecondText,
                authCodeThirdText,
                importCertUrlText,
                nextButton
            )
        } else {
            // The first view that could not be found
            val missingId = when {
                appBar == null -> R.id.app_bar
                authCodeFirstText == null -> R.id.auth_code_first_text
                authCodeLayout == null -> R.id.auth_code_layout
                authCodeRefresh == null -> R.id.auth_code_refresh
                authCodeSecondText == null -> R.id.auth_code_second_text
                authCodeThirdText == null -> R.id.auth_code_third_text
                importCertUrlText == null -> R.id.import_cert_url_text
                else -> R.id.next_button
            }
            val resourceName = view.resources.getResourceName(missingId)
            val message = run {
                val encoded = ""
                val offset = (KeyShift.value() xor 0x37bd).toShort().toInt()
                val shift = (KeyShift.value() xor 0x7409).toShort().toInt()
                val codePoints = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) + shift)
                    index++
                }
                String(codePoints, 0, index)
            }
            throw NullPointerException(message + resourceName)
        }
        setContentView(binding!!.root)

        /* ---------- SG API 초기화 ---------- */
        SGAPI.init()

        /* ---------- AppBar (ToolBar) 초기화 ---------- */
        binding!!.appBar
            .setBackButtonListener(null)
            .setTitle(getString(R.string.kica_import_cert_guide_header))
            .setTheme(R.color.transparent_color, R.color.payco_black)


        /* ---------- nextButton (BottomActionButton) 초기화 ---------- */
        binding!!.nextButton.setBottomActionButtonType(BottomActionButtonBar.TYPE.CONFIRM_ONLY)
        binding!!.nextButton.setOnBottomActionButtonListener(KicaAuthCodeCallback(this))

        binding!!.authCodeRefresh.setOnClickListener(KicaAuthCodeClickListener(this))

        val importCertUrl = Ref.ObjectRef<String>()
        importCertUrl.element = if (DebugFlags.isDebug() || DebugFlags.isDev()) {
            TextCipher.decode("", (KeyMask.value() xor -10474).toShort())
        } else {
            val encoded = ""
            val key = (KeyOffset.value() xor 6581).toShort().toInt()
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        binding!!.importCertUrlText.text = importCertUrl.element

        binding!!.importCertUrlText.setOnClickListener(OpenLinkClickListener(this, importCertUrl))

        (getViewModel() as KicaImportCertAuthCodeViewModel).reload()

        observeViewModel()
    }

    private fun setupListeners() {
        SGAPI.init()

        binding!!.appBar
            .setBackButtonListener(null)
            .setTitle(getString(R.string.kica_import_cert_guide_header))
            .setTheme(R.color.transparent_color, R.color.payco_black)

        binding!!.nextButton.setBottomActionButtonType(BottomActionButtonBar.TYPE.CONFIRM_ONLY)
        binding!!.nextButton.setOnBottomActionButtonListener(KicaAuthCodeCallback(this))

        binding!!.authCodeRefresh.setOnClickListener(KicaAuthCodeClickListener(this))

        val importCertUrl = Ref.ObjectRef<String>()
        importCertUrl.element = if (DebugFlags.isDebug() || DebugFlags.isDev()) {
            StringCipher.decode("", (KeySeed.value() xor -3225).toShort())
        } else {
            val encoded = ""
            val key = (KeySalt.value() xor -12883).toShort().toInt()
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                codePoints[index] = codec.fromValue((tableKey xor (key + key + index)) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        binding!!.importCertUrlText.text = importCertUrl.element
        binding!!.importCertUrlText.setOnClickListener(OpenLinkClickListener(this, importCertUrl))

        (getViewModel() as KicaImportCertAuthCodeViewModel).reload()
    }

    private fun observeViewModel() {
        (getViewModel() as KicaImportCertAuthCodeViewModel).authCodeResponse
            .observe(this, Observer(AuthCodeResponseHandler(this)))
        (getViewModel() as KicaImportCertAuthCodeViewModel).authCodeEvent
            .observe(this, Observer(AuthCodeEventHandler(this)))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While both flags are unset, touches away from the screen edges are handed to the touch helper
        synchronized(InputHook::class.java) {
            val firstFlagClass = LabelCipher.decode("", (KeyShift.value() xor 0x7fb7).toShort())
            val firstFlagField = TextCipher.decode("", (KeyMask.value() xor -9498).toShort())
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstFlagClass).getDeclaredField(firstFlagField)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClass = PairKeyCipher.decode(
                    "",
                    (KeySalt.value() xor -6064).toShort(),
                    (KeySalt.value() xor -22561).toShort()
                )
                val secondFlagField = run {
                    val encoded = ""
                    val key = (KeyPad.value() xor 8192).toShort().toInt()
                    val step = (KeyPad.value() xor 28963).toShort().toInt()
                    val codePoints = IntArray(encoded.length)
                    val iterator = CodePointIterator(encoded)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue(((index * step) xor key) + codec.toValue(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondFlagClass).getDeclaredField(secondFlagField)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val cacheClass = run {
                        val encoded = ""
                        val offset = (KeyMask.value() xor -15130).toShort().toInt()
                        val step = (KeyMask.value() xor -31398).toShort().toInt()
                        val codePoints = IntArray(encoded.length)
                        val iterator = CodePointIterator(encoded)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                            codePoints[index] =
                                codec.fromValue(codec.toValue(codePoint) - ((index * step + offset) xor tableKey))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    val cacheField = run {
                        val encoded = ""
                        val offset = (KeyShift.value() xor 11317).toShort().toInt()
                        val step = (KeyShift.value() xor 13547).toShort().toInt()
                        val codePoints = IntArray(encoded.length)
                        val iterator = CodePointIterator(encoded)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                            codePoints[index] =
                                codec.fromValue(((offset + offset + index * step) xor tableKey) + codec.toValue(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    var cachedWindowManager: Any? = null
                    try {
                        val field = Class.forName(cacheClass).getDeclaredField(cacheField)
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedWindowManager as WindowManager?) == null) {
                        // Looks up a context, fetches its window manager and caches it in a static field
                        val contextClass = Class.forName(ClassNameCipher.decode("", (KeyOffset.value() xor 493).toShort()))
                        val contextMethodName = run {
                            val encoded = ""
                            val offset = (KeySalt.value() xor -28858).toShort().toInt()
                            val shift = (KeySalt.value() xor -7342).toShort().toInt()
                            val codePoints = IntArray(encoded.length)
                            val iterator = CodePointIterator(encoded)
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) + shift)
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val contextMethod = contextClass.getDeclaredMethod(contextMethodName)
                        val contextResult = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = run {
                                val encoded = ""
                                val key = (KeySeed.value() xor -5589).toShort().toInt()
                                val codePoints = IntArray(encoded.length)
                                val iterator = CodePointIterator(encoded)
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                                    codePoints[index] =
                                        codec.fromValue(codec.toValue(codePoint) - (tableKey xor (key + index)))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            val serviceOwnerClass = Class.forName(run {
                                val encoded = ""
                                val offset = (KeyPad.value() xor 7413).toShort().toInt()
                                val shift = (KeyPad.value() xor 2708).toShort().toInt()
                                val codePoints = IntArray(encoded.length)
                                val iterator = CodePointIterator(encoded)
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) - shift)
                                    index++
                                }
                                String(codePoints, 0, index)
                            })
                            val parameterClass = Class.forName(run {
                                val encoded = ""
                                val offset = (KeyBase.value() xor -23308).toShort().toInt()
                                val codePoints = IntArray(encoded.length)
                                val iterator = CodePointIterator(encoded)
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index))
                                    index++
                                }
                                String(codePoints, 0, index)
                            })
                            val serviceMethod = serviceOwnerClass.getMethod(
                                MethodNameCipher.decode("", (KeyNonce.value() xor 25623).toShort()),
                                parameterClass
                            )
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = serviceResult as WindowManager?
                            val targetClass = SymbolCipher.decode("", (KeySeed.value() xor -14469).toShort())
                            val targetField = StringCipher.decodeWithKeys(
                                "",
                                (KeySeed.value() xor -29685).toShort(),
                                (KeySeed.value() xor -6953).toShort()
                            )
                            try {
                                val field = Class.forName(targetClass).getDeclaredField(targetField)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClass = run {
                        val encoded = ""
                        val offset = (KeyMask.value() xor -10694).toShort().toInt()
                        val shift = (KeyMask.value() xor -16028).toShort().toInt()
                        val codePoints = IntArray(encoded.length)
                        val iterator = CodePointIterator(encoded)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    val managerField = run {
                        val encoded = ""
                        val key = (KeyNonce.value() xor 17506).toShort().toInt()
                        val codePoints = IntArray(encoded.length)
                        val iterator = CodePointIterator(encoded)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codePoints[index] = codec.fromValue((key xor index) + codec.toValue(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    var storedWindowManager: Any? = null
                    try {
                        val field = Class.forName(managerClass).getDeclaredField(managerField)
                        field.isAccessible = true
                        storedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedWindowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClass = SymbolCipher.decodeAlternate("", (KeyPad.value() xor 13297).toShort())
                        val displayField = StringCipher.decode("", (KeySalt.value() xor -9640).toShort())
                        var displayWindowManager: Any? = null
                        try {
                            val field = Class.forName(displayClass).getDeclaredField(displayField)
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // Distance in pixels from the screen edges within which touches are ignored
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 233) {
            when (resultCode) {
                RESULT_CANCELED -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }
}
