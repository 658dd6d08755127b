/*
 * A FrameLayout that inflates a binding holding a retry check box, an only-alarm check box, a memo
 * field, a title field and a hidden balloon panel. During construction it gets three strings by
 * calling a method, looked up by reflection, on the context with string resource IDs. It writes
 * those strings into the check boxes and the balloon, then attaches click listeners that receive
 * this view. Callers then set and read the check boxes and text fields through plain accessors and
 * register check callbacks. The companion helper routes an EditText's editor actions and text
 * changes to one shared callback.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.ui.ArrowToggleClickListener
import app.ui.BooleanCallbackLambda
import app.ui.CallbackClickListener
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.EditorActionHandler2
import app.ui.KeyTable
import app.ui.SoftInputHelper
import app.ui.OptionalInfoClickListener
import app.ui.OptionalInfoToggleCallback
import com.milevo.payapp.R
import app.ui.ReserveRegistItemOptionalInfoBinding
import app.ui.ResultCallback8
import app.ui.SearchTextWatcher3
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.StringDecoderF
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderU
import app.ui.StringDecoderU2
import app.ui.StringUtils
import app.ui.ToggleVisibilityAction
import java.lang.reflect.InvocationTargetException

class ReserveRegistItemOptionalInfoView : FrameLayout {

    /**
     * Assigned once in the three-argument constructor before any other setup runs, so every later
     * method can rely on it being non-null.
     */
    @JvmField
    val binding: ReserveRegistItemOptionalInfoBinding
    /**
     * Set to true right after inflation, before the reflective label lookups, so it is already
     * true if one of those lookups throws.
     */
    @JvmField
    var ready: Boolean = false
    /**
     * Computed when the instance is created from a seed value, and never reassigned afterwards.
     */
    @JvmField
    val constantText: String = StringDecoderM.decode("", (SeedProviderS.seed() xor 0x7460).toShort())

    /**
     * Chains to the two-argument constructor with no attributes, which in turn passes a default
     * style of 0, so all the setup lives in one constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing this as parent with attachToParent true adds the inflated layout directly as a
        // child of this FrameLayout.
        binding = ReserveRegistItemOptionalInfoBinding.inflate(LayoutInflater.from(context), this, true)
        ready = true
        // Labels are read reflectively; class and method names are encoded
        val retryClass = Class.forName(StringDecoderU.decode("", (SeedProviderH.seed() xor 0x34f0).toShort()))
        // Builds the method name one code point at a time: each output character is the codec
        // value of the input plus key plus its index, minus shift. For example, at index 2 with
        // key minus shift equal to 5, a value of 100 becomes 107.
        val retryMethodName = run {
            val key = (SeedProviderX.seed() xor -24857).toShort().toInt()
            val shift = (SeedProviderX.seed() xor -3125).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.fromValue(key + index + codec.toValue(codePoint) - shift)
                index++
            }
            String(chars, 0, index)
        }
        // The looked-up method must take one primitive int, which receives the string resource ID
        // below; getMethod only finds public methods.
        val retryMethod = retryClass.getMethod(retryMethodName, Int::class.javaPrimitiveType)
        val retryLabel = (try {
            retryMethod.isAccessible = true
            retryMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_info_retry)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, so callers see that error
            // rather than the reflection wrapper.
            throw e.cause!!
        }) as String
        binding.retryCheckBox.setLabelText(retryLabel)
        // The retry box hides its alert image and the only-alarm box shows its own, so only the
        // second one carries the image.
        binding.retryCheckBox.setVisibleAlartImg(View.GONE)
        val onlyAlarmClass = Class.forName(StringDecoderU.decodeVariant("", (SeedProviderW.seed() xor 0x510c).toShort()))
        val onlyAlarmMethodName = run {
            val key = (SeedProviderW.seed() xor 0x3a8e).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Here the key is added twice and no shift is subtracted: output value = 2·key +
                // index + input value.
                chars[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                index++
            }
            String(chars, 0, index)
        }
        val onlyAlarmMethod = onlyAlarmClass.getMethod(onlyAlarmMethodName, Int::class.javaPrimitiveType)
        val onlyAlarmLabel = (try {
            onlyAlarmMethod.isAccessible = true
            onlyAlarmMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_info_onlyalarm)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        binding.onlyAlarmCheckBox.setLabelText(onlyAlarmLabel)
        binding.onlyAlarmCheckBox.setVisibleAlartImg(View.VISIBLE)
        // The balloon starts hidden, and only the listeners registered below can show it again.
        binding.balloonLayout.visibility = View.GONE
        // The arrow listener gets this view so it can act on the view's state when clicked.
        binding.arrowView.setOnClickListener(ArrowToggleClickListener(this))
        val balloonClass = Class.forName(
            StringDecoderU2.decodePair(
                "",
                (SeedProviderV.seed() xor -1115).toShort(),
                (SeedProviderV.seed() xor -29229).toShort()
            )
        )
        val balloonMethod = balloonClass.getMethod(
            StringDecoderF.decodePair(
                "",
                (SeedProviderT.seed() xor -8482).toShort(),
                (SeedProviderT.seed() xor -31875).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val balloonText = try {
            balloonMethod.isAccessible = true
            balloonMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_balloon_text)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The balloon text goes through StringUtils.formatText before display, while the check box
        // labels are set unchanged.
        binding.balloonText.text = StringUtils.formatText(balloonText as String)
        binding.balloonLayout.setOnClickListener(OptionalInfoClickListener(this))
        // The click listener sits on the inner container of the only-alarm box, not on the box
        // itself, and it toggles visibility through an action bound to this view.
        binding.onlyAlarmCheckBox.binding.container.setOnClickListener(
            CallbackClickListener(ToggleVisibilityAction(this))
        )
    }

    /**
     * Repeats the constructor's label, alert image, balloon and listener setup step for step, but
     * resolves the class and method names with other decoders and seeds.
     */
    private fun reset() {
        // Same setup as the constructor, with differently encoded lookup names
        val retryClassName = run {
            val key = (SeedProviderX.seed() xor -29864).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The table key cycles with the position: if the table held 8 keys, index 9 would
                // use keys[1].
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                chars[index] = codec.fromValue((tableKey xor (key + key + index)) + codec.toValue(codePoint))
                index++
            }
            String(chars, 0, index)
        }
        val retryClass = Class.forName(retryClassName)
        val retryMethod = retryClass.getMethod(
            StringDecoderU2.decode("", (SeedProviderW.seed() xor 0x593a).toShort()),
            Int::class.javaPrimitiveType
        )
        val retryLabel = (try {
            retryMethod.isAccessible = true
            retryMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_info_retry)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        binding.retryCheckBox.setLabelText(retryLabel)
        binding.retryCheckBox.setVisibleAlartImg(View.GONE)
        val onlyAlarmClass = Class.forName(StringDecoderL.decode("", (SeedProviderX.seed() xor -15242).toShort()))
        val onlyAlarmMethodName = run {
            val key = (SeedProviderK.seed() xor 0x2a70).toShort().toInt()
            val shift = (SeedProviderK.seed() xor 0x7beb).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The index offset is subtracted here rather than added: output value = input
                // value − (key + index) + shift.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + shift)
                index++
            }
            String(chars, 0, index)
        }
        val onlyAlarmMethod = onlyAlarmClass.getMethod(onlyAlarmMethodName, Int::class.javaPrimitiveType)
        val onlyAlarmLabel = (try {
            onlyAlarmMethod.isAccessible = true
            onlyAlarmMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_info_onlyalarm)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        binding.onlyAlarmCheckBox.setLabelText(onlyAlarmLabel)
        binding.onlyAlarmCheckBox.setVisibleAlartImg(View.VISIBLE)
        binding.balloonLayout.visibility = View.GONE
        binding.arrowView.setOnClickListener(ArrowToggleClickListener(this))
        val balloonClass = Class.forName(
            StringDecoderJ.decodePair(
                "",
                (SeedProviderT.seed() xor -29885).toShort(),
                (SeedProviderT.seed() xor -15240).toShort()
            )
        )
        val balloonMethodName = run {
            val key = (SeedProviderV.seed() xor -12683).toShort().toInt()
            val step = (SeedProviderV.seed() xor -5509).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                // Each step subtracts the table key XORed with index·step + key, so the offset
                // changes from one position to the next.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey xor (index * step + key)))
                index++
            }
            String(chars, 0, index)
        }
        val balloonMethod = balloonClass.getMethod(balloonMethodName, Int::class.javaPrimitiveType)
        val balloonText = try {
            balloonMethod.isAccessible = true
            balloonMethod.invoke(this.context, R.string.sendmoney_reserve_regist_option_balloon_text)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        binding.balloonText.text = StringUtils.formatText(balloonText as String)
        binding.balloonLayout.setOnClickListener(OptionalInfoClickListener(this))
        binding.onlyAlarmCheckBox.binding.container.setOnClickListener(
            CallbackClickListener(ToggleVisibilityAction(this))
        )
    }

    fun setMemoText(text: String) {
        binding.memoEdit.setText(text)
    }

    /**
     * Moving focus to the catcher view takes it away from the memo field. The memo's focus
     * indicator is cleared and the keyboard is hidden through the title field's view.
     */
    fun setEditFocusOutMemo() {
        binding.memoFocusCatcher.requestFocus()
        binding.memoFocus.setFocused(false)
        SoftInputHelper.hideKeyboardForView(binding.titleText)
    }

    /**
     * Unlike the memo version, this one requests focus on the view-holder edit itself, then clears
     * its focus indicator and hides the keyboard.
     */
    fun setEditFocusOutViewHolder() {
        binding.viewHolderEdit.requestFocus()
        binding.viewHolderFocus.setFocused(false)
        SoftInputHelper.hideKeyboardForView(binding.titleText)
    }

    /**
     * Returns a snapshot copy of the current memo text, so later edits do not change the returned
     * string.
     */
    fun getMemoText(): String {
        return binding.memoEdit.text.toString()
    }

    /**
     * Setting the state here may fire the listener registered through setOnCheckChangedListeners,
     * depending on how the check box reports changes.
     */
    fun setCheckedOnlyAlarm(isChecked: Boolean) {
        binding.onlyAlarmCheckBox.setCheck(isChecked)
    }

    fun setViewHolderName(name: String) {
        binding.titleText.setText(name)
    }

    fun isCheckedOnlyAlarm(): Boolean {
        return binding.onlyAlarmCheckBox.isChecked
    }

    /**
     * Each call replaces the previously registered listeners on both check boxes. Only the
     * only-alarm callback also receives this view.
     */
    fun setOnCheckChangedListeners(
        checkRetryListener: (Boolean) -> Unit,
        checkOnlyAlarmListener: (Boolean) -> Unit
    ) {
        binding.retryCheckBox.setOnCheckedChangeListener(BooleanCallbackLambda(checkRetryListener))
        binding.onlyAlarmCheckBox.setOnCheckedChangeListener(
            OptionalInfoToggleCallback(
                checkOnlyAlarmListener,
                this
            )
        )
    }

    /**
     * Counterpart of setCheckedOnlyAlarm for the retry box; read the value back through
     * isCheckedRetry.
     */
    fun setCheckedRetry(isChecked: Boolean) {
        binding.retryCheckBox.setCheck(isChecked)
    }

    /**
     * Reads the check box on each access and stores no separate copy, so it always matches what is
     * shown.
     */
    val isCheckedRetry: Boolean
        get() = binding.retryCheckBox.isChecked

    companion object {
        // Wires the editor action and text change handling of a field to the callback
        @JvmStatic
        fun bindEditText(view: ReserveRegistItemOptionalInfoView?, editText: EditText?, textWatcherCallback: ResultCallback8?) {
            // A null editText throws here before any listener is attached. The same callback
            // serves both editor actions and text changes.
            editText!!.setOnEditorActionListener(EditorActionHandler2(textWatcherCallback))
            editText.addTextChangedListener(SearchTextWatcher3(textWatcherCallback))
        }
    }

}
