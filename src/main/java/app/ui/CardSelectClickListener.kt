/*
 * Handles a click by showing a bottom sheet that lists the fragment's payment methods, keeping
 * only those whose PgCode maps to case 1, 2 or 3. A selection adapter reports picks through a
 * ResultDialogLambda built from a PageSwitcher. The dialog itself is created last, so the callback
 * reaches it through a shared Ref holder.
 */
package app.ui

import app.AppResources5
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdatro.payco.entity.payment.PgCode

import kotlin.jvm.internal.Ref

class CardSelectClickListener(@JvmField val fragment: OfflinePaymentFragment2) : View.OnClickListener {

    override fun onClick(view: View) {
        GaTracker.trackPage(AppUtils2.decodeWithKey("", (DecodeKeys.value() xor 0x4558).toShort(), (DecodeKeys.value() xor 0x10E7).toShort()))
        val sessionConfig = fragment.sessionConfig
        val context = fragment.requireContext()
        val paymentList: List<PaymentMethod> = fragment.paymentSession.paymentList
        val str = fragment.paymentInfo
        val pageSwitcher = PageSwitcher(fragment)
        val consentToggleHandler = ConsentToggleHandler(fragment)
        // Shared with the selection callback; its element stays null until the bottom sheet is
        // created at the end of onClick.
        val ref = Ref.ObjectRef<Any?>()
        val contentView = LayoutInflater.from(context).inflate(AppResources5.layout.offline_payment_select_card_layout, null)
        val titleView: View = contentView.findViewById(AppResources5.id.title_view)
        val titleText = titleView as TextView
        val listView: View = contentView.findViewById(AppResources5.id.recycler_view)
        val recyclerView = listView as RecyclerView
        val arrayList = ArrayList<PaymentMethod?>()
        for (obj in paymentList) {
            val pgCode = PgCode.fromCode((obj as PaymentMethod).pgCode)
            // A code that PgCode does not recognise becomes -1, which falls outside 1 to 3, so
            // that method is dropped from the list.
            val i = if (pgCode == null) -1 else WhenMappings.switchMap.get(pgCode.ordinal)
            if (i == 1 || i == 2 || i == 3) {
                arrayList.add(obj)
            }
        }
        val adapter = SelectCardAdapter(arrayList, str)
        adapter.onItemSelected = ResultDialogLambda(pageSwitcher, ref)
        recyclerView.setAdapter(adapter)
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(context, 0x1, false))
        val dialogOptions = DialogOptions()
        dialogOptions.dialogType = DialogTypes.DIALOG_TYPE.NONE
        // Assigning the dialog here fills the Ref that the adapter's callback reads, so a
        // selection can act on the sheet that was built after the adapter.
        ref.element = BottomSheetDialogFactory.createBottomSheetWithPeek(context, dialogOptions, DialogCallback(consentToggleHandler), contentView, 0x159)
    }
}
