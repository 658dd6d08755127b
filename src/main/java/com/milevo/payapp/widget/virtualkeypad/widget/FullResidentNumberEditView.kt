/*
 * Provides a FrameLayout for entering a resident number. It holds a six-digit birthday in an
 * editable field and a seven-digit second part kept in a text view and masked by a row of dots.
 * The init block inflates the layout, binds every view, then attaches listeners, so all lateinit
 * views are set before any listener or public method can touch them. Each public method forwards a
 * fixed index and its arguments to the private dispatch, which picks its branch from the index
 * modulo a divisor built from MersenneRandom.nextInt(). Focus changes recolor the matching
 * underline between a dark and a light color.
 */
package com.milevo.payapp.widget.virtualkeypad.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout

import app.AppResources5
import app.ui.MersenneRandom
import app.ui.ResultCallback41
import app.ui.ResidentNumberEditorActionListener
import app.ui.ResidentNumberFocusListener2
import app.ui.FullResidentNumberTextWatcher
import app.ui.SecondResidentNumberTextWatcher
import app.ui.StringUtils2

open class FullResidentNumberEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * These views are assigned only in init, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var birthdayEditText: AppCompatEditText
    lateinit var secondResidentNumberView: TextView
    lateinit var dashView: View
    lateinit var secondResidentWrapLayout: EditTextWrapRelativeLayout

    lateinit var dotsContainerView: ResidentNumberDotsContainerView
    lateinit var birthdayUnderline: View
    lateinit var residentNumberUnderline: View

    /**
     * These two callbacks are stored by the input-listener setters, and null means no callback is
     * registered.
     */
    @JvmField
    var birthdayInputListener: ResultCallback41? = null
    @JvmField
    var residentNumberInputListener: ResultCallback41? = null

    init {
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // why the findViewById calls below can find them.
        inflate(context, AppResources5.layout.widget_full_resident_number_edit_view, this)

        birthdayEditText = findViewById(AppResources5.id.full_resident_number_birthday_edit_text)
        secondResidentNumberView = findViewById(AppResources5.id.full_resident_number_second_resident_number)
        dashView = findViewById(AppResources5.id.full_resident_number_dash)
        secondResidentWrapLayout = findViewById(AppResources5.id.full_resident_number_second_resident_wrap)
        dotsContainerView = findViewById(AppResources5.id.dots_container_view)
        birthdayUnderline = findViewById(AppResources5.id.birthday_underline)
        residentNumberUnderline = findViewById(AppResources5.id.resident_number_underline)

        // This has to stay after the bindings, because attaching listeners dereferences the
        // lateinit views.
        setupListeners()
    }

    private fun setupListeners() {
        dispatch(145575)
    }

    fun setOnBirthdayEditFocusChangedListener(l: View.OnFocusChangeListener?) {
        dispatch(812717, l)
    }

    fun setOnBirthdayInputChangedListener(l: ResultCallback41?) {
        dispatch(1079578, l)
    }

    fun setOnResidentNumberInputChangedListener(l: ResultCallback41?) {
        dispatch(545859, l)
    }

    fun setBirthdayFocused(focused: Boolean) {
        dispatch(363906, focused)
    }

    fun setResidentNumberFocused(focused: Boolean) {
        dispatch(412430, focused)
    }

    fun setBirthday(birthday: String?) {
        dispatch(109174, birthday)
    }

    fun getBirthday(): String {
        return dispatch(424552) as String
    }

    fun setBirthday(birthday: String?, anonymize: Boolean) {
        dispatch(679285, birthday, anonymize)
    }

    fun clearSecondResidentNumber() {
        dispatch(460941)
    }

    fun setSecondResidentNumberText(num: String) {
        dispatch(72791, num)
    }

    fun isResidentNumberComplete(): Boolean {
        return dispatch(388163) as Boolean
    }

    // Routes a call index to the matching implementation.
    private fun dispatch(i: Int, vararg params: Any?): Any? {
        // A remainder without a branch returns null, and so do the branches that only assign or
        // update views.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // The branch clears the second part, resets the dots and shows the text view again
                // (0 is View.VISIBLE).
                dotsContainerView.resetDots()
                secondResidentNumberView.setText("")
                secondResidentNumberView.visibility = 0
            }
            2 -> {
                // Empty or null text is returned as "" so the caller's cast to a non-null String
                // holds.
                return run {
                    val text = birthdayEditText.text
                    if (TextUtils.isEmpty(text)) "" else text.toString()
                }
            }
            // The number counts as complete only when the birthday has exactly 6 characters and
            // the second part exactly 7. For example, "900101" with "1234567" gives true, but
            // "900101" with "123456" gives false.
            3 -> {
                return run {
                    val birthday = birthdayEditText.text
                    val second = secondResidentNumberView.text
                    (!TextUtils.isEmpty(birthday) && birthday?.length == 6 &&
                            !TextUtils.isEmpty(second) && second.length == 7)
                }
            }
            // The single-argument form calls the two-argument setBirthday with true, so a
            // non-empty birthday also drops the field's focus.
            4 -> setBirthday(params[0] as String?, true)
            5 -> {
                val birthday = params[0] as String?
                val v = params[1] as Boolean
                // An empty birthday only re-enables the field and leaves its current text. A
                // non-empty one is written, the field is locked, its underline is set to the light
                // color, and focus is dropped when the flag is true.
                if (TextUtils.isEmpty(birthday)) {
                    birthdayEditText.isEnabled = true
                } else {
                    birthdayEditText.setText(birthday)
                    birthdayEditText.isEnabled = false
                    birthdayUnderline.setBackgroundColor(ContextCompat.getColor(context, AppResources5.color.payco_black_light))
                    if (v) {
                        setBirthdayFocused(false)
                    }
                }
                return null
            }
            6 -> {
                val focused = params[0] as Boolean
                // Focusing the birthday first clears focus from the second-part wrapper.
                // Unfocusing it hands focus to dashView so that the birthday field actually loses
                // it.
                if (focused) {
                    secondResidentWrapLayout.clearFocus()
                    birthdayEditText.requestFocus()
                    birthdayUnderline.setBackgroundColor(ContextCompat.getColor(context, AppResources5.color.payco_black))
                } else {
                    birthdayEditText.clearFocus()
                    dashView.requestFocus()
                    birthdayUnderline.setBackgroundColor(ContextCompat.getColor(context, AppResources5.color.payco_black_light))
                }
                return null
            }
            7 -> {
                val l = params[0] as View.OnFocusChangeListener?
                birthdayEditText.onFocusChangeListener = l
                return null
            }
            8 -> birthdayInputListener = params[0] as ResultCallback41?
            9 -> residentNumberInputListener = params[0] as ResultCallback41?
            10 -> {
                val focused1 = params[0] as Boolean
                // Focusing the second part takes focus away from the birthday field. Unfocusing
                // only clears the birthday field and recolors, and it requests focus nowhere.
                if (focused1) {
                    birthdayEditText.clearFocus()
                    secondResidentWrapLayout.requestFocus()
                    residentNumberUnderline.setBackgroundColor(ContextCompat.getColor(context, AppResources5.color.payco_black))
                } else {
                    birthdayEditText.clearFocus()
                    residentNumberUnderline.setBackgroundColor(ContextCompat.getColor(context, AppResources5.color.payco_black_light))
                }
                return null
            }
            11 -> {
                val number = params[0] as String
                // Empty input resets the dots and shows the plain text view. Otherwise the first
                // number.length dots become visible and the rest GONE. For example, "123" shows
                // dots 0–2 and hides the others. The text is still stored, but the view turns
                // INVISIBLE, which keeps its layout space.
                if (StringUtils2.isEmpty(number)) {
                    secondResidentNumberView.text = ""
                    dotsContainerView.resetDots()
                    secondResidentNumberView.visibility = View.VISIBLE
                } else {
                    val view = dotsContainerView
                    // One dot per entered digit; the remaining dots are hidden.
                    for (index in 0 until number.length) {
                        view.dotViews[index].visibility = View.VISIBLE
                    }
                    for (index in number.length until view.dotViews.size) {
                        view.dotViews[index].visibility = View.GONE
                    }
                    secondResidentNumberView.text = number
                    secondResidentNumberView.visibility = View.INVISIBLE
                }
                return null
            }
            15 -> {
                // Each helper listener receives this view, so it can call back into it.
                birthdayEditText.setOnEditorActionListener(ResidentNumberEditorActionListener(this))
                birthdayEditText.addTextChangedListener(FullResidentNumberTextWatcher(this))
                secondResidentWrapLayout.setOnFocusChangeListener(ResidentNumberFocusListener2(this))
                secondResidentNumberView.addTextChangedListener(SecondResidentNumberTextWatcher(this))
                return null
            }
        }
        return null
    }

    /**
     * This exposes dispatch to other code with any index and arguments, and the result is uncast.
     */
    fun dispatchCall(i: Int, vararg params: Any?): Any? {
        return dispatch(i, *params)
    }
}
