/*
 * Each emitted ChargeSelectState is rendered onto activity.binding. A loading state shows the
 * progress dialog. A HomeSettingState dismisses it and fills the footer section, grid, header
 * columns and auto-charge badge. Any other state changes nothing. emit and dispatch both reach
 * render, which acts only on its 2686 branch. Each section is guarded by a null check on its part
 * of the state, so a missing part keeps what that section showed before.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import java.util.StringTokenizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that renders ChargeSelectState.
 * Shows progress dialog while loading, populates all views for HomeSettingState.
 */
class ChargeSelectStateCollector<T>(
    val activity: PointChargeSelectActivity,
    val scope: CoroutineScope
) : FlowCollector<ChargeSelectState> {

    // Routes calls by selector; an unmatched selector yields null.
    private fun render(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.value())) {
            2686 -> {
                when (val value = args[0] as ChargeSelectState) {
                    // The loading value is compared by equality rather than by type, and within
                    // this collector only a later HomeSettingState dismisses the dialog it shows.
                    ChargeSelectLoading -> {
                        activity.showProgressDialog()
                    }
                    is HomeSettingState -> {
                        activity.dismissProgressDialog()
                        // dataItemId is the footer object, and its image URL, title and text fill
                        // the image and the two text views.
                        val dataItemId = value.footer

                        val binding = activity.binding

                        if (dataItemId != null) {
                            ImageLoader.getInstance().loadImage(
                                activity,
                                binding.chargeImage,
                                dataItemId.imgUrlAos,
                                DesignR.drawable.pds_ic_payco_point_oval_red
                            )

                            binding.titleText.text = dataItemId.title
                            binding.descText.text = dataItemId.text

                            binding.chargeButton.visibility = View.VISIBLE
                            // The listener captures this footer object, so each emission with a
                            // footer replaces the click target with the new data.
                            binding.chargeButton.setOnClickListener(ChargeLauncher(activity, dataItemId))
                        } else {
                            binding.chargeButton.visibility = View.GONE
                        }

                        val itemsList = value.items
                        // A null list keeps the grid's current items. A non-null list, even an
                        // empty one, clears the adapter before adding, so items never pile up
                        // across emissions.
                        if (itemsList != null) {
                            binding.gridItemView.adapter.clearItems()
                            binding.gridItemView.adapter.addItems(itemsList)
                            binding.gridItemView.adapter.notifyDataSetChanged()
                            binding.gridItemView.itemClickListener = PayGateHandler(activity)
                        }

                        val header = value.header
                        if (header != null) {
                            val binding = activity.binding
                            binding.mainTitleText.setText(StringUtils2.format(header.mainTitle.title))
                            // One LayoutParams instance, full width and 4 dp tall, is shared by
                            // every spacer view in both columns.
                            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dpToPx(4.0f))

                            // Token delimiters, decoded at runtime.
                            val separator = StringMixer.mix(
                                "",
                                (KeyMix.value() xor -29187).toShort(),
                                (KeyMix.value() xor -10133).toShort()
                            )

                            // StringTokenizer treats each character of separator as a delimiter
                            // and drops empty segments, so adjacent delimiters never produce an
                            // empty info view.
                            val tokenizer = StringTokenizer(header.mainInfo1.items, separator)
                            // Both columns are cleared before either is filled, so each header
                            // rebuilds them from scratch instead of appending.
                            activity.binding.leftLayout.removeAllViews()
                            activity.binding.rightLayout.removeAllViews()
                            while (tokenizer.hasMoreElements()) {
                                // Inside the loops, value is the token string, not the state. Each
                                // token adds an info view and then a spacer, so three tokens give
                                // six children ending in a spacer.
                                val value = tokenizer.nextToken()
                                val line = View(activity.baseContext)
                                line.layoutParams = lp
                                activity.binding.leftLayout.addView(PointChargeSelectActivity.createInfoView(activity, value))
                                activity.binding.leftLayout.addView(line)
                            }

                            val tokenizer2 = StringTokenizer(header.mainInfo2.items, separator)
                            while (tokenizer2.hasMoreElements()) {
                                val value = tokenizer2.nextToken()
                                val line = View(activity.baseContext)
                                line.layoutParams = lp
                                activity.binding.rightLayout.addView(PointChargeSelectActivity.createInfoView(activity, value))
                                activity.binding.rightLayout.addView(line)
                            }
                            // The footer text comes from mainInfo2, the same block that fills the
                            // right column.
                            activity.binding.footerText.text = header.mainInfo2.text
                        }

                        val badge = value.badge
                        if (badge != null) {
                            // The flag picks both the status colour and the message.
                            // Color.parseColor throws IllegalArgumentException if the decoded
                            // string is not a colour it recognises.
                            if (badge.usedAutoCharge) {
                                // Color string decoded at runtime.
                                val usedColorSeed = (KeyShift.value() xor -30672).toShort()
                                val usedColorCodes = IntArray("".length)
                                val usedColorReader = CodePointReader("")
                                var usedColorLength = 0
                                while (usedColorReader.hasNext()) {
                                    val codePoint = usedColorReader.next()
                                    val glyph = Glyph.of(codePoint)
                                    // Each code point is offset by seed XOR index, so index 0
                                    // shifts by the seed itself and index 1 by the seed with its
                                    // lowest bit flipped.
                                    usedColorCodes[usedColorLength] = glyph.encode(glyph.decode(codePoint) - (usedColorSeed.toInt() xor usedColorLength))
                                    usedColorLength++
                                }
                                activity.binding.statusText.setTextColor(Color.parseColor(String(usedColorCodes, 0, usedColorLength)))
                                activity.binding.statusText.text =
                                    activity.getString(R.string.point_charge_select_fixed_auto_charge_used)
                            } else {
                                // Color string decoded at runtime.
                                val descColorSeed = (KeyPad.value() xor 0x6c43).toShort()
                                val descColorStep = (KeyPad.value() xor 0x694a).toShort()
                                val descColorCodes = IntArray("".length)
                                val descColorReader = CodePointReader("")
                                var descColorLength = 0
                                while (descColorReader.hasNext()) {
                                    val codePoint = descColorReader.next()
                                    val glyph = Glyph.of(codePoint)
                                    descColorCodes[descColorLength] =
                                        glyph.encode(descColorSeed + descColorLength + glyph.decode(codePoint) + descColorStep)
                                    descColorLength++
                                }
                                activity.binding.statusText.setTextColor(Color.parseColor(String(descColorCodes, 0, descColorLength)))
                                activity.binding.statusText.text =
                                    activity.getString(R.string.point_charge_select_fixed_auto_charge_desc)
                            }

                            // The notice block and its fade-in run only while the boolean under
                            // the decoded preference key is false or unset, because false is the
                            // default.
                            if (!AppPreferences.getInstance().getBoolean(
                                    StringUnmasker.unmask("", (KeyMask.value() xor 0x6e5e).toShort()),
                                    false
                                )
                            ) {
                                val chargeAccountInfo: CharSequence? = badge.chargeAccountInfo
                                // isBlank counts whitespace-only text as empty, so a value made
                                // only of spaces shows the default layout instead of the notice.
                                if (chargeAccountInfo != null && !chargeAccountInfo.isBlank()) {
                                    activity.binding.defaultLayout.visibility = View.GONE
                                    activity.binding.noticeLayout.visibility = View.VISIBLE
                                    activity.binding.noticeText.text = badge.chargeAccountInfo
                                } else {
                                    activity.binding.defaultLayout.visibility = View.VISIBLE
                                    activity.binding.noticeLayout.visibility = View.GONE
                                }
                                // The view is made visible before the animation starts, and the
                                // fade-in restarts on every emission that gets this far.
                                activity.binding.animatedView.visibility = View.VISIBLE
                                activity.binding.animatedView.startAnimation(AnimationUtils.loadAnimation(
                                    activity.baseContext, R.anim.fade_in_short))
                            }
                        }
                    }
                    else -> {}
                }
                // A matched selector returns Unit even for unhandled states, so dispatch callers
                // can tell a routed call from an unmatched one, which returns null.
                return Unit
            }
            else -> return null
        }
    }

    override suspend fun emit(value: ChargeSelectState) {
        render(827526, value)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return render(selector, *args)
    }
}
