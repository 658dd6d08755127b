/*
 * A titled guidance block that also fills a DotTextListView with messages from MessageProvider.
 * The messages are loaded once, in the constructor, and added in the order the loaded collection
 * yields them. The setTitle overloads change only the title.
 */
package com.milevo.payapp.menu.allianceproduct.base.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextListView;

import app.ui.MessageProvider;
import com.milevo.payapp.R;

public class LinkGuidanceView extends LinearLayout {
    public DotTextListView messageList;
    public TextView titleView;
    public View rootView;

    public LinkGuidanceView(Context context) {
        this(context, null);
    }

    public LinkGuidanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkGuidanceView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.link_guidance_view, this);

        titleView = rootView.findViewById(R.id.title);
        messageList = rootView.findViewById(R.id.on_message);

        // Items are added only here, once per instance. An empty messages collection leaves
        // messageList with no items.
        for (String msg : MessageProvider.load(getContext()).data.messages) {
            messageList.addItem(msg);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int stringId) {
        titleView.setText(stringId);
    }

    public void setTitle(Spanned style) {
        titleView.setText(style);
    }
}
