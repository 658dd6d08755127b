/*
 * Shows one selectable row of an asset product list, with a logo, a product name, a company name
 * and a radio icon, all inflated from a layout into this ConstraintLayout. The init block inflates
 * the layout first. The child views are then looked up lazily on first access, so each lookup
 * finds the inflated children. setViewWithData fills in the texts and the logo, then hands the
 * selection look to setRadioButton, which maps a sort order to a typeface and an icon.
 */
package com.milevo.payapp.menu.main.v5.services.mydata_asset_manage

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.milevo.payapp.R
import app.ui.ImageLoader
import android.text.TextUtils

class AssetProductListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Each lookup runs once, on first use, and is cached after that; a first access before
     * inflation would cache a missing view.
     */
    private val checkedView = lazy { findViewById<View>(R.id.view_layer) }
    private val companyNameView = lazy { findViewById<TextView>(R.id.text_company) }
    private val logoImageView = lazy { findViewById<RoundedImageView>(R.id.image_logo) }
    private val productNameView = lazy { findViewById<TextView>(R.id.text_product) }
    private val radioIconView = lazy { findViewById<ImageView>(R.id.image_radio) }

    init {
        // Passing this as the root attaches the layout's children directly to this view, which is
        // where the lazy findViewById calls search.
        ConstraintLayout.inflate(context, R.layout.view_asset_product_list_item, this)
    }

    private fun getCheckedView() = checkedView.value

    private fun getCompanyNameView() = companyNameView.value

    private fun getLogoView() = logoImageView.value

    private fun getProductNameView() = productNameView.value

    private fun getRadioIcon() = radioIconView.value

    /**
     * Value 0 gives normal text with the default icon, 1 gives bold text with the off icon, and 2
     * gives bold text with the on icon. Null or any other value leaves the current typeface and
     * icon as they are.
     */
    fun setRadioButton(sortOrder: Int?) {
        when (sortOrder) {
            0 -> {
                getProductNameView().setTypeface(null, Typeface.NORMAL)
                getRadioIcon().setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.radio_default))
            }
            1 -> {
                getProductNameView().setTypeface(null, Typeface.BOLD)
                getRadioIcon().setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.radio_checkbox_off))
            }
            2 -> {
                getProductNameView().setTypeface(null, Typeface.BOLD)
                getRadioIcon().setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.radio_checkbox_on))
            }
        }
    }

    fun setViewWithData(logoImageUrl: String?, productName: String?, companyName: String?, isSelected: Boolean? = false, sortOrder: Int? = 0) {
        // TextUtils.isEmpty is true for null as well as zero length, so the logo is hidden and no
        // image load is started.
        if (TextUtils.isEmpty(logoImageUrl)) {
            getLogoView().setVisibility(View.GONE)
        } else {
            getLogoView().setVisibility(View.VISIBLE)
            ImageLoader.getInstance().load(context, getLogoView(), logoImageUrl)
        }
        getProductNameView().setText(productName)
        getCompanyNameView().setText(companyName)
        // Only an explicit false forces state 0, while true or null fall through to sortOrder. For
        // example, isSelected=true with sortOrder=2 shows bold text with the on icon, and
        // isSelected=false with sortOrder=2 shows state 0.
        if (isSelected == false) {
            setRadioButton(0)
        } else {
            setRadioButton(sortOrder)
        }
    }
}
