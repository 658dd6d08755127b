/*
 * A FrameLayout that inflates a row holding a status text, an email line and a horizontal list of
 * rolling buttons, then fills them from a CampusMainV2Result. setData picks one of three email
 * states: a non-blank certified email is shown plainly, a certifiable account gets a clickable
 * label found by reflection, and any other account gets the not-certifiable description. The email
 * click listener reads onClickEmailCert when it fires, so that callback may be set before or after
 * setData, while the rolling-list callback is stored on the adapter.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.CampusEmailRowBinding
import app.ui.CharMapper
import app.ui.KeyTable
import app.ui.PdsResources
import app.ui.RandomGenerator
import app.ui.ResourceIds6
import app.ui.RollerBtnAdapter
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.StringCursor
import app.ui.StringDecoderR
import com.milevo.payapp.menu.campus.models.CampusMainV2Result
import java.lang.reflect.InvocationTargetException

class CampusMainV2HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CampusEmailRowBinding
    private val adapter: RollerBtnAdapter
    var onClickEmailCert: ((String) -> Unit)? = null

    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        // Passing this with attachToParent true adds the inflated views as children of this
        // FrameLayout, so no addView call is needed.
        binding = CampusEmailRowBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = RollerBtnAdapter()
        binding.rollingView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified name is required because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@CampusMainV2HeaderView.adapter
        }
    }

    fun setData(data: CampusMainV2Result) {
        binding.statusView.text = data.statusText()

        val isCertificalble = data.isEmailCertificable
        val email = data.certifiedEmail

        val certificationLink = data.emailCertificationLink
        val notCertifiableMessage = data.certificationDescription

        binding.emailView.apply {
            if (!email.isNullOrBlank()) {
                text = email
                contentDescription = email
                // Clearing the icon and listener undoes a chevron and click left by an earlier
                // setData on the same view.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setOnClickListener(null)
            } else if (isCertificalble) {
                // The string resource is resolved reflectively through encoded class and method names.
                val classShift = (SeedGenerator.value() xor -3930).toShort().toInt()
                val classOffset = (SeedGenerator.value() xor -22638).toShort().toInt()
                val classChars = IntArray("".length)
                val classCursor = StringCursor("")
                var classIndex = 0
                while (classCursor.hasNext()) {
                    val c = classCursor.next()
                    val mapper = CharMapper.forCode(c)
                    classChars[classIndex] = mapper.fromValue(mapper.toValue(c) + classShift + classIndex + classOffset)
                    classIndex++
                }
                // Class.forName throws ClassNotFoundException if no class has the built name, and
                // getMethod below throws NoSuchMethodException likewise.
                val targetClass = Class.forName(String(classChars, 0, classIndex))

                val methodKey = (SecureSeed.value() xor 32403).toShort().toInt()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodIndex = 0
                while (methodCursor.hasNext()) {
                    val c = methodCursor.next()
                    val mapper = CharMapper.forCode(c)
                    val tableValue = KeyTable.values[methodIndex % KeyTable.values.size].toInt()
                    methodChars[methodIndex] = mapper.fromValue(mapper.toValue(c) - (tableValue xor (methodKey + methodIndex)))
                    methodIndex++
                }
                // The lookup asks for a public method taking one primitive int, matching the
                // resource id passed to invoke.
                val method = targetClass.getMethod(String(methodChars, 0, methodIndex), Int::class.javaPrimitiveType)
                val label = try {
                    method.isAccessible = true
                    method.invoke(context, ResourceIds6.string.campus_main_go_to_email_cert)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause makes callers see the exception thrown by the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause!!
                }
                // The cast fails with ClassCastException if the invoked method returns anything
                // other than a String or null.
                text = label as String?
                setCompoundDrawablesWithIntrinsicBounds(0, 0, PdsResources.drawable.ic_pds_chevron_right_black_th20, 0)
                // certificationLink is captured from this data, but the callback is read on each
                // click.
                setOnClickListener {
                    onClickEmailCert?.invoke(certificationLink)
                }
                ViewCompat.setAccessibilityDelegate(this, this@CampusMainV2HeaderView.accessibilityDelegate)
            } else {
                text = notCertifiableMessage
                contentDescription = notCertifiableMessage
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setOnClickListener(null)
            }
        }

        // The new list replaces the one from any earlier setData.
        adapter.submitList(data.rollingButtons)
    }

    fun setOnClickEmailCert(onClick: (String) -> Unit) {
        onClickEmailCert = onClick
    }

    fun setOnClickRollingView(callback: (String, String) -> Unit) {
        adapter.onClickItem = callback
    }

    /**
     * The default is evaluated on every call made without text, so defaultViewText decodes again
     * each time.
     */
    fun setViewText(text: CharSequence = defaultViewText()) {
        binding.statusView.text = text
    }

    companion object {
        @JvmField
        val CONSTANT_TEXT: String = StringDecoderR.decode("", (RandomGenerator.value() xor -20040).toShort())

        // Decodes the text shown when no value is passed to setViewText.
        private fun defaultViewText(): String {
            val shift = (RandomGenerator.value() xor -3761).toShort().toInt()
            val step = (RandomGenerator.value() xor -27752).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.forCode(c)
                // The modulo reuses KeyTable cyclically, so index equal to the table size takes
                // entry zero again.
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                val key = (shift + shift + index * step) xor tableValue
                chars[index] = mapper.fromValue(key + mapper.toValue(c))
                index++
            }
            // Only the first index slots are filled, so just those become the string.
            return String(chars, 0, index)
        }
    }
}
