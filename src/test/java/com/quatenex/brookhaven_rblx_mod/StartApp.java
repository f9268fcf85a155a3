package com.quatenex.brookhaven_rblx_mod;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app behind the splash's package check: the start screen, whose button words it prints,
 * and whose picture it saves as target/start-screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.prepare();
        RblxActAfterSplash activity = Robolectric.setupActivity(RblxActAfterSplash.class);
        for (int id : new int[] {R.id.btnToStart, R.id.startBlogg, R.id.rateOurApp}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has a size only once setupActivity has laid it out; a zero size would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must exist; under Maven it does, and elsewhere this throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }
}
