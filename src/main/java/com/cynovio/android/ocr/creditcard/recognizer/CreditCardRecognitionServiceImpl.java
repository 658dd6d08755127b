package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;
import com.cynovio.android.ocr.scheduler.DocumentRecognitionScheduler;
import com.cynovio.android.ocr.scheduler.DocumentRecognitionSchedulerImpl;
import com.cynovio.android.ocr.scheduler.Schedulers;

import java.util.Map;

/**
 * The type Credit card document recognition service.
 */
public class CreditCardRecognitionServiceImpl implements CreditCardRecognitionService {

    public static final String TAG = "CreditCardDocumentRecognitionService";

    public final CreditCardRecognizer recognizer;
    public final DocumentRecognitionScheduler scheduler;
    public final Schedulers schedulers;
    public CreditCardRecognitionListener listener;
    public CreditCardRecognitionJobManager jobManager;

    /**
     * Instantiates a new Credit card document recognition service.
     *
     * @param recognizer the recognizer
     * @param schedulers the schedulers
     */
    public CreditCardRecognitionServiceImpl(CreditCardRecognizer recognizer, Schedulers schedulers) {
        this(recognizer, new DocumentRecognitionSchedulerImpl(), schedulers);
    }

    /**
     * Instantiates a new Credit card document recognition service.
     *
     * @param recognizer the recognizer
     * @param scheduler  the scheduler
     * @param schedulers the schedulers
     */
    public CreditCardRecognitionServiceImpl(CreditCardRecognizer recognizer, DocumentRecognitionScheduler scheduler, Schedulers schedulers) {
        this.recognizer = recognizer;
        this.scheduler = scheduler;
        this.schedulers = schedulers;
    }

    /**
     * Start.
     */
    @Override
    public void start() {
        // The manager is created on the first start() with the listener set so far. Later start()
        // calls reuse it until stop().
        if (jobManager == null) {
            jobManager = new CreditCardRecognitionJobManager(recognizer, listener, schedulers);
        }
        scheduler.start();
    }

    /**
     * Stop.
     */
    @Override
    public void stop() {
        // Dropping the manager makes recognize() skip every frame until start() runs again. The
        // next start() builds a fresh manager from the stored listener.
        if (jobManager != null) {
            jobManager.dispose();
            jobManager = null;
        }

        scheduler.stop();
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    @Override
    public void setListener(CreditCardRecognitionListener listener) {
        // Updates both the live manager and the stored field, so a manager created by a later
        // start() also gets this listener.
        if (jobManager != null) {
            jobManager.setListener(listener);
        }

        this.listener = listener;
    }

    /**
     * Recognize.
     *
     * @param bitmap  the bitmap
     * @param bitmap2 the bitmap 2
     * @param extras  the extras
     */
    @Override
    public void recognize(Bitmap bitmap, Bitmap bitmap2, Map<String, Object> extras) {
        // Frames that arrive before start(), after stop(), or while a job is in flight are
        // dropped. log() does nothing, so the drop is silent.
        if (jobManager == null || jobManager.isFull()) {
            log( "Skip job.");
            return;
        }

        Runnable job = jobManager.createJob(bitmap, bitmap2, extras);
        // When the scheduler has no room, the job it gives back is also removed from the manager,
        // so that job's slot is not held forever.
        if (scheduler.isFull()) {
            log("Scheduler is full.");
            Runnable old = scheduler.remove();
            if (old != null) {
                jobManager.remove(old);
            }
        }
        scheduler.add(job);

    }

    /**
     * Intentionally a no-op.
     */
    public static void log(String message) {}
}
