/*
 * Shows a screen of three buttons that open the recipes, IMC and Regime52 screens, plus a banner
 * ad and an interstitial that is requested at creation. The recipes and IMC buttons start their
 * screen and then show the interstitial if it has finished loading; the Regime52 button only
 * navigates. Both the toolbar Up arrow and the Back key return to MenuActivity through Backhome
 * instead of plain back navigation.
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

public class OtherActivity extends AppCompatActivity {
    private Button btn_reat;
    private Button btn_r52;
    private Button btn_r168;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        // The SDK is initialized before the banner and the interstitial request their ads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
         mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Requested once at creation; later clicks only show it if this request has finished
        // loading.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        btn_r168=(Button)findViewById(R.id.btn_r168);
        btn_r52=(Button)findViewById(R.id.btn_r52);
        btn_reat=(Button)findViewById(R.id.btn_reat);


       btn_reat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is started first, then the ad is shown only if it has loaded; if not,
                // the click still navigates and just logs.
                openRecettesActivity();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
       btn_r52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button navigates without showing the interstitial.
                openRegime52Activity();
            }
        });
       btn_r168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImcActivity();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

        // Displays the Up arrow, whose taps arrive in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void openRecettesActivity() {

        Intent intent = new Intent(this,RecettesActivity.class);
        startActivity(intent);
    }
    public void openImcActivity() {

        Intent intent = new Intent(this,ImcActivity.class);
        startActivity(intent);
    }

    public void openRegime52Activity() {

        Intent intent = new Intent(this,Regime52Activity.class);
        startActivity(intent);
    }
    private void Backhome() {
        Intent intent = new Intent(this, MenuActivity.class);
        // CLEAR_TOP finishes the activities above an existing MenuActivity in the task, so the
        // user lands on the menu rather than stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        Backhome();
        // Returning true tells the support library the Up action was handled here.
        return true;
    }

    @Override
    public void onBackPressed(){
        // Back goes to the menu like the Up arrow, and this activity does not call the default
        // back behaviour.
        Backhome();

    }
}
