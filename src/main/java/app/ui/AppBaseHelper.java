package app.ui;

import com.milevo.payapp.PaycoApplication;

public class AppBaseHelper extends ContentInfo {}
