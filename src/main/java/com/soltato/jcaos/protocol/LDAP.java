package com.soltato.jcaos.protocol;

import java.util.ArrayList;
import com.soltato.jcaos.protocol.ldap.LdapBase;
import com.soltato.jcaos.protocol.ldap.LdapSocket;

import java.io.IOException;

/**
 * If you want to search attributes of an LDAP directory, you can use this class.
 */
public class LDAP
{
    public LdapSocket _ldapSock = null;
    
    public static final String ATTR_ARL = "authorityrevocationlist";
    public static final String ATTR_CRL = "certificaterevocationlist";
    public static final String ATTR_CA_CERT = "cacertificate";
    public static final String ATTR_USER_CERT = "usercertificate";
    public static final String ATTR_GPKI_SIGN_CERT = "signcertificate";
    public static final String ATTR_CTL = "certificatetrustlist";
    
    public LDAP()
    {}
    
    /**
     * Connect to LDAP Server
     *
     * @param ip IP 
     * @param port Port 
     * @throws IOException Thrown when socket connecting error occured
     */
    public void connect(String ip, int port) throws IOException
    {
        _ldapSock = new LdapSocket();
        _ldapSock.bind(ip, port);
    }

    /**
     * Close a connection which set up with connect() method
     *
     * @throws IOException Just thrown when IOException occured
     */
    public void close() throws IOException
    {
        _ldapSock.unbind();
    }
    
    /**
     * Search a specified attribute
     *
     * @param dn           String The attribute's DN
     * @param attribute    String The attribute's name
     * @throws Exception   Thrown when the search request or response fails
     */
    public void search(String dn, String attribute) throws Exception
    {
        _ldapSock.search(dn, LdapBase.ScopeWholeSubTree, 
                    LdapBase.DerefAlways, 0, 
                    0, false, "objectclass=*", attribute);                  
    }

    /**
     * Get DER encoded objectValue
     *
     * @return ArrayList Object[0] is DER encoded objectValue
     * @throws IOException Just thrown when IOException occured
     */
    public ArrayList getObject() throws IOException
    {
        return _ldapSock.getSearchResult();
    }    
}
