/*
 * Holds one process-wide list that any code can read, add to or replace.
 */
package com.solmevan.pickdate;

import java.util.ArrayList;

public class CapTable {
	public static ArrayList items = new ArrayList();
}
