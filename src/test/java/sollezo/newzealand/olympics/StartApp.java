package sollezo.newzealand.olympics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import sollezo.newzealand.olympics.login.LoginActivity;
import sollezo.newzealand.olympics.login.SplashActivity;

/**
 * The start of the program on this machine: the API stand-in runs in this process (AppTestBase
 * starts it and points the app at it by ApiService.HOST_SETTING), the launcher opens
 * SplashActivity, the host starts the screen it asks for, and that screen is saved as
 * target/start-screen.png. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + server.baseUrl());
        Activity screen = follow(launch(SplashActivity.class), LoginActivity.class);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start-screen.png");
    }
}
