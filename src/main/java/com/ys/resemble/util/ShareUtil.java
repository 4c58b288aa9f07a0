/*
 * Writes one bitmap to a fixed cache file and opens the share chooser for it, so each share
 * overwrites the previous picture.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares pictures through the system share sheet.
 */
public class ShareUtil {

    /**
     * Saves the bitmap as a PNG in the app's cache and offers it to the apps that take images;
     * the sheet's title names the target: 2 a friend, 1 the moments.
     */
    public static void shareImage(Context context, Bitmap bitmap, int type) {
        File file = new File(context.getCacheDir(), "share/share.png");
        // Creates the share folder on first use; nothing changes when it already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write ends the share quietly, with no chooser shown.
            return;
        }
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under a path that provider exposes.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets a non-activity context start the chooser. Any type other than 1 gets the
        // friend title.
        context.startActivity(Intent.createChooser(intent, type == 1 ? "分享到朋友圈" : "分享给好友")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
