/*
 * Static list of year rows, filled by Result and read by its year loop.
 */
package com.solmevan.pickdate;

import java.util.ArrayList;

public class YearTable {
	public static ArrayList years = new ArrayList();
}
