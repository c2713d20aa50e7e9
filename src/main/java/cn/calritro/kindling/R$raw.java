/*
 * Holds one constant: config, the int id 2131034112 of a raw resource, which
 * Resources.openRawResource accepts to open that resource as a stream.
 */
package cn.calritro.kindling;

public final class R$raw {
   public static final int config = 2131034112;
}
