package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.OcrResult;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;
import com.cynovio.android.ocr.scheduler.CompositeDisposable;
import com.cynovio.android.ocr.scheduler.Disposable;
import com.cynovio.android.ocr.scheduler.Schedulers;

import java.util.Map;

/**
 * The type Credit card recognition job manager.
 */
public class CreditCardRecognitionJobManager implements Disposable, RecognitionJob.Callback {
    /**
     * The Max job count.
     */
    public static final int MAX_JOB_COUNT = 1;

    /**
     * Holds the jobs that are in flight. Its size is what isFull() checks against MAX_JOB_COUNT.
     */
    public final CompositeDisposable jobs = new CompositeDisposable();
    public final CreditCardRecognizer recognizer;
    public final Schedulers schedulers;
    public CreditCardRecognitionListener listener;

    /**
     * Instantiates a new Credit card recognition job manager.
     *
     * @param recognizer the recognizer
     * @param schedulers the schedulers
     */
    public CreditCardRecognitionJobManager(CreditCardRecognizer recognizer, Schedulers schedulers) {
        this(recognizer, null, schedulers);
    }

    /**
     * Instantiates a new Credit card recognition job manager.
     *
     * @param recognizer the recognizer
     * @param listener   the listener
     * @param schedulers the schedulers
     */
    public CreditCardRecognitionJobManager(CreditCardRecognizer recognizer, CreditCardRecognitionListener listener, Schedulers schedulers) {
        this.recognizer = recognizer;
        this.listener = listener;
        this.schedulers = schedulers;
    }

    /**
     * Dispose.
     */
    @Override
    public void dispose() {
        // Disposing jobs cancels every pending job, and isDisposed() reports true from then on.
        jobs.dispose();
    }

    /**
     * Returns true if this disposable has been disposed.
     *
     * @return true if this resource has been disposed
     */
    @Override
    public boolean isDisposed() {
        return jobs.isDisposed();
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(CreditCardRecognitionListener listener) {
        this.listener = listener;
    }

    /**
     * Is full boolean.
     *
     * @return the boolean
     */
    public boolean isFull() {
        // With MAX_JOB_COUNT at 1, the manager is full as soon as a single job is pending or
        // running.
        return size() >= MAX_JOB_COUNT;
    }

    /**
     * Create recognition job
     *
     * @param bitmap  the bitmap
     * @param bitmap2 the bitmap 2
     * @param extras  the extras
     * @return the runnable
     */
    public Runnable createJob(Bitmap bitmap, Bitmap bitmap2, Map<String, Object> extras) {
        // The job is built before the capacity check. If the check throws, nothing is added to
        // jobs. Callers should test isFull() first.
        RecognitionJob job = new RecognitionJob(recognizer, bitmap, bitmap2, extras, this, schedulers);
        if(isFull()) {
            throw new IllegalStateException("Job is full.");
        }

        jobs.add(job);
        return job;
    }

    /**
     * Size int.
     *
     * @return the int
     */
    public int size() {
        return jobs.size();
    }

    /**
     * Remove.
     *
     * @param job the job
     */
    public void remove(Runnable job) {
        // Only Disposable runnables can be tracked, so any other Runnable is ignored here.
        if (job instanceof Disposable) {
            jobs.remove((Disposable) job);
        }
    }

    /**
     * On recognition result.
     *
     * @param job    the job
     * @param result the result
     * @param data   the data
     */
    @Override
    public void onRecognitionResult(RecognitionJob job, OcrResult result, CreditCardRecognitionData data) {
        // The job is removed before the listener is called, so the listener can submit a new job
        // straight away. Copying the listener to a local keeps the null check and the call on the
        // same reference even if setListener runs in between.
        jobs.remove(job);
        CreditCardRecognitionListener listener = this.listener;
        if (listener != null) {
            listener.onCreditCardRecognized(result, data);
        }
    }

}
