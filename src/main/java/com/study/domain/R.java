package com.study.domain;

public final class R {}
