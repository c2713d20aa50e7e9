/*
 * Assigns array resource ids 2131427328 to 2131427332; sport, declared last, holds the lowest of
 * them.
 */
package cn.calritro.kindling;

public final class R$array {
   public static final int city = 2131427329;
   public static final int emotion = 2131427330;
   public static final int profession = 2131427331;
   public static final int salary = 2131427332;
   public static final int sport = 2131427328;
}
