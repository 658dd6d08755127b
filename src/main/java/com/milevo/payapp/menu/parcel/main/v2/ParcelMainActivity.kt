/*
 * Hosts the parcel main screen, a snapping horizontal list of parcels whose content and state come
 * from a view model's LiveData streams. Each lifecycle override and helper passes a fixed code to
 * one private dispatch function. That function reduces the code modulo a divisor derived from a
 * runtime key and runs the branch matching the remainder. The creation branch must run first
 * because it assigns the binding that every later branch reads, and it starts the first data
 * refresh that the resume branch then skips once.
 */
package com.milevo.payapp.menu.parcel.main.v2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.ActivityParcelMainBinding
import app.ui.AppBarMenuClickListener
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.CreateKeySource
import app.ui.DispatchKeySource
import app.ui.IntCombiner
import app.ui.ParcelEventObserver
import app.ui.ParcelItemClickHandler
import app.ui.ParcelListObserver
import app.ui.ParcelMainViewModel
import app.ui.ParcelMainViewModelProvider
import app.ui.ParcelPagerAdapter
import app.ui.ParcelStateObserver
import app.ui.PaycoServiceViews
import app.ui.ScreenPopup
import app.ui.ServiceViewCallback
import app.ui.SetupKeySource
import app.ui.TagKeySource
import app.ui.TextDecoder
import app.ui.TextUnscrambler

class ParcelMainActivity : PaycoCompatActivity() {

    /**
     * Built lazily by the provider on first access, so the view model is created only once the
     * activity exists and a dispatch branch reads it.
     */
    private val viewModel: ParcelMainViewModel by lazy(ParcelMainViewModelProvider(this))
    private val adapter = ParcelPagerAdapter()
    private fun parcelViewModel(): ParcelMainViewModel = dispatch(752685) as ParcelMainViewModel
    /**
     * Lets the first onResume skip its refresh, because onCreate already requested one.
     */
    private var firstResume = true


    companion object {
        @JvmStatic
        fun onClickFirst(view: View) {
            onClickDispatch(637480, view)
        }

        @JvmStatic
        fun onClickSecond(view: View) {
            onClickDispatch(622121, view)
        }

        @JvmStatic
        fun onClickThird(view: View) {
            onClickDispatch(391722, view)
        }

        // The click handlers only check that their argument is a View.
        @JvmStatic
        fun onClickDispatch(opCode: Int, vararg params: Any?): Any? = when (opCode % (DispatchKeySource.key() xor 0xa00ffc5f.toInt())) {
            40 -> {
                val view = params[0] as View
                null
            }
            41 -> {
                val view = params[0] as View
                null
            }
            42 -> {
                val view = params[0] as View
                null
            }
            else -> null
        }
    }

    /**
     * Throws ClassCastException if the selected branch returns something other than the binding.
     */
    fun requireBinding(): ActivityParcelMainBinding = dispatch(38439) as ActivityParcelMainBinding

    /**
     * Assigned only in the creation branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityParcelMainBinding

    private fun setUpViews() {
        dispatch(568366)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(107567, savedInstanceState)
    }

    override fun onResume() {
        dispatch(599088)
    }

    /**
     * Sends calls that arrive through the superclass's member hook into the same branch table.
     */
    override fun invokeMember(opCode: Int, vararg params: Any?): Any? = dispatch(opCode, *params)

