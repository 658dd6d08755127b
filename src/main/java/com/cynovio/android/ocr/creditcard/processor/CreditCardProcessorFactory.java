/*
 * Builds CreditCardProcessorImpl instances from a detector factory, a recognition service factory
 * and one Schedulers instance. The constructors chain from context and keys down to the
 * three-dependency form, which also lets callers inject their own factories and schedulers.
 */
package com.cynovio.android.ocr.creditcard.processor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.creditcard.recognizer.CreditCardRecognitionServiceFactory;
import com.cynovio.android.ocr.detector.OcrDetectorFactory;
import com.cynovio.android.ocr.scheduler.ProcessorSchedulers;
import com.cynovio.android.ocr.scheduler.Schedulers;

/**
 * Each createProcessor call gets a new detector from detectorFactory.create() and the result of
 * recognizer.createService().
 */
public class CreditCardProcessorFactory {

    private final OcrDetectorFactory detectorFactory;
    private final CreditCardRecognitionServiceFactory recognizer;
    private final Schedulers schedulers;

    public CreditCardProcessorFactory(@NonNull Context context,
                                      @NonNull String appKey,
                                      @NonNull String secretKey) {
        // ProcessorSchedulers is the default. The same schedulers instance goes to the recognition service factory and to
        // every processor this factory creates.
        this(context, appKey, secretKey, new ProcessorSchedulers());
    }

    public CreditCardProcessorFactory(@NonNull Context context,
                                      @NonNull String appKey,
                                      @NonNull String secretKey,
                                      @NonNull Schedulers schedulers) {
        // Context, keys and schedulers go only to the recognition service factory; the detector
        // factory is built with no arguments.
        this(new OcrDetectorFactory(),
                new CreditCardRecognitionServiceFactory(context, appKey, secretKey, schedulers),
                schedulers);
    }

    /**
     * Injection point that takes ready-made factories, with no Context or keys needed.
     */
    public CreditCardProcessorFactory(@NonNull OcrDetectorFactory detectorFactory,
                                      @NonNull CreditCardRecognitionServiceFactory recognizer,
                                      @NonNull Schedulers schedulers) {
        this.detectorFactory = detectorFactory;
        this.recognizer = recognizer;
        this.schedulers = schedulers;
    }

    @NonNull
    public CreditCardProcessor createProcessor() {
        // The processor is returned unstarted; until start is called, its process overloads skip
        // every frame.
        return new CreditCardProcessorImpl(detectorFactory.create(),
                recognizer.createService(),
                schedulers);
    }
}
