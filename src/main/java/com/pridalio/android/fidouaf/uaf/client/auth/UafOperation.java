package com.pridalio.android.fidouaf.uaf.client.auth;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.DeregistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.OperationHeader;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Policy;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationRequest;

import java.util.List;

/**
 * One UAF operation with its header, type, app id, policy, transactions and the three possible
 * requests. Fields are public and the setters store references without copying.
 */
public class UafOperation {

    /**
     * 프로토콜 주고 받을 때 필요한 header info
     */
    public OperationHeader header;
    /**
     * The Operation type.
     */
    public UafOperationType operationType;
    /**
     * The Client app id.
     */
    public String clientAppId;
    /**
     * The Policy.
     */
    public Policy policy;
    /**
     * The Transaction list.
     */
    public List<Transaction> transactionList;
    /**
     * The Registration request.
     */
    public RegistrationRequest registrationRequest;
    /**
     * The Authentication request.
     */
    public AuthenticationRequest authenticationRequest;
    /**
     * The Deregistration request.
     */
    public DeregistrationRequest deregistrationRequest;

    /**
     * Gets header.
     *
     * @return the header
     */
    public OperationHeader getHeader() {
        return header;
    }

    /**
     * Sets header.
     *
     * @param header the header
     */
    public void setHeader(OperationHeader header) {
        // The header carries the protocol information exchanged in each message.
        this.header = header;
    }

    /**
     * Gets operation type.
     *
     * @return the operation type
     */
    public UafOperationType getOperationType() {
        return operationType;
    }

    /**
     * Sets operation type.
     *
     * @param operationType the operation type
     */
    public void setOperationType(UafOperationType operationType) {
        // The operation type is stored on its own; nothing here checks it against which request is
        // set.
        this.operationType = operationType;
    }

    /**
     * Gets client app id.
     *
     * @return the client app id
     */
    public String getClientAppId() {
        return clientAppId;
    }

    /**
     * Sets client app id.
     *
     * @param clientAppId the client app id
     */
    public void setClientAppId(String clientAppId) {
        this.clientAppId = clientAppId;
    }

    /**
     * Gets policy.
     *
     * @return the policy
     */
    public Policy getPolicy() {
        return policy;
    }

    /**
     * Sets policy.
     *
     * @param policy the policy
     */
    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    /**
     * Gets transaction list.
     *
     * @return the transaction list
     */
    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    /**
     * Sets transaction list.
     *
     * @param transactionList the transaction list
     */
    public void setTransactionList(List<Transaction> transactionList) {
        // The given list itself is stored, so later changes by the caller show through this
        // object.
        this.transactionList = transactionList;
    }

    /**
     * Gets registration request.
     *
     * @return the registration request
     */
    public RegistrationRequest getRegistrationRequest() {
        return registrationRequest;
    }

    /**
     * Sets registration request.
     *
     * @param request the request
     */
    public void setRegistrationRequest(RegistrationRequest request) {
        // The request object is kept by reference; setting it clears neither of the other two
        // requests.
        this.registrationRequest = request;
    }

    /**
     * Gets authentication request.
     *
     * @return the authentication request
     */
    public AuthenticationRequest getAuthenticationRequest() {
        return authenticationRequest;
    }

    /**
     * Sets authentication request.
     *
     * @param request the request
     */
    public void setAuthenticationRequest(AuthenticationRequest request) {
        // Any number of the three requests may be set at once; this class enforces no exclusivity.
        this.authenticationRequest = request;
    }

    /**
     * Gets deregistration request.
     *
     * @return the deregistration request
     */
    public DeregistrationRequest getDeregistrationRequest() {
        return deregistrationRequest;
    }

    /**
     * Sets deregistration request.
     *
     * @param request the request
     */
    public void setDeregistrationRequest(DeregistrationRequest request) {
        this.deregistrationRequest = request;
    }
}
