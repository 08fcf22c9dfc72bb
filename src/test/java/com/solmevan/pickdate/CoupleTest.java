/*
 * Robolectric tests for the couple screens: PickDate collects two names and two birth dates
 * through date dialogs and, once both dates are set, starts Result, which takes the years from the
 * yearnam and yearnu extras. The tests check the toast for a missing date, the element, nienmenh
 * and pair texts that Result shows, the closing of its cursors, the element relation for every
 * ordered pair of the five elements, and that years sixty apart land on the same rows.
 */
package com.solmevan.pickdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmevan.taltator.FirstActivity;
import com.solmevan.taltator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoupleTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void pickDate(PickDate screen, int fieldId, int year, int month, int day) {
		screen.findViewById(fieldId).performClick();
		// The latest dialog is the one the click just opened; updateDate takes a zero-based month,
		// so 2 is shown as 3 once the listener adds one.
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the messages the button click posted before the field is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Result result(int boyYear, int girlYear) {
		// Result is opened with only the two years, which is all the element and nienmenh texts
		// need here.
		Intent intent = new Intent().putExtra("yearnam", boyYear).putExtra("yearnu", girlYear);
		return Robolectric.buildActivity(Result.class, intent).setup().get();
	}

	@Test
	public void twoNamesAndDatesShowElementsRelationAndPairNotes() {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onXemcap(null);
		Intent open = shadowOf(menu).getNextStartedActivity();
		PickDate screen = Robolectric.buildActivity(PickDate.class, open).setup().get();

		((EditText) screen.findViewById(R.id.tvTenNam)).setText("An");
		((EditText) screen.findViewById(R.id.tvTenNu)).setText("Bình");
		pickDate(screen, R.id.edateNam, 1984, 2, 5);
		// Day/month/year, with picker month 2 shown as 3.
		assertEquals("5/3/1984", text(screen, R.id.edateNam));
		// Only the boy's date is set, so ketqua starts nothing and shows the fill-in toast
		// instead.
		screen.ketqua(null);
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals(screen.getString(R.string.dien_day_du_thongtin), ShadowToast.getTextOfLatestToast());

		pickDate(screen, R.id.edateNu, 1986, 11, 20);
		assertEquals("20/12/1986", text(screen, R.id.edateNu));
		// With both dates set, ketqua starts Result.
		screen.ketqua(null);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		Result result = Robolectric.buildActivity(Result.class, intent).setup().get();

		assertEquals("An", text(result, R.id.tvTenNam));
		assertEquals("5/3/1984", text(result, R.id.tvNgaysinhNam));
		assertEquals("Mệnh: Kim", text(result, R.id.tvMenhNam));
		assertEquals("Niên mệnh: Hải Trung Kim", text(result, R.id.tvNienmenhNam));
		assertEquals("Giải nghĩa: Vàng trong biển", text(result, R.id.tvGiaiNghiaNam));
		assertEquals("Mệnh: Hỏa", text(result, R.id.tvMenhNu));
		// Kim (1984) with Hỏa (1986) gives khắc, the same as the rule in
		// elementRelationFollowsTheGeneratingCycle.
		assertEquals("Theo thuyết NGŨ HÀNH: Kim khắc Hỏa", text(result, R.id.tvNguHanh));
		int[] sections = { R.id.llChugiai, R.id.llHoagiai, R.id.llDoitac, R.id.llConcai };
		for (int section : sections) {
			assertEquals(View.VISIBLE, result.findViewById(section).getVisibility());
		}
		assertEquals("Dùng màu vàng, nâu của hành Thổ để dung hòa.", text(result, R.id.tvHoagiai));
		// Both the nienmenh and the xemcap cursors are closed again.
		for (Throwable unclosed : ShadowCloseGuard.getErrors()) {
			assertFalse(unclosed.getMessage(), unclosed.getMessage().contains("Cursor"));
		}

		// The pair is found in either order; a pair with no row keeps every section hidden.
		assertEquals(View.VISIBLE, result(1986, 1984).findViewById(R.id.llConcai).getVisibility());
		// 1984 with 1982 is Kim with Thủy, a pair that has no row.
		Result noNotes = result(1984, 1982);
		for (int section : sections) {
			assertEquals(View.GONE, noNotes.findViewById(section).getVisibility());
		}
	}

	@Test
	public void elementRelationFollowsTheGeneratingCycle() {
		// One birth year for each element code: 1 Kim, 2 Thủy, 3 Mộc, 4 Hỏa, 5 Thổ.
		int[] years = { 1984, 1982, 1980, 1986, 1990 };
		String[] names = { "Kim", "Thủy", "Mộc", "Hỏa", "Thổ" };
		// The word for an element paired with itself differs per element, so it is listed, not
		// derived.
		String[] same = { "sinh", "khắc", "khắc", "sinh", "sinh" };
		for (int a = 0; a < 5; a++) {
			for (int b = 0; b < 5; b++) {
				// Different elements that are neighbours in the cycle Kim, Thủy, Mộc, Hỏa, Thổ, in
				// either direction and with Thổ wrapping back to Kim, give sinh, all others khắc;
				// for example Mộc (2) with Hỏa (3) is sinh, Thổ (4) with Kim (0) is sinh, and Kim
				// (0) with Mộc (2) is khắc.
				String word = a == b ? same[a]
						: (b == (a + 1) % 5 || a == (b + 1) % 5) ? "sinh" : "khắc";
				// Each of the 25 ordered pairs opens its own Result.
				assertEquals("Theo thuyết NGŨ HÀNH: " + names[a] + " " + word + " " + names[b],
						text(result(years[a], years[b]), R.id.tvNguHanh));
			}
		}
	}

	@Test
	public void eachPairOfYearsMapsToItsRowAcrossTheSixtyYearBands() {
		// All firstRow years must give Bích Thượng Thổ and all lastRow years Bình Địa Mộc; they
		// span 1900 to 2139 in steps of sixty, so the lookup must return the same row every sixty
		// years, and 1900 with 1901 and 1958 with 1959 share one row each.
		int[] firstRow = { 1900, 1901, 1960, 2020, 2080 };
		int[] lastRow = { 1958, 1959, 2019, 2079, 2139 };
		for (int i = 0; i < firstRow.length; i++) {
			Result result = result(firstRow[i], lastRow[i]);
			assertEquals("Niên mệnh: Bích Thượng Thổ", text(result, R.id.tvNienmenhNam));
			assertEquals("Niên mệnh: Bình Địa Mộc", text(result, R.id.tvNienmenhNu));
			// Swapping the years swaps the two sides, so each side reads from its own year.
			result = result(lastRow[i], firstRow[i]);
			assertEquals("Niên mệnh: Bình Địa Mộc", text(result, R.id.tvNienmenhNam));
			assertEquals("Niên mệnh: Bích Thượng Thổ", text(result, R.id.tvNienmenhNu));
		}
	}
}
