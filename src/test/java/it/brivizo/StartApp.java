package it.brivizo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the lottery server stand-in, the app pointed at it, the manifest's
 * launcher activity under Robolectric, a PNG of the screen in target/start.png and the texts on
 * it. Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class StartApp extends WithLotteryServer {

    @Test
    public void start() throws Exception {
        Activity activity = AppHost.launch();
        View screen = activity.getWindow().getDecorView();
        // Either a draw card or the empty-draw text ends the wait, so the run passes with or
        // without a draw.
        AppHost.waitFor(() -> activity.findViewById(R.id.fenraRexCardView).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.noExtractionTextView).getVisibility() == View.VISIBLE);
        AppHost.waitFor(() -> activity.findViewById(R.id.noUserDalvitraLayout).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.userSelsavelCardView).getVisibility() == View.VISIBLE);

        // Sized from the decor view after layout; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // A white background; unpainted areas would otherwise be transparent in the PNG.
        bitmap.eraseColor(Color.WHITE);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; if target doesn't exist, the stream throws.
        File png = new File("target", "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
        for (String text : AppHost.texts(screen)) {
            System.out.println(text);
        }
    }
}
