/*
 * Describes one applet in full: its identifiers and AIDs, name and version, several _yn flag
 * strings, image and document details, CAP file id, creator, bp_id and create and update dates.
 * All of these are public Strings that start as null. Each setter stores its argument as given and
 * each getter returns the field, so nothing here parses the dates, checks the AIDs or restricts
 * the flags to particular letters.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletDetailInfo extends AbstractDao {

	public String tid = null;
	public String applet_id = null;
	public String applet_name = null;
	public String applet_version = null;
	/**
	 * The _yn values are Strings, not booleans, so whatever text the source supplies is kept; a
	 * caller testing them must compare strings and handle null.
	 */
	public String perso_info_yn = null;
	public String shared_target_yn = null;
	/**
	 * instance_aid, applet_aid and package_aid are three independent values, and nothing here
	 * checks that they belong together.
	 */
	public String instance_aid = null;
	public String applet_aid = null;
	public String package_aid = null;
	public String image_url = null;
	public String document_name = null;
	public String sd_yn = null;
	public String sd_instance_aid = null;
	public String capfile_id = null;
	public String create_member = null;
	public String bp_id = null;
	/**
	 * The dates are kept as text in whatever format the supplier used, so sorting by string
	 * comparison gives date order only if that format sorts that way.
	 */
	public String create_date = null;
	public String update_date = null;

	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getTid() {
		return this.tid;
	}

	public void setAppletId(String applet_id) {
		this.applet_id = applet_id;
	}
	
	public String getAppletId() {
		return this.applet_id;
	}

	public void setAppletName(String applet_name) {
		this.applet_name = applet_name;
	}
	
	public String getAppletname() {
		return this.applet_name;
	}

	public void setAppletVersion(String applet_version) {
		this.applet_version = applet_version;
	}
	
	public String getAppletVersion() {
		return this.applet_version;
	}

	public void setPersoInfoYn(String perso_info_yn) {
		this.perso_info_yn = perso_info_yn;
	}
	
	public String getPersoInfoYn() {
		return this.perso_info_yn;
	}

	public void setSharedTargetYn(String shared_target_yn) {
		this.shared_target_yn = shared_target_yn;
	}
	
	public String getSharedTargetYn() {
		return this.shared_target_yn;
	}

	public void setInstanceAid(String instance_aid) {
		this.instance_aid = instance_aid;
	}
	
	public String getInstanceAid() {
		return this.instance_aid;
	}

	public void setAppletAid(String applet_aid) {
		this.applet_aid = applet_aid;
	}
	
	public String getAppletAid() {
		return this.applet_aid;
	}

	public void setPackageAid(String package_aid) {
		this.package_aid = package_aid;
	}
	
	public String getPackageAid() {
		return this.package_aid;
	}

	public void setImageUrl(String image_url) {
		this.image_url = image_url;
	}
	
	public String getImageUrl() {
		return this.image_url;
	}

	public void setDocumentName(String document_name) {
		this.document_name = document_name;
	}
	
	public String getDocumentName() {
		return this.document_name;
	}

	public void setSdYn(String sd_yn) {
		this.sd_yn = sd_yn;
	}
	
	public String getSdYn() {
		return this.sd_yn;
	}

	public void setSdInstanceAid(String sd_instance_aid) {
		this.sd_instance_aid = sd_instance_aid;
	}
	
	public String getSdInstanceAid() {
		return this.sd_instance_aid;
	}

	public void setCapFileId(String capfile_id) {
		this.capfile_id = capfile_id;
	}
	
	public String getCapFileId() {
		return this.capfile_id;
	}

	public void setCreateMember(String create_member) {
		this.create_member = create_member;
	}
	
	public String getCreateMember() {
		return this.create_member;
	}

	public void setBpId(String bp_id) {
		this.bp_id = bp_id;
	}
	
	public String getBpId() {
		return this.bp_id;
	}

	public void setCreateDate(String create_date) {
		this.create_date = create_date;
	}
	
	public String getCreateDate() {
		return this.create_date;
	}

	public void setUpdateDate(String update_date) {
		this.update_date = update_date;
	}
	
	public String getUpdateDate() {
		return this.update_date;
	}
}
