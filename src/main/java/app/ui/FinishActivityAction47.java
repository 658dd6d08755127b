/*
 * Wraps finishing an AllianceProductWebViewActivity as a Kotlin Function0, so code that expects a
 * no-argument lambda can close the activity; invoke returns null as its result.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction47 implements Function0<Object> {

    public final AllianceProductWebViewActivity activity;

    public FinishActivityAction47(AllianceProductWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return null;
    }
}
