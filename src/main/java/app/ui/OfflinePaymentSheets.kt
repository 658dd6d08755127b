/*
 * Builds and shows the offline-payment bottom sheets: a membership coupon sheet, a card picker, a
 * no-auth setting sheet and a more-info menu. Each method inflates or constructs its view, wires
 * click listeners, and hands the view to BottomSheetDialogFactory with DialogOptions set to
 * DIALOG_TYPE.NONE. Some labels are fetched reflectively from the context by string resource id
 * and joined into accessibility content descriptions. The shared dialog field is filled only by
 * showNoAuthSettingSheet, and dismissDialog and dispatch operation 1 close whatever it holds.
 * dispatch routes an operation number to the show and dismiss methods.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.payment.offline.renewal.bottomsheet.OfflinePaymentMembershipCouponView
import com.ixdatro.payco.entity.payment.PgCode
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.ixdatro.payco.pds.views.toggle.ToggleImageView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds at most one tracked sheet in dialog; the coupon, card and more-info sheets are shown
 * without being stored here.
 */
class OfflinePaymentSheets {
  @JvmField
  var dialog: DialogType2? = null

  fun showMembershipCouponSheet(fragment: Fragment, withShortName: Boolean, shouldHideAllCoupon: Boolean, onCloseCallback: (Boolean) -> Unit, onOpenScreenCallback: ((CouponScreen, Boolean) -> Unit)? = null) {
    val dialogConfig = DialogOptions().apply {
      dialogType = DialogType2.DIALOG_TYPE.NONE
    }

    // The adapter wraps onCloseCallback and is passed as the dialog listener, so the caller hears
    // about the close through it.
    val closeListener = BottomSheetClickAdapter(onCloseCallback)

    val view = OfflinePaymentMembershipCouponView(
      context = fragment,
      withShortName = withShortName,
      shouldHideAllCoupon = shouldHideAllCoupon,
    ).apply {
      // The optional screen callback is handed to the coupon view, which decides when to invoke
      // it.
      this.useMealTicketListener = onOpenScreenCallback
    }

    // The returned dialog is discarded, so dismissDialog cannot close this sheet.
    BottomSheetDialogFactory.createBottomSheetDefault(
      context = fragment.requireContext(),
      dialogConfig = dialogConfig,
      dialogListener = closeListener,
      view = view
    )
  }

  fun showSelectCardSheet(
    context: Context,
    paymentMethods: List<PaymentMethod>,
    selectedPaymentMethod: PaymentMethod,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    onAddMealTicket: (Boolean) -> Unit
  ) {
    // Declared before the adapter so the selection lambda can capture it; the lambda reads it at
    // tap time, after the assignment on the last line of this method has run.
    var dialog: DialogType2? = null

    val view = LayoutInflater.from(context).inflate(AppResources5.layout.offline_payment_select_card_layout, null)
    // The unchecked casts throw if the layout lacks these ids or holds other view types.
    val titleView = view.findViewById<View?>(AppResources5.id.title_view) as TextView
    val recyclerView = view.findViewById<View?>(AppResources5.id.recycler_view) as RecyclerView
    val supportedPgCode = setOf(
      PgCode.NAVER,
      PgCode.KAKAO,
      PgCode.PAYCO,
    )

    // Keeps only methods whose pgCode maps to NAVER, KAKAO or PAYCO; e.g. three methods mapping to
    // KAKAO, an unlisted code and PAYCO leave two cards. An empty result still shows the sheet
    // with an empty list.
    val cards = paymentMethods.filter {
      val pgCode = PgCode.findByCode(it.pgCode)

      supportedPgCode.contains(pgCode)
    }.toMutableList()

    val adapter = SelectCardAdapter(cards, selectedPaymentMethod)
      .apply {
        // Selecting a card reports it first and then closes the sheet, so the caller's handler
        // runs while the sheet is still open.
        this.onItemSelected = { selectedCard ->
          onPaymentMethodSelected(selectedCard)
          dialog?.dismiss()
        }
      }

    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    val hs = DialogOptions()
    hs.dialogType = DialogType2.DIALOG_TYPE.NONE
    // onAddMealTicket reaches the caller only through this dialog callback.
    val listener = DialogCallback(onAddMealTicket)

    // 345 is passed as the peek argument; the dialog goes into the local variable, not the field,
    // so dismissDialog leaves this sheet open.
    dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(context, hs, listener, view, 345)
  }

