/*
 * Static list of loaded Card objects, shared process-wide and replaced on each load.
 */
package com.solmevan.boibai;

import java.util.ArrayList;

public class CardStore {
	public static ArrayList cards = new ArrayList();
}
