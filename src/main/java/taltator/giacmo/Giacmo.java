/*
 * Shows a menu screen whose twenty click handlers each open GiacmoDetail with a fixed page index
 * from 0 to 19, passed under the "onclick" extra. onCreate enables the action bar up arrow and
 * inflates the giacmo layout. The up arrow in onOptionsItemSelected backs out with a slide-right
 * animation, which mirrors the slide-left used when a handler opens a page. The handlers share
 * only clickedIndex, which each one sets just before it builds its Intent.
 */
package taltator.giacmo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.solmevan.taltator.R;

public class Giacmo extends Activity {
	/**
	 * Index of the most recently tapped entry. Each handler overwrites it and reads it back at
	 * once for the extra, so no other method depends on its value.
	 */
	private int clickedIndex = 0;

	/**
	 * Takes a View so its signature fits an android:onClick layout attribute. Index 0 makes
	 * GiacmoDetail load giacmo/1.htm.
	 */
	public void onA(View v) {
		clickedIndex = 0;
		// The context only supplies the package for this explicit Intent; startActivity is still
		// called on this Activity.
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		// The key "onclick" must match the one GiacmoDetail reads with getInt. If the keys differ,
		// getInt returns its default and page index 0 opens.
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		// Called after startActivity so it applies to that transition: both screens slide toward
		// the left.
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onB(View v) {
		clickedIndex = 1;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onC(View v) {
		clickedIndex = 2;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enables the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
		// getActionBar returns null when the theme has no action bar, so this line needs a theme
		// that provides one.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.giacmo);
	}

	public void onD(View v) {
		clickedIndex = 3;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onE(View v) {
		clickedIndex = 4;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	/**
	 * Handler names skip some letters, but the indices stay consecutive: onE sends 4 and onG sends
	 * 5, so 5 opens giacmo/6.htm.
	 */
	public void onG(View v) {
		clickedIndex = 5;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onH(View v) {
		clickedIndex = 6;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	/**
	 * onK follows onH with index 7, which opens giacmo/8.htm.
	 */
	public void onK(View v) {
		clickedIndex = 7;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onL(View v) {
		clickedIndex = 8;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onM(View v) {
		clickedIndex = 9;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	/**
	 * Indices 10 to 19 continue the same pattern. GiacmoDetail adds one to build the file name, so
	 * 10 opens giacmo/11.htm.
	 */
	public void onN(View v) {
		clickedIndex = 10;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onO(View v) {
		clickedIndex = 11;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean out = false;
		// The up arrow is handled like Back, and the slide-right pair reverses the forward
		// slide-left animation. Any other item goes to the default handling.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			out = true;
		} else {
			out = super.onOptionsItemSelected(item);
		}
		return out;
	}


	public void onP(View v) {
		clickedIndex = 12;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onQ(View v) {
		clickedIndex = 13;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onR(View v) {
		clickedIndex = 14;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onS(View v) {
		clickedIndex = 15;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onT(View v) {
		clickedIndex = 16;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onU(View v) {
		clickedIndex = 17;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onV(View v) {
		clickedIndex = 18;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	/**
	 * The highest index sent, 19, maps to giacmo/20.htm, the last path GiacmoDetail fills in its
	 * array.
	 */
	public void onX(View v) {
		clickedIndex = 19;
		Intent go = new Intent(getApplicationContext(), GiacmoDetail.class);
		go.putExtra("onclick", clickedIndex);
		startActivity(go);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

}
