/*
 * Builds a parcel-service screen: it inflates its layout, sets up the app bar, connects three view
 * model streams to observers, starts loading and then shows a confirmation dialog. The dialog's
 * text and key come from two decoded strings. The companion starts this screen, or opens a URL
 * either through an external launcher or as an in-app web page with fixed options. dispatch maps a
 * reduced id to the binding, the view model or a fresh initScreen call. onCreate hands all work to
 * initScreen, which must call the superclass before touching the layout.
 */
package com.milevo.payapp.menu.parcel.bridge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.R
import com.milevo.payapp.base.BaseActivity
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.AppBarBackListener
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ConfirmDialog
import app.ui.ConvenienceParcelBinding
import app.ui.ConvenienceViewModel
import app.ui.IntArith
import app.ui.IntMath
import app.ui.KeyProvider
import app.ui.ParcelErrorObserver
import app.ui.ParcelIntentBuilder
import app.ui.ParcelLoadingObserver
import app.ui.ParcelStateObserver
import app.ui.ParcelWebOptions
import app.ui.PrimarySeed
import app.ui.SecondarySeed
import app.ui.StringDecoder
import app.ui.TertiarySeed
import app.ui.TextDecoder
import app.ui.UrlLauncher
import app.ui.ViewModelCreator

class ConvenienceParcelActivity : PaycoCompatActivity() {
    lateinit var binding: ConvenienceParcelBinding

    /**
     * The view model is created on first access, which is either the observe calls in initScreen
     * or dispatch index 42.
     */
    private val viewModel: ConvenienceViewModel by lazy(ViewModelCreator(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        initScreen(savedInstanceState)
    }

    private fun initScreen(savedInstanceState: Bundle?) {
        // The superclass setup runs here, before setContentView and before any observer is
        // registered.
        super.onCreate(savedInstanceState)
        binding = ConvenienceParcelBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.appBar.setTitle(getString(R.string.svc_parcel), AppBarBackListener(this))
            .setTheme(R.color.white_transparent, R.color.text_color_primary)

        // All three streams are observed with the activity as owner before load() is called.
        viewModel.state.observe(this, ParcelStateObserver(this))
        viewModel.stateAction.observe(this, ParcelErrorObserver(this))
        viewModel.isLoading.observe(this, ParcelLoadingObserver(this))

        viewModel.load()

        val key = StringDecoder.decode(
            "",
            (SecondarySeed.value() xor 0xffff86bd.toInt()).toShort(),
            IntMath.mix(SecondarySeed.value(), -30535).toShort()
        )
        val labelSeed = IntMath.mask(TertiarySeed.value(), 13630).toShort()
        val baseSeed = TertiarySeed.value()
        val label = TextDecoder.decode(
            "",
            labelSeed,
            ((baseSeed or 0x527e) and (baseSeed.inv() or 21118.inv())).toShort()
        )
        // The two decoded values go to ConfirmDialog together with this activity's fragment
        // manager.
        ConfirmDialog(label, supportFragmentManager, key).show()
    }

    // Routes indexed member calls; unmatched indices are passed on to the base class.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of id, so a negative id gives a negative index that no case
        // matches, and a zero divisor throws ArithmeticException. The reduced index, not the raw
        // id, is what goes to super.
        val index = id % (0xa00ffc5f.toInt() xor KeyProvider.value())
        when (index) {
            // binding is lateinit, so reading it before initScreen has run throws
            // UninitializedPropertyAccessException.
            39 -> return binding
            42 -> return viewModel
            45 -> {
                // An empty args throws an index error, and a non-Bundle value throws
                // ClassCastException.
                val savedInstanceState = args[0] as Bundle?
                initScreen(savedInstanceState)
                return null
            }
            else -> return super.dispatch(index, *args)
        }
    }

    companion object {
        // Decoded from an obfuscated literal when the class is loaded.
        @JvmField
        val TAG: String = run {
            val seed = IntMath.mix(PrimarySeed.value(), -20899).toShort()
            val source = ""
            // The array is sized in UTF-16 units, which is never fewer than the code points read,
            // so it cannot overflow.
            val codes = IntArray(source.length)
            val iterator = CodePointIterator(source)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Each output code is combine(seed + seed, seed), plus the position, plus the
                // decoded code point. For example, the fourth character adds 3.
                codes[index] = codec.encode(
                    IntArith.add(IntArith.add(IntMath.combine(seed + seed, seed.toInt()), index), decoded)
                )
                index++
            }
            // Only the first index slots are filled, so only those become the string.
            String(codes, 0, index)
        }

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConvenienceParcelActivity::class.java))
        }

        @JvmStatic
        fun openPage(activity: ConvenienceParcelActivity, url: String, external: Boolean) {
            if (external) {
                // An external page skips the in-app intent entirely.
                UrlLauncher.launch(activity, url, true)
                return
            }
            // In-app pages turn off geolocation, the welcome dialog and OCR results, block the
            // chat and contact buttons, and slide in horizontally.
            activity.startActivity(
                ParcelIntentBuilder(activity)
                    .setOcrImageViewVisible(ParcelWebOptions.OcrImageViewVisible.HORIZONTAL_SCROLLABLE)
                    .setUrl(url)
                    .setIsRequestGeoLocation(false)
                    .setShownWelcomeDialog(false)
                    .setOcrResultVisible(false)
                    .setPreventChatButtonClick(true)
                    .setPreventContactButtonClick(true)
                    .setAnimationType(BaseActivity.AnimationType.Horizontal)
                    .build()
            )
        }
    }
}
