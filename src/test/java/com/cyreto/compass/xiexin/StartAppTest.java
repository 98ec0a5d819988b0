package com.cyreto.compass.xiexin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.login.SplashAct;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: the app opened as a user's first start. SplashAct asks for the privacy agreement,
 * accepting it opens TabHomeAct on its home tab, filled from the backend stand-in. Prints what the
 * home screen shows and saves a screenshot to target/start-home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestCase {

    @Test
    public void firstStartShowsHomeFromTheStandIn() throws Exception {
        SplashAct splash = start(SplashAct.class);
        assertTrue(splash.findViewById(R.id.llPricy).getVisibility() == View.VISIBLE);
        click(splash.findViewById(R.id.tvSubmit));
        TabHomeAct home = follow(TabHomeAct.class);
        // Banner, menu and news of the stand-in's seed.
        waitFor(() -> shows(home, "光伏"));
        settle();
        List<String> shown = texts(home);
        System.out.println("Home screen shows: " + shown);
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());

        // A second start remembers the agreement and goes straight to the home tabs.
        SplashAct again = start(SplashAct.class);
        assertFalse(again.findViewById(R.id.llPricy).getVisibility() == View.VISIBLE);
        follow(TabHomeAct.class);
    }
}
