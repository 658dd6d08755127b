/*
 * Builds a BindingFragment whose arguments hold the two flags and whose onCardFragment is set to
 * the given callback, which may be null.
 */
package app.ui

import android.os.Bundle

class FragmentFactory {

    /**
     * BindingFragment 형태로 개체를 인스턴스화 함. (지정된 클래스의 인스턴스를 선언)
     * @return BindingFragment
     */
    fun createFragment(
        isOnly: Boolean,
        isFamily: Boolean,
        onCardFragment: ((BindingFragment, Boolean) -> Unit)? = null
    ): BindingFragment {

        val fragment = BindingFragment()
        val bundle = Bundle()

        with(bundle) {
            // Keys come from decode calls: isFamily goes under the first and isOnly under the
            // second.
            putBoolean(ByteUtils4.decode("", (SaltSource.value() xor -10742).toShort()), isFamily)
            putBoolean(ByteUtils2.decode("", (MaskSource.value() xor 0x1511).toShort()), isOnly)
        }
        fragment.arguments = bundle
        fragment.onCardFragment = onCardFragment
        return fragment

    }
}
