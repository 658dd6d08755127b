package app.ui

/** An item that can be shown opened (expanded) or folded, e.g. CardBenefitBanner ("custom_isOpened"). */
interface OpenStateHolder {
    var isOpened: Boolean
}
