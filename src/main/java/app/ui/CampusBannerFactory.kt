/*
 * A no-argument function object that returns a new DefaultLabelHolder on every call.
 */
package app.ui

object CampusBannerFactory : () -> DefaultLabelHolder {
    override fun invoke(): DefaultLabelHolder {
        return DefaultLabelHolder()
    }
}
