/*
 * Declares an empty type with no fields or methods of its own.
 */
package cn.calritro.kindling.bean.payment;

public class RequestPayAlipayResult {
}
