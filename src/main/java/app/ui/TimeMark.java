/*
 * Immutable record pairing a name and a long time value with an AppTimeMeasure owner.
 */
package app.ui;

import com.milevo.payapp.log.AppTimeMeasure;

public class TimeMark {
    public final AppTimeMeasure owner;
    public final String name;
    public final long time;

    public TimeMark(AppTimeMeasure owner, String name, long time) {
        this.owner = owner;
        this.name = name;
        this.time = time;
    }
}
