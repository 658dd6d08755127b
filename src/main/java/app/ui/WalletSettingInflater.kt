/*
 * Inflates the wallet settings layout and gathers its fourteen setting menu views and app bar into
 * a WalletSettingBinding, serving as a function reference from LayoutInflater to that binding.
 * Children are looked up by id one after another in nested checks; the first missing child ends
 * the chain and its resource name is reported in a thrown NullPointerException. invoke and
 * dispatch share one code-selected method, and only a matching code inflates anything.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single LayoutInflater parameter; the name and signature strings come from
 * the helper functions at the end of the file.
 */
@Suppress("FunctionName")
object WalletSettingInflater : FunctionReferenceImpl(
  1, WalletSettingBinding::class.java, decodeMemberName(), decodeFunctionSignature(), 0
), Function1<LayoutInflater, WalletSettingBinding> {


  /**
   * Any non-matching code returns null without inflating, which invoke's cast then rejects.
   */
  private fun inflateBinding(code: Int, vararg args: Any?): Any? {
    when (code % (0x586c8949 xor netLong())) {
      6663 /* invoke */ -> {
        val p0 = args[0] as LayoutInflater
        // Inflated with no parent and attachToRoot false, so the root's layout attributes are not
        // applied here and the caller must attach the view itself.
        val root = p0.inflate(R.layout.activity_my_wallet_setting_v2, null, false)
        val addViewToParent = false

        if (addViewToParent) {
          (null as ViewGroup).addView(root)
        }

        // id is reassigned before every lookup, so when the chain stops it still holds the id of
        // the child that was missing.
        var id = R.id.autoBrightnessPaymentMenu
        // findChildViewById searches root's descendants and returns null when no view has this id.
        val autoBrightnessPaymentMenu = ViewBindings.findChildViewById<SettingMenuView>(root, id)
        if (autoBrightnessPaymentMenu != null) {
          id = R.id.cashReceiptsMenu
          val cashReceiptsMenu = ViewBindings.findChildViewById<SettingMenuView>(root, id)
          if (cashReceiptsMenu != null) {
            id = R.id.incomeDeductionMenu
            val incomeDeductionMenu = ViewBindings.findChildViewById<SettingMenuView>(root, id)
            if (incomeDeductionMenu != null) {
              id = R.id.menu_edit_payment_method
              val menuEditPaymentMethod = ViewBindings.findChildViewById<SettingMenuView>(root, id)
              if (menuEditPaymentMethod != null) {
                id = R.id.menu_fingerprint
                val menuFingerprint = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                if (menuFingerprint != null) {
                  id = R.id.menu_manage_auto_payment
                  val menuManageAutoPayment = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                  if (menuManageAutoPayment != null) {
                    id = R.id.menu_manage_refund_account
                    val menuManageRefundAccount = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                    if (menuManageRefundAccount != null) {
                      id = R.id.menu_manage_refund_point
                      val menuManageRefundPoint = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                      if (menuManageRefundPoint != null) {
                        id = R.id.menu_payment_safe
                        val menuPaymentSafe = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                        if (menuPaymentSafe != null) {
                          id = R.id.menu_regist_password
                          val menuRegistPassword = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                          if (menuRegistPassword != null) {
                            id = R.id.menu_register_payment_method
                            val menuRegisterPaymentMethod = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                            if (menuRegisterPaymentMethod != null) {
                              id = R.id.modifyCardSigningMenu
                              val modifyCardSigningMenu = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                              if (modifyCardSigningMenu != null) {
                                id = R.id.payco_app_bar
                                // Unlike the other children, this one is looked up as a
                                // PaycoAppBar.
                                val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(root, id)
                                if (paycoAppBar != null) {
                                  id = R.id.quickPaymentSettingMenu
                                  val quickPaymentSettingMenu = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                                  if (quickPaymentSettingMenu != null) {
                                    id = R.id.use_shake_mode
                                    val useShakeMode = ViewBindings.findChildViewById<SettingMenuView>(root, id)
                                    if (useShakeMode != null) {
                                      // Reached only when all fifteen lookups succeed; root is
                                      // cast to LinearLayout, so the layout's top element must be
                                      // one or this cast throws.
                                      return WalletSettingBinding(
                                              root as LinearLayout,
                                              autoBrightnessPaymentMenu,
                                              cashReceiptsMenu,
                                              incomeDeductionMenu,
                                              menuEditPaymentMethod,
                                              menuFingerprint,
                                              menuManageAutoPayment,
                                              menuManageRefundAccount,
                                              menuManageRefundPoint,
                                              menuPaymentSafe,
                                              menuRegistPassword,
                                              menuRegisterPaymentMethod,
                                              modifyCardSigningMenu,
                                              paycoAppBar,
                                              quickPaymentSettingMenu,
                                              useShakeMode
                                      )
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // Example: if cashReceiptsMenu is absent, id still equals R.id.cashReceiptsMenu here, and
        // its full resource name is appended to the message.
        val missingId = root.resources.getResourceName(id)
        // The message prefix comes from decodeString; the exception escapes to whoever invoked the
        // inflater.
        throw NullPointerException(decodeString("", -3231) + missingId)
      }
    }
    return null

  }
  override fun invoke(p0: LayoutInflater): WalletSettingBinding {
    // The cast throws if the code did not match and null came back.
    return inflateBinding(1110493, p0) as WalletSettingBinding
  }



  /**
   * Codes and args pass straight through; a matching code needs args[0] to be a LayoutInflater.
   */
  fun dispatch(code: Int, vararg args: Any?): Any? {
    return inflateBinding(code, *args)
  }

}

/**
 * Supplies the member name handed to the function-reference superclass.
 */
private fun decodeMemberName() = decodeString("", 4547, 10606)

/**
 * Supplies the signature string handed to the function-reference superclass.
 */
private fun decodeFunctionSignature() = decodePublicKey("", 12226)
