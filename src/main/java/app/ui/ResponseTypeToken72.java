/*
 * A Gson TypeToken subclass that captures ApiResponse62 and holds the given task.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken72 extends TypeToken<ApiResponse62> {
    public final BenefitRequestTask task;

    public ResponseTypeToken72(BenefitRequestTask task) {
        this.task = task;
    }
}
