/*
 * Invoking it hands UrlHandler a decoded string, a null argument and the fragment's attached
 * activity.
 */
package app.ui

class ActivityActionLambda(val fragment: PointMainFragment) : () -> Unit {
    override fun invoke() {
        UrlHandler.handleUrlWithCode(fragment.requireActivity(), null, SingleKeyStringDecoder.decode("", (MaskSeed.current() xor 0x40e9).toShort()))
    }
}
