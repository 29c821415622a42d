/*
 * Integer ids of the bindable variables; the mapper's InnerBrLookup turns each one back into its
 * name.
 */
package com.proyecto.sportium;

public class BR {
  public static final int _all = 0;

  public static final int centerData = 3;

  public static final int obj = 1;

  public static final int objCommons = 2;
}
