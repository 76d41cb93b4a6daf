/*
 * Integer ids for the data binding variables, one per name bound in the layouts. The setVariable
 * methods of the bindings compare against these. _all, 0, is the id the data binding library uses
 * to mean every property.
 */
package com.drarotix.dt;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int canLoop = 2;

  public static final int iconPic = 3;

  public static final int imageWidth = 4;

  public static final int linkedPic = 5;

  public static final int list = 6;

  public static final int navItem = 7;

  public static final int notice = 8;

  public static final int onItemClickCallback = 9;

  public static final int orderStatus = 10;

  public static final int product = 11;

  public static final int searchBar = 12;

  public static final int searchCallback = 13;

  public static final int user = 14;

  public static final int wallet = 15;
}
