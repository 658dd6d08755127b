/*
 * Gives subclasses a view binding that exists only while the fragment has a view: it is set when
 * the view is created and cleared after the view is destroyed.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base fragment with ViewBinding. onCreateView: binding = inflateBinding(inflater, container, false),
 * return binding.root. onDestroyView: binding = null.
 */
abstract class BindingFragment<VB : ViewBinding> : BaseFragment2() {

    var _binding: VB? = null

    /**
     * Called from onCreateView with attachToRoot false, because the fragment framework attaches
     * the returned root itself.
     */
    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): VB

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object { const val DEFAULT_FLAGS = 0b1000 }
}
