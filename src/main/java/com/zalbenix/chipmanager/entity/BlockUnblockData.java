/*
 * Holds the values of a block or unblock exchange as strings and renders them as JSON; toString
 * goes through getJson, so both give the same two keys, crn and MAC_BLOCK_UNBLOCK.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockUnblockData {
    public String crn;
    public String MAC_BLOCK_UNBLOCK;
    /**
     * Can be set and read, but getJson never writes it, so it is absent from the JSON and from
     * toString output.
     */
    public String statusWord;

    public String getCrn() {
        return crn;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public String getMAC_BLOCK_UNBLOCK() {
        return MAC_BLOCK_UNBLOCK;
    }

    public void setMAC_BLOCK_UNBLOCK(String MAC_BLOCK_UNBLOCK) {
        this.MAC_BLOCK_UNBLOCK = MAC_BLOCK_UNBLOCK;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("crn", crn);
            json.put("MAC_BLOCK_UNBLOCK", MAC_BLOCK_UNBLOCK);
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
