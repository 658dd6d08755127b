package ui;

import com.milevo.payapp.toast.logger.Log2;

import java.util.Arrays;

/**
 * 메서드 호출을 디버그 로그로 남긴다 (클래스명, 메서드명, 인자).
 */
public final class CallTracer {
    private CallTracer() {
    }

    public static void trace(String className, String methodName, Object[] args) {
        Log2.d.print(className, methodName + Arrays.toString(args));
    }
}
