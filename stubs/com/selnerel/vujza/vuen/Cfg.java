package com.selnerel.vujza.vuen;

/**
 * Stand-in for the UU ad SDK (served by no registry): its configuration.
 */
public class Cfg {
    public String mChannelID;
}
