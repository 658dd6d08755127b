/*
 * Fills the point-info popup of a point main fragment from a banner item and decides whether to
 * show it. The handler implements Function1, so it can be passed wherever a callback taking a
 * BannerItem6 is expected. The banner goes first to the container and then to the popup. The
 * popup's own display data is read back and checked by ViewPopupHelper.shouldShowDialog. If that
 * check passes, the popup's views are filled and it reports itself shown; otherwise the blind
 * listener is called, and the shadow is hidden in either case.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.point.widget.point.PaycoMainPointInfoContainerView
import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

class PointInfoHandler(private val owner: PointMainFragment) : Function1<BannerItem6, Unit> {
    fun showPointInfo(bannerInfo: BannerItem6) {
        // When the owner reports itself invalid, nothing is touched, so the shadow view keeps
        // whatever visibility it had.
        if (owner.isInvalid) return
        val pointInfoContainerView: PaycoMainPointInfoContainerView = PointMainFragment.getBinding(owner).pointInfoView
        pointInfoContainerView.setPointInfoData(bannerInfo)
        // The listener is attached before the popup receives its data, and it wraps the container,
        // not the popup.
        pointInfoContainerView.getBinding().popupView.setListener(PointInfoVisibilityController(pointInfoContainerView))
        val submitPointInfo: PaycoMainPointInfoPopupView = pointInfoContainerView.getBinding().popupView
        submitPointInfo.setDisplayData(bannerInfo)
        // This is read back after setDisplayData, so it reflects what the popup kept; null here
        // goes straight to the blind listener.
        val displayData = submitPointInfo.getDisplayData()

        // Short-circuit: with null display data the block below never runs, so no dialog check is
        // made; inside the block displayData is smart-cast to non-null.
        if (displayData == null || !run {
                val context: Context = submitPointInfo.getContext()
                // Falls back to a built-in sequence when the exposure carries none
                val bannerSeq = displayData.getExposure()?.bannerSeq ?: run {
                    val seed = ObfuscationSeed.value()
                    val shift = ((-17007).inv() and seed or (seed.inv() and 0x426e.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CharReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.nextChar()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((shift.toInt() or index) and (shift.toInt().inv() or index.inv())))
                        index++
                    }
                    String(codes, 0, index)
                }
                val firstMask = ObfuscationMask.value()
                val secondMask = ObfuscationMask.value()
                // Both keys are a fresh mask XORed with a fixed constant, by the same identity as
                // above.
                val popupCategory = StringDecoder.decode(
                    "",
                    ((firstMask or 0x6cfa) and (firstMask.inv() or 27898.inv())).toShort(),
                    ((secondMask or 0x5f26) and (secondMask.inv() or 24358.inv())).toShort()
                )
                val thirdMask = ObfuscationMask.value()
                val keyShift = ((thirdMask or 0x348d) and (thirdMask.inv() or 13453.inv())).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CharReader("")
                var nameIndex = 0
                while (nameReader.hasNext()) {
                    val ch = nameReader.nextChar()
                    val codec = CharCodec.of(ch)
                    // Kotlin's xor is an infix call, so keyShift + nameIndex is added first; the
                    // table key cycles by index modulo the table size.
                    nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - (DecodeKeys.table[nameIndex % DecodeKeys.table.size].toInt() xor keyShift.toInt() + nameIndex))
                    // This equals nameIndex + 1, because (a and b) + (a or b) is a + b; for
                    // example, 4 gives 0 + 5 = 5.
                    nameIndex = (nameIndex and 1) + (nameIndex or 1)
                }
                val popupName = String(nameCodes, 0, nameIndex)
                // The popup branch below is taken only when this returns true for the context,
                // category, name and banner sequence.
                ViewPopupHelper.shouldShowDialog(context, popupCategory, popupName, bannerSeq)
            }
        ) {
            // Safe call: with no blind listener set, nothing happens on this path.
            submitPointInfo.getBlindListener()?.nqt()
        } else {
            // These four calls set visibility from the display flags; the if blocks below set it
            // again together with the content.
            with(submitPointInfo.getBinding().subtitleView) {
                ViewVisibility.setVisible(
                    this,
                    displayData.hasTitle()
                )
            }
            with(submitPointInfo.getBinding().titleView) {
                ViewVisibility.setVisible(
                    this,
                    displayData.hasImage()
                )
            }
            with(submitPointInfo.getBinding().buttonView) {
                ViewVisibility.setVisible(
                    this,
                    displayData.hasButton()
                )
            }
            with(submitPointInfo.getBinding().imageView) {
                ViewVisibility.setVisible(
                    this,
                    displayData.hasBannerImage()
                )
            }
            if (displayData.hasTitle()) {
                submitPointInfo.getBinding().subtitleView.visibility = android.view.View.VISIBLE
                submitPointInfo.getBinding().subtitleView.text =
                    StringUtils2.toDisplayText(displayData.getTitle())
            } else {
                submitPointInfo.getBinding().subtitleView.visibility = android.view.View.GONE
            }
            if (displayData.hasImage()) {
                submitPointInfo.getBinding().titleView.visibility = android.view.View.VISIBLE
                submitPointInfo.getBinding().titleView.text =
                    StringUtils2.toDisplayText(displayData.getText())
            } else {
                submitPointInfo.getBinding().titleView.visibility = android.view.View.GONE
            }
            if (displayData.hasButton()) {
                submitPointInfo.getBinding().buttonView.visibility = android.view.View.VISIBLE
                submitPointInfo.getBinding().buttonView.text = displayData.getImageUrl()
            } else {
                submitPointInfo.getBinding().buttonView.visibility = android.view.View.GONE
            }
            if (displayData.hasBannerImage()) {
                submitPointInfo.getBinding().imageView.visibility = android.view.View.VISIBLE
                ImageLoader2.getInstance().loadImage(
                    submitPointInfo.getContext(),
                    submitPointInfo.getBinding().imageView,
                    displayData.getButtonLabel()
                )
            } else {
                submitPointInfo.getBinding().imageView.visibility = android.view.View.GONE
            }
            // This is reached only on the shown path, after all four views have been set.
            submitPointInfo.notifyBlindShown()
        }
        // This runs on both paths, so the shadow is hidden whether the popup was filled or
        // skipped.
        pointInfoContainerView.getBinding().shadowView.visibility = android.view.View.GONE
    }

    /**
     * This lets the handler be passed as a (BannerItem6) -> Unit lambda; it does nothing beyond
     * showPointInfo.
     */
    override fun invoke(p1: BannerItem6) {
        showPointInfo(p1)
    }
}
