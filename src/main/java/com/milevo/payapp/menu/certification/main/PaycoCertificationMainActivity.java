package com.milevo.payapp.menu.certification.main;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

/**
 * Certificate main screen. Holds the state its callbacks share: the certificate page URL the
 * URL request hands back, and the URL the screen was opened with (cleared when a receiver
 * asks for a fresh request).
 */
public class PaycoCertificationMainActivity extends PaycoCompatActivity {
    public String certificationUrl;
    public String intentUrl;
}
