/*
 * Shows a results screen whose single button opens QuestionsActivity and then shows the
 * interstitial if it has finished loading. Both ads are requested once in onCreate, and back and
 * up return to MenuActivity through Backhome.
 */
package ma.aminewahid.regimedukan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultatActivity extends AppCompatActivity {
    private Button btn_qst;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultat);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        btn_qst = (Button) findViewById(R.id.btn_qst);
        btn_qst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens first, and the ad appears only when isLoaded is true;
                // otherwise the tap just logs a debug line.
                openQuestionsActivity();


                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void openQuestionsActivity() {
        Intent i = new Intent(this, QuestionsActivity.class);
        startActivity(i);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MenuActivity instead of
     * stacking another menu on top.
     */
    private void Backhome() {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up tap as handled.
        Backhome();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always leads to the menu.
        Backhome();
    }

}
