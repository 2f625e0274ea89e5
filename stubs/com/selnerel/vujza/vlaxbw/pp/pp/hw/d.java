package com.selnerel.vujza.vlaxbw.pp.pp.hw;

/**
 * Stand-in for the UU ad SDK (served by no registry): the base of its MedlarService.
 */
public class d extends a {
}
