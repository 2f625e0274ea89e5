package com.selnerel.vujza.vuen.std;

/**
 * Stand-in for the UU ad SDK (served by no registry): the size of a banner.
 */
public enum Size {
    FIT_SCREEN
}
