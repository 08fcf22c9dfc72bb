/*
 * Holds one nienmenh row as five public mutable strings, filled by DataAdapter in the table's
 * column order.
 */
package com.solmevan.pickdate;

class YearInfo {
	public String key, nguHanh, nienMenh, giaiNghia, nguHanhId;

	public YearInfo(String key, String nguHanh, String nienMenh,
			String giaiNghia, String nguHanhId) {
		this.key = key;
		this.nguHanh = nguHanh;
		this.nienMenh = nienMenh;
		this.giaiNghia = giaiNghia;
		this.nguHanhId = nguHanhId;
	}
}
