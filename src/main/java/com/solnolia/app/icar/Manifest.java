/*
 * Holds one permission name string, built by joining a fixed prefix with the package name.
 */
package com.solnolia.app.icar;

public final class Manifest {

    public static final class permission {
        public static final String icar = "getui.permission.GetuiService."
                + "com.solnolia.app.icar";
    }

}