  fun showNoAuthSettingSheet(
    context: Context,
    onBalanceInterrupt: (Boolean) -> Unit,
    onMealPayInterrupt: (Boolean) -> Unit
  ) {
    val view = LayoutInflater.from(context)
      .inflate(AppResources5.layout.offline_payment_no_auth_setting_layout, null)

    val descriptionView = view.findViewById<TextView>(AppResources5.id.description_view)
    val checkBoxLayout = view.findViewById<LinearLayout>(AppResources5.id.check_box_layout)
    val toggleView = view.findViewById<ToggleImageView>(AppResources5.id.toggle_image_view)
    val buttonBar = view.findViewById<BottomActionButtonBar>(AppResources5.id.button_bar)
    // The toggle starts unchecked, which is why the unchecked accessibility label is appended to
    // the description below.
    toggleView.setChecked(false)

    // Message text, looked up reflectively by masked class and method names
    val messageClassKey = (OffsetSeed.get() xor 0xffffa262.toInt()).toShort().toInt()
    val messageClass = Class.forName(decodeCodePoints("") { code, index -> messageClassKey + messageClassKey + messageClassKey + index + code })
    val messageGetter: Method = messageClass.getMethod(
      IntMath.decode("", (CipherSeed.get() xor 0xffffdd4a.toInt()).toShort(), (CipherSeed.get() xor 0x576d.inv()).toShort()),
      Int::class.javaPrimitiveType
    )
    // The getter is called on the context with a string resource id; an InvocationTargetException
    // is unwrapped so the caller sees the getter's own exception, and a missing cause becomes a
    // NullPointerException from !!.
    val message = (try {
      messageGetter.isAccessible = true
      messageGetter.invoke(context, AppResources5.string.offline_payment_no_auth_setting_message)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }) as String?

    val labelXorKey = (RuntimeSeed.get() xor 0xffffc498.toInt()).toShort().toInt()
    val labelStepKey = (RuntimeSeed.get() xor 0x6576.inv()).toShort().toInt()
    // The class name is rebuilt by mixing each code point with its index times labelStepKey, XORed
    // with labelXorKey.
    val labelClass = Class.forName(decodeCodePoints("") { code, index -> ((index * labelStepKey) xor labelXorKey) + code })
    val labelGetter: Method = labelClass.getMethod(
      IntMath.decode("", (RuntimeSeed.get() xor 0x143d.inv()).toShort(), (RuntimeSeed.get() xor 0x7ef0.inv()).toShort()),
      Int::class.javaPrimitiveType
    )
    val uncheckedLabel = (try {
      labelGetter.isAccessible = true
      labelGetter.invoke(context, PdsResources.string.pds_checkbox_unchecked_accessibility)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }) as String?

    checkBoxLayout.contentDescription = message +
      IntMath.decode("", (MaskSeed.get() xor 0x4fb5).toShort(), (MaskSeed.get() xor 0x1468).toShort()) +
      uncheckedLabel
    // The listener gets the toggle, the row and the context so a tap on the row can drive the
    // toggle.
    checkBoxLayout.setOnClickListener(NoAuthCheckBoxClickListener(toggleView, checkBoxLayout, context))

    val descriptionClassKey = (CipherSeed.get() xor 0x55ff.inv()).toShort().toInt()
    val descriptionClass = Class.forName(decodeCodePoints("") { code, index -> code - (descriptionClassKey xor index) })
    val descriptionStartKey = (PadSeed.get() xor 0xfffff093.toInt()).toShort().toInt()
    val descriptionEndKey = (PadSeed.get() xor 0xffffc104.toInt()).toShort().toInt()
    val descriptionGetter: Method = descriptionClass.getMethod(
      decodeCodePoints("") { code, index -> descriptionStartKey + index + code + descriptionEndKey },
      Int::class.javaPrimitiveType
    )
    val description = (try {
      descriptionGetter.isAccessible = true
      descriptionGetter.invoke(context, AppResources5.string.offline_payment_no_auth_setting_description)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }) as String?

    descriptionView.text = Html.fromHtml(description)
    // The confirm listener receives this instance along with the toggle and onBalanceInterrupt.
    buttonBar.setOnBottomActionButtonListener(NoAuthConfirmListener(toggleView, onBalanceInterrupt, this))

    val hs = DialogOptions()
    hs.dialogType = DialogType2.DIALOG_TYPE.NONE
    // Stored in the field, making this the sheet that dismissDialog closes.
    dialog = BottomSheetDialogFactory.createBottomSheetDefault(context, hs, NoAuthSettingDialogCallback(onMealPayInterrupt), view)
  }

