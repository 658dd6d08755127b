/*
 * Callback interface that receives the popular-benefit product category the user picked.
 */
package app.ui

import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory

interface PopularBenefitCategoryListener {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun onCategorySelected(category: PopularBenefitProductCategory)
}
