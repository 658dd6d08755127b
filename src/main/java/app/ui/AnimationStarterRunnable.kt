/*
 * Starts the animation view's playback in the given fragment when run; the fragment's binding must
 * be non-null by then.
 */
package app.ui

class AnimationStarterRunnable(
    val target: CertificationResultFragment
) : Runnable {

    override fun run() {
        target.binding!!.animationView.playAnimation()
    }
}
