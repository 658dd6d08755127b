package app.ui

import com.milevo.payapp.base.mvvm.SimpleMvvmActivity

import java.lang.reflect.ParameterizedType

class ViewModelCreator(val activity: SimpleMvvmActivity) : Function0<BaseViewModel2> {
    // Instantiates the view model class given as the activity's first generic type argument.
    override fun invoke(): BaseViewModel2 {
        return (activity.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let { it as Class<*> }.newInstance() as BaseViewModel2
    }
}
