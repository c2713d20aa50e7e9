/*
 * Stand-in for afinal's net.tsz.afinal.annotation.sqlite.Id: marks the field that FinalDb uses as
 * the primary key of its class's table.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
