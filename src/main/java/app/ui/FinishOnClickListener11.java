/*
 * Dialog button handler that closes the campus card news activity without checking which button
 * was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;

public class FinishOnClickListener11 implements android.content.DialogInterface.OnClickListener
{
    public final CampusCardnewsActivity activity;

    public FinishOnClickListener11(CampusCardnewsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
