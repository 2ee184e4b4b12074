package com.alroto.ozo.libozocommon.utils;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.live.app.HostSession;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture viewer: the image that it is opened with is loaded (Glide) and shown, with no Unlock over it. */
@RunWith(RobolectricTestRunner.class)
public class BitmapPictureActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void showsTheImageItIsOpenedWith() throws Exception {
        // Signed in first, like the other screens' tests.
        HostSession.signedIn("Tess");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A real 40×30 PNG on disk, so Glide has a file to decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The viewer takes a list of paths, here a list of one.
        ArrayList<String> images = new ArrayList<>(List.of(photo.getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BitmapPictureActivity.class).putStringArrayListExtra("imageList", images);

        BitmapPictureActivity viewer = Robolectric.buildActivity(BitmapPictureActivity.class, intent).setup().get();
        settle();

        // ViewPager2's first child is its RecyclerView, and that child's first child is the first
        // page.
        View page = ((RecyclerView) ((ViewGroup) view(viewer, "viewpager")).getChildAt(0)).getChildAt(0);
        // The page's message ("Failed to load image") goes once the image is ready.
        assertEquals(View.GONE, page.findViewById(R.id.rc_txt).getVisibility());
        // A drawable is set only once Glide has loaded the file.
        assertNotNull(((ImageView) page.findViewById(R.id.rc_photoView)).getDrawable());
        // A picture it shows has no Unlock drawn over it: the button goes with its hidden panel.
        assertFalse(page.findViewById(R.id.rc_image_unlock_btn).isShown());
    }
}
