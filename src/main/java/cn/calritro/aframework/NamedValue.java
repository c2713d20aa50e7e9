/*
 * Pairs a name, fixed once constructed and only readable, with a publicly writable value.
 */
package cn.calritro.aframework;

public final class NamedValue {
  private String name;
  public Object value;

  public NamedValue() {
  }

  public NamedValue(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  public final String getName() {
    return this.name;
  }
}
