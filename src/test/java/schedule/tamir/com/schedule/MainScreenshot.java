/*
 * Renders MainActivity's whole window to a PNG using Robolectric's native graphics. It builds and
 * resumes the activity, drains the main looper, draws the decor view onto a bitmap of the same
 * size, then compresses the bitmap to a file and prints the path.
 */
package schedule.tamir.com.schedule;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start example, not a test (mvn -B test -Dtest=MainScreenshot): starts MainActivity and saves
 * its window as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenshot {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets queued layout and fragment work finish, so the decor view has its size
        // and content.
        shadowOf(activity.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        File file = new File("target/main-screen.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(file.getAbsolutePath());
    }
}
