/*
 * Starts the launcher activity that the manifest declares, without naming it in code, and prints
 * its toolbar title, the label of each card and the latest toast to standard output. printCards
 * walks the drawer layout's whole view tree to find the cards.
 */
package ma.aminewahid.regimedukan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The app's start: Robolectric plays Android, starts the manifest's launcher activity
// and prints what its first screen shows. Run it with: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class name carried by the launch intent is loaded reflectively, and asSubclass fails
        // if it is not an Activity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Runs the work posted to the main thread, so the screen is settled before its title,
        // cards and toast are read.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println(toolbar.getTitle());
        printCards(activity.findViewById(R.id.drawer_layout));
        System.out.println("Toast : " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first: a CardView prints the text of its first child, which must be a TextView, and is
     * not searched further; other groups are walked child by child, and plain views print nothing.
     */
    private static void printCards(View view) {
        if (view instanceof CardView) {
            System.out.println("  [" + ((TextView) ((CardView) view).getChildAt(0)).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printCards(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
