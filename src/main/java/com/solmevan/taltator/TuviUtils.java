/*
 * Shared helpers: one builds an interstitial ad that reloads itself after each close, one maps a
 * 0–11 index to a zodiac name, and one reads the tuvinew.json asset into TuviItem objects. The
 * parsed list is kept in the static items field, which FirstActivity fills at startup.
 */
package com.solmevan.taltator;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuviUtils {

	/**
	 * Raw list of TuviItem objects shared across screens; it holds null if the asset failed to
	 * load.
	 */
	public static ArrayList items = new ArrayList();

	public static InterstitialAd createInterstitialAd(Context context)
	{
		InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new AdClosedListener(interstitialAd));
		// The first load starts at once; AdClosedListener requests each later load after a close,
		// so callers only check isLoaded before showing.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		return interstitialAd;
	}

	public static String getZodiacName(int index)
	{
		// Indexes outside 0–11 keep this default. For example, 4 gives "thin", while 12 or -1
		// gives "ty".
		String name = "ty";
		switch (index)
		{
		case 0:
			name = "ty";
			break;
		case 1:
			name = "suu";
			break;
		case 2:
			name = "dan";
			break;
		case 3:
			name = "mao";
			break;
		case 4:
			name = "thin";
			break;
		case 5:
			name = "ti";
			break;
		case 6:
			name = "ngo";
			break;
		case 7:
			name = "mui";
			break;
		case 8:
			name = "than";
			break;
		case 9:
			name = "dau";
			break;
		case 10:
			name = "tuat";
			break;
		case 11:
			name = "hoi";
			break;
		default:
			break;
		}
		return name;
	}


	public static ArrayList loadTuviItems(Context context)
	{
		String strUtf8 = null;
		try (InputStream stream = context.getAssets().open("tuvinew/tuvinew.json"))
		{
			// The buffer is sized from available() and filled by a single read, so the decoded
			// text holds what that one read returned.
			byte[] buffer = new byte[stream.available()];
			stream.read(buffer);
			strUtf8 = new String(buffer, "UTF-8");
		}
		catch (IOException e)
		{

			e.printStackTrace();
			// A read failure returns null rather than an empty list, so callers must handle both.
			return null;
		}
		ArrayList list = new ArrayList();
		try
		{
			JSONArray jsonArray = new JSONArray(strUtf8);
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				list.add(new TuviItem(jsonObject.getString("title"), jsonObject.getString("year"), jsonObject.getString("type")));
			}
		}
		catch (JSONException e) 
		{
			// A parse error stops the loop, and the list built so far is returned. If the third
			// object lacks "type", two items come back.
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

}
