/*
 * Outcome kinds for a service request; BaseService starts each instance at SUCCESS.
 */
package cn.calritro.kindling.service2;

public enum RequestStatus {
    SUCCESS,
    NETWORK_INVALID,
    NETWORK_ERROR,
    NETWORK_TIMEOUT,
    OPREATION_FAILD
}
