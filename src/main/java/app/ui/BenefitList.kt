/*
 * Data model holding a list of Banner benefits, extending BaseModel.
 */
package app.ui

import com.ixdatro.payco.entity.appapi.Banner

data class BenefitList(
    val benefits: List<Banner>,
) : BaseModel()
