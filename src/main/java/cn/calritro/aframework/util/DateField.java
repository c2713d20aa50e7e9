/*
 * Calendar units accepted by DateUtil.addUnits and DateUtil.difference.
 */
package cn.calritro.aframework.util;

/**
 * enum-日期单位
 * 
 */
public enum DateField {

	YEAR, QUARTER, MONTH, WEEK, DAY, HOUR, MINUTE, SECOND
}
