package com.cynovio.android.ocr.api;

public final class R {}
