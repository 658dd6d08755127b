/*
 * Runs the stored token through ApiRequests.requestKafCollect, with a NeloErrorLogger bound to
 * this task. run() goes through executeTask, whose branch comes from the code's remainder against
 * a mask mixed with MersenneRandom.nextInt(). If the request throws, the error is reported through
 * ErrorLogger. When a callback exists, it also receives an ApiResponse27 carrying a computed
 * message.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

public class RegistrationTask implements Runnable {
    public final String  token;
    public final BaseEventHandler callback;
    public  final Context context;

    public RegistrationTask(String  token, BaseEventHandler  callback, Context context){
            this.token = token;
            this.callback = callback;
            this.context=context;
    }
    @Override
    public void run() {
        executeTask(737410);
    }
    private Object executeTask(int taskId, Object... params) {
        switch (taskId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                try {
                    ApiRequests.requestKafCollect(this.token, new NeloErrorLogger(this));
                } catch (Exception e) {
                    String str = ApiRequestBuilder.decodedLabel;
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int seed = SecureSeed.randomInt();
                    ErrorLogger.reportWithCause(str, neloThrowableEnum, PayloadCodec.decodeString("", (short) (~21655 & seed | ~seed & 0x5497)), e);
                    // A null callback is allowed; the failure is then only logged.
                    if (RegistrationTask.this.callback != null) {
                        ApiResponse27 apiResponse27 = new ApiResponse27();
                        int seed2 = PcgRandom.seedInt();
                        int seed3 = PcgRandom.seedInt();
                        apiResponse27.message = ApkCertLoader.decodeStringWithKey("", (short) (~-7354 & seed2 | ~seed2 & ~0x1cb9), (short) ((seed3 | 0xffffc000) & (~seed3 | ~-16384)));
                        // The failure reaches the callback through onEventStart, as a new response
                        // whose only field set is the message.
                        callback.onEventStart(apiResponse27);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return executeTask(i, objArr);
    }
}
