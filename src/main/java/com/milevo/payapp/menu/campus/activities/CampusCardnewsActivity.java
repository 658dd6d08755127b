/*
 * onCreate binds the pager, index labels and app bar, then requests the card news named by the
 * intent extra; CardnewsPresenter receives the response for this screen. onMessage swaps
 * cardNewsId and requests again, so one instance can show a chain of card news. Opening and
 * closing run ActivityNavigator transitions.
 */
package com.milevo.payapp.menu.campus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.CampusRequests;
import app.ui.CardNews;
import app.ui.CardnewsPresenter;
import app.ui.MessageListener;
import app.ui.ProgressDialogs;

/**
 * Campus card news: the pages of one card news in a pager. The last page links to the previous
 * and the next card news, which are loaded into this screen (onMessage).
 */
public class CampusCardnewsActivity extends PaycoCompatActivity implements MessageListener {

    public static final String EXTRA_CARD_NEWS_ID = "cardNewsId";

    public PaycoAppBar appBar;
    public ViewPager cardPager;
    public TextView currentIndexText;
    public TextView totalIndexText;
    public CardNews cardNews;
    public String cardNewsId;

    /**
     * Build the intent here and pass it to start, which also runs the opening transition.
     */
    public static Intent newIntent(Context context, String cardNewsId) {
        Intent intent = new Intent(context, CampusCardnewsActivity.class);
        intent.putExtra(EXTRA_CARD_NEWS_ID, cardNewsId);
        return intent;
    }

    /**
     * The context must be an Activity; otherwise the cast throws ClassCastException after the new
     * activity has already been started.
     */
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
        ActivityNavigator.startTransition((Activity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_cardnews);
        appBar = (PaycoAppBar) findViewById(R.id.campus_cardnews_appbar);
        cardPager = (ViewPager) findViewById(R.id.viewpager_campus_cardnews);
        currentIndexText = (TextView) findViewById(R.id.txt_campus_cardnews_current_index);
        totalIndexText = (TextView) findViewById(R.id.txt_campus_cardnews_total_index);
        cardNewsId = getIntent().getStringExtra(EXTRA_CARD_NEWS_ID);
        requestCardNews(cardNewsId);
    }

    public void requestCardNews(String id) {
        // A loading dialog is shown before each request, including requests made from onMessage.
        ProgressDialogs.showLoading(this, false);
        CampusRequests.requestCardNews(this, id, new CardnewsPresenter(this));
    }

    // The last page passes the id of the previous or the next card news.
    @Override
    public void onMessage(String id) {
        // Updated before the request, so the field names the card news being loaded.
        cardNewsId = id;
        requestCardNews(id);
    }

    @Override
    public void finish() {
        // The closing transition runs after super.finish, so it applies to this exit.
        super.finish();
        ActivityNavigator.finishTransition(this);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Passes every code straight to the superclass.
        return super.dispatch(code, args);
    }
}
