/*
 * Shows a small guide bubble for one menu at the top right of the screen. The companion's show
 * stores the menu in the arguments and shows the fragment under TAG. onCreateView inflates the
 * layout and attaches the click listener. onStart reads the menu back, picks the matching message
 * and reshapes the window. onDismiss reports that menu to MenuBridge.helper, and onStart relies on
 * onCreateView having set binding first.
 */
package app.ui

import com.milevo.payapp.R
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class MyIconGuideDialog : DialogFragment() {

    companion object {
        private val TAG: String
        private val KEY_MENU: String

        // The constants are stored encoded and decoded once when the class is loaded.
        init {
            // Each code point is shifted down by this Short plus its index; with a shift of 5, the
            // code point at index 2 drops by 7.
            val tagShift = (KeySeed.value() xor 0x7397).toShort()
            // The array is sized by the source's char count, which is never below its code point
            // count, so tagLength stays inside it.
            val tagChars = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagShift + tagLength))
                tagLength++
            }
            TAG = String(tagChars, 0, tagLength)

            val keyShift = (KeyMask.value() xor 0x3045).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Unlike the tag, the key adds the shift three times before adding the index.
                keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyShift + keyShift + keyShift + keyLength))
                keyLength++
            }
            KEY_MENU = String(keyChars, 0, keyLength)
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, menu: MenuType.MENU) {
            MyIconGuideDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MENU, menu)
                }
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Set in onCreateView and read with !! afterwards, so onStart must not run before it.
     */
    private var binding: PaycoMainMyIconGuideDialogBinding? = null

    /**
     * Stays NONE until onStart reads the arguments; onDismiss reports whatever value it holds at
     * that point.
     */
    private var menu: MenuType.MENU = MenuType.MENU.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        inflater.inflate(R.layout.payco_main_my_icon_guide_dialog, null, false).apply {
            binding = PaycoMainMyIconGuideDialogBinding.bind(this).apply {
                guideLayout.setOnClickListener(GuideClickListener(this@MyIconGuideDialog))
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null || dialog?.window == null) {
            return
        }

        arguments?.run {
            // A missing entry falls back to NONE, while a stored value of another type fails the
            // cast.
            menu = (getSerializable(TextCipher.decode("", (KeyMask.value() xor 0x19e2).toShort()))
                ?: MenuType.MENU.NONE) as MenuType.MENU
        }

        val message = when (menu) {
            MenuType.MENU.QP -> {
                getString(R.string.payco_home_my_icon_guide_message_at_life)
            }

            MenuType.MENU.PAY -> {
                getString(R.string.payco_home_my_icon_guide_message_at_payment)
            }

            MenuType.MENU.CP -> {
                getString(R.string.payco_home_my_icon_guide_message_at_coupon)
            }

            MenuType.MENU.FINANCE -> {
                getString(R.string.payco_home_my_icon_guide_message_at_finance)
            }

            MenuType.MENU.BZT -> {
                getString(R.string.payco_home_my_icon_guide_message_at_point)
            }

            else -> {
                ""
            }
        }

        // NONE and any unlisted menu end here, leaving the text unset and the window at its
        // defaults.
        if (message.isEmpty()) {
            return
        }

        binding!!.guideTextView.text = message.styledText

        dialog!!.window!!.apply {
            // Gives the window a transparent background that is inset only on the right edge.
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 0, 10f.pxToDp, 0))
            setGravity(Gravity.TOP or Gravity.RIGHT)

            val params = attributes.apply {
                // Clears only the dim flag, so the screen behind is not darkened and all other
                // flags are kept.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                // With TOP gravity, y moves the dialog down from the top edge.
                y = 59f.pxToDp
            }

            // Assigning attributes back is what makes the window apply the changed params.
            attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MenuBridge.helper.onGuideDismissed(menu)
    }
}
