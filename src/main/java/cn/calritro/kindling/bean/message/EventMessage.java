/*
 * Extends BaseMessage directly, so its body is stored as given, without MutilMessage's JSON
 * handling.
 */
package cn.calritro.kindling.bean.message;

public class EventMessage extends BaseMessage {
}
