/*
 * Inflates the send-money completion layout and binds its required child views into one
 * CompleteBinding value, acting as a function from LayoutInflater to CompleteBinding. Each view is
 * looked up by id under the inflated root, and the first lookup that returns null ends binding
 * through missingView, which throws a NullPointerException naming that id's resource. Lookups run
 * in a fixed order, so the error names the earliest absent id in that order. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * ViewBinding factory for activity_sendmoney_complete layout
 */
object SendMoneyCompleteBindingFactory : (LayoutInflater) -> CompleteBinding {

    override fun invoke(inflater: LayoutInflater): CompleteBinding {
        // Passing a null parent with attach false returns a detached view whose root layout params
        // are not resolved against any parent; nothing here attaches it, so the caller must add
        // rootView itself.
        val view = inflater.inflate(ResourceIds6.layout.activity_sendmoney_complete, null, false)

        // Each lookup pairs findChildViewById with an elvis to missingView; because missingView
        // returns Nothing, the non-null declared type compiles and a null result never reaches the
        // binding.
        val accountFavorite: ImageView = ViewBindings.findChildViewById<ImageView>(view, ResourceIds6.id.accountFavorite)
            ?: missingView(view, ResourceIds6.id.accountFavorite)
        val accountKey: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.accountKey)
            ?: missingView(view, ResourceIds6.id.accountKey)
        val accountLine: View = ViewBindings.findChildViewById<View>(view, ResourceIds6.id.accountLine)
            ?: missingView(view, ResourceIds6.id.accountLine)
        val accountValue: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.accountValue)
            ?: missingView(view, ResourceIds6.id.accountValue)
        val amountKey: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.amountKey)
            ?: missingView(view, ResourceIds6.id.amountKey)
        val amountLine: View = ViewBindings.findChildViewById<View>(view, ResourceIds6.id.amountLine)
            ?: missingView(view, ResourceIds6.id.amountLine)
        val amountValue: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.amountValue)
            ?: missingView(view, ResourceIds6.id.amountValue)
        // The type argument is not verified by the lookup itself; if the view under this id is
        // another class, the cast at this assignment fails with ClassCastException instead of
        // going to missingView.
        val bottomButton: BottomActionButtonBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, ResourceIds6.id.bottomButton)
            ?: missingView(view, ResourceIds6.id.bottomButton)
        val confrimView: LottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, ResourceIds6.id.confrimView)
            ?: missingView(view, ResourceIds6.id.confrimView)
        val contentTopLine: View = ViewBindings.findChildViewById<View>(view, ResourceIds6.id.contentTopLine)
            ?: missingView(view, ResourceIds6.id.contentTopLine)
        val phoneKey: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.phoneKey)
            ?: missingView(view, ResourceIds6.id.phoneKey)
        val phoneLine: View = ViewBindings.findChildViewById<View>(view, ResourceIds6.id.phoneLine)
            ?: missingView(view, ResourceIds6.id.phoneLine)
        val phoneValue: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.phoneValue)
            ?: missingView(view, ResourceIds6.id.phoneValue)
        val receiverKey: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.receiverKey)
            ?: missingView(view, ResourceIds6.id.receiverKey)
        val receiverLine: View = ViewBindings.findChildViewById<View>(view, ResourceIds6.id.receiverLine)
            ?: missingView(view, ResourceIds6.id.receiverLine)
        val receiverValue: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.receiverValue)
            ?: missingView(view, ResourceIds6.id.receiverValue)
        val reserveSendMoneyButton: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.reserveSendMoneyButton)
            ?: missingView(view, ResourceIds6.id.reserveSendMoneyButton)
        val sendCompleteTitle: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.sendCompleteTitle)
            ?: missingView(view, ResourceIds6.id.sendCompleteTitle)
        val sendMoneyByPhoneMessage: TextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.sendMoneyByPhoneMessage)
            ?: missingView(view, ResourceIds6.id.sendMoneyByPhoneMessage)

        // Named arguments tie each view to its CompleteBinding field, so reordering the lookups
        // above does not change which field gets which view.
        return CompleteBinding(
            rootView = view as ConstraintLayout,
            accountFavorite = accountFavorite,
            accountKey = accountKey,
            accountLine = accountLine,
            accountValue = accountValue,
            amountKey = amountKey,
            amountLine = amountLine,
            amountValue = amountValue,
            bottomButton = bottomButton,
            confrimView = confrimView,
            contentTopLine = contentTopLine,
            phoneKey = phoneKey,
            phoneLine = phoneLine,
            phoneValue = phoneValue,
            receiverKey = receiverKey,
            receiverLine = receiverLine,
            receiverValue = receiverValue,
            reserveSendMoneyButton = reserveSendMoneyButton,
            sendCompleteTitle = sendCompleteTitle,
            sendMoneyByPhoneMessage = sendMoneyByPhoneMessage
        )
    }

    // Reports the first required view that is absent from the layout
    private fun missingView(view: View, id: Int): Nothing {
        // getResourceName yields the package:type/name form of the id; it throws
        // Resources.NotFoundException for an id with no resource, which would replace the intended
        // exception.
        val resourceName = view.resources.getResourceName(id)
        // The message joins a prefix from StringCipher.decode with the resource name, so the
        // absent id is readable in the thrown NullPointerException.
        throw NullPointerException(
            StringCipher.decode("", (CipherSalt.value() xor 0x2a4).toShort()).concat(resourceName)
        )
    }
}
