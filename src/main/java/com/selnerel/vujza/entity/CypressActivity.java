/*
 * Subclasses b without adding any members, under its own class name.
 */
package com.selnerel.vujza.entity;

import com.selnerel.vujza.vlaxbw.pp.pp.hw.b;

public class CypressActivity extends b {

}
