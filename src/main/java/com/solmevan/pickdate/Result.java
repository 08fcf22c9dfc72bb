/*
 * Shows the compatibility reading for the pair sent by PickDate. onCreate loads two tables from
 * the bundled database into the static CapTable.items and YearTable.years. It then reads the
 * names, shown dates and date ints from the intent extras and maps each birth year to one YearInfo
 * row, which supplies that person's values and a code. The two codes pick the relation word shown
 * between the two nguHanh values. The two key values pick a CapInfo entry whose four text fields
 * fill four optional sections.
 */
package com.solmevan.pickdate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevan.taltator.R;

@SuppressLint("DefaultLocale")
public class Result extends Activity{

	private TextView nguHanhView;
	private TextView boyNameView;
	private TextView girlNameView;
	private TextView girlMenhView;
	private TextView boyMenhView;
	private TextView boyBirthView;
	private TextView girlBirthView;
	private TextView boyMeaningView;
	private TextView girlMeaningView;
	private TextView boyNienMenhView;
	private TextView girlNienMenhView;
	private TextView chuGiaiView;
	private TextView hoaGiaiView;
	private TextView doiTacView;
	private TextView conCaiView;
	
	private LinearLayout chuGiaiLayout;
	private LinearLayout hoaGiaiLayout;
	private LinearLayout doiTacLayout;
	private LinearLayout conCaiLayout;
	/**
	 * Filled from the extras and the table rows below; any field that no step sets stays null and
	 * is shown as the text null.
	 */
	private String boyName, girlName, boyDate, girlDate, boyMenh, boyNienMenh, boyGiaiNghia, girlMenh, girlNienMenh, girlGiaiNghia, boyNguHanhCode, girlNguHanhCode, boyCanChi,girlCanChi;
	private int boyDay, boyMonth, boyYear, girlDay, girlMonth, girlYear;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_cap);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		boyNameView = (TextView) findViewById(R.id.tvTenNam);
		boyMenhView = (TextView) findViewById(R.id.tvMenhNam);
		girlNameView = (TextView) findViewById(R.id.tvTenNu);
		girlMenhView = (TextView) findViewById(R.id.tvMenhNu);
		boyBirthView = (TextView) findViewById(R.id.tvNgaysinhNam);
		girlBirthView = (TextView) findViewById(R.id.tvNgaysinhNu);
		boyMeaningView = (TextView) findViewById(R.id.tvGiaiNghiaNam);
		girlMeaningView = (TextView) findViewById(R.id.tvGiaiNghiaNu);
		boyNienMenhView = (TextView) findViewById(R.id.tvNienmenhNam);
		girlNienMenhView = (TextView) findViewById(R.id.tvNienmenhNu);
		nguHanhView = (TextView) findViewById(R.id.tvNguHanh);
		chuGiaiView = (TextView) findViewById(R.id.tvChugiai);
		hoaGiaiView = (TextView) findViewById(R.id.tvHoagiai);
		doiTacView= (TextView) findViewById(R.id.tvDoitac);
		conCaiView = (TextView) findViewById(R.id.tvConcai);
		
		chuGiaiLayout = (LinearLayout) findViewById(R.id.llChugiai);
		hoaGiaiLayout = (LinearLayout) findViewById(R.id.llHoagiai);
		doiTacLayout = (LinearLayout) findViewById(R.id.llDoitac);
		conCaiLayout = (LinearLayout) findViewById(R.id.llConcai);
		// Both static tables must be loaded before the year loop and the pair loop read them; they
		// are replaced on each onCreate, and the adapter is closed once both lists are in memory.
		DataAdapter dataAdapter = new DataAdapter(this);
		dataAdapter.createDatabase();
		dataAdapter.open();
		CapTable.items = dataAdapter.getCapList();
		YearTable.years = dataAdapter.getNienMenhList();
		dataAdapter.close();
		
		
		// Without extras, the names and dates stay null and all six ints stay 0.
		Bundle bd = getIntent().getExtras();
		// kiem tra goi', bd se` ton tai neu co goi'
		if (bd != null) {
			// neu ton tai thi thuc hien nv cua minh
			boyName = bd.getString("nameboy");
			girlName = bd.getString("namegirl");
			boyDate = bd.getString("datenam");
			girlDate = bd.getString("datenu");
			
			boyDay = bd.getInt("daynam");
			girlDay = bd.getInt("daynu");
			boyMonth = bd.getInt("monthnam");
			girlMonth = bd.getInt("monthnu");
			boyYear = bd.getInt("yearnam");
			girlYear = bd.getInt("yearnu");
		}
		
		boyNameView.setText(boyName);
		boyBirthView.setText(boyDate);
		girlNameView.setText(girlName);
		girlBirthView.setText(girlDate);
		
		System.out.println("year_nam = "+boyYear);
		System.out.println("year_nu = "+girlYear);
		// For each person, n = year - 1900 + 1 is reduced by 60, 120 or 180 into 1 to 60, and row
		// i is chosen when ceil(n/2) equals i + 1. So two consecutive years share one row, and the
		// 30 rows repeat every 60 years. Example: 1990 gives n = 91, reduced to 31, and 31/2 +
		// 31%2 = 16, so i = 15; 1991 gives 32, and 16 + 0 = 16, the same row. Only 1900 to 2139
		// match; any other year leaves that person's five fields null. YearTable.years needs at
		// least 30 rows.
		for (int i = 0; i < 30; i++) {
			if ((boyYear - 1900 + 1) / 2 + (boyYear - 1900 + 1) % 2 == i + 1 && boyYear - 1900 + 1 <= 60) {
				boyMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				boyNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				boyGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				boyNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				boyCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			// This block covers years 1960 to 2019 (n 61 to 120), the next one 2020 to 2079, and
			// the last one 2080 to 2139.
			if ((boyYear - 60 - 1900 + 1) / 2 + (boyYear - 60 - 1900 + 1) % 2 == i + 1 && boyYear - 1900 + 1 > 60 && boyYear - 1900 + 1 <= 120) {
				boyMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				boyNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				boyGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				boyNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				boyCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((boyYear - 120 - 1900 + 1) / 2 + (boyYear- 120 - 1900 + 1) % 2 == i + 1 && boyYear - 1900 + 1 > 120 && boyYear - 1900 + 1 <= 180) {
				boyMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				boyNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				boyGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				boyNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				boyCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((boyYear - 180 - 1900 + 1) / 2 + (boyYear- 180 - 1900 + 1) % 2 == i + 1 && boyYear - 1900 + 1 > 180 && boyYear - 1900 + 1 <= 240) {
				boyMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				boyNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				boyGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				boyNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				boyCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((girlYear - 1900 + 1) / 2 + (girlYear - 1900 + 1) % 2 == i + 1 && girlYear - 1900 + 1 <= 60) {
				girlMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				girlNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				girlGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				girlNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				girlCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((girlYear - 60 - 1900 + 1) / 2 + (girlYear - 60 - 1900 + 1) % 2 == i + 1 && girlYear - 1900 + 1 > 60 && girlYear - 1900 + 1 <= 120) {
				girlMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				girlNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				girlGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				girlNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				girlCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((girlYear - 120 - 1900 + 1) / 2 + (girlYear- 120 - 1900 + 1) % 2 == i + 1 && girlYear - 1900 + 1 > 120 && girlYear - 1900 + 1 <= 180) {
				girlMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				girlNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				girlGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				girlNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				girlCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			if ((girlYear - 180 - 1900 + 1) / 2 + (girlYear- 180 - 1900 + 1) % 2 == i + 1 && girlYear - 1900 + 1 > 180 && girlYear - 1900 + 1 <= 240) {
				girlMenh = ((YearInfo) YearTable.years.get(i)).nguHanh;
				girlNienMenh = ((YearInfo) YearTable.years.get(i)).nienMenh;
				girlGiaiNghia = ((YearInfo) YearTable.years.get(i)).giaiNghia;
				girlNguHanhCode = ((YearInfo) YearTable.years.get(i)).nguHanhId;
				girlCanChi = ((YearInfo) YearTable.years.get(i)).key;
			}
			
		}
				
		// Html.fromHtml turns the b tags into bold; a null value is concatenated as the text null.
		String boyMenhText = "Mệnh: <b>"+boyMenh+"</b>";
		boyMenhView.setText(Html.fromHtml(boyMenhText));
		String boyNienMenhText = "Niên mệnh: <b>"+ boyNienMenh+"</b>";
		boyNienMenhView.setText(Html.fromHtml(boyNienMenhText));
		String boyGiaiNghiaText = "Giải nghĩa: <b>"+ boyGiaiNghia+"</b>";
		boyMeaningView.setText(Html.fromHtml(boyGiaiNghiaText));
		
		String girlMenhText = "Mệnh: <b>"+girlMenh+"</b>";
		girlMenhView.setText(Html.fromHtml(girlMenhText));
		String girlNienMenhText = "Niên mệnh: <b>"+ girlNienMenh+"</b>";
		girlNienMenhView.setText(Html.fromHtml(girlNienMenhText));
		String girlGiaiNghiaText = "Giải nghĩa: <b>"+ girlGiaiNghia+"</b>";
		girlMeaningView.setText(Html.fromHtml(girlGiaiNghiaText));
		
		// Stays empty when either code is outside 1 to 5, so the sentence then shows no relation
		// word.
		String relationText = "";
		
		// The five blocks together cover each of the 25 ordered pairs of codes 1 to 5 exactly
		// once, and each pair appears in both orders within one block. So only one block can
		// match, their order does not matter, and swapping boy and girl gives the same word.
		// Example: codes 2 and 4 match only the third block and give khắc.
		if ((boyNguHanhCode.equals("1") && girlNguHanhCode.equals("1"))
				|| (boyNguHanhCode.equals("1") && girlNguHanhCode.equals("2"))
				|| (boyNguHanhCode.equals("2") && girlNguHanhCode.equals("1"))
				|| (boyNguHanhCode.equals("1") && girlNguHanhCode.equals("5"))
				|| (boyNguHanhCode.equals("5") && girlNguHanhCode.equals("1"))) {
			relationText = "sinh";
		}
		
		if ((boyNguHanhCode.equals("1") && girlNguHanhCode.equals("3"))
				|| (boyNguHanhCode.equals("3") && girlNguHanhCode.equals("1"))
				|| (boyNguHanhCode.equals("1") && girlNguHanhCode.equals("4"))
				|| (boyNguHanhCode.equals("4") && girlNguHanhCode.equals("1"))) {
			relationText = "khắc";
		}
		
		if ((boyNguHanhCode.equals("2") && girlNguHanhCode.equals("2"))
				|| (boyNguHanhCode.equals("3") && girlNguHanhCode.equals("3"))
				|| (boyNguHanhCode.equals("2") && girlNguHanhCode.equals("4"))
				|| (boyNguHanhCode.equals("4") && girlNguHanhCode.equals("2"))
				|| (boyNguHanhCode.equals("5") && girlNguHanhCode.equals("3"))
				|| (boyNguHanhCode.equals("3") && girlNguHanhCode.equals("5"))
				|| (boyNguHanhCode.equals("5") && girlNguHanhCode.equals("2"))
				|| (boyNguHanhCode.equals("2") && girlNguHanhCode.equals("5"))) {
			relationText = "khắc";
		}
		
		if ((boyNguHanhCode.equals("2") && girlNguHanhCode.equals("3"))
				|| (boyNguHanhCode.equals("3") && girlNguHanhCode.equals("2"))
				|| (boyNguHanhCode.equals("4") && girlNguHanhCode.equals("3"))
				|| (boyNguHanhCode.equals("3") && girlNguHanhCode.equals("4"))) {
			relationText = "sinh";
			
		}
		
		if ((boyNguHanhCode.equals("5") && girlNguHanhCode.equals("5"))
				|| (boyNguHanhCode.equals("4") && girlNguHanhCode.equals("4"))
				|| (boyNguHanhCode.equals("4") && girlNguHanhCode.equals("5"))
				|| (boyNguHanhCode.equals("5") && girlNguHanhCode.equals("4"))) {
			relationText = "sinh";
		}
		
		// The relation word sits between the two values, all in italics, with each value also in
		// bold.
		String nguHanhText = "<i>Theo thuyết NGŨ HÀNH: </i><i><b>"+boyMenh+"</b></i> <i>"+relationText+"</i> <i><b>"+girlMenh+"</b></i>";
		nguHanhView.setText(Html.fromHtml(nguHanhText));
		
		// Empty defaults leave all four sections as the layout declares them when no CapInfo entry
		// matches.
		String chugiaiText = "";
		String hoagiaiText = "";
		String doitacText = "";
		String concaiText = "";
		// An entry matches the pair in either order; if several entries match, the last one in the
		// list wins.
		for (int i = 0; i < CapTable.items.size(); i++) {
			if ((((CapInfo) CapTable.items.get(i)).firstCanChi.equals(boyCanChi) && ((CapInfo) CapTable.items.get(i)).secondCanChi.equals(girlCanChi)) || (((CapInfo) CapTable.items.get(i)).firstCanChi.equals(girlCanChi) && ((CapInfo) CapTable.items.get(i)).secondCanChi.equals(boyCanChi))) {
				chugiaiText = ((CapInfo) CapTable.items.get(i)).chuGiai;
				hoagiaiText = ((CapInfo) CapTable.items.get(i)).hoaGiai;
				doitacText = ((CapInfo) CapTable.items.get(i)).doiTac;
				concaiText = ((CapInfo) CapTable.items.get(i)).conCai;
			}
		}
		
		
		// A section is made visible only when its text is non-empty; null fields from a matched
		// entry are skipped too.
		if (chugiaiText != null && !chugiaiText.isEmpty()) {
			chuGiaiLayout.setVisibility(View.VISIBLE);
			chuGiaiView.setText(chugiaiText);
		}
		if (hoagiaiText != null && !hoagiaiText.isEmpty()) {
			hoaGiaiLayout.setVisibility(View.VISIBLE);
			hoaGiaiView.setText(hoagiaiText);
		}
		if (doitacText != null && !doitacText.isEmpty()) {
			doiTacLayout.setVisibility(View.VISIBLE);
			doiTacView.setText(doitacText);
		}
		if (concaiText != null && !concaiText.isEmpty()) {
			conCaiLayout.setVisibility(View.VISIBLE);
			conCaiView.setText(concaiText);
		}

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home acts as back, without the slide transition that PickDate and BoiBai apply.
		if (item.getItemId() == android.R.id.home)
		 {
		    onBackPressed();
		    return true;
		 } else {	        
	        return super.onOptionsItemSelected(item);
	    }
	}
}
