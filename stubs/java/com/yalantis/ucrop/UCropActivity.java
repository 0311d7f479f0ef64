// Stand-in for com.yalantis.ucrop.UCropActivity of the uCrop library (not served here): instead of
// the interactive crop screen it cuts the source image to the requested aspect ratio (centre crop),
// writes it as JPEG to the destination and returns it with RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows no crop screen and centre-crops at once: 400x300 at ratio 1:1 gives width 300 taken from
 * x=50. It writes JPEG at the given quality, or 90 if none was set. On any failure it returns
 * RESULT_CANCELED with no error extra, unlike the library's error result.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
                } else {
                    cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(new File(output.getPath()))
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
