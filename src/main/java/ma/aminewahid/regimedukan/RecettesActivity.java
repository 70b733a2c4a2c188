/*
 * Shows thirty recipe buttons and a menu button, and sends each tap to its own screen. It also
 * carries a banner ad and one full-screen interstitial that some of the taps try to display.
 * onCreate loads both ads and then binds every button to an anonymous listener. Each listener
 * calls one of the open...Activity helpers, and each helper builds an explicit Intent and starts
 * it. The interstitial field is shared by all the listeners that check it. Back and the action-bar
 * up arrow both go through Backhome, so leaving this screen never simply finishes it.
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

/**
 * The list screen stays on the back stack under every screen it opens, because no helper calls
 * finish after startActivity.
 */
public class RecettesActivity extends AppCompatActivity {
    /**
     * These fields are assigned once each in onCreate and never read again afterwards; the
     * anonymous listeners attached to them carry all the behaviour.
     */
    private Button btn_menu, btn_recette1, btn_recette2, btn_recette3, btn_recette4, btn_recette5, btn_recette6,
    btn_recette7, btn_recette8, btn_recette9, btn_recette10, btn_recette11, btn_recette12, btn_recette13, btn_recette14, btn_recette15,
            btn_recette16, btn_recette17, btn_recette18, btn_recette19, btn_recette20, btn_recette21, btn_recette22,
            btn_recette23 , btn_recette24, btn_recette25, btn_recette26, btn_recette27, btn_recette28, btn_recette29,
            btn_recette30;
    /**
     * Banner view taken from the layout; it receives a single loadAd call in onCreate and is not
     * refreshed anywhere else in this class.
     */
    private AdView mAdView;
    /**
     * One interstitial per activity instance, requested once in onCreate and shared by every
     * listener that checks isLoaded. This class never calls loadAd on it again, so each instance
     * of the screen fetches at most one interstitial.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below; otherwise every lookup returns
        // null and the first loadAd or setOnClickListener call throws.
        setContentView(R.layout.activity_recettes);
        // Initialises the mobile ads SDK with the app-level ID before the banner and interstitial
        // requests that follow it.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        // An empty builder produces a default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Interstitial
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID must be set before loadAd, which starts an asynchronous fetch; isLoaded
        // stays false until that fetch completes.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The menu button leads forward to the Regime52Activity screen, not back to MenuActivity
        // as Backhome does.
        btn_menu = (Button) findViewById(R.id.btn_menu);
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen is started first, and the interstitial is shown afterwards
                // only if it is ready. If no ad has loaded yet, the tap still navigates and just
                // writes a debug line.
                openRegime52Activity();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        // Every recipe button follows the same pattern: look up btn_recetteN by its id and open
        // RecetteNActivity. Buttons 1, 3, 4, 6, 7 and 9 through 15 also try the interstitial,
        // while 2, 5, 8 and 16 through 30 only navigate.
        btn_recette1 = (Button) findViewById(R.id.btn_recette1);
        btn_recette1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette1Activity();
                // Checking isLoaded first means a tap made during the asynchronous fetch, or after
                // the fetch failed, still navigates and only logs under the tag TAG.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette2 = (Button) findViewById(R.id.btn_recette2);
        btn_recette2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no interstitial check here, so this tap never shows the full-screen ad.
                openRecette2Activity();
            }
        });
        btn_recette3 = (Button) findViewById(R.id.btn_recette3);
        btn_recette3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette3Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette4 = (Button) findViewById(R.id.btn_recette4);
        btn_recette4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette4Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette5 = (Button) findViewById(R.id.btn_recette5);
        btn_recette5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like button 2, this listener only navigates and leaves mInterstitialAd
                // untouched.
                openRecette5Activity();
            }
        });
        btn_recette6 = (Button) findViewById(R.id.btn_recette6);
        btn_recette6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette6Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette7 = (Button) findViewById(R.id.btn_recette7);
        btn_recette7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette7Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette8 = (Button) findViewById(R.id.btn_recette8);
        btn_recette8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also navigation only, with no ad attempt.
                openRecette8Activity();
            }
        });
        btn_recette9= (Button) findViewById(R.id.btn_recette9);
        btn_recette9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette9Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        // From 9 through 15 every listener repeats the start-then-maybe-show sequence, so several
        // taps may compete for the same single interstitial. Once one of them has shown it, later
        // taps depend only on what isLoaded then reports.
        btn_recette10 = (Button) findViewById(R.id.btn_recette10);
        btn_recette10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette10Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette11 = (Button) findViewById(R.id.btn_recette11);
        btn_recette11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette11Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette12 = (Button) findViewById(R.id.btn_recette12);
        btn_recette12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette12Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette13 = (Button) findViewById(R.id.btn_recette13);
        btn_recette13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette13Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette14= (Button) findViewById(R.id.btn_recette14);
        btn_recette14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette14Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        btn_recette15 = (Button) findViewById(R.id.btn_recette15);
        btn_recette15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette15Activity();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        // From this button through btn_recette30, every listener only navigates, and none of them
        // reads mInterstitialAd.
        btn_recette16 = (Button) findViewById(R.id.btn_recette16);
        btn_recette16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette16Activity();
            }
        });
        btn_recette17 = (Button) findViewById(R.id.btn_recette17);
        btn_recette17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette17Activity();
            }
        });
        btn_recette18 = (Button) findViewById(R.id.btn_recette18);
        btn_recette18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette18Activity();
            }
        });
        btn_recette19 = (Button) findViewById(R.id.btn_recette19);
        btn_recette19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette19Activity();
            }
        });
        btn_recette20 = (Button) findViewById(R.id.btn_recette20);
        btn_recette20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette20Activity();
            }
        });
        btn_recette21 = (Button) findViewById(R.id.btn_recette21);
        btn_recette21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette21Activity();
            }
        });
        btn_recette22 = (Button) findViewById(R.id.btn_recette22);
        btn_recette22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette22Activity();
            }
        });
        btn_recette23 = (Button) findViewById(R.id.btn_recette23);
        btn_recette23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette23Activity();
            }
        });
        btn_recette24 = (Button) findViewById(R.id.btn_recette24);
        btn_recette24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette24Activity();
            }
        });
        btn_recette25 = (Button) findViewById(R.id.btn_recette25);
        btn_recette25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The blank line before @Override inside this listener has no effect; it behaves
                // exactly like its neighbours.
                openRecette25Activity();
            }
        });
        btn_recette26 = (Button) findViewById(R.id.btn_recette26);
        btn_recette26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette26Activity();
            }
        });
        btn_recette27 = (Button) findViewById(R.id.btn_recette27);
        btn_recette27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette27Activity();
            }
        });
        btn_recette28 = (Button) findViewById(R.id.btn_recette28);
        btn_recette28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette28Activity();
            }
        });
        btn_recette29 = (Button) findViewById(R.id.btn_recette29);
        btn_recette29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecette29Activity();
            }
        });
        btn_recette30 = (Button) findViewById(R.id.btn_recette30);
        btn_recette30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the last recipe button; it opens its screen with no ad, like 16 through
                // 29.
                openRecette30Activity();
            }
        });

        // Enabling the up arrow is what routes a tap on it to onSupportNavigateUp below.
        // getSupportActionBar is used directly, so the activity's theme has to supply a support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Each open helper builds an explicit Intent for one screen class and starts it on top of this
     * activity. The helpers are public, so code holding this activity could also call them, not
     * only the listeners above.
     */
    public void openRegime52Activity() {
        Intent i = new Intent(this, Regime52Activity.class);
        startActivity(i);
    }

