/*
 * Renders a point-balance card: it inflates a bound layout, gives four child views click listeners
 * built with this view and one shared button-role accessibility delegate, and redraws from the
 * stored PointInfo. Setting pointInfo or pointCardVisibility, or attaching to a window, calls
 * refresh(), the only path from state to screen. refresh sets the card background and
 * issued/not-issued views from pointCardUser, writes the point text, builds content descriptions
 * through a method looked up by reflection on the context, picks card-image handling by card type,
 * and tints the charge icon by whether the charge account is linked.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.point.info

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.ClassNameDecoder
import app.ui.ColorKeySource
import app.ui.FormatKeySource
import app.ui.ImageLoader2
import app.ui.KeySource
import app.ui.MemberNameDecoder
import app.ui.MethodKeySource
import app.ui.NameKeySource
import app.ui.PatternDecoder
import app.ui.PointInfo
import app.ui.PointInfoBinding
import app.ui.PointInfoCallback
import app.ui.PointInfoClickListener
import app.ui.PointInfoClickListener2
import app.ui.PointInfoClickListener3
import app.ui.PointInfoClickListener5
import app.ui.PointInfoEventListener
import app.ui.ResourceIds6
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringUtils2
import app.ui.TextDecoder
import app.ui.TypeNameDecoder
import app.ui.visible
import com.milevo.payapp.menu.main.v5.services.point.widget.point.PointCardType
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat

class PaycoMainPointInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PointInfoBinding
    private var eventListenerValue: PointInfoEventListener? = null
    /**
     * A single delegate instance serves all four clickable children, and
     * buttonAccessibilityDelegate returns that same instance rather than a copy.
     */
    private val accessibilityDelegateValue = RoleButtonAccessibilityDelegate()
    private var pointInfoValue: PointInfo? = null
    private var pointCardVisibleValue: Boolean = false

    init {
        // Inflating with attach set to true makes the layout a child of this FrameLayout, so no
        // addView call is needed.
        binding = PointInfoBinding.inflate(LayoutInflater.from(context), this, true)

        binding.pointLayout.setOnClickListener(PointInfoClickListener3(this))
        ViewCompat.setAccessibilityDelegate(binding.pointLayout, accessibilityDelegateValue)

        binding.chargeButton.setOnClickListener(PointInfoClickListener2(this))
        ViewCompat.setAccessibilityDelegate(binding.chargeButton, accessibilityDelegateValue)

        binding.issuedView.setOnClickListener(PointInfoClickListener5(this))
        ViewCompat.setAccessibilityDelegate(binding.issuedView, accessibilityDelegateValue)

        binding.notIssuedView.setOnClickListener(PointInfoClickListener(this))
        ViewCompat.setAccessibilityDelegate(binding.notIssuedView, accessibilityDelegateValue)
    }

    val buttonAccessibilityDelegate: RoleButtonAccessibilityDelegate
        get() = accessibilityDelegateValue

    var eventListener: PointInfoEventListener?
        get() = eventListenerValue
        set(value) {
            eventListenerValue = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Redrawing on attach shows values assigned while detached; with no pointInfo yet this
        // returns at once.
        refresh()
    }

    var pointInfo: PointInfo?
        get() = pointInfoValue
        set(value) {
            pointInfoValue = value
            // Each setter stores its value before calling refresh, so assigning pointInfo and then
            // pointCardVisibility redraws twice, and the second pass sees both values.
            refresh()
        }

    var pointCardVisibility: Boolean
        get() = pointCardVisibleValue
        set(value) {
            pointCardVisibleValue = value
            refresh()
        }

    private fun refresh() {
        // With null info nothing is touched, so every child keeps its inflated or last drawn
        // state.
        val info = pointInfoValue ?: return

        binding.cardBadge.visible(true)

        ViewCompat.setBackground(binding.cardBackground,
            ContextCompat.getDrawable(context,
                if (info.pointCardUser)
                    PointInfo.issuedBackgroundRes
                else
                    PointInfo.notIssuedBackgroundRes
            ))

        // Exactly one of the two views is shown: pointCardUser true shows issuedView and hides
        // notIssuedView, and false does the reverse.
        binding.issuedView.visible(info.pointCardUser)
        binding.notIssuedView.visible(info.pointCardUser.not())

        // The point is formatted with a DecimalFormat whose pattern comes from PatternDecoder, and
        // a suffix built below is appended to it.
        val formattedPoint = DecimalFormat(PatternDecoder.decode("", (FormatKeySource.value() xor 0x7649).toShort(), (FormatKeySource.value() xor 0x5cf8).toShort())).format(info.point)
        val suffixKey = (FormatKeySource.value() xor 0x534f).toShort()
        val suffixKey2 = (FormatKeySource.value() xor 0x3f65).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        // Each character's code goes through its ShiftStrategy, minus the key plus the index,
        // minus suffixKey2. For example, a code of 100 at index 1 with keys 3 and 2 gives
        // encode(100 - 4 - 2) = encode(94). The index is also the write position in suffixCodes.
        while (suffixCursor.hasNext()) {
            val c = suffixCursor.next()
            val strategy = ShiftStrategy.of(c)
            suffixCodes[suffixLength] = strategy.encode(strategy.decode(c) - (suffixKey + suffixLength) - suffixKey2)
            suffixLength++
        }
        binding.pointText.text = formattedPoint + String(suffixCodes, 0, suffixLength)

        // Resolved and invoked reflectively: getString(int, Object[]) on the context
        val totalPointArgs = arrayOf<Any?>(info.point.toString())
        // Class.forName and getMethod run on every refresh, and their ClassNotFoundException or
        // NoSuchMethodException is not caught here.
        val totalPointClass = Class.forName(ClassNameDecoder.decode("", (KeySource.value() xor 0x4024).inv().toShort()))
        val totalPointInvokeArgs = arrayOf<Any?>(ResourceIds6.string.payco_main_point_acc_total_point, totalPointArgs)
        val methodKey = (MethodKeySource.value() xor -3743).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val c = methodCursor.next()
            val strategy = ShiftStrategy.of(c)
            // The mask cycles through ShortTable by index and XORs it with twice the key plus the
            // index; with a table of 4 entries, index 5 uses entry 1.
            val mask = ShortTable.values[methodLength % ShortTable.values.size].toInt() xor (methodKey + methodKey + methodLength)
            methodCodes[methodLength] = strategy.encode(mask + strategy.decode(c))
            methodLength++
        }
        val totalPointMethod = totalPointClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType, Array<Any>::class.java)
        val totalPointDescription = try {
            totalPointMethod.isAccessible = true
            // The spread passes two arguments, the resource id and the nested args array, to match
            // the (int, Object[]) parameters.
            totalPointMethod.invoke(context, *totalPointInvokeArgs)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the invoked method's own exception; other reflection failures
            // propagate as they are.
            throw e.cause!!
        }
        binding.pointLayout.contentDescription = totalPointDescription as String?

        when (info.cardType) {
            // RED and WHITE share animated handling, so their cardImageRes must give an
            // AnimationDrawable background or the cast throws ClassCastException.
            PointCardType.RED,
            PointCardType.WHITE -> {
                binding.cardImage.also {
                    // HIDDEN is GONE, so a hidden card takes no layout space, yet the animation is
                    // still started.
                    it.visibility = if (pointCardVisibleValue) VISIBLE else HIDDEN
                    it.setBackgroundResource(info.cardType.cardImageRes)
                    val background = (it.background)
                    (background as AnimationDrawable).start()
                }
            }
            PointCardType.STILL_IMAGE -> {
                binding.cardImage.also {
                    it.visibility = if (pointCardVisibleValue) VISIBLE else HIDDEN
                    val cardImageUrl = info.cardImageUrl
                    // The load runs only for a non-empty URL; otherwise the image view keeps
                    // whatever drawable it already had.
                    if (!cardImageUrl.isNullOrEmpty()) { ImageLoader2.getInstance().loadDrawableWithListener(it.context, binding.cardImage, cardImageUrl, PointInfoCallback(this)) }
                }
            }
            else -> binding.cardImage.visibility = HIDDEN
        }

        binding.chargeButton.also {
            // A missing account or label becomes an empty string before normalization.
            it.text = StringUtils2.normalize(info.chargeAccount?.buttonLabel ?: "")
        }

        // A null chargeAccount leaves the icon tint and button description from the previous
        // refresh unchanged.
        info.chargeAccount?.let {
            when (it.isLinked) {
                true -> {
                    val linkedKey = (FormatKeySource.value() xor 0x26a).toShort()
                    val linkedCodes = IntArray("".length)
                    val linkedCursor = StringCursor("")
                    var linkedLength = 0
                    while (linkedCursor.hasNext()) {
                        val c = linkedCursor.next()
                        val strategy = ShiftStrategy.of(c)
                        // Each code is shifted up by the key plus its index; Color.parseColor then
                        // throws IllegalArgumentException if the result is not a valid color
                        // string.
                        linkedCodes[linkedLength] = strategy.encode(linkedKey + linkedLength + strategy.decode(c))
                        linkedLength++
                    }
                    binding.chargeIcon.setColorFilter(Color.parseColor(String(linkedCodes, 0, linkedLength)))

                    // Resolved and invoked reflectively: getString(int, Object[]) on the context
                    val chargeArgs = arrayOf<Any?>(binding.chargeButton.text.toString())
                    val chargeClass = Class.forName(TypeNameDecoder.decode("", (ColorKeySource.value() xor 0x68a9).toShort()))
                    val chargeInvokeArgs = arrayOf<Any?>(ResourceIds6.string.payco_main_point_acc_charge_account, chargeArgs)
                    val chargeMethod = chargeClass.getMethod(MemberNameDecoder.decode("", (NameKeySource.value() xor 0xa54).toShort(), (NameKeySource.value() xor 0x4bc7).toShort()), Int::class.javaPrimitiveType, Array<Any>::class.java)
                    val chargeDescription = try {
                        chargeMethod.isAccessible = true
                        chargeMethod.invoke(context, *chargeInvokeArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    binding.chargeButton.contentDescription = chargeDescription as String?
                }
                false -> {
                    val unlinkedKey = (ColorKeySource.value() xor 0x587c).toShort()
                    val unlinkedStep = (ColorKeySource.value() xor 0xe8d).toShort()
                    val unlinkedCodes = IntArray("".length)
                    val unlinkedCursor = StringCursor("")
                    var unlinkedLength = 0
                    while (unlinkedCursor.hasNext()) {
                        val c = unlinkedCursor.next()
                        val strategy = ShiftStrategy.of(c)
                        // The mask is the index times the step, XORed with the key; index 2, step
                        // 3 and key 5 give 6 xor 5 = 3.
                        val mask = (unlinkedLength * unlinkedStep) xor unlinkedKey.toInt()
                        unlinkedCodes[unlinkedLength] = strategy.encode(mask + strategy.decode(c))
                        unlinkedLength++
                    }
                    binding.chargeIcon.setColorFilter(Color.parseColor(String(unlinkedCodes, 0, unlinkedLength)))
                    // An unlinked account uses the bare button label as its description, with no
                    // formatted resource string.
                    binding.chargeButton.contentDescription = binding.chargeButton.text.toString()
                }
            }
        }
    }

    companion object {
        /**
         * Alias for View.GONE so the card-image branches read as one hidden state.
         */
        const val HIDDEN = View.GONE

        @JvmField
        val TAG = TextDecoder.decode("", (KeySource.value() xor 0x17d1).inv().toShort())
    }
}
