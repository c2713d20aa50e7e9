/*
 * Declares an empty class with no fields or methods of its own.
 */
package cn.calritro.kindling.bean.user;

public class UserEventBean {
}
