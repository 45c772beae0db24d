/*
 * Holds two one-element int arrays of attribute ids, read by index.
 */
package com.elrabex.wallet;

public final class R$styleable {
  public static final int[] attributeIds = {
    2130968650
  };

  public static final int[] secondaryAttributeIds = {
    2130969085
  };
}
