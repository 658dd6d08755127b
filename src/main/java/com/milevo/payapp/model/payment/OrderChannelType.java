package com.milevo.payapp.model.payment;

public enum OrderChannelType {
    POS
}
