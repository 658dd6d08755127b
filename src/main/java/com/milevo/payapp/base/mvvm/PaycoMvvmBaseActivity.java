/*
 * Keeps one ViewModel per activity instance. The subclass's createViewModel builds it lazily, and
 * onCreate triggers that, so the ViewModel exists before any later use.
 */
package com.milevo.payapp.base.mvvm;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

/**
 * 화면마다 ViewModel 하나를 만들어 두고 쓰는 Activity 의 바탕
 */
public abstract class PaycoMvvmBaseActivity extends PaycoCompatActivity {

    private ViewModel viewModel;

    public abstract ViewModel createViewModel();

    public ViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    /**
     * Same as getViewModel; it returns null only if createViewModel does.
     */
    public ViewModel requireViewModel() {
        return getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel();
    }
}
