/*
 * Boots the app under Robolectric on a 360 by 640 dp xhdpi screen, the way a launcher would, then
 * prints what the first screen shows and saves a rough PNG of the window. start creates the
 * startup provider first, then resolves the launcher activity from the package manager and sets it
 * up. It idles the main looper before reading any views, so that posted work such as list layout
 * and fragment transactions has already run. draw then walks the decor view's tree recursively and
 * paints each view into a Java2D image at its place in the window.
 */
package com.evtedor.cartoonfartsounds;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start command (README "Start"); not a test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // What a phone gives: audio decoding for the raw sounds and an accelerometer.
        Phone.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // The Application (MyApplication, from the manifest) is up; then the startup provider and
        // the manifest's launcher activity.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the component the package manager resolved; asSubclass throws
        // ClassCastException if it isn't an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible; the cast is
        // needed for getSupportActionBar below.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks posted during setup, so the RecyclerView has laid out its cards before
        // they are read.
        shadowOf(getMainLooper()).idle();

        System.out.println("Application: " + app.getClass().getName() + ", activity: " + launcher.getName());
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        RecyclerView cards = activity.findViewById(R.id.recycler_view_home);
        // Only the cards the RecyclerView has laid out are children, so cards below the visible
        // area aren't printed.
        for (int i = 0; i < cards.getChildCount(); i++) {
            System.out.println("Card: " + ((TextView) cards.getChildAt(i).findViewById(R.id.textViewTitle)).getText());
        }
        NavigationView drawer = activity.findViewById(R.id.navView);
        System.out.println("Drawer header: " + ((TextView) drawer.getHeaderView(0).findViewById(R.id.text_subscribed)).getText());
        Menu menu = drawer.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer item: " + menu.getItem(i).getTitle());
        }

        View root = activity.getWindow().getDecorView();
        // The image is the decor view's pixel size; at xhdpi (2 px per dp) the qualifiers give 720
        // by 1280.
        BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // TYPE_INT_RGB starts black, and views without a ColorDrawable background paint nothing,
        // so the white fill is what shows through them.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(g, root);
        // Relative to the working directory; the target folder isn't created here.
        File png = new File("target/app-start.png");
        ImageIO.write(image, "png", png);
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    // A plain renderer (Robolectric's native graphics isn't built for every machine): colour
    // backgrounds, image drawables and texts where they are in the window.
    private static void draw(Graphics2D g, View view) throws Exception {
        // Returning here also skips the whole subtree, so the children of a hidden or empty parent
        // are never drawn.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        // The window position already includes every parent's offset and scroll, so the graphics
        // need no translating per level.
        view.getLocationInWindow(at);
        if (view.getBackground() instanceof ColorDrawable) {
            // The true flag keeps the alpha byte of the ARGB colour, so a fully transparent
            // background paints nothing.
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // The resource id is 0 or less for drawables not loaded from a resource, and those are
            // skipped; ImageIO.read returns null for data it can't decode, such as a vector
            // drawable's XML.
            int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (res > 0) {
                g.drawImage(ImageIO.read(view.getResources().openRawResource(res)), at[0], at[1], view.getWidth(), view.getHeight(), null);
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            g.setColor(new Color(text.getCurrentTextColor(), true));
            // getTextSize is in pixels, and Java2D uses the point size as pixels at its default
            // transform; for example 16sp at xhdpi rounds to 32.
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(text.getTextSize())));
            // drawString's y is the baseline, so the view's baseline offset is added to its top;
            // gravity and line breaks are ignored, and all text goes on one line from the left
            // padding.
            g.drawString(text.getText().toString(), at[0] + text.getPaddingLeft(), at[1] + text.getBaseline());
        }
        // Children are drawn after their parent so that they paint over it, in child index order
        // rather than by elevation.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            draw(g, ((ViewGroup) view).getChildAt(i));
        }
    }
}
