/*
 * Drives MenuActivity under Robolectric and checks what its first screen, cards, toolbar menu,
 * drawer and back handling show or start. Each test builds a fresh activity through start(), acts
 * on a view or menu item, then pops the next intent the activity started and compares its
 * component, or its action and data. Offline tests clear the active network before starting, so
 * the connection toast and dialog appear. Back-press tests first zero the activity's static
 * back_pressed field by reflection, because its value carries over from earlier tests and would
 * otherwise change which path a press takes.
 */
package ma.aminewahid.regimedukan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * The store page that the offline dialog's Oui, the rate-me menu item, the ceto card, the
     * share text and the quit dialog's negative button all lead to.
     */
    private static final String APP_PAGE = "https://play.google.com/store/apps/details?id=com.example.dietapp";

    /**
     * setup() runs create, start and resume, so the toast or dialog onCreate produces already
     * exists when the test looks.
     */
    private static MenuActivity start() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /**
     * Removes and returns the next queued intent the activity started, or null when none is left,
     * so consecutive calls see consecutive starts.
     */
    private static Intent next(MenuActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Takes the last dialog shown, asserts it is still showing and that its message view reads
     * exactly the given text, then returns it so a button can be pressed.
     */
    private static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * performClick must report a listener; AlertDialog buttons deliver their listener through a
     * handler message, so the main looper is idled for that listener to have run before the caller
     * asserts.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares fully qualified class names, so the intent must be explicit; a null intent or
     * component ends in an exception rather than an assertion failure.
     */
    private static void assertOpens(Class<?> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
    }

    /**
     * The data string must equal the URI exactly, query part included, and the action must be
     * ACTION_VIEW.
     */
    private static void assertViews(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** The drawer slides only while computeScroll runs, which nothing calls here. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 50 ms give two seconds of virtual time; calling computeScroll after each
        // lets the drawer's scroller advance until the slide is finished.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    /**
     * With the active network set to null the activity sees no connection; both a toast and a
     * dialog carrying the same message must appear before the activity is returned.
     */
    private static MenuActivity startOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        MenuActivity activity = start();
        assertEquals("Merci de vérifier votre connexion internet", ShadowToast.getTextOfLatestToast());
        dialog("Merci de vérifier votre connexion internet");
        return activity;
    }

    /** MenuActivity keeps the last back press in a static field that outlives each test. */
    private static void forgetLastBackPress() throws Exception {
        Field field = MenuActivity.class.getDeclaredField("back_pressed");
        field.setAccessible(true);
        // Zero places the last press as far back as possible, so the next press takes the asking
        // path instead of finishing at once.
        field.setLong(null, 0);
    }

    /**
     * With the default connected network the menu title and the wait toast appear and no dialog is
     * created at all.
     */
    @Test
    public void onlineStartShowsTheMenuAndAsksToWait() {
        MenuActivity activity = start();
        assertEquals("Le Régime Dukan", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Veuillez patienter", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * In the offline dialog the positive button is labelled Non; pressing it finishes the activity
     * and starts nothing.
     */
    @Test
    public void offlineStartNonFinishes() {
        MenuActivity activity = startOffline();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Non", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    /**
     * The negative button carries Oui, and pressing it both opens the store page and finishes.
     */
    @Test
    public void offlineStartOuiOpensThePlayPageAndFinishes() {
        MenuActivity activity = startOffline();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Oui", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertViews(APP_PAGE, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsOpenTheirPages() {
        MenuActivity activity = start();
        // Cards and pages pair by index, so both arrays must keep the same length and order; nine
        // cards open pages of this app.
        int[] cards = {R.id.cours_card, R.id.exam_card, R.id.desser_card, R.id.links_card, R.id.other_card,
                R.id.resultat_card, R.id.questions_card, R.id.recette_card, R.id.imc_card};
        Class<?>[] pages = {CoursActivity.class, ExamActivity.class, DesserActivity.class, LinksActivity.class,
                Regime52Activity.class, ResultatActivity.class, QuestionsActivity.class, RecettesActivity.class,
                ImcActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Each intent is popped right after its click, so a card that started nothing fails on
            // a null intent rather than shifting later pairs.
            assertTrue(activity.findViewById(cards[i]).performClick());
            assertOpens(pages[i], next(activity));
        }
        // These two cards open store pages instead of activities, ceto the same page as APP_PAGE
        // and intermittent a different app's page.
        activity.findViewById(R.id.ceto_card).performClick();
        assertViews(APP_PAGE, next(activity));
        activity.findViewById(R.id.intermittent_card).performClick();
        assertViews("https://play.google.com/store/apps/details?id=com.example.cretanapp", next(activity));
    }

    @Test
    public void optionsMenuOpensTheDeveloperAndAppPages() {
        MenuActivity activity = start();
        // Idling runs the toolbar's posted menu invalidation, so the menu holds its items before
        // performIdentifierAction looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.others_app, 0);
        assertViews("https://play.google.com/store/apps/developer?id=ExampleDeveloper", next(activity));
        toolbar.getMenu().performIdentifierAction(R.id.nav_rateme, 0);
        assertViews(APP_PAGE, next(activity));
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        MenuActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Eight items, checked afterwards by index against started[0] to started[7].
        int[] items = {R.id.nav_avantage, R.id.nav_inconv, R.id.nav_programme, R.id.nav_regime,
                R.id.nav_resultat, R.id.nav_send, R.id.nav_share, R.id.nav_Privacy};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // Opening without animation makes the drawer open immediately, so every item is chosen
            // from an open drawer.
            drawer.openDrawer(GravityCompat.START, false);
            // The listener must report the item as handled; the drawer close it begins is
            // animated, and settle completes it before the closed state is checked.
            assertTrue(navigation.getMenu().performIdentifierAction(items[i], 0));
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            started[i] = new Intent(next(activity));
        }
        assertOpens(Regime52Activity.class, started[0]);
        assertOpens(RecettesActivity.class, started[1]);
        assertOpens(ImcActivity.class, started[2]);
        assertOpens(CoursActivity.class, started[3]);
        assertOpens(ResultatActivity.class, started[4]);

        // Send and share are wrapped in chooser intents, so the real intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started[5].getAction());
        Intent mail = started[5].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());

        assertEquals(Intent.ACTION_CHOOSER, started[6].getAction());
        Intent share = started[6].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text only has to contain the store page address, not equal it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(APP_PAGE));

        assertViews("https://privacy.example/accueil", started[7]);
    }

    @Test
    public void backClosesTheDrawerThenAsksThenLeavesOnASecondPress() throws Exception {
        MenuActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No dialog at all shows that the drawer-closing press skipped the quit path entirely.
        assertNull(ShadowDialog.getLatestDialog());

        forgetLastBackPress();
        activity.onBackPressed();
        dialog("Êtes vous sûr de vouloir quitter");
        assertFalse(activity.isFinishing());

        // This press follows the asking one at once, so the activity finishes instead of showing a
        // second dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitDialogOuiFinishes() throws Exception {
        MenuActivity activity = start();
        forgetLastBackPress();
        activity.onBackPressed();
        click(dialog("Êtes vous sûr de vouloir quitter").getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void quitDialogNotezMoiOpensThePlayPageAndFinishes() throws Exception {
        MenuActivity activity = start();
        forgetLastBackPress();
        activity.onBackPressed();
        click(dialog("Êtes vous sûr de vouloir quitter").getButton(DialogInterface.BUTTON_NEGATIVE));
        assertViews(APP_PAGE, next(activity));
        assertTrue(activity.isFinishing());
    }
}
