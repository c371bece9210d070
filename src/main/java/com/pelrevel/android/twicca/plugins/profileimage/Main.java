/*
 * Shows a profile image from the launching intent's URL extras, trying the full, bigger, normal
 * and mini sizes in that order and stopping at the first that downloads and decodes. If there is
 * no intent or no URL gives a bitmap, an error toast appears and the activity closes. Downloads
 * run on the main thread.
 */
package com.pelrevel.android.twicca.plugins.profileimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.net.URL;

public class Main extends Activity {
    private ImageView profileImage;
    private static URL url;
    private static BufferedInputStream bis;
    private static Bitmap bmp;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        profileImage = findViewById(R.id.ProfileImage);
        
        // Without the lax policy, opening the URL stream on the main thread would throw, and
        // setImage would report every URL as failed.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        final Intent intent = getIntent();
        if (intent == null) {
            loadError();
        } else if (!setImage(intent.getStringExtra("profile_image_url")) &&
                   !setImage(intent.getStringExtra("profile_image_bigger_url")) &&
                   !setImage(intent.getStringExtra("profile_image_normal_url")) &&
                   !setImage(intent.getStringExtra("profile_image_mini_url"))) {
            loadError();
        }
    }
    
    private void loadError() {
        Toast.makeText(this, R.string.load_error, Toast.LENGTH_LONG).show();
        finish();
    }
    
    private boolean setImage(final String urlString) {
        try {
            // A missing extra gives a null string, which makes the URL constructor throw, so this
            // returns false through the catch.
            url = new URL(urlString);
            bis = new BufferedInputStream(url.openStream());
            bmp = BitmapFactory.decodeStream(bis);
            bis.close();
            profileImage.setImageBitmap(bmp);
            profileImage.invalidate();
            // A null decode still reaches the view and clears it, but counts as failure so the
            // next URL is tried.
            return bmp != null;
        } catch (Exception e) {
            /* DO NOTHING */
        }
        return false;
    }
}
