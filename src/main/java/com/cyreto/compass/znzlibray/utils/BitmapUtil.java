/*
 * Turns a view's current look into a bitmap, writes a bitmap as a JPEG file in the app cache, or
 * inserts it into the device image gallery.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.cyreto.compass.znzlibray.ZnzApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** Writes the bitmap as a JPEG into the cache folder. */
    public static File BitmapToFile(Bitmap bitmap) {
        // The millisecond timestamp keeps names distinct, but two saves in the same millisecond
        // share one file.
        File file = new File(ZnzApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // After a write failure the file is still returned, possibly empty or partly written.
            e.printStackTrace();
        }
        return file;
    }

    /** What the view shows now, drawn into a bitmap of its size. */
    public static Bitmap getViewBitmap(View view) {
        // Math.max(1, …) keeps the bitmap at least 1×1, because createBitmap rejects a zero size,
        // as a view not yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }
}
