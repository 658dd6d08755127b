/*
 * Renders a campus certification prompt card whose colors, texts, chevron and click targets depend
 * on the CampusCertStatus passed to setCertStatus. The layout is inflated into this FrameLayout at
 * construction, and the drawables and colors are resolved once and then reused on every status
 * change. Click handlers are supplied afterwards through the two-lambda setOnClickListener. The
 * listeners read those lambdas only when tapped, so they must be set before the first tap but may
 * be set after setCertStatus.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.milevo.payapp.menu.campus.models.CampusCertStatus
import com.milevo.payapp.toast.logger.Log2
import app.ui.AppResources3
import app.AppResources5
import app.ui.ViewCampusMainV2NeedCertBinding

class CampusMainV2NeedCertView : FrameLayout {
    /**
     * Inflated with attachToRoot true, so the card's views become children of this view as soon as
     * it is constructed.
     */
    private val binding: ViewCampusMainV2NeedCertBinding =
        ViewCampusMainV2NeedCertBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Public and lateinit: a tap reaching either listener before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickCert: () -> Unit
    private lateinit var onClickConfirm: () -> Unit
    /**
     * Property initializers run after the superclass constructor, so context is already available
     * here.
     */
    private val blueBackground =
        ContextCompat.getDrawable(context, AppResources5.drawable.shape_rectangle_corners_20_solid_5673ff)
    private val whiteColor = ContextCompat.getColor(context, AppResources3.color.pds_payco_white)
    private val yellowBackground =
        ContextCompat.getDrawable(context, AppResources5.drawable.shape_rectangle_corners_12_solid_ffee57)
    private val buttonTextColor = ContextCompat.getColor(context, AppResources3.color.pds_payco_black)
    private val dimBlueBackground =
        ContextCompat.getDrawable(context, AppResources5.drawable.shape_rectangle_corners_20_solid_blue_dim_8)
    private val waitTextColor = ContextCompat.getColor(context, AppResources3.color.pds_payco_black)
    private val blueButtonBackground =
        ContextCompat.getDrawable(context, AppResources5.drawable.shape_rectangle_corners_12_solid_5673ff)
    private val waitButtonTextColor = ContextCompat.getColor(context, AppResources3.color.pds_payco_white)

    companion object {
        private const val label: String = ""
    }

    /**
     * Bound to the certification button in the NEED_AUTHENTICATION state, where it forwards to
     * onClickCert.
     */
    inner class CertViewClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            onClickCert()
        }
    }

    /**
     * Bound to the description text in the WAIT state, where it also forwards to onClickCert.
     */
    inner class CampusNeedCertClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            onClickCert()
        }
    }


    constructor(context: Context) : this(context, null) {

    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)



    /**
     * Each branch resets every property the other branch touches, so the view can switch between
     * the two states repeatedly without leftovers. campusName is used only in WAIT.
     */
    fun setCertStatus(status: CampusCertStatus, campusName: String = label) {
        when (status) {
            CampusCertStatus.NEED_AUTHENTICATION -> {
                binding.layoutContainer.background = blueBackground
                binding.textTitle.text = context.getString(AppResources5.string.campus_main_need_cert_title)
                binding.textTitle.setTextColor(whiteColor)
                binding.textDesc.text = context.getString(AppResources5.string.campus_main_need_cert_desc)
                binding.textDesc.setTextColor(whiteColor)
                // Removes the right-hand chevron that the WAIT branch adds to the description.
                binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // Makes the description non-clickable again after it was made clickable in WAIT.
                binding.textDesc.setOnClickListener(null)

                binding.buttonCert.text = context.getString(AppResources5.string.campus_main_need_cert_btn1)
                binding.buttonCert.background = yellowBackground
                binding.buttonCert.setTextColor(buttonTextColor)
                binding.buttonCert.setOnClickListener(CertViewClickListener())
            }

            CampusCertStatus.WAIT -> {
                binding.layoutContainer.background = dimBlueBackground
                binding.textTitle.text = campusName
                binding.textTitle.setTextColor(waitTextColor)
                binding.textDesc.text = context.getString(AppResources5.string.campus_main_wait_desc)
                binding.textDesc.setTextColor(waitTextColor)
                binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    AppResources3.drawable.ic_pds_chevron_right_black_th20,
                    0
                )
                binding.textDesc.setOnClickListener(CampusNeedCertClickListener())

                binding.buttonCert.text = context.getString(AppResources5.string.campus_main_need_cert_btn2)
                binding.buttonCert.background = blueButtonBackground
                binding.buttonCert.setTextColor(waitButtonTextColor)
                // The lambda reads onClickConfirm at tap time, so a later setOnClickListener call
                // takes effect without running setCertStatus again.
                binding.buttonCert.setOnClickListener { onClickConfirm() }
            }

            else -> {
                // Any other status is only logged, and the views keep whatever the previous call
                // set.
                Log2.e.printSend("", "" + status.name + "")
            }
        }
    }

    /**
     * An overload rather than View.setOnClickListener: it stores both callbacks and attaches
     * nothing to this view itself.
     */
    fun setOnClickListener(onClickCert: () -> Unit, onClickConfirm: () -> Unit) {
        this.onClickCert = onClickCert
        this.onClickConfirm = onClickConfirm
    }
}
