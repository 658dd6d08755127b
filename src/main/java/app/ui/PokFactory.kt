/*
 * Creates a BannerStyle, runs the given configuration block on it and returns it.
 */
package app.ui

 object PokFactory {
    inline fun build(apply: BannerStyle.() -> Unit) = BannerStyle().also {
        it.apply()
    }
}