    // Every member body is selected by an index reduced with a runtime key; unknown indexes go to the superclass.
    private fun dispatch(opCode: Int, vararg params: Any?): Any? = when (val index = opCode % (DispatchKeySource.key() xor 0xa00ffc5f.toInt())) {

        47 -> {
            // The superclass onCreate runs before inflation so that base setup is in place before
            // setContentView.
            super.onCreate(params[0] as Bundle?)
            binding = ActivityParcelMainBinding.bind(layoutInflater.inflate(2131494699, null, false))
            setContentView(binding.rootLayout)
            PaycoServiceViews.setUp(this, binding.serviceView, PaycoServiceViews.PAYCO_SERVICE.E_COMMERCE, ServiceViewCallback(this))
            binding.appBar.addTextMenu(getString(2131826064), AppBarMenuClickListener(this)).setTheme(2131100260, 2131100230)
            PagerSnapHelper().attachToRecyclerView(binding.parcelRecyclerView)
            binding.parcelRecyclerView.itemAnimator?.apply {
                removeDuration = 300L
                moveDuration = 500L
                // A zero add duration makes new parcels appear at once, while removals, moves and
                // changes stay animated.
                addDuration = 0L
                changeDuration = 300L
            }
            binding.parcelRecyclerView.adapter = adapter
            adapter.itemListener = ParcelItemClickHandler(this)
            val createSeed = CreateKeySource.key()
            // The bitwise mix with the creation key is cut to a Short, so only its low 16 bits
            // reach the decoder.
            binding.featureBannerView.setBannerKey(TextUnscrambler.decode("", (((-13100).inv() and createSeed) or (createSeed.inv() and 0x332b.inv())).toShort()))
            // All three observers use the activity as lifecycle owner, so they stop receiving
            // updates when it is destroyed.
            parcelViewModel().stateData.observe(this, ParcelStateObserver(this))

            parcelViewModel().eventData.observe(this, ParcelEventObserver(this))

            parcelViewModel().parcelData.observe(this, ParcelListObserver(this))
            val fragmentManager = supportFragmentManager
            val simpleName = javaClass.simpleName
            val tagKey = (TagKeySource.key() xor 0xc3d).toShort()
            val tagShift = (TagKeySource.key() xor 0x20ba).toShort()
            // The output array has one slot per UTF-16 unit of the input, and tagLength counts how
            // many slots were written.
            val tagChars = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is decoded, shifted down by an offset that depends on the key
                // and its position, raised by tagShift, then re-encoded with the same codec.
                tagChars[tagLength] = codec.encode(TextUnscrambler.add(codec.decode(codePoint) - TextDecoder.add(tagKey.toInt(), tagLength), tagShift.toInt()))
                tagLength = TextUnscrambler.add(tagLength, 1)
            }
            // Only the first tagLength slots form the tag, so unwritten slots are ignored.
            val popupTag = String(tagChars, 0, tagLength)
            ScreenPopup(popupTag, fragmentManager, simpleName).show()
            parcelViewModel().refresh()
            null
        }

        45 -> {
            viewModel
        }


        39 -> {
            binding
        }
        // Repeats the creation branch's view wiring without inflating or setting content. It needs
        // binding already assigned and derives the banner key from the setup key instead.
        46 -> {
            PaycoServiceViews.setUp(this, binding.serviceView, PaycoServiceViews.PAYCO_SERVICE.E_COMMERCE, ServiceViewCallback(this))

            binding.appBar.addTextMenu(getString(2131826064), AppBarMenuClickListener(this)).setTheme(2131100260, 2131100230)

            PagerSnapHelper().attachToRecyclerView(binding.parcelRecyclerView)
            binding.parcelRecyclerView.itemAnimator?.apply {
                removeDuration = 300L
                moveDuration = 500L
                addDuration = 0L
                changeDuration = 300L
            }
            binding.parcelRecyclerView.adapter = adapter
            adapter.itemListener = ParcelItemClickHandler(this)
            // IntCombiner merges the setup key with a constant; the result is cut to a Short
            // before decoding.
            val keyPart = IntCombiner.combine(SetupKeySource.key(), 32525).toShort()
            val setupSeed = SetupKeySource.key()
            binding.featureBannerView.setBannerKey(TextDecoder.decodeWithKeys("", keyPart, ((setupSeed or 0x2ce) and (setupSeed.inv() or 718.inv())).toShort()))
            null
        }
        48 -> {
            super.onResume()
            // On the first resume the flag is only cleared; every later resume reloads parcels,
            // such as after returning from another screen.
            if (firstResume) {
                firstResume = false
            } else {
                parcelViewModel().refresh()
            }
            null
        }
        else -> super.invokeMember(index, *params)
    }
}
