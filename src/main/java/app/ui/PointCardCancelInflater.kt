/*
 * Inflates the point card cancel layout and binds its nine child views, together with the root
 * cast to ConstraintLayout, into a PointCardCancelBinding. The lookups run in a fixed order, and
 * each one is attempted only after the previous one succeeded. A shared id variable tracks the
 * view currently being sought. When a view is missing, the chain stops and a NullPointerException
 * is thrown that names that view's resource.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.address.widget.CheckBox
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * 포인트 카드 해지 액티비티 레이아웃을 ViewBinding으로 인플레이트할 때 사용하는 함수 객체입니다.
 */
object PointCardCancelInflater : (LayoutInflater) -> PointCardCancelBinding {
    /**
     * LayoutInflater를 이용하여 레이아웃 XML로부터 ViewBinding 객체를 생성합니다.
     * 필수 뷰가 없으면 해당 뷰의 리소스 이름과 함께 NullPointerException을 던집니다.
     * @param inflater 레이아웃 인플레이터
     * @return PointCardCancelBinding 객체
     */
    override fun invoke(inflater: LayoutInflater): PointCardCancelBinding {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes. The root is later cast to ConstraintLayout, which throws ClassCastException
        // if the layout's root is of another type.
        val rootView = inflater.inflate(R.layout.point_card_cancel_activity, null, false)
        // 마지막으로 찾으려던 뷰의 ID (오류 메시지에 사용)
        var id = R.id.benefit_list
        // The run block yields null as soon as one lookup fails, and id still holds the id of that
        // failed lookup. For example, if cancellationButton is absent, id was just set to
        // R.id.cancellationButton, so the thrown message ends with that resource's name.
        return run {
            // findChildViewById returns null instead of throwing when no descendant has the id,
            // which is why each result is checked before the next lookup.
            val benefitList = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            if (benefitList == null) {
                null
            } else {
                // Each id is reassigned before its lookup rather than after it, so the error
                // message reports the view that was missing, not the last one found.
                id = R.id.cancellationButton
                val cancellationButton = ViewBindings.findChildViewById<BottomActionButtonBar>(rootView, id)
                if (cancellationButton == null) {
                    null
                } else {
                    id = R.id.paycoAppBar
                    val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(rootView, id)
                    if (paycoAppBar == null) {
                        null
                    } else {
                        id = R.id.showLink
                        val showLink = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        if (showLink == null) {
                            null
                        } else {
                            id = R.id.termsCheckBox
                            val termsCheckBox = ViewBindings.findChildViewById<CheckBox>(rootView, id)
                            if (termsCheckBox == null) {
                                null
                            } else {
                                id = R.id.termsTitle
                                val termsTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (termsTitle == null) {
                                    null
                                } else {
                                    id = R.id.termsWrapper
                                    val termsWrapper = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                    if (termsWrapper == null) {
                                        null
                                    } else {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<TextView>(rootView, id)
                                        if (title == null) {
                                            null
                                        } else {
                                            id = R.id.trafficCard
                                            val trafficCard = ViewBindings.findChildViewById<TextView>(rootView, id)
                                            if (trafficCard == null) {
                                                null
                                            } else {
                                                // Reached only when all nine lookups returned
                                                // non-null, so every view passed here is non-null.
                                                // The arguments are positional, so any reordering of
                                                // the lookups or of the binding's parameters has to
                                                // keep the two aligned.
                                                PointCardCancelBinding(
                                                    rootView as ConstraintLayout,
                                                    benefitList,
                                                    cancellationButton,
                                                    paycoAppBar,
                                                    showLink,
                                                    termsCheckBox,
                                                    termsTitle,
                                                    termsWrapper,
                                                    title,
                                                    trafficCard,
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
        }?.let { return it } ?: throw NullPointerException(
            DblInitDelegate.decodeString("", (StringKeyOffset.value() xor -3651).toShort()) +
                rootView.resources.getResourceName(id)
        )
    }
}
