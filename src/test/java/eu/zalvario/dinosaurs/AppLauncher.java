/*
 * Runs either as a JUnit test or from main, which executes that one test through JUnitCore and
 * turns its result into the process exit code. The launch builds the activity through its full
 * lifecycle and optionally fires a drawer menu action. It then drains the main looper so pending
 * work settles, walks the navigation host's views for text, and renders the decor view into a
 * bitmap.
 */
package eu.zalvario.dinosaurs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: launches MainActivity, opens the drawer destination
 * named by -Ddestination (an id of the drawer menu, e.g. fragment_map), prints the title and the text on
 * the screen and writes a PNG of the screen to the path it prints.
 * Run: mvn -q test-compile exec:exec@start [-Ddestination=NAME]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        String destination = System.getProperty("destination", "");
        if (!destination.isEmpty()) {
            // The property is a resource entry name, turned into the numeric id that the drawer
            // menu uses.
            int id = activity.getResources().getIdentifier(destination, "id", activity.getPackageName());
            NavigationView drawer = activity.findViewById(R.id.nav_view);
            // Acting on the menu item runs the drawer's item handling without a touch on screen.
            drawer.getMenu().performIdentifierAction(id, 0);
        }
        // Idling runs the navigation and any posted UI work before the screen is read, so the text
        // and image show the chosen destination.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getClass().getName() + " (title: " + activity.getSupportActionBar().getTitle() + ")");
        StringBuilder text = new StringBuilder();
        collectText(activity.findViewById(R.id.nav_host_fragment), text);
        System.out.println("Screen text:" + text);
        File png = new File("target/screenshots/" + (destination.isEmpty() ? "start" : destination) + ".png");
        // The whole decor view is drawn, so the toolbar appears in the image along with the
        // content.
        System.out.println("Screenshot: " + screenshot(activity.getWindow().getDecorView(), png).getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder text) {
        // Invisible or gone views and everything beneath them are skipped, so only text on screen
        // is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing; each non-empty one adds a line indented by two spaces, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static File screenshot(View root, File file) throws Exception {
        // The bitmap takes the view's laid-out size, so the view must already be measured and laid
        // out; the activity was made visible for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the screenshots folder if needed before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is passed, which PNG ignores since it is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        // Failures are printed with their full stack trace to standard error before exiting.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit status 0 means the launch test passed, and 1 that it failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
