/*
 * IxLogMessage starts this Runnable on a new thread. It records one run of the SLM_MA service with
 * ReportManager, then sends that service's setup-count and service-count messages.
 */
package com.belnelor.seculog;

import android.content.Context;

import com.belnelor.ixSmart.nsrs.ReportManager;

/**
 * 리포트 전송 작업  
 */
public final class ReportSendTask implements Runnable {
    public IxLogMessage message;
    public final Context context;
    
    public ReportSendTask(IxLogMessage lm, Context ctx) {
        message = lm;
        context = ctx;
    }

    @Override
    public final void run() {
        ReportManager rm = ReportManager.getInstance(context);
        // The run count is raised before the two count messages are sent.
        rm.increaseRunCount(ReportManager.SERVICE_TYPE.SLM_MA);
        rm.send(ReportManager.SERVICE_TYPE.SLM_MA, ReportManager.MESSAGE_TYPE.SETUP_CNT_MSG);
        rm.send(ReportManager.SERVICE_TYPE.SLM_MA, ReportManager.MESSAGE_TYPE.SERVICE_CNT_MSG);
    }
}
