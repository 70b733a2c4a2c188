/*
 * Serves as the app's home screen: a grid of cards, a navigation drawer and a toolbar menu that
 * each open other screens of the app or external pages. All the cards except two share one click
 * handler, onClick, which picks a screen by the view id. onCreate also starts the banner and
 * interstitial ad requests and checks the network, showing a dialog whose buttons can end the
 * activity. The Back key uses a static timestamp to tell a quick second press, which exits, from a
 * first press, which asks for confirmation. The shared rateApp intent is reused by the dialog
 * listeners, the options menu and the drawer, and each sets its data before launching it.
 */
package ma.aminewahid.regimedukan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MenuActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Window in milliseconds within which a second Back press exits without the confirmation
     * dialog.
     */
    private static final int TIME_DELAY = 2000;
    /**
     * Static, so the last Back-press time outlives this instance and is shared by every
     * MenuActivity; it starts at 0, so the first press ever always shows the dialog.
     */
    private static long back_pressed;
    DrawerLayout drawer;
    NavigationView navigationView;
    private CardView examCard;
    private CardView imcCard;
    private CardView cetoCard;
    private CardView intermittentCard;
    private CardView coursCard;
    private CardView desserCard;
    private CardView linksCard;
    private CardView otherCard;
    private CardView resultatCard;
    private CardView questionsCard;
    private CardView recetteCard;
    /**
     * One ACTION_VIEW intent reused for several external pages; each user of it overwrites its
     * data URI just before starting it.
     */
    Intent rateApp;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);


        // The SDK is initialized before any ad view or interstitial requests an ad below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The interstitial is requested once here, when the activity is created.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        coursCard = (CardView) findViewById(R.id.cours_card);
        examCard = (CardView) findViewById(R.id.exam_card);
        desserCard = (CardView) findViewById(R.id.desser_card);
        linksCard = (CardView) findViewById(R.id.links_card);
        otherCard = (CardView) findViewById(R.id.other_card);
        resultatCard = (CardView) findViewById(R.id.resultat_card);
        questionsCard = (CardView) findViewById(R.id.questions_card);
        recetteCard = (CardView) findViewById(R.id.recette_card);
        intermittentCard = (CardView)findViewById(R.id.intermittent_card);
        imcCard = (CardView) findViewById(R.id.imc_card);
        cetoCard = (CardView)findViewById(R.id.ceto_card);




        // Nine cards route to this activity's onClick, which tells them apart by view id, so each
        // card's id must have a case there to do anything.
        coursCard.setOnClickListener(this);
        examCard.setOnClickListener(this);
        desserCard.setOnClickListener(this);
        linksCard.setOnClickListener(this);
        otherCard.setOnClickListener(this);
        resultatCard.setOnClickListener(this);
        questionsCard.setOnClickListener(this);
        imcCard.setOnClickListener(this);
        recetteCard.setOnClickListener(this);
        // This card and the intermittent card get their own listeners that open an external page
        // with ACTION_VIEW, so onClick has no case for their ids.
        cetoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ceto = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.example.dietapp"));
                startActivity(ceto);

            }
        });

        intermittentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cre = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.example.cretanapp"));
                startActivity(cre);

            }
        });




        // The result only decides which message appears; the rest of the screen is set up whether
        // or not a network is found.
        if (isConnected()) {
            Toast.makeText(getApplicationContext(), "Veuillez patienter", //
                            Toast.LENGTH_SHORT) //
                    .show();

        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            // set message
            alertDialogBuilder.setMessage("Merci de vérifier votre connexion internet");

            // Being cancelable, the dialog can be dismissed with Back or an outside tap, which
            // calls neither listener and leaves the activity open.
            alertDialogBuilder.setCancelable(true);

            // The positive "Non" button closes the activity through OkOnClickListener; the
            // negative "Oui" button opens the store listing and then closes it through
            // CancelOnClickListener.
            alertDialogBuilder.setPositiveButton("Non", new OkOnClickListener());
            alertDialogBuilder.setNegativeButton("Oui", new CancelOnClickListener());

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            Toast.makeText(getApplicationContext(), "Merci de vérifier votre connexion internet", //
                            Toast.LENGTH_SHORT) //
                    .show();

        }



           Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the drawer toggle is built on it, so
        // the toggle can drive its navigation icon.
        setSupportActionBar(toolbar);

          DrawerLayout drawer = findViewById(R.id.drawer_layout);
          ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the hamburger icon match whether the drawer is currently open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Created with no data. The dialog shown earlier in onCreate can only call its listeners
        // after onCreate returns, so rateApp is already set when they use it.
        rateApp = new Intent(Intent.ACTION_VIEW);

    }

    @Override
    public void onClick(View view) {
        // Each case starts a screen of this app; an id without a case, such as a view that sets
        // this listener but is not listed, does nothing.
        switch (view.getId()) {
            case R.id.cours_card:
                Intent coursIntent = new Intent(MenuActivity.this, CoursActivity.class);
                MenuActivity.this.startActivity(coursIntent);
                break;

            case R.id.exam_card:
                Intent examIntent = new Intent(MenuActivity.this, ExamActivity.class);
                MenuActivity.this.startActivity(examIntent);
                break;
            case R.id.desser_card:
                Intent desserIntent = new Intent(MenuActivity.this, DesserActivity.class);
                MenuActivity.this.startActivity(desserIntent);
                break;


            case R.id.links_card:
                Intent linksIntent = new Intent(MenuActivity.this, LinksActivity.class);
                MenuActivity.this.startActivity(linksIntent);
                break;

            case R.id.other_card:
                Intent otherIntent = new Intent(MenuActivity.this, Regime52Activity.class);
                MenuActivity.this.startActivity(otherIntent);
                break;

            case R.id.resultat_card:
                Intent resultatIntent = new Intent(MenuActivity.this, ResultatActivity.class);
                MenuActivity.this.startActivity(resultatIntent);
                break;
            case R.id.questions_card:
                Intent questionIntent = new Intent(MenuActivity.this, QuestionsActivity.class);
                MenuActivity.this.startActivity(questionIntent);
                break;
            case R.id.recette_card:
                Intent recetteIntent = new Intent(MenuActivity.this, RecettesActivity.class);
                MenuActivity.this.startActivity(recetteIntent);
                break;
            case R.id.imc_card:
                Intent imcIntent = new Intent(MenuActivity.this, ImcActivity.class);
                MenuActivity.this.startActivity(imcIntent);
                break;


        }
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the first Back press and only closes; the exit logic runs only when
        // it is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {

            // Worked example: a press at 10,000 ms shows the dialog and stores 10,000; a press at
            // 11,500 ms gives 10,000 + 2,000 = 12,000 > 11,500, so the activity exits; a press at
            // 12,500 ms would show the dialog again.
            if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
                super.onBackPressed();


            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("Êtes vous sûr de vouloir quitter");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Oui", new OkOnClickListener());
                alertDialogBuilder.setNegativeButton("notez moi  <3  ", new CancelOnClickListener());
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        }
        // Stored on every path, including the one that only closes the drawer, so closing the
        // drawer and pressing Back within two seconds exits directly.
        back_pressed = System.currentTimeMillis();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // This branch has no return, so control goes on to the next check, which fails for this
        // id, and the method returns the superclass result.
        if (id == R.id.others_app) {
            rateApp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(rateApp);
        }if (id == R.id.nav_rateme) {
            rateApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.dietapp"));
            startActivity(rateApp);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only screen-opening items are handled here; the send, share and privacy items reach the
        // default case and are handled by the checks below.
        switch (id) {
            case R.id.nav_avantage:
                Intent avantageIntent = new Intent(MenuActivity.this, Regime52Activity.class);
                MenuActivity.this.startActivity(avantageIntent);
                break;
            case R.id.nav_inconv:
                Intent recette = new Intent(MenuActivity.this, RecettesActivity.class);
                MenuActivity.this.startActivity(recette);
                break;
            case R.id.nav_programme:
                Intent imc = new Intent(MenuActivity.this, ImcActivity.class);
                MenuActivity.this.startActivity(imc);
                break;
            case R.id.nav_regime:
                Intent regimeIntent = new Intent(MenuActivity.this, CoursActivity.class);
                MenuActivity.this.startActivity(regimeIntent);
                break;
            case R.id.nav_resultat:
                Intent resultat = new Intent(MenuActivity.this, ResultatActivity.class);
                MenuActivity.this.startActivity(resultat);
                break;
            default:
                break;
        }
        if (id == R.id.nav_send) {
            Intent Email = new Intent(Intent.ACTION_VIEW);
            // The mailto URI carries subject, body and recipient as query parameters joined by
            // '&', built by plain string concatenation.
            String uriText = "mailto:" + "?subject=" + "Le Régime DUKAN &" + "body=" + "\n\n\n\n" +
                    "Merci de votre compréhension ... &" + "to=" + "contact@mail.example";
            Uri uri = Uri.parse(uriText);
            Email.setData(uri);

            // A chooser lets the user pick which app handles the mail intent.
            startActivity(Intent.createChooser(Email, "Send mail..."));


        } else if (id == R.id.nav_share) {
            // ACTION_SEND with a text/plain type offers any app that accepts shared text; subject
            // and body go in as extras.
            Intent sharing = new Intent(android.content.Intent.ACTION_SEND);
            sharing.setType("text/plain");
            String shareSubject = "Le Régime Dukan  " ;
            String shareBody = "Le Régime Dukan  :" +"\n "+
                    "https://play.google.com/store/apps/details?id=com.example.dietapp" ;
            sharing.putExtra(android.content.Intent.EXTRA_SUBJECT,shareSubject);
            sharing.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(sharing,"Partager"));


        } else if (id == R.id.nav_Privacy) {
            // Reuses rateApp, replacing whatever data URI an earlier action left on it.
            rateApp.setData(Uri.parse("https://privacy.example/accueil"));
            startActivity(rateApp);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes after every item, handled or not, and returning true marks the item as
        // selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public boolean isConnected() {
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) getApplicationContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network this is null, and the null check makes the method return
            // false.
            NetworkInfo activeNetwork = connectMgr.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isAvailable() &&
                    activeNetwork.isConnected());
        } catch (Exception e) {
            // Any exception from the lookup is logged and the method falls through to return
            // false.
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Used for the dialogs' negative buttons: opens the store listing through rateApp and then
     * finishes the activity, so it leaves the screen after the external page is launched.
     */
    private final class CancelOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {

            rateApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.dietapp"));
            startActivity(rateApp);

            finish();
        }
    }

    /**
     * Used for the dialogs' positive buttons: finishes the activity without opening anything.
     */
    private final class OkOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {

            finish();

        }
    }}
