/*
 * Asks for a new interstitial ad each time the one it listens to is closed, so the same ad object
 * has fresh content ready for its next show.
 */
package com.solmevan.taltator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdClosedListener
  extends AdListener
{
  private final InterstitialAd ad;
  
  AdClosedListener(InterstitialAd ad)
  {
    this.ad = ad;
  }
  
  @Override
  public void onAdClosed()
  {
    AdRequest request = new AdRequest.Builder().build();
    this.ad.loadAd(request);
  }
}
