package com.work.rockremote;

/**
 * Ids of the bindable variables, in the order the generated bindings use them. setVariable and
 * notifyPropertyChanged in each Impl class compare against these numbers, so they must not change.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int billingViewModel = 2;

  public static final int connectSdkViewModel = 3;

  public static final int remoteConfigViewModel = 4;

  public static final int tv = 5;

  public static final int viewModel = 6;
}
