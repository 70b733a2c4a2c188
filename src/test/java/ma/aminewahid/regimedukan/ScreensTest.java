/*
 * Opens each secondary screen under Robolectric and checks its buttons, week cards, up and back
 * navigation, and the title each static page displays. Pages are found by name: page() loads the
 * class from the package, the given name and the Activity suffix, and id() looks view ids up by
 * resource name, so loops cover the thirty numbered recipes and the four weeks. The result of each
 * click is the next intent recorded for the activity, compared by class name.
 */
package ma.aminewahid.regimedukan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() carries the activity through create to resume, so its views and listeners are in
     * place when returned.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Throws ClassNotFoundException when no such class exists and ClassCastException from
     * asSubclass when it is not an Activity.
     */
    private static Class<? extends Activity> page(String name) throws ClassNotFoundException {
        return Class.forName("ma.aminewahid.regimedukan." + name + "Activity").asSubclass(Activity.class);
    }

    /**
     * Pops the next started intent; when nothing was started the null result fails with an
     * exception at getComponent.
     */
    private static Intent assertStarted(Class<?> page, Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Up and back return to the menu below, closing the screens above it, rather than stacking another. */
    private static void assertBackToTheMenu(Activity activity) {
        int flags = assertStarted(MenuActivity.class, activity).getFlags();
        // Masking checks only that CLEAR_TOP is set; any other flags on the intent are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, flags & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private static void assertClickOpens(Activity activity, int view, Class<?> page) {
        assertTrue(activity.findViewById(view).performClick());
        assertStarted(page, activity);
    }

    private static int id(Activity activity, String name) {
        // getIdentifier gives 0 for an unknown name, so a missing button makes the later lookup or
        // click fail.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void recettesButtonsOpenTheProgrammeAndTheThirtyRecipes() throws Exception {
        RecettesActivity activity = open(RecettesActivity.class);
        assertClickOpens(activity, R.id.btn_menu, Regime52Activity.class);
        // btn_recette1 to btn_recette30 must open Recette1Activity to Recette30Activity, number
        // for number.
        for (int i = 1; i <= 30; i++) {
            assertClickOpens(activity, id(activity, "btn_recette" + i), page("Recette" + i));
        }
    }

    @Test
    public void regime52ButtonsAndWeekCardsOpenTheirPages() throws Exception {
        Regime52Activity activity = open(Regime52Activity.class);
        assertClickOpens(activity, R.id.btn_reat, RecettesActivity.class);
        assertClickOpens(activity, R.id.btn_r168, ImcActivity.class);
        for (int i = 1; i <= 4; i++) {
            // semaine1_card to semaine4_card must open Semaine1Activity to Semaine4Activity in
            // step.
            assertClickOpens(activity, id(activity, "semaine" + i + "_card"), page("Semaine" + i));
        }
    }

    @Test
    public void resultatQuestionsButtonOpensQuestions() {
        assertClickOpens(open(ResultatActivity.class), R.id.btn_qst, QuestionsActivity.class);
    }

    @Test
    public void otherButtonsOpenTheirPages() {
        OtherActivity activity = open(OtherActivity.class);
        assertClickOpens(activity, R.id.btn_reat, RecettesActivity.class);
        assertClickOpens(activity, R.id.btn_r52, Regime52Activity.class);
        assertClickOpens(activity, R.id.btn_r168, ImcActivity.class);
    }

    @Test
    public void upAndBackOpenTheMenu() {
        // Each of these four screens must start MenuActivity with CLEAR_TOP both from the up
        // arrow, which must also return true, and from back.
        Class<?>[] screens = {RecettesActivity.class, Regime52Activity.class, ResultatActivity.class,
                OtherActivity.class};
        for (Class<?> screen : screens) {
            AppCompatActivity activity = open(screen.asSubclass(AppCompatActivity.class));
            assertTrue(activity.onSupportNavigateUp());
            assertBackToTheMenu(activity);
            // The up intent was already popped, so the following check sees only what back
            // started.
            activity.onBackPressed();
            assertBackToTheMenu(activity);
        }
    }

    @Test
    public void theFortyPagesShowTheirTitles() throws Exception {
        // Six named pages with their exact titles; with the thirty recipes and four weeks below
        // they make the forty pages.
        String[][] titles = {{"Cours", "Le régime"}, {"Exam", "Examen"}, {"Desser", "Desserts"},
                {"Links", "Liens"}, {"Questions", "Questions"}, {"Imc", "IMC"}};
        for (String[] title : titles) {
            assertShows(title[1], page(title[0]));
        }
        for (int i = 1; i <= 30; i++) {
            // Titles follow the pattern of a word, a space and the number, for example Recette 7
            // for Recette7Activity.
            assertShows("Recette " + i, page("Recette" + i));
        }
        for (int i = 1; i <= 4; i++) {
            assertShows("Semaine " + i, page("Semaine" + i));
        }
    }

    private static void assertShows(String title, Class<? extends Activity> page) {
        // The first child of the content frame is the layout's root view, so that root must itself
        // be a TextView whose text equals the title exactly.
        ViewGroup content = open(page).findViewById(android.R.id.content);
        assertEquals(title, ((TextView) content.getChildAt(0)).getText().toString());
    }
}
