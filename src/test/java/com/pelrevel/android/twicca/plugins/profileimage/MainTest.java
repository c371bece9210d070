/*
 * Robolectric tests that launch Main with the show-user action: given one missing and one readable
 * image URL it shows the readable bitmap and stays open, and given no URLs it toasts the load
 * error and finishes.
 */
package com.pelrevel.android.twicca.plugins.profileimage;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static Intent showUser() {
        return new Intent("jp.r246.twicca.ACTION_SHOW_USER");
    }

    @Test
    public void showsFirstImageThatLoads() {
        // The first URL names a relative file that does not exist, so a 48-pixel width can only
        // come from the icon passed as the second URL.
        final Intent intent = showUser()
                .putExtra("profile_image_url", "file:missing.png")
                .putExtra("profile_image_bigger_url",
                          new File("src/main/res/drawable/icon.png").toURI().toString());
        final Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        final ImageView image = main.findViewById(R.id.ProfileImage);
        assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertFalse(main.isFinishing());
        // Also checks that the manifest routes this action to Main.
        assertEquals(Main.class.getName(),
                     main.getPackageManager().resolveActivity(showUser(), 0).activityInfo.name);
    }

    @Test
    public void reportsLoadErrorAndFinishes() {
        // No image URL extras are given, so nothing can load.
        final Main main = Robolectric.buildActivity(Main.class, showUser()).setup().get();
        assertEquals(main.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
