package com.milevo.payapp.menu.kica.sign_cert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewbinding.ViewBindings

import com.ellazo.android.util.CertSet
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad

import app.ui.ActivityNavigator
import app.ui.CertHelper
import app.ui.DialogHelper2
import app.ui.InputHook
import app.ui.KeypadLayoutHelper
import app.ui.KicaInputCertPwActivityBinding
import app.ui.PasswordViewCallback
import com.milevo.payapp.R
import app.ui.StringUtils2

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class KicaSignCertActivity : PaycoCompatActivity() {

    companion object {

        @JvmStatic
        fun launch(activity: Activity, certSet: CertSet) {
            activity.startActivity(Intent(activity, KicaSignCertActivity::class.java))
        }
    }

    private val tag = ""
    var binding : KicaInputCertPwActivityBinding? = null
    private var selectedCert: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the layout by hand; a missing child view is reported by its resource name
        val view = layoutInflater.inflate(R.layout.kica_input_cert_pw_activity, null, false)
        var id = R.id.img_clear_pw
        val imgClearPw = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imgClearPw != null) {
            id = R.id.keypad
            val keypad = ViewBindings.findChildViewById<PaycoQwertyKeypad>(view, id)
            if (keypad != null) {
                val rootLayout = view as RelativeLayout
                id = R.id.txt_pw
                val txtPw = ViewBindings.findChildViewById<TextView>(view, id)
                if (txtPw != null) {
                    id = R.id.wrap_back_btn
                    val wrapBackBtn = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (wrapBackBtn != null) {
                        binding = KicaInputCertPwActivityBinding(rootLayout, imgClearPw, keypad, rootLayout, txtPw, wrapBackBtn)
                        setContentView(binding!!.root)

                        initViews()
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("" + resourceName)
    }

    private fun initViews() {

        ActivityNavigator.setLightStatusBar(this, false)
        window.statusBarColor = Color.BLACK

        intent.let {
            selectedCert = it.getStringExtra("")
        }

        if (selectedCert.isNullOrBlank()) {
            DialogHelper2.show(this,
                message = getString(R.string.npki_cert_load_cert_list_error),
                onPositive = { finish() })
            return
        }

        binding!!.apply {
            imgClearPw.setOnClickListener {
                clearPassword()
            }

            wrapBackBtn.setOnClickListener {

                keypad.clearInput()

                txtPw.text = ""
                wrapBackBtn.visibility = View.GONE
            }

            keypad.setOnVirtualQwertyKeypadListener(object  : PasswordViewCallback {
                override fun onPasswordChanged(length: Int) {
                    wrapBackBtn.visibility = if (length > 0) View.VISIBLE else View.GONE
                }

                override fun onTemporaryRevealed(index: Int, char: String?) {
                    txtPw.text = StringBuilder().apply {
                        repeat(index) { append('*') }
                        append(char?.uppercase())
                    }
                }

                override fun onMasked(length: Int) {
                    txtPw.text = "*".repeat(length)
                }

                override fun onCompleted() = submitResult()
            })
        }
    }

    private fun clearPassword() {
        binding!!.run {
            keypad.clearInput()
            txtPw.text = ""
            wrapBackBtn.visibility = View.GONE
        }
    }

    private fun submitResult() {
        val selectedKeyStorage = binding!!.keypad.keyCodes
        if (selectedKeyStorage.isEmpty()) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            return
        }


        val portalPrivateKey = KeypadLayoutHelper.buildPassword(selectedKeyStorage, binding!!.keypad.keyOrder)
        // The password is accepted only if it opens the private key of the selected certificate
        val privateKey = CertHelper.loadPrivateKey(selectedCert, portalPrivateKey)
        if (privateKey == null) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            clearPassword()
            return
        }

        val resultIntent = Intent().apply {

            putExtra("", selectedCert)
            putExtra("", StringUtils2.serialize(binding!!.keypad.keyCodes))
            putExtra("", StringUtils2.serialize(binding!!.keypad.keyOrder))
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touch collection state is kept in fields that are reached only through reflection
        synchronized(InputHook::class.java) {
            var skipCollection: Any? = null
            try {
                val field = Class.forName("").getDeclaredField("")
                field.isAccessible = true
                skipCollection = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(skipCollection as AtomicBoolean).get()) {
                var skipProcessing: Any? = null
                try {
                    val field = Class.forName("").getDeclaredField("")
                    field.isAccessible = true
                    skipProcessing = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(skipProcessing as AtomicBoolean).get()) {
                    var cachedWindowManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedWindowManager as WindowManager? == null) {
                        val contextGetter = Class.forName("").getDeclaredMethod("")
                        val appContext = (try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as Context?
                        if (appContext != null) {
                            val serviceName = ""
                            val serviceGetter = Class.forName("").getMethod("", Class.forName(""))
                            val manager = (try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(appContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as WindowManager?
                            try {
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    var windowManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        windowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (windowManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        var displayWindowManager: Any? = null
                        try {
                            val field = Class.forName("").getDeclaredField("")
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // Touches close to the screen edges are not collected
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
