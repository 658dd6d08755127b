/*
 * Supplies the activity's ActivityViewModel on each call by loading it through ViewModelLoader,
 * with the activity as the store owner and a factory built from it.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity

class ActivityViewModelGetter(val activity: SimpleMvvmActivity) : () -> ActivityViewModel {
	override fun invoke(): ActivityViewModel {
		return ViewModelLoader.load(activity as ViewModelStoreOwner, ViewModelFactoryProducer(activity)) as ActivityViewModel
	}

	// Routes an entry code to the matching member
	fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x586c8949 xor DispatchKey.value())) {
			1 -> invoke()
			6662 -> invoke()
			else -> null
		}
	}
}
