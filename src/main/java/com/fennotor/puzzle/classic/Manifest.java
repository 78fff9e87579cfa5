/*
 * Exposes the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.fennotor.puzzle.classic;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "puzzle.classic.entertainment.permission.C2D_MESSAGE";
    }
}
