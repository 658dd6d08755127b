/*
 * Relays each message posted to this Handler to the owning ScheduledScanUtil's handler callback,
 * passing its what and obj unchanged.
 */
package com.telsarix.enginesdk.back;

import android.os.Handler;
import android.os.Message;

public class ScheduledHandler extends Handler {

    public ScheduledScanUtil scanUtil;

    public ScheduledHandler(ScheduledScanUtil scanUtil) {
        super();

        this.scanUtil = scanUtil;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        scanUtil.handler(msg.what, msg.obj);
    }
}
