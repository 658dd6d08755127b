/*
 * Builds a MyInfoBinding from an inflated layout and fails if a required child view is absent.
 * invoke calls the private dispatcher with a fixed selector. The selected branch inflates the
 * layout without a parent and looks up seven child views by id, one after another. If all of them
 * are found, it returns a binding that holds the root and those views. Otherwise it throws
 * NullPointerException, and the message ends with the resource name of the first id that was not
 * found.
 */
package app.ui

import app.AppResources5
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

/**
 * As a Function1 from LayoutInflater, it can be passed wherever an inflate function is expected.
 */
object MyInfoBindingInflater : Function1<LayoutInflater, MyInfoBinding> {
    /**
     * If the selected branch returns null, the cast to the non-null MyInfoBinding type throws.
     */
    override fun invoke(inflater: LayoutInflater): MyInfoBinding = invokeInflate(698073, inflater) as MyInfoBinding

    /**
     * Exposes the same dispatcher to callers that supply their own selector.
     */
    fun handle(action: Int, vararg args: Any?): Any? = invokeInflate(action, *args)

    private fun invokeInflate(selector: Int, vararg args: Any?): Any? {
        // Only remainder 6663 inflates the layout; every other remainder returns null.
        val mod = selector % (0x586c8949 xor MersenneRandom.nextInt())
        when (mod) {
            6663 -> {
                val layoutInflater = args[0] as LayoutInflater
                // Inflating with a null root and attachToParent false leaves the view detached,
                // with no layout params from a parent.
                val view = layoutInflater.inflate(AppResources5.layout.activity_my_info, null, false)
                if (false) (null as ViewGroup?)!!.addView(view)

                // idResource is reassigned before each lookup, so once a lookup fails it still
                // holds the missing id that is named in the exception.
                var idResource = AppResources5.id.connectedService
                // Each lookup searches the descendants of the inflated view, and nesting stops at
                // the first null.
                val connectedService = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                if (connectedService != null) {
                    idResource = AppResources5.id.loginHistory
                    val loginHistory = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                    if (loginHistory != null) {
                        idResource = AppResources5.id.manageLoginSecurity
                        val manageLoginSecurity = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                        if (manageLoginSecurity != null) {
                            idResource = AppResources5.id.myInfo
                            val myInfo = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                            if (myInfo != null) {
                                idResource = AppResources5.id.noticeAccountActivity
                                val noticeAccountActivity = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                                if (noticeAccountActivity != null) {
                                    idResource = AppResources5.id.payco_app_bar
                                    val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(view, idResource)
                                    if (paycoAppBar != null) {
                                        idResource = AppResources5.id.stopLostId
                                        val stopLostId = ViewBindings.findChildViewById<SettingMenuView>(view, idResource)
                                        if (stopLostId != null) {
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            return MyInfoBinding(
                                                view as LinearLayout,
                                                connectedService,
                                                loginHistory,
                                                manageLoginSecurity,
                                                myInfo,
                                                noticeAccountActivity,
                                                paycoAppBar,
                                                stopLostId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Gives the full name of the missing id in the usual package:type/entry form.
                val resourceName = view.resources.getResourceName(idResource)
                // The key comes from RegisterBank.computeIntHash xor 20370, truncated to a Short.
                val kEY = (RegisterBank.computeIntHash() xor 20370).toShort()
                // One slot per source character, and the loop below fills them in order.
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    // ShiftStrategy is chosen per character code, then measures that code to get a
                    // base value.
                    val shift = ShiftStrategy.forCode(ch.toInt())
                    val base = shift.measure(ch.toInt())
                    // (k and k) + (k or k) equals 2k, and (2k and k) + (2k or k) equals 3k, so the
                    // base is reduced by three times the key plus idx before transform.
                    chars[idx] = shift.transform(
                        (base - ((((kEY.toInt() and kEY.toInt()) + (kEY.toInt() or kEY.toInt())) and kEY.toInt()) + (((kEY.toInt() and kEY.toInt()) + (kEY.toInt() or kEY.toInt())) or kEY.toInt()) + idx))
                    )
                    // (idx and 1) + (idx or 1) equals idx + 1. For example, idx 4 gives 0 + 5 = 5.
                    idx = ((idx and 1) + (idx or 1))
                }
                // Only the first idx slots, one per character read, become the text.
                val dEC = String(chars, 0, idx)
                // The decoded text comes first in the message, followed by the resource name.
                throw NullPointerException(dEC + resourceName)
            }
            else -> return null
        }
    }
}
