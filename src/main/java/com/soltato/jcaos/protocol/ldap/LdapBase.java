package com.soltato.jcaos.protocol.ldap;

public interface LdapBase
{
    /**
     * The base object referred by the LDAP URL or baseObject parameters with
     * value zero (0).
     */
    int ScopeBaseObject = 0x0000;
    
    /**
     * The children of the base object referred by the LDAP URL or baseObject
     * parameter with value one (1).
     */
    int ScopeSingleLevel = 0x0001;
    
    /**
     * The base object referred by the LDAP URL or baseObject parameter and its
     * entire subtree with value two (2).
     */
    int ScopeWholeSubTree = 0x0002;
    
    /**
     * A zero (0) value indicates that
     * the server will not dereference aliases encountered in searching.
     */
    int NeverDerefAliases = 0x0000;
    
    /**
     * A one (1) value indicates
     * that the server will dereference aliases while searching, but not when
     * locating the base object of search.
     */
    int DerefInSearching = 0x0001;
    
    /**
     * A two (2) value indicates that the server will dereference aliases when
     * locating the base object of the search, but not when searching subordinate
     * objects of the base.
     */
    int DerefFindingBaseObj = 0x0002;
    
    /**
     * A three (3) value indicates that the server will dereference
     * aliases both in searching and in locating the base object of the search.
     */
    int DerefAlways = 0x0003;
}
