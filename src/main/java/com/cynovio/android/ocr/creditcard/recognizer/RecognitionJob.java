package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.OcrResult;
import com.cynovio.android.ocr.OcrResults;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.scheduler.CompositeDisposable;
import com.cynovio.android.ocr.scheduler.Disposable;
import com.cynovio.android.ocr.scheduler.Schedulers;

import java.util.Map;

/**
 * The type Recognition job.
 */
public class RecognitionJob implements Runnable, Disposable {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Schedulers schedulers;
    public final CreditCardRecognizer recognizer;
    public final Bitmap bitmap;
    public final Bitmap bitmap2;
    public final Map<String, Object> extras;
    public final Callback callback;

    /**
     * Instantiates a new Recognition job.
     *
     * @param recognizer the recognizer
     * @param bitmap     the bitmap
     * @param bitmap2    the bitmap 2
     * @param extras     the extras
     * @param callback   the callback
     * @param schedulers the schedulers
     */
    public RecognitionJob(CreditCardRecognizer recognizer, Bitmap bitmap, Bitmap bitmap2, Map<String, Object> extras, Callback callback, Schedulers schedulers) {
        this.recognizer = recognizer;
        this.bitmap = bitmap;
        this.bitmap2 = bitmap2;
        this.extras = extras;
        this.callback = callback;
        this.schedulers = schedulers;
    }

    /**
     * Runs on the io worker. The disposed check drops the result of a job that was cancelled while
     * recognition was in progress.
     */
    private void notifyResult(OcrResult result, CreditCardRecognitionData data) {
        if (disposed) {
            return;
        }

        // The callback always runs on the main scheduler. Tracking the returned handle lets
        // dispose() cancel a delivery that is still pending.
        Disposable disposable = schedulers.main().schedule(() -> callback.onRecognitionResult(RecognitionJob.this, result, data));
        disposables.add(disposable);
    }

    /**
     * Dispose.
     */
    @Override
    public void dispose() {
        disposed = true;
        disposables.dispose();
    }

    public boolean disposed = false;

    /**
     * Returns true if this disposable has been disposed.
     *
     * @return true if this resource has been disposed
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * When an object implementing interface {@code Runnable} is used to create a thread, starting the thread causes the
     * object's {@code run} method to be called in that separately executing thread.
     *
     * <p> The general contract of the method {@code run} is that it may take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public void run() {
        // A job that was disposed before it ran never schedules any recognition.
        if (disposed) {
            return;
        }

        // Recognition runs on the io scheduler, so run() returns at once. Adding the handle to
        // disposables lets dispose() cancel that work.
        Disposable disposable = schedulers.io().schedule(() -> {
            OcrResult result = OcrResults.SUCCESS;
            CreditCardRecognitionData data = null;
            long startTime = System.currentTimeMillis();
            try {
                data = recognizer.recognize(bitmap, bitmap2);
            } catch (OcrException e) {
                // On failure, data stays null and the error is carried in the result. The callback
                // is still invoked, so the manager always frees this job's slot.
                result = e.toResult();
            }

            // Timing is written into the caller's extras map only on success. For example, a start
            // of 1000 and an end of 1350 store a recognition_latency of 350.
            if (data != null) {
                long endTime = System.currentTimeMillis();
                extras.put("recognition_latency", endTime - startTime);
                extras.put("end_time", endTime);
                data.putExtras(extras);
            }

            notifyResult(result, data);
        });

        disposables.add(disposable);
    }

    /**
     * The interface Callback.
     */
    public interface Callback {
        /**
         * On recognition result.
         *
         * @param job    the job
         * @param result the result
         * @param data   the data
         */
        void onRecognitionResult(RecognitionJob job, OcrResult result, CreditCardRecognitionData data);
    }
}
