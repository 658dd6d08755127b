/*
 * Hosts a point summary view, a popup view and a placeholder, and switches their visibility as
 * data arrives. setEventListener gives one listener to both child views. setPointInfo fills the
 * summary and shows it unless the popup is already visible. setPointInfoPopupData fills and shows
 * the popup only when an exposure check passes; otherwise it reports onPopupNotShown through the
 * popup's listener, so setEventListener should be called first. Both setters hide the placeholder.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.point

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CharCodec
import app.ui.CipherKeys
import app.ui.CodePointIterator
import app.ui.DialogExposureStore
import app.ui.HtmlTextUtil
import app.ui.ImageLoader
import app.ui.PaycoMainPointInfoContainerBinding
import app.ui.PointInfo
import app.ui.PointInfoEventListener
import app.ui.PointInfoPopupData
import app.ui.PointInfoPopupListener
import app.ui.ProcessSeed
import app.ui.RuntimeSeed
import app.ui.SessionSeed
import app.ui.StringCipher
import app.ui.StringShifter
import app.ui.StringShuffler
import app.ui.ViewUtils
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView
import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

class PaycoMainPointInfoContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the summary, popup and placeholder views are children
     * of this layout.
     */
    val binding: PaycoMainPointInfoContainerBinding
    private var pointInfo: PointInfo? = null
    private var pointInfoPopupData: PointInfoPopupData? = null
    private var eventListener: PointInfoEventListener? = null

    init {
        binding = PaycoMainPointInfoContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both children get the same listener, so their events reach one handler; children created
     * later are not updated.
     */
    fun setEventListener(listener: PointInfoEventListener) {
        eventListener = listener
        binding.pointInfoPopupView.eventListener = listener
        binding.pointInfoView.eventListener = listener
    }

    fun getEventListener(): PointInfoEventListener? = eventListener

    fun getPointInfo(): PointInfo? = pointInfo

    fun getPointInfoPopupData(): PointInfoPopupData? = pointInfoPopupData

    fun setPointInfo(pointInfo: PointInfo) {
        this.pointInfo = pointInfo
        val view = binding.pointInfoView
        view.pointInfo = pointInfo
        PaycoMainPointInfoView.updateView(view)
        // The summary stays hidden while the popup is on screen, so the two never show at the same
        // time.
        if (binding.pointInfoPopupView.visibility == VISIBLE) {
            binding.pointInfoView.visibility = GONE
        } else {
            binding.pointInfoView.visibility = VISIBLE
        }
        // The placeholder covers the area only until the first data arrives.
        binding.placeholderView.visibility = GONE
    }

    fun setPointInfoPopupData(popupData: PointInfoPopupData) {
        pointInfoPopupData = popupData
        // Set before the popup can be shown, so a dismissal always hides the placeholder.
        binding.pointInfoPopupView.popupListener = object : PointInfoPopupListener {
            override fun onPopupDismissed() {
                binding.placeholderView.visibility = GONE
            }
        }
        val popupView = binding.pointInfoPopupView
        popupView.popupData = popupData
        // Without popup data, or when the popup may not be shown, the listener is told instead
        popupView.popupData?.let { data ->
            val context = popupView.context
            // Falls back to a decoded value when popupInfo or its popupId is null.
            val popupId = data.popupInfo?.popupId
                ?: StringShuffler.decode(
                    "",
                    (RuntimeSeed.value() xor 0x63f5).toShort(),
                    (RuntimeSeed.value() xor 0x3db3).toShort()
                )
            // base and step come from the process seed and are truncated to Short before use.
            val base = (ProcessSeed.value() xor 0x5cfd).toShort()
            val step = (ProcessSeed.value() xor 0x706e).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val keyPart = CipherKeys.KEY[index % CipherKeys.KEY.size]
                // The mask is twice base plus index times step; with base 2 and step 3 the masks
                // are 4, 7, 10 for indexes 0, 1, 2.
                val mask = base + base + index * step
                // (k or m) and (k.inv() or m.inv()) equals k xor m. That result is added to the
                // codec value and converted back into a code point.
                codes[index] = codec.fromValue(((keyPart.toInt() or mask) and (keyPart.toInt().inv() or mask.inv())) + value)
                index++
            }
            // Only the first index entries of codes are used to build the key.
            val exposureKey = String(codes, 0, index)
            val sessionSeed = SessionSeed.value()
            // canShow receives the context, the built key, a decoded name and the popup id, and
            // its result decides between showing and reporting.
            if (DialogExposureStore.canShow(
                    context,
                    exposureKey,
                    StringShifter.decode("", ((sessionSeed or -18543) and (sessionSeed.inv() or (-18543).inv())).toShort()),
                    popupId
                )
            ) {
                // Visibility is set here from the has-checks and then set again per field below.
                ViewUtils.applyVisibility(popupView.binding.titleView, data.hasTitle())
                ViewUtils.applyVisibility(popupView.binding.descriptionView, data.hasDescription())
                ViewUtils.applyVisibility(popupView.binding.subTextView, data.hasSubText())
                ViewUtils.applyVisibility(popupView.binding.imageView, data.hasImage())
                if (data.hasTitle()) {
                    popupView.binding.titleView.visibility = VISIBLE
                    popupView.binding.titleView.text = HtmlTextUtil.fromHtml(data.title)
                } else {
                    popupView.binding.titleView.visibility = GONE
                }
                if (data.hasDescription()) {
                    popupView.binding.descriptionView.visibility = VISIBLE
                    popupView.binding.descriptionView.text = HtmlTextUtil.fromHtml(data.description)
                } else {
                    popupView.binding.descriptionView.visibility = GONE
                }
                if (data.hasSubText()) {
                    popupView.binding.subTextView.visibility = VISIBLE
                    popupView.binding.subTextView.text = data.subText
                } else {
                    popupView.binding.subTextView.visibility = GONE
                }
                if (data.hasImage()) {
                    popupView.binding.imageView.visibility = VISIBLE
                    ImageLoader.getInstance().load(popupView.context, popupView.binding.imageView, data.imageUrl)
                } else {
                    popupView.binding.imageView.visibility = GONE
                }
                // Runs only after every field has been filled, so the popup opens with its content
                // in place.
                PaycoMainPointInfoPopupView.showPopup(popupView)
                // Makes the block return a non-null value, so the elvis fallback below runs only
                // when popupData is null.
                Unit
            } else {
                popupView.eventListener?.onPopupNotShown()
            }
        } ?: popupView.eventListener?.onPopupNotShown()
        // Hidden whether or not the popup is shown.
        binding.placeholderView.visibility = GONE
    }

    /**
     * Delegates to the summary view and does not change the container's own visibility.
     */
    fun showPointCard() {
        binding.pointInfoView.setPointCardVisibility(true)
    }

    companion object {
        /**
         * JvmField exposes TAG as a static field to Java callers.
         */
        @JvmField
        val TAG: String = StringCipher.decode("", (RuntimeSeed.value() xor 0x235e).toShort())
    }
}
