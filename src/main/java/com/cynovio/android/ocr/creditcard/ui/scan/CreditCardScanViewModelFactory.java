/*
 * Carries the application and fragment arguments into a new CreditCardScanViewModel when
 * ViewModelProvider asks for one.
 */
package com.cynovio.android.ocr.creditcard.ui.scan;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CreditCardScanViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Bundle arguments;

    public CreditCardScanViewModelFactory(@NonNull Application application, @NonNull Bundle arguments) {
        this.application = application;
        this.arguments = arguments;
    }

    /**
     * modelClass is ignored and a CreditCardScanViewModel is always built, so the cast only holds
     * when that class is requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new CreditCardScanViewModel(application, arguments);
    }
}
