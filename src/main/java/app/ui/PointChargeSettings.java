/*
 * Gson model of the point charge settings that maps three snake_case JSON keys onto its fields,
 * one per charge setting section, and implements Serializable.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 설정 - 결제 및 서비스 설정( 컬쳐랜드, 계좌 )과 관련
 */
public class PointChargeSettings implements Serializable {

    @SerializedName("set_up_charge_accounts")
    public ChargeAccountSetting chargeAccounts;

    @SerializedName("point_charge_cultureland")
    public LoginResponse2 cultureLandCharge;

    @SerializedName("point_charge_direct_deposit")
    public DirectDepositChargeSetting directDepositCharge;
}
