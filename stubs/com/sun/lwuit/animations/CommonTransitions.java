/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: lcdui has no transitions, so
 * a slide keeps its values and nothing more.
 */
package com.sun.lwuit.animations;

public class CommonTransitions {

    public static final int SLIDE_HORIZONTAL = 0;
    public static final int SLIDE_VERTICAL = 1;

    private final int type;
    private final boolean forward;
    private final int speed;

    private CommonTransitions(int type, boolean forward, int speed) {
        this.type = type;
        this.forward = forward;
        this.speed = speed;
    }

    public static CommonTransitions createSlide(int type, boolean forward,
            int speed) {
        return new CommonTransitions(type, forward, speed);
    }
}
