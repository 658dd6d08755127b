/*
 * A view-list item keyed by one banner string; equality and hashing use only that key, and its
 * view type is always 3.
 */
package app.ui

data class BannerKey(val bannerKey: String) : ViewItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BannerKey && bannerKey == other.bannerKey
    }

    override fun hashCode(): Int {
        return bannerKey.hashCode()
    }

    override fun toString(): String {
        return IntMath.decode("", 0) + bannerKey + IntMath.decode("", 0)
    }

    override fun getViewType(): Int {
        return 3
    }
}
