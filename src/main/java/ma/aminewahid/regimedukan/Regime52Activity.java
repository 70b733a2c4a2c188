/*
 * Shows a weekly plan screen on which four week cards each open one week screen. One button opens
 * the recipe list, and another opens ImcActivity and then shows the interstitial if it has loaded.
 * The activity itself is the click listener for the cards and dispatches on view id in onClick,
 * while the two buttons use anonymous listeners. Ads are requested once in onCreate, and back and
 * up both lead to MenuActivity through Backhome.
 */
package ma.aminewahid.regimedukan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Regime52Activity extends AppCompatActivity implements View.OnClickListener {
    private CardView semaine1Card, semaine2Card, semaine3Card, semaine4Card;
    private Button btn_reat, btn_r168;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regime52);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // btn_r168 is looked up before btn_reat but wired after it. The order only matters in that
        // each lookup must come before its setOnClickListener.
        btn_r168 = (Button) findViewById(R.id.btn_r168);
        btn_reat = (Button) findViewById(R.id.btn_reat);
        btn_reat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only navigates; the interstitial is tried for the btn_r168 tap
                // alone.
                openRecettesActivity();
            }
        });
        btn_r168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen starts first, and the ad is shown only if isLoaded is already
                // true; otherwise a debug line is logged.
                openImcActivity();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        semaine1Card = (CardView) findViewById(R.id.semaine1_card);
        semaine2Card = (CardView) findViewById(R.id.semaine2_card);
        semaine3Card = (CardView) findViewById(R.id.semaine3_card);
        semaine4Card = (CardView) findViewById(R.id.semaine4_card);

        // All four cards share this activity's onClick, which tells them apart by their view ids.
        semaine1Card.setOnClickListener(this);
        semaine2Card.setOnClickListener(this);
        semaine3Card.setOnClickListener(this);
        semaine4Card.setOnClickListener(this);


    }
    public void openRecettesActivity() {
        Intent i = new Intent(this, RecettesActivity.class);
        startActivity(i);
    }
    public void openImcActivity() {
        Intent i = new Intent(this, ImcActivity.class);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Any id other than the four card ids falls through the switch without starting anything.
        switch (v.getId()) {
            case R.id.semaine1_card:
                i = new Intent(this, Semaine1Activity.class);
                startActivity(i);
                break;
            case R.id.semaine2_card:
                i = new Intent(this, Semaine2Activity.class);
                startActivity(i);
                break;
            case R.id.semaine3_card:
                i = new Intent(this, Semaine3Activity.class);
                startActivity(i);
                break;
            case R.id.semaine4_card:
                i = new Intent(this, Semaine4Activity.class);
                startActivity(i);
                break;
        }
    }


    /**
     * This uses the same return-to-menu route as the other screens: CLEAR_TOP closes whatever sits
     * above an existing MenuActivity.
     */
    private void Backhome() {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        Backhome();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so back never finishes this screen directly.
        Backhome();
    }

}
