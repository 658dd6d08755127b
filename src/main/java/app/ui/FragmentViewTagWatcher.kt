/*
 * A fragment lifecycle callback that watches each fragment view as it is created. When that view,
 * or one of its descendants, carries the given tag, it notifies listener with the fragment manager
 * and the fragment.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentViewTagWatcher : FragmentManager.FragmentLifecycleCallbacks {
	companion object {
		const val TAG_KEY = 8
	}
	val tag:String
	val listener:MapListener

	constructor(tag:String, listener:MapListener) : super() {
		this.tag = tag
		this.listener = listener
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			13 -> {
				val fm = operands[0] as FragmentManager
				val f = operands[1] as Fragment
				val v = operands[2] as View
				val savedInstanceState = operands[3] as Bundle?
				super.onFragmentViewCreated(fm, f, v, savedInstanceState)
				// findViewWithTag compares tags by equals and checks v itself as well as its
				// descendants. When no view matches, it returns null and the listener is not
				// called.
				val taggedChild = v.findViewWithTag<View>(tag)
				if (taggedChild != null) {
					listener.onTaggedViewCreated(fm, f)
				}
				return null
			}
		}
		return null
	}

	override fun onFragmentViewCreated(fm:FragmentManager, f:Fragment, v:View, savedInstanceState:Bundle?) {
		dispatch(97053, fm, f, v, savedInstanceState)
	}

}
