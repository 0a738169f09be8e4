package com.symezo.ftsskey.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a photo upright by the orientation its camera wrote into the EXIF data.
 */
public class ImageRotator {

    /**
     * The decoded picture at path, rotated by its EXIF orientation; null when it can't be decoded.
     */
    public Bitmap rotateImage(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int degrees = new ExifInterface(path).getRotationDegrees();
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
