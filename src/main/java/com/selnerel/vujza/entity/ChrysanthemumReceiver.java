/*
 * Subclasses c without adding any members, under its own class name.
 */
package com.selnerel.vujza.entity;

import com.selnerel.vujza.vlaxbw.pp.pp.hw.c;

public class ChrysanthemumReceiver extends c {
}
