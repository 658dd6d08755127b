/*
 * Reports the outcome of a recognition session. onRecognized, onCanceled and onError each pass a
 * result code to recognizer.nnci1a, with card data only on success, and then set finished to true;
 * the activity observes finished and closes. Each method first checks isFinished, so once finished
 * holds true, later calls pass nothing on.
 */
package com.cynovio.android.ocr.creditcard.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.LiveEvent;
import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.OcrResults;
import com.cynovio.android.ocr.creditcard.CreditCardData;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.security.SecureString;

/**
 * 신용 카드 인식 결과를 관리하는 뷰 모델
 */
public class CreditCardResultViewModel extends ViewModel {

    public final MutableLiveData<Boolean> mutableFinished = new LiveEvent<>();
    public final LiveData<Boolean> finished = mutableFinished;

    public final com.cynovio.android.ocr.creditcard.nnci1a_2 recognizer;

    public CreditCardResultViewModel() {
        // The factory uses this constructor, which takes its recognizer from nnci1a_2.nnci1a().
        this(com.cynovio.android.ocr.creditcard.nnci1a_2.nnci1a());
    }

    public CreditCardResultViewModel(com.cynovio.android.ocr.creditcard.nnci1a_2 recognizer) {
        this.recognizer = recognizer;
    }

    @NonNull
    public static CreditCardData toCreditCardData(CreditCardRecognitionData recognitionData) {
        SecureString[] data = new SecureString[recognitionData.getCardNumbers().length];
        for (int i = 0; i < data.length; i++) {
            data[i] = recognitionData.getCardNumbers()[i].getValue();
        }

        SecureString expirationDate = recognitionData.getExpirationDate() != null ?
                recognitionData.getExpirationDate().getValue() : null;

        return new CreditCardData(recognitionData.getFullCardNumber(), data, expirationDate);
    }

    public void onRecognized(CreditCardRecognitionData recognitionData) {
        if (isFinished()) {
            return;
        }
        recognizer.nnci1a(OcrResults.SUCCESS, toCreditCardData(recognitionData));
        mutableFinished.setValue(true);
    }

    public void onCanceled() {
        if (isFinished()) {
            return;
        }
        recognizer.nnci1a(OcrResults.CANCELED, null);
        mutableFinished.setValue(true);
    }

    public void onError(OcrException e) {
        if (isFinished()) {
            return;
        }
        recognizer.nnci1a(e.toResult(), null);
        mutableFinished.setValue(true);
    }

    private boolean isFinished() {
        // A null value, as before any outcome, counts as not finished.
        return finished.getValue() != null && finished.getValue();
    }

}
