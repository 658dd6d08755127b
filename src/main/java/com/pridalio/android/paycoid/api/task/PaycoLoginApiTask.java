/*
 * Contract for tasks that are run by passing only a base URL.
 */
package com.pridalio.android.paycoid.api.task;

public interface PaycoLoginApiTask {

    void execute(String baseUrl);
}