  fun dismissDialog() {
    // A null field does nothing; the field is not cleared, so a later call dismisses the same
    // dialog again.
    dialog?.dismiss()
  }

  fun showMoreInfoSheet(context: Context, onShakeModeInterrupt: (Boolean) -> Unit) {
    val guideLayout = LayoutInflater.from(context).inflate(AppResources5.layout.renewal_offline_payment_more_info_bottom_sheet, null)

    val mySub = guideLayout.findViewById<LinearLayout>(AppResources5.id.payment_setting_layout)
    val guideLayout1 = guideLayout.findViewById<LinearLayout>(AppResources5.id.faq_layout)
    val guideLayout2 = guideLayout.findViewById<LinearLayout>(AppResources5.id.guide_layout)
    val guideLayout3 = guideLayout.findViewById<LinearLayout>(AppResources5.id.find_store_layout)
    val guideLayout4 = guideLayout.findViewById<LinearLayout>(AppResources5.id.payment_history_layout)
    val myWalletRegisterLayout = guideLayout.findViewById<LinearLayout>(AppResources5.id.no_auth_setting_layout)
    val guideLayout5 = guideLayout.findViewById<LinearLayout>(AppResources5.id.shake_mode_layout)
    val switchImageView = guideLayout.findViewById<AppCompatCheckBox>(AppResources5.id.shake_mode_switch_view)
    val guideLayout6 = guideLayout.findViewById<LinearLayout>(AppResources5.id.cancel_payment_guide_layout)
    val guideLayout7 = guideLayout.findViewById<LinearLayout>(AppResources5.id.cancel_payment_guide_button_layout)
    val guideCloseButton = guideLayout.findViewById<ImageView>(AppResources5.id.cancel_payment_guide_close_button)

    mySub.setOnClickListener(AccountRegisterClickListener(context))

    guideLayout1.setOnClickListener(FAQClickListener(context))

    guideLayout2.setOnClickListener(GuideClickListener(context))

    guideLayout3.setOnClickListener(MealTicketListener(context))

    guideLayout4.setOnClickListener(PaymentHistoryClickListener(context))

    myWalletRegisterLayout.setOnClickListener(MyWalletRegisterClickListener(context))

    // The shake-mode row gets both the switch and its row, so one handler can update the switch
    // state.
    guideLayout5.setOnClickListener(GuideSettingFactory(switchImageView, guideLayout5, context))

    // The three cancel-guide listeners share the guide and button layouts, letting the close
    // button act on both.
    guideLayout6.setOnClickListener(GuideClickListener1())
    guideLayout7.setOnClickListener(GuideClickListener2(guideLayout6))
    guideCloseButton.setOnClickListener(GuideClickListener3(guideLayout6, guideLayout7))

    // The switch is set from AppSettings before its content description is built, so the spoken
    // state matches the stored setting.
    switchImageView.isChecked = AppSettings.getInstance().isEnabled

    // Shake mode label, looked up reflectively by masked class and method names
    val classKey = (OffsetSeed.get() xor 0xffffae65.toInt()).toShort().toInt()
    val resourceClass = Class.forName(decodeCodePoints("") { code, index -> code - (classKey + classKey + classKey + index) })
    val methodKey = (ShiftSeed.get() xor 0x5688).toShort().toInt()
    val shakeModeGetter: Method = resourceClass.getMethod(
      decodeCodePoints("") { code, index -> methodKey + methodKey + index + code },
      Int::class.javaPrimitiveType
    )
    val shakeModeLabel = (try {
      shakeModeGetter.isAccessible = true
      shakeModeGetter.invoke(context, AppResources5.string.offline_payment_more_info_shake_mode)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }) as String?

    val shakeModeState = if (switchImageView.isChecked) {
      TextUnmasker.unmask("", (CipherSeed.get() xor 0x532c.inv()).toShort(), (CipherSeed.get() xor 0xffffc622.toInt()).toShort())
    } else {
      val offsetKey = (CipherSeed.get() xor 0x4119.inv()).toShort().toInt()
      val stateKey = (CipherSeed.get() xor 0xffffe76e.toInt()).toShort().toInt()
      decodeCodePoints("") { code, index -> code - (offsetKey + index) - stateKey }
    }
    val separatorKey = (PadSeed.get() xor 0xffff837e.toInt()).toShort().toInt()
    guideLayout5.contentDescription = shakeModeLabel +
      decodeCodePoints("") { code, index -> (separatorKey xor index) + code } +
      shakeModeState

    val hs = DialogOptions()
    hs.dialogType = DialogType2.DIALOG_TYPE.NONE
    // onShakeModeInterrupt reaches the caller only through BottomSheetCallback5; the dialog itself
    // is not kept.
    BottomSheetDialogFactory.createBottomSheetDefault(context, hs, BottomSheetCallback5(onShakeModeInterrupt), guideLayout)
  }

