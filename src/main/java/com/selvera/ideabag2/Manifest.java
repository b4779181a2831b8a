/*
 * Declares the app's one custom permission name as a constant.
 */
package com.selvera.ideabag2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selvera.ideabag2.permission.C2D_MESSAGE";
    }
}
