/*
 * Builds a LifeCycleTestFragment and stores the title and subtitle in its arguments Bundle under
 * two keys computed at runtime from SeedProviderT.seed() by the decode helpers.
 */
package app.ui

import android.os.Bundle

class FragmentFactory5 {
    companion object {
        @JvmStatic
        fun newInstance(title: String, subtitle: String): LifeCycleTestFragment {
            val fragment = LifeCycleTestFragment()
            val args = Bundle()
            // Bundle keys are decoded at runtime
            args.putString(ByteUtils2.decodeWithShift("", (SeedProviderT.seed() xor 0xffffe72c.toInt()).toShort()), title)
            val subtitleShift = (0xffffff68.toInt() xor SeedProviderT.seed()).toShort()
            val seed = SeedProviderT.seed()
            // The third argument equals (seed xor 0x3372).inv(), since a bit is set only where
            // seed and 0x3372 agree.
            args.putString(AppUtils2.decodeWithOffset("", subtitleShift, ((0x3372 and seed) or (seed.inv() and 0x3372.inv())).toShort()), subtitle)
            fragment.arguments = args
            return fragment
        }
    }
}