  // Runs the sheet operation selected by an encoded operation number.
  fun dispatch(method: Int, vararg args: Any?): Any? {
    // The divisor comes from RuntimeSeed at run time. Only remainders 1 to 4 act; e.g. with a
    // divisor of 10, 23 gives 3 and opens the more-info sheet. A negative method gives a negative
    // remainder and does nothing, a zero divisor throws ArithmeticException, and args of the wrong
    // type or count throw on the casts. The result is null in every case.
    when (method % (0x586c8949 xor RuntimeSeed.get())) {
      1 -> this.dialog?.dismiss()
      2 -> showMembershipCouponSheet((args[0] as Fragment), args[1] as Boolean, args[2] as Boolean, args[3] as (Boolean) -> Unit, args[4] as ((CouponScreen, Boolean) -> Unit)?)
      3 -> showMoreInfoSheet((args[0] as Context), args[1] as (Boolean) -> Unit)
      4 -> showNoAuthSettingSheet((args[0] as Context), args[1] as (Boolean) -> Unit, args[2] as (Boolean) -> Unit)
    }
    return null
  }

  // Rebuilds a masked string code point by code point; shift gets each decoded value and its index.
  private fun decodeCodePoints(masked: String, shift: (Int, Int) -> Int): String {
    // Sized by UTF-16 length, which is never below the code point count, so index stays in bounds.
    val codes = IntArray(masked.length)
    val reader = CodePointReader(masked)
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val transform = CharTransform.of(codePoint)
      // Each code point is decoded by its CharTransform, shifted by the caller's lambda with its
      // position, and re-encoded with the same transform.
      codes[index] = transform.encode(shift(transform.decode(codePoint), index))
      index++
    }
    // Only the first index entries are used, dropping unused slots left when surrogate pairs merge
    // into one code point.
    return String(codes, 0, index)
  }
}
