/*
 * Holds the categories a request failure reports through CallbackInterface.
 */
package com.sylabex.cekresi.Network;

public class RequestManager {

    public enum RequestFailureType {
        SERVICE_FAILURE,
        HTTP_FAILURE,
        NETWORK_FAILURE
    }

}
