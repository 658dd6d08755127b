/*
 * Shows the point card cancellation bottom sheet from the positive-button callback: a layout
 * inflated into a FrameLayout gets the activity's bottomSheet title, subtitle and up to two
 * benefit lines, both button labels are computed at runtime, and CommonBottomSheetDialog displays
 * it all with both buttons visible and PointCardCancelListener handling them. The negative-button
 * callback does nothing.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

class PointCardCancelDialog(
    val activity: PointCardCancelActivity
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        val view = FrameLayout(activity)
        // Passing the frame as root attaches the inflated layout to it, so the lookups below
        // search inside the frame.
        LayoutInflater.from(activity).inflate(R.layout.point_card_cancel_bottom_dialog_view, view)
        val titleView = view.findViewById<TextView>(R.id.title)
        titleView.text = StringUtils2.nullToEmpty(activity.bottomSheet.title)
        val subTitleView = view.findViewById<TextView>(R.id.subTitle)
        subTitleView.text = StringUtils2.nullToEmpty(activity.bottomSheet.subTitle)

        // Benefit rows are revealed in order and only for entries present; with three benefits,
        // only the first two appear.
        if (!activity.bottomSheet.benefitList.isEmpty()) {
            view.findViewById<LinearLayout>(R.id.firstBenefitLayout).visibility = View.VISIBLE
            val firstBenefitTextView = view.findViewById<TextView>(R.id.firstBenefitText)
            firstBenefitTextView.text = StringUtils2.nullToEmpty(activity.bottomSheet.benefitList[0])

            if (activity.bottomSheet.benefitList.size > 1) {
                view.findViewById<LinearLayout>(R.id.secondBenefitLayout).visibility = View.VISIBLE
                val secondBenefitTextView = view.findViewById<TextView>(R.id.secondBenefitText)
                secondBenefitTextView.text = StringUtils2.nullToEmpty(activity.bottomSheet.benefitList[1])
            }
        }

        // Button texts are stored encoded and decoded at runtime.
        val offsetSeed = StringKeyOffset.value()
        // The inverted constant equals 0x35e6, so this is offsetSeed xor 0x35e6 kept to 16 bits.
        val offset = (((13798).inv() and offsetSeed) or (offsetSeed.inv() and 0x35e6)).toShort()
        val codes = IntArray("".length)
        val cursor = EncodedStringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val transform = CharTransform.of(c)
            val value = transform.toValue(c)
            // Keys cycle by position: with four table entries, index 5 reuses entry 1.
            val tableKey = StringKeyTable.values[i % StringKeyTable.values.size]
            val mixed = (offset.toInt() and i) + (offset.toInt() or i)
            // The subtracted amount is tableKey xor (offset + i): mixed equals offset + i, and (a
            // or b) and (not a or not b) is a xor b.
            codes[i] = transform.fromValue(value - ((tableKey.toInt() or mixed) and (tableKey.toInt().inv() or mixed.inv())))
            i++
        }
        val primaryText = String(codes, 0, i)
        val maskSeed = StringKeyMask.value()
        // The second label comes from PairedKeyDecoder with two 16-bit values from StringKeyMask;
        // the first is the seed xor 0xffffb3d0 by the same xor identity.
        val secondText = PairedKeyDecoder.decode(
            "",
            ((maskSeed or 0xffffb3d0.toInt()) and (maskSeed.inv() or (-19504).inv())).toShort(),
            (StringKeyMask.value() xor 0xffffdf90.toInt()).toShort()
        )

        CommonBottomSheetDialog(
            context = activity,
            view = view,
            buttonStyle = BannerStyle(
                primaryButtonType = ButtonType.TYPE.PRIMARY,
                primaryButtonText = primaryText,
                secondButtonText = secondText,
                showPrimary = true,
                showSecond = true,
                backgroundType = BottomActionButtonBar.BACKGROUND_TYPE.FILLED,
                listener = PointCardCancelListener(activity)
            )
        ).show()
    }

    override fun onClickNegativeButton() {}
}
