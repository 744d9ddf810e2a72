/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.renbetix.game.gostop;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renbetix.game.gostop.permission.C2D_MESSAGE";
    }
}
