/*
 * Shows the screen for applying with a card already owned; onCreate only runs the base activity
 * setup and then sets its layout, holding no state and sending no requests.
 */
package com.milevo.payapp.menu.point.card.configuration.menu;

import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.AppResources5;

/**
 * description : 보유 카드로 신청하기
 */
public class ApplyOwnCardActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources5.layout.payco_pointcard_apply_own_card_activity);
    }
}
