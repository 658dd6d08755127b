package com.soltato.jcaos.oid;

public class OIDAttribute {

	public static final String commonName = "2.5.4.3";
	public static final String surName = "2.5.4.4";
	public static final String serialNumber = "2.5.4.5";
	public static final String countryName = "2.5.4.6";
	public static final String localityName = "2.5.4.7";
	public static final String stateOrProvinceName = "2.5.4.8";
	public static final String streetAddress = "2.5.4.9";
	public static final String organizationName = "2.5.4.10";
	public static final String organizationlUnitName = "2.5.4.11";
	public static final String title = "2.5.4.12";
	public static final String businessCategory = "2.5.4.15";
	public static final String givenName = "2.5.4.42";
	public static final String initials = "2.5.4.43";
	public static final String generationQualifier = "2.5.4.44";
	public static final String uniqueIdentifier = "2.5.4.45";
	public static final String dnQualifier = "2.5.4.46";
	public static final String pseudonym = "2.5.4.65";
}
