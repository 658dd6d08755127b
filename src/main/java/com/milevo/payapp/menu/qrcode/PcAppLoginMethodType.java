/*
 * Two ways a PC app login proceeds: by QR or by input.
 */
package com.milevo.payapp.menu.qrcode;

public enum PcAppLoginMethodType {
    QR,
    INPUT
}
