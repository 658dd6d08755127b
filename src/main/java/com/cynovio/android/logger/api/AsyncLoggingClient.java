/*
 * Runs LoggingClient sends on one background thread. send blocks the caller until its task
 * finishes, while sendAsync queues the work and reports through a callback. Both use the same
 * executor, so blocking and non-blocking requests run one at a time in submission order.
 * getInstance returns one shared instance, created when SingletonHolder is first initialized.
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 비동기 로그 전송 클라이언트
 */
public final class AsyncLoggingClient {
    public final LoggingClient client;
    public final ExecutorService executor;

    public AsyncLoggingClient() {
        client = new LoggingClient.LoggingClientFactory().create();
        // A single worker thread serializes every request from this instance.
        executor = Executors.newSingleThreadExecutor();
    }

    @NonNull
    public static AsyncLoggingClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 로그 데이터 전송
     *
     * @param request 전송할 로그 데이터
     * @return 로그 API 응답 객체
     * @throws LoggingException 실패한 경우
     */
    @Nullable
    public ApiResponse send(@NonNull final LoggingRequest request) throws InterruptedException, LoggingException {
        Future<ApiResponse> future = executor.submit(new Callable<ApiResponse>() {
            @Override
            public ApiResponse call() throws Exception {
                return client.send(request);
            }
        });

        try {
            // Blocks until the queued task runs. An InterruptedException while waiting propagates
            // to the caller.
            return future.get();
        } catch (ExecutionException e) {
            // A LoggingException thrown by the client is rethrown unchanged. Any other cause is
            // wrapped in a RuntimeException.
            Throwable innerException = e.getCause();
            if (innerException instanceof LoggingException) {
                throw (LoggingException) innerException;
            } else {
                throw new RuntimeException(innerException);
            }
        }
    }

    /**
     * 로그 데이터 비동기 전송
     *
     * @param request  전송할 로그 데이터
     * @param callback 로그 전송 콜백
     * @see Callback2
     */
    public void sendAsync(@NonNull final LoggingRequest request, final Callback2 callback) {
        // The callback runs on the executor thread, not the caller's. Because client.send is
        // nullable, onSuccess may receive a null response.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiResponse response = client.send(request);
                    callback.onSuccess(request, response);
                } catch (LoggingException e) {
                    // onFailure gets only the LoggingResult, not the request that failed.
                    callback.onFailure(e.getResult());
                }
            }
        });
    }

    public interface Callback2 {
        void onSuccess(LoggingRequest request, ApiResponse response);

        void onFailure(LoggingResult result);
    }

    public static class SingletonHolder {
        @NonNull
        public static AsyncLoggingClient getInstance() {
            return INSTANCE;
        }

        /**
         * Java initializes SingletonHolder only when it is first used, so the client and its
         * thread are created at the first getInstance call.
         */
        public static final AsyncLoggingClient INSTANCE = new AsyncLoggingClient();
    }
}
