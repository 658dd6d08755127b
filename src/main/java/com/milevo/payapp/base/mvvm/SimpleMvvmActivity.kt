/*
 * onCreate runs setupWindow, inflates the binding with the constructor's function, sets the
 * binding as content, then calls initViews and initObservers, so both can use binding. The
 * ViewModel is fetched from ViewModelProvider on the first access of viewModel.
 */
package com.milevo.payapp.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.milevo.payapp.base.compat.PaycoCompatActivity
import java.lang.reflect.ParameterizedType

/**
 * 바인딩 하나와 ViewModel 하나로 그리는 Activity 의 바탕. ViewModel 종류는 첫 번째 타입 인자에서 정한다.
 */
abstract class SimpleMvvmActivity<VM : ViewModel, B : ViewBinding>(
    private val inflate: (LayoutInflater) -> B
) : PaycoCompatActivity() {

    lateinit var binding: B

    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass()] }

    abstract fun initViews()

    abstract fun initObservers()

    open fun setupWindow() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initObservers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // Walks up the superclass chain until it finds SimpleMvvmActivity<VM, B>. For example,
        // class PayActivity : SimpleMvvmActivity<PayViewModel, PayBinding> stops at once and
        // returns PayViewModel. Reaching the top of the chain without a match throws
        // IllegalStateException.
        var type = javaClass.genericSuperclass
        var current: Class<*>? = javaClass
        while (type !is ParameterizedType || type.rawType != SimpleMvvmActivity::class.java) {
            current = current?.superclass
            type = current?.genericSuperclass ?: throw IllegalStateException()
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
