package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milevo.payapp.R;

import java.util.ArrayList;

/**
 * List adapter of the event list rows; a row carries its position as tag for the click listener.
 */
public class EventAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<EventInfo4> items;
    public final View.OnClickListener clickListener;

    public EventAdapter(Context context, ArrayList<EventInfo4> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.event_list_item, parent, false);
        }
        EventInfo4 eventInfo = items.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_event);
        TextView nameView = (TextView) view.findViewById(R.id.event_name);
        nameView.setText(eventInfo.eventName);
        Glide.with(context).load(eventInfo.imageUrl).into(imageView);
        view.setTag(position);
        view.setOnClickListener(clickListener);
        return view;
    }
}
