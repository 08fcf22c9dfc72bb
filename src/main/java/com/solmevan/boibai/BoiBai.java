/*
 * Draws one random card per visit. onCreate puts a shared back-face image on three ImageViews,
 * loads every card row from the bundled card database into the static CardStore.cards list, and
 * decodes every image under the bai asset folder into bitmapArray. Tapping any of the three images
 * disables all three, picks one random index, and uses that same index for both the face image and
 * the card text. Image order and row order are therefore paired by position. Both lists must be
 * filled in onCreate before any tap can work.
 */
package com.solmevan.boibai;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevan.taltator.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class BoiBai extends Activity {
	
	private ImageView image1, image2, image3;
	/**
	 * Decoded images, kept in the order AssetManager.list returned the file names; it is a raw
	 * list, so each read casts to Bitmap.
	 */
	ArrayList bitmapArray = new ArrayList();
	private TextView tvContent;
	
	// generate a random card index
	public int getRandomCardIndex() {
		// Each call makes a new Random, and nextInt(52) yields 0 to 51 inclusive, so bitmapArray
		// and CardStore.cards each need at least 52 entries.
		Random random = new Random();
        return random.nextInt(52);
    }
	
	// set value and tap to first card
	public void clickImg1(View view){
		// All three images are disabled whichever one is tapped, and nothing in this class enables
		// them again, so only one card is drawn per visit.
		image1.setEnabled(false);
		image2.setEnabled(false);
		image3.setEnabled(false);
		int index = getRandomCardIndex();
		if (index==52) {
			index=51;
		}
		// The same index picks both the image and the text; for example, index 7 shows the eighth
		// decoded asset with the eighth card row.
		image1.setImageBitmap((Bitmap) bitmapArray.get(index));
		tvContent.setText(((Card) CardStore.cards.get(index)).content);
	}
	// set value and tap to 2nd card
	public void clickImg2(View view){
		image1.setEnabled(false);
		image2.setEnabled(false);
		image3.setEnabled(false);
		int index = getRandomCardIndex();
		
		if (index==52) {
			index=51;
		}
		image2.setImageBitmap((Bitmap) bitmapArray.get(index));
		tvContent.setText(((Card) CardStore.cards.get(index)).content);
	}
	
	// set value and tap to 3rd card
	public void clickImg3(View view){
		image1.setEnabled(false);
		image2.setEnabled(false);
		image3.setEnabled(false);
		int index = getRandomCardIndex();
		if (index==52) {
			index=51;
		}
		image3.setImageBitmap((Bitmap) bitmapArray.get(index));
		tvContent.setText(((Card) CardStore.cards.get(index)).content);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.boibai);
		
		AssetManager assetManager;
		String[] list = null;
		image1 = (ImageView)findViewById(R.id.img1);
		image2 = (ImageView)findViewById(R.id.img2);
		image3 = (ImageView)findViewById(R.id.img3);
		tvContent = (TextView)findViewById(R.id.tvContent);
		Bitmap bitmap;
		// The back face is decoded once and the same Bitmap is shared by all three views; a read
		// failure is only printed, leaving the views as the layout set them.
		try (InputStream backFace = getAssets().open("bai/ww.png")) {
			bitmap = BitmapFactory.decodeStream(backFace);
			image1.setImageBitmap(bitmap);
			image2.setImageBitmap(bitmap);
			image3.setImageBitmap(bitmap);			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Copies the bundled database into place if absent, opens it, reads all cards into the
		// static store, then closes the helper; the cards stay in memory after the close.
		CardDataAdapter cardDbAdapter = new CardDataAdapter(this);
		cardDbAdapter.createDataBase();
		cardDbAdapter.openDataBase();
		CardStore.cards = cardDbAdapter.getAllCards();
		cardDbAdapter.close();
		
		for (int i = 0; i < CardStore.cards.size(); i++) {
			System.out.println(((Card) CardStore.cards.get(i)).content);
		}
		
		assetManager = getAssets();
		try {
			list = assetManager.list("bai");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Every file in bai is decoded in listing order, ww.png included; a file that fails to
		// open is skipped, so the images after it move up one index.
		for(int i=0; i<list.length; i++){
			try (InputStream inputStream = assetManager.open("bai/"+list[i])) {
				bitmap = BitmapFactory.decodeStream(inputStream);			
				bitmapArray.add(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		System.out.println("bitmapArray = "+bitmapArray.size());
		System.out.println(bitmapArray.get(0));
		// Reading index 52 needs at least 53 bitmaps, otherwise get throws
		// IndexOutOfBoundsException.
		System.out.println(bitmapArray.get(52));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home)
		 {
		    // The home (up) button acts as back, then swaps in the slide-right transition.
		    onBackPressed();
		    overridePendingTransition(R.anim.anim_slide_in_right,
			    R.anim.anim_slide_out_right);
		    return true;
		 } else {	        
	        return super.onOptionsItemSelected(item);
	    }
	}
}
