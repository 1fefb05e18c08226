package it.brivizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import it.brivizo.platform.main_navigation.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import usagestore.UsageStore;

/**
 * The host's part of a run: the manifest's provider, the launcher activity, waiting for the
 * background loads, the drawer, started activities, dialogs and the texts on a screen.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Creates, starts and resumes the manifest's launcher activity. */
    public static Activity launch() throws ClassNotFoundException {
        // Robolectric creates no content provider by itself; this one runs the manifest's
        // androidx.startup initializers before the activity.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "it.brivizo.androidx-startup");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, and the next line then throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launcher).setup().get();
    }

    /** MainActivity after the manifest's provider, created, started and resumed, with its controller. */
    public static ActivityController<MainActivity> mainScreen() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "it.brivizo.androidx-startup");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches and waits until the home shows the latest draw's card. */
    public static Activity launchAndWaitForHome() throws Exception {
        Activity activity = launch();
        waitFor(() -> activity.findViewById(R.id.fenraRexCardView).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Two more starts of the app: with the start of the test's application they reach the usage limit, past which
     * ads and offers show.
     */
    public static void reachUsageLimit() {
        // Each recordStart adds one: from 1 start to 3, UsageLimiter's minimum.
        new UsageStore(RuntimeEnvironment.getApplication()).recordStart();
        new UsageStore(RuntimeEnvironment.getApplication()).recordStart();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a screen from the drawer of the main screen, as a tap on its item does. */
    public static void openFromDrawer(Activity activity, int destinationId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false means no animation, so the drawer is open without running the looper.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        assertTrue(navigationView.getMenu().performIdentifierAction(destinationId, 0));
        // One second of main-looper time lets the navigation and its fragment transactions
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.closeDrawer(GravityCompat.START, false);
    }

    /** Runs the activity the screen started last, checking its class. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        return startedScreen(from, type).get();
    }

    /** {@link #started}, with the activity's controller. */
    public static <T extends Activity> ActivityController<T> startedScreen(Activity from, Class<T> type) {
        // Consumes the next started intent; throws NullPointerException if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The dialog of that class the activity shows. */
    public static <T extends DialogFragment> T shownDialog(Activity activity, Class<T> type) {
        // Only fragments already added count; get() throws when none matches.
        return type.cast(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** The text of the activity's text view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (the loads run on worker threads); 15 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, so real worker threads get real time to finish.
        long end = System.currentTimeMillis() + 15_000;
        // Idles first, so a condition that queued work already met returns without sleeping.
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives worker threads time to post their results before the next idle.
            Thread.sleep(20);
            idle();
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, whether GONE or INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so a parent's text comes before its children's.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Scrolls to the row at the list's position, clicks it and runs what it starts on the main looper. */
    public static void clickRow(RecyclerView list, int position) {
        // Scrolls first so the row has a view holder; a position that isn't laid out gives null.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Whether the analytics stand-in logged the event. */
    public static boolean tracked(String event) {
        // The leading space keeps one event name from matching the tail of another.
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.endsWith(" event " + event));
    }

    /** The server's answer for a path, as JSON. */
    public static JsonObject get(String serverUrl, String path) throws Exception {
        try (InputStream in = new URL(serverUrl + path).openStream()) {
            // The body must be a JSON object; an array or any other value throws.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * A barcode held up to the camera the host just opened: a QR code of the text (made with ZXing) goes into the
     * camera stand-in's image file, the scanner activity runs and its result goes back to the host. Needs native
     * graphics (the stand-in decodes the picture).
     */
    public static void scan(Activity host, String text) throws Exception {
        // A 240 by 240 matrix with its quiet zone, one cell per pixel below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File image = File.createTempFile("barcode", ".png");
        image.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(image)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("brivizo.camera.image", image.getPath());
        // The host must have started the scanner for a result; otherwise this is null.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        Class<? extends Activity> scannerClass = Class.forName(opened.intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity scanner = Robolectric.buildActivity(scannerClass, opened.intent).setup().get();
        // Lets the scanner decode and set its result before it is read.
        idle();
        shadowOf(host).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        System.clearProperty("brivizo.camera.image");
    }
}
