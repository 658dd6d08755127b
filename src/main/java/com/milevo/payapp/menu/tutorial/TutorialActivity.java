/*
 * Tutorial pager that leads into AuthActivity. onCreate gives one TutorialPagerAdapter to both the
 * ViewPager and the IndicatorView, so the two show the same pages. It hands page changes,
 * start-button taps and back presses to listeners that hold this activity. startAuth passes the
 * new AuthActivity intent and this activity's own intent to IntentUtil.copyExtras, starts
 * AuthActivity and then finishes, so the tutorial leaves the back stack.
 */
package com.milevo.payapp.menu.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.auth.AuthActivity;

import app.ui.IndicatorView;
import app.ui.IntentUtil;
import com.milevo.payapp.R;
import app.ui.TutorialBackCallback;
import app.ui.TutorialClickListener;
import app.ui.TutorialPageChangeListener;
import app.ui.TutorialPagerAdapter;

public class TutorialActivity extends AppCompatActivity {
    public ViewPager pager;
    public IndicatorView indicator;
    public View startButton;
    public TutorialPagerAdapter adapter;

    public static void startAuth(TutorialActivity activity) {
        Intent intent = new Intent(activity, AuthActivity.class);
        IntentUtil.copyExtras(intent, activity.getIntent());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_activity);

        pager = (ViewPager) findViewById(R.id.view_pager);
        indicator = (IndicatorView) findViewById(R.id.indicator);
        startButton = findViewById(R.id.btn_start);

        adapter = new TutorialPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new TutorialPageChangeListener(this));
        indicator.setAdapter(adapter);
        startButton.setOnClickListener(new TutorialClickListener(this));
        // With this activity as lifecycle owner, the callback receives back presses only while the
        // activity is started, and it is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new TutorialBackCallback(this, true));
    }
}
