/*
 * Stand-in for afinal's net.tsz.afinal.annotation.sqlite.Table: names the table that FinalDb
 * stores a class in. Classes that give the same name share one table.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
	String name();
}
