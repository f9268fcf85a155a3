// Part of the IronSource stand-in (see IronSource.java): an error that a listener is told of.
package com.ironsource.mediationsdk.p1;

public class c_2 {
}