    /**
     * The number in the method name, the button id and the target class match one-to-one for all
     * thirty recipes.
     */
    public void openRecette1Activity() {
        Intent i = new Intent(this, Recette1Activity.class);
        startActivity(i);
    }

    public void openRecette2Activity() {
        Intent i = new Intent(this, Recette2Activity.class);
        startActivity(i);
    }

    public void openRecette3Activity() {
        Intent i = new Intent(this, Recette3Activity.class);
        startActivity(i);
    }

    public void openRecette4Activity() {
        Intent i = new Intent(this, Recette4Activity.class);
        startActivity(i);
    }

    public void openRecette5Activity() {
        Intent i = new Intent(this, Recette5Activity.class);
        startActivity(i);
    }

    public void openRecette6Activity() {
        Intent i = new Intent(this, Recette6Activity.class);
        startActivity(i);
    }

    public void openRecette7Activity() {
        Intent i = new Intent(this, Recette7Activity.class);
        startActivity(i);
    }

    public void openRecette8Activity() {
        Intent i = new Intent(this, Recette8Activity.class);
        startActivity(i);
    }

    public void openRecette9Activity() {
        Intent i = new Intent(this, Recette9Activity.class);
        startActivity(i);
    }

    /**
     * Helpers 10 through 30 have the same two-line body; only the target class changes.
     */
    public void openRecette10Activity() {
        Intent i = new Intent(this, Recette10Activity.class);
        startActivity(i);
    }
    public void openRecette11Activity() {
        Intent i = new Intent(this, Recette11Activity.class);
        startActivity(i);
    }
    public void openRecette12Activity() {
        Intent i = new Intent(this, Recette12Activity.class);
        startActivity(i);
    }
    public void openRecette13Activity() {
        Intent i = new Intent(this, Recette13Activity.class);
        startActivity(i);
    }
    public void openRecette14Activity() {
        Intent i = new Intent(this, Recette14Activity.class);
        startActivity(i);
    }
    public void openRecette15Activity() {
        Intent i = new Intent(this, Recette15Activity.class);
        startActivity(i);
    }
    public void openRecette16Activity() {
        Intent i = new Intent(this, Recette16Activity.class);
        startActivity(i);
    }
    public void openRecette17Activity() {
        Intent i = new Intent(this, Recette17Activity.class);
        startActivity(i);
    }
    public void openRecette18Activity() {
        Intent i = new Intent(this, Recette18Activity.class);
        startActivity(i);
    }
    public void openRecette19Activity() {
        Intent i = new Intent(this, Recette19Activity.class);
        startActivity(i);
    }
    public void openRecette20Activity() {
        Intent i = new Intent(this, Recette20Activity.class);
        startActivity(i);
    }
    public void openRecette21Activity() {
        Intent i = new Intent(this, Recette21Activity.class);
        startActivity(i);
    }
    public void openRecette22Activity() {
        Intent i = new Intent(this, Recette22Activity.class);
        startActivity(i);
    }
    public void openRecette23Activity() {
        Intent i = new Intent(this, Recette23Activity.class);
        startActivity(i);
    }
    public void openRecette24Activity() {
        Intent i = new Intent(this, Recette24Activity.class);
        startActivity(i);
    }
    public void openRecette25Activity() {
        Intent i = new Intent(this, Recette25Activity.class);
        startActivity(i);
    }
    public void openRecette26Activity() {
        Intent i = new Intent(this, Recette26Activity.class);
        startActivity(i);
    }
    public void openRecette27Activity() {
        Intent i = new Intent(this, Recette27Activity.class);
        startActivity(i);
    }
    public void openRecette28Activity() {
        Intent i = new Intent(this, Recette28Activity.class);
        startActivity(i);
    }
    public void openRecette29Activity() {
        Intent i = new Intent(this, Recette29Activity.class);
        startActivity(i);
    }
    public void openRecette30Activity() {
        Intent i = new Intent(this, Recette30Activity.class);
        startActivity(i);
    }

    /**
     * Returns to MenuActivity. With FLAG_ACTIVITY_CLEAR_TOP, if a MenuActivity is already in the
     * task, the activities above it, this one included, are closed and the menu comes back to the
     * top instead of a second menu being stacked. If none is running, a new one is simply started.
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
        Backhome();
    }
}
