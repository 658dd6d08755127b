/*
 * Runnable that starts the scroll animation of a rolling counter's number list when run; the
 * counter view is held but not used.
 */
package app.ui;

import com.milevo.payapp.widget.rollingcounter.RollingCounterView;
import com.milevo.payapp.widget.rollingcounter.assetview.NumberListView;

public class CounterUpdateRunnable implements Runnable{
    public final RollingCounterView counterView;
    public final NumberListView listView;

    public CounterUpdateRunnable(RollingCounterView counterView, NumberListView listView){
        this.counterView = counterView;
        this.listView = listView;
    }

    @Override
    public void run(){
        // If the list view is null, running this does nothing.
        if(this.listView != null){
            this.listView.startScrollAnimation();
        }
    }
}
