/*
 * Describes a USIM card for a tid: a cpf_id, its total and free memory space, and its vendor and
 * model names. All are public Strings that start as null, with accessors that store and return
 * them unchanged.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STUsimCardInfo extends AbstractDao {

	public String tid = null;
    public String cpf_id = null;
    /**
     * Memory sizes are kept as Strings, not numbers, and no unit is fixed here. A caller that
     * computes used space must first parse both values and handle null or non-numeric text; for
     * example, a total of "1000" and a free value of "250" give 750 only after conversion.
     */
    public String total_memory_space = null;
    public String free_memory_space = null;
    public String card_vendor_name = null;
    public String card_model_name = null;
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getTid() {
		return this.tid;
	}

	public void setCpfId(String cpf_id) {
		this.cpf_id = cpf_id;
	}
	
	public String getCpfId() {
		return this.cpf_id;
	}
	
	public void setTotalMemorySpace(String total_memory_space) {
		this.total_memory_space = total_memory_space;
	}
	
	public String getTotalMemorySpace() {
		return total_memory_space;
	}
	
	public void setFreeMemorySpace(String free_memory_space) {
		this.free_memory_space = free_memory_space;
	}
	
	public String getFreeMemorySpace() {
		return free_memory_space;
	}
	
	public void setCardVendorName(String card_vendor_name) {
		this.card_vendor_name = card_vendor_name;
	}
	
	public String getCardVendorName() {
		return card_vendor_name;
	}
	
	public void setCardModelName(String card_model_name) {
		this.card_model_name = card_model_name;
	}
	
	public String getCardModelName() {
		return card_model_name;
	}

}
