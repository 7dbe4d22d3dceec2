/*
 * Holds the C2D_MESSAGE permission name as a compile-time constant nested under permission.
 */
package io.zaldatec.sunnyaggarwal_sg.king7hub;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.zaldatec.example_user.king7hub.permission.C2D_MESSAGE";
  }
}
