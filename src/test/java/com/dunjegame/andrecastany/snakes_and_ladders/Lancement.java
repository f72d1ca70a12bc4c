/*
 * Draws Menu's first screen to an image and asserts nothing. The qualifiers fix a 640 by 360 dp
 * landscape screen, and native graphics mode makes drawing produce real pixels. The test has no
 * ads shadows, so Menu runs the real SDK classes here.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the game (README: mvn -B test -Dtest=Lancement -Dsurefire.failIfNoSpecifiedTests=false).
 * Robolectric is the Android host here; this does the host's part only: the media info its
 * MediaPlayer needs, Menu built through create / start / resume as the launcher would, and what
 * the screen then shows saved as target/ecran.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class Lancement {

    @Test
    public void lance() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // visible() attaches the window so the decor view is laid out with a real size; a zero
        // width or height would make createBitmap throw.
        Menu menu = Robolectric.buildActivity(Menu.class).create().start().resume().visible().get();
        // Runs all pending main-looper tasks, so what Menu posted while starting is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View ecran = menu.getWindow().getDecorView();
        Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
        ecran.draw(new Canvas(image));
        // The path is resolved against the working directory, so target must already exist.
        try (FileOutputStream sortie = new FileOutputStream("target/ecran.png")) {
            // PNG is lossless, so the quality argument has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
        }
    }
}
