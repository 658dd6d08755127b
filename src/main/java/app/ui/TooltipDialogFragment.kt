/*
 * Shows a one-line tooltip dialog whose arrow and vertical position come from its arguments
 * Bundle. The show method packs the anchor y, arrow x and text into that Bundle. readArguments
 * unpacks them in onCreateView before the views are filled. onStart then pins the window to the
 * top-left at full width, with no visible dim, offset vertically from the anchor. The keys written
 * by show and read back by readArguments are each rebuilt separately at runtime and must come out
 * equal.
 */
package app.ui

import app.DensityUtil
import app.AppResources5
import android.app.DialogFragment
import android.app.FragmentManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.JvmStatic

class TooltipDialogFragment : DialogFragment() {

    private var triangleView: ImageView? = null
    private var closeButton: FrameLayout? = null
    private var tooltipTextView: TextView? = null
    /**
     * Arrow offset, applied directly as the triangle view's x.
     */
    private var arrowX = 0
    /**
     * Anchor y, used only in onStart to place the window.
     */
    private var anchorY = 0
    private var tooltipText = ""

    /**
     * Built once per fragment and attached to the close button each time the view is created.
     */
    private val closeListener: View.OnClickListener = DialogDismissListener2(this)

    /**
     * If there are no arguments, all three fields keep their defaults. A key that is absent gives
     * 0 or an empty text.
     */
    private fun readArguments() {
        arguments?.let { args ->
            // Decode the key of the arrow position
            val arrowKey = (AmberSeed.value() xor 0x6d10).toShort()
            val arrowCodes = IntArray("".length)
            val arrowReader = CodePointReader("")
            var arrowLength = 0
            while (arrowReader.hasNext()) {
                val codePoint = arrowReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                arrowCodes[arrowLength] = codec.fromCode(codec.toCode(codePoint) - (arrowKey + arrowLength))
                arrowLength++
            }
            arrowX = args.getInt(String(arrowCodes, 0, arrowLength), 0)
            anchorY = args.getInt(LabelDecoder.decode("", (DispatchSeed.get() xor 0xffffa443.toInt()).toShort()), 0)
            tooltipText = args.getString(KeyDecoder.decodeKey("", (OnyxSeed.value() xor 0x1f56).toShort()), "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must happen before any content is inflated into the dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs before inflating, because the text and arrow position are applied right below.
        readArguments()

        val root = inflater.inflate(AppResources5.layout.black_tooltip_dialog_view, container)

        triangleView = root.findViewById(AppResources5.id.triangle_view)
        closeButton = root.findViewById(AppResources5.id.popup_close_button)
        tooltipTextView = root.findViewById(AppResources5.id.tooltip_textview)
        tooltipTextView?.text = tooltipText
        closeButton?.setOnClickListener(closeListener)
        triangleView?.x = arrowX.toFloat()

        return root
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or window, the window keeps its default placement.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 0, 0, 0))
        window.setGravity(Gravity.LEFT or Gravity.TOP)
        val params = window.getAttributes()
        params.dimAmount = 0f
        // Sets FLAG_DIM_BEHIND without disturbing the other bits. Flags of 0 become 2, and flags
        // already holding 2 stay 2 (2+2-2). Together with a dimAmount of 0, this makes the dim
        // invisible.
        params.flags = params.flags + WindowManager.LayoutParams.FLAG_DIM_BEHIND - (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The status bar height is subtracted and the rounded 18f offset is added. For example,
        // anchorY 400, a status bar of 60 and roundPx of 54 give a y of 394.
        params.y = anchorY - DensityUtil.getStatusBarHeight() + DensityUtil.roundPx(18f)
        window.attributes = params
    }

    companion object {
        /**
         * The parameters are anchorY and then arrowX. The Bundle stores them under keys that
         * readArguments must rebuild identically.
         */
        @JvmStatic
        fun show(manager: FragmentManager, anchorY: Int, arrowX: Int, tooltipText: String) {
            // Decode the key of the arrow position
            val arrowKey = (OnyxSeed.value() xor 0x2de8).toShort()
            val arrowCodes = IntArray("".length)
            val arrowReader = CodePointReader("")
            var arrowLength = 0
            while (arrowReader.hasNext()) {
                val codePoint = arrowReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // This shift is twice the key plus the position, and it is subtracted from each
                // code.
                arrowCodes[arrowLength] = codec.fromCode(codec.toCode(codePoint) - (arrowKey + arrowKey + arrowLength))
                arrowLength++
            }
            TooltipDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KeyDecoder.decode("", (AmberSeed.value() xor 0x70cb).toShort()), anchorY)
                    putInt(String(arrowCodes, 0, arrowLength), arrowX)
                    putString(AppCertLoader3.decode("", (CoralSeed.value() xor 0x136b).toShort()), tooltipText)
                }
            }.show(manager, AppCertLoader3.decodeTag("", (OnyxSeed.value() xor 0x65d).toShort()))
        }
    }
}
