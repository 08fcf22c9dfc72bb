package com.solmevan.pickdate;

/**
 * One row of the xemcap table; firstCanChi and secondCanChi hold the nienmenh keys of the pair.
 */
class CapInfo {
	public String key, firstCanChi, secondCanChi, chuGiai, hoaGiai, doiTac, conCai, sinhKhac;

	public CapInfo(String key, String firstCanChi, String secondCanChi,
			String chuGiai, String hoaGiai, String doiTac, String conCai,
			String sinhKhac) {
		this.key = key;
		this.firstCanChi = firstCanChi;
		this.secondCanChi = secondCanChi;
		this.chuGiai = chuGiai;
		this.hoaGiai = hoaGiai;
		this.doiTac = doiTac;
		this.conCai = conCai;
		this.sinhKhac = sinhKhac;
	}
}
