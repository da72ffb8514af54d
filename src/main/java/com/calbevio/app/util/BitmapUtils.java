/*
 * Bitmap helpers for cropping, scaling, encoding and drawing images, plus rewriting a JPEG so its
 * EXIF rotation is baked into the pixels. compressToBase64String is the file-to-text path:
 * compressToOutputStream first reads only the file's bounds, picks a sample size through
 * calculateInSampleSize, decodes, maps the crop rectangle onto a new canvas and compresses to
 * JPEG. fixImageOrientation rewrites the file in place through saveBitmapToFile. The methods share
 * no state, but toBase64String recycles the bitmap it is given, so callers must not reuse it
 * afterwards.
 */
package com.calbevio.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.calbevio.app.R;
import com.calbevio.app.common.BitmapProcessingException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Holds only static helpers and has no instance members.
 */
public abstract class BitmapUtils {

    /**
     * Returns a new diameter×diameter ARGB bitmap with the whole source stretched to fill the
     * square and everything outside the inscribed circle transparent; the source bitmap is only
     * read.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap, final int diameter, final int borderWidth) {

        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(circleBitmap);

        Paint paint = new Paint();
        Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rectDest = new Rect(0, 0, diameter, diameter);
        paint.setAntiAlias(true);

        final int color = 0xff424242;
        // Clears to fully transparent so the corners outside the circle keep zero alpha.
        c.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        c.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        // SRC_IN keeps each source pixel only where the circle already has alpha, so only the
        // circle's alpha matters here, not its grey colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bitmap, rectSrc, rectDest, paint);

        // make border
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            // The radius is inset by half the stroke because a stroke is centred on its path; e.g.
            // diameter 100 and border 4 give radius 48 and a ring from 46 to 50, flush with the
            // edge. Integer division drops odd halves.
            c.drawCircle(diameter / 2, diameter / 2, diameter / 2 - borderWidth / 2, borderPaint);
        }

        return circleBitmap;
    }

    /**
     * Centre-crops to a square, then resizes to size×size without filtering, so pixels are sampled
     * rather than smoothed.
     */
    public static Bitmap getScaledSquareBitmap(Bitmap bitmap, final int size) {
        return Bitmap.createScaledBitmap(BitmapUtils.createSquareBitmap(bitmap), size, size, false);
    }

    public static Bitmap createSquareBitmap(Bitmap bitmap) {
        // Keeps the shorter side and centres on the longer one: a 400×300 image gives an x offset
        // of 200 − 150 = 50 and a 300×300 crop, while a square image takes the first branch with
        // offset 0.
        return bitmap.getWidth() >= bitmap.getHeight()
               ?   Bitmap.createBitmap(
                                bitmap,
                                bitmap.getWidth() / 2 - bitmap.getHeight() / 2,
                                0,
                                bitmap.getHeight(),
                                bitmap.getHeight()
                                )
               :   Bitmap.createBitmap(
                                bitmap,
                                0,
                                bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                                bitmap.getWidth(),
                                bitmap.getWidth()
                                );
    }

    /**
     * Works from the bounds already in options and returns 1 when the image fits within
     * reqWidth×reqHeight, otherwise the smaller of the two rounded ratios. E.g. 4000×3000 against
     * 1500×1125 gives round(2.67) = 3 on both sides, so 3, and against 3000×2250 both ratios round
     * to 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Crops and scales the image file and compresses the result to JPEG
     *
     * @throws BitmapProcessingException if the bitmap cannot be decoded or created
     */
    private static ByteArrayOutputStream compressToOutputStream(String filename, float targetWidth, float targetHeight,
                                                                     RectF cropData) throws FileNotFoundException, BitmapProcessingException {
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, and bitmap
        // stays null until the second decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
        float srcBitmapWidth = options.outWidth;
        float srcBitmapHeight = options.outHeight;
        // Used only in the no-crop branch, to decide which side sets the scale.
        float ratioHeightToWidth = srcBitmapHeight / srcBitmapWidth;

        float destBitmapWidth = targetWidth;
        float destBitmapHeight = targetHeight;
        float scale;
        // cropData holds fractions of the source size from 0 to 1, not pixels.
        if (cropData != null) {
            // Calculate rectangle in normalized coordinates (origin is top left)
            float rectWidth = cropData.right - cropData.left;
            float rectHeight = cropData.bottom - cropData.top;

            // Rectangle size in pixels
            float rectWidthPixels = (float)Math.round((rectWidth * srcBitmapWidth));
            float rectHeightPixels = Math.round(rectHeight * srcBitmapHeight);
            // Snap rectangle width to height when they nearly match
            if (Math.abs(rectWidthPixels - rectHeightPixels) <= 1) {
                rectWidthPixels = rectHeightPixels;
            }

            float ratioCrop =  (rectWidthPixels / rectHeightPixels);
            // Set new dest bitmap size
            if (ratioCrop > 1) {
                destBitmapHeight = targetWidth / ratioCrop;
                destBitmapWidth = targetWidth;
            } else {
                destBitmapHeight = targetWidth;
                destBitmapWidth = targetWidth * ratioCrop;
            }

            // Output pixels per crop pixel: 1500 / 2000 = 0.75 in that example.
            scale = destBitmapWidth / rectWidthPixels;
        } else {

            // Without a crop the output is targetWidth on both sides. scale only feeds the
            // sample-size choice.
            if (ratioHeightToWidth > 1) {
                scale = targetHeight / srcBitmapHeight;
            } else {
                scale = targetWidth / srcBitmapWidth;
            }
            destBitmapHeight = targetWidth;
        }

        // The request is the whole source scaled by scale, 3000×2250 in the example, which yields
        // a sample size of 1.
        options.inSampleSize = calculateInSampleSize(options, (int) (scale * srcBitmapWidth), (int) (scale * srcBitmapHeight));

        // The options switch back to a full decode while keeping the sample size chosen above.
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Gives the decoder a 16 KiB scratch buffer.
        options.inTempStorage = new byte[16 * 1024];

        // Checked before the costly decode; a crop of zero height makes ratioCrop infinite and the
        // height 0, and a crop of zero width makes the width 0, so both end here.
        if (destBitmapWidth < 1 || destBitmapHeight < 1) {
            throw new BitmapProcessingException("Invalid bitmap dimensions:" + destBitmapWidth + "x" + destBitmapHeight + ", " +
                "cropdata:" + cropData + ", original size:" + srcBitmapWidth + "x" + srcBitmapHeight);
        }

        // Load scaled source bitmap
        try {
            bitmap = BitmapFactory.decodeFile(filename, options);
        } catch (OutOfMemoryError oom) {
            // The error is logged and swallowed so the null check below turns it into a
            // BitmapProcessingException, since bitmap is still null from the bounds-only decode; a
            // file that cannot be decoded also leaves it null.
            oom.printStackTrace();
            Timber.w(oom, "Bitmap decoding went out of memory");
        }

        if (bitmap == null) {
            throw new BitmapProcessingException("Bitmap decoding went OOM");
        }

        // Init destination bitmap and draw into its canvas
        Bitmap dest = null;
        try {
            // The cast truncates fractional sizes, e.g. 1124.9 becomes 1124.
            dest = Bitmap.createBitmap((int) destBitmapWidth, (int) destBitmapHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            Timber.w(oom, "Bitmap compression went out of memory");
        }

        if (dest == null) {
            throw new BitmapProcessingException("Bitmap creating went OOM");
        }

        Matrix matrix = new Matrix();
        RectF bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        if (cropData != null) {
            // The crop is mapped onto the decoded bitmap's own size, so it stays correct whatever
            // sample size shrank it.
            bitmapRect = new RectF(
                Math.round(bitmap.getWidth() * cropData.left),
                Math.round(bitmap.getHeight() * cropData.top),
                Math.round(bitmap.getWidth() * cropData.right),
                Math.round(bitmap.getHeight() * cropData.bottom)
            );
        }

        // FILL scales x and y independently so the crop rectangle exactly covers the destination;
        // source pixels outside the rectangle land off the canvas and are clipped.
        matrix.setRectToRect(bitmapRect, new RectF(0, 0, destBitmapWidth, destBitmapHeight), Matrix.ScaleToFit.FILL);

        Canvas canvas = new Canvas(dest);
        canvas.setMatrix(matrix);
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // FILTER_BITMAP_FLAG smooths the image while the matrix scales it.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The decoded source is no longer needed once it has been drawn into dest.
        bitmap.recycle();

        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // The whole encoded JPEG at quality 80 is held in memory in the stream.
        dest.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOS);

        return byteArrayOS;
    }

    /**
     * Applies the same crop and scale as compressToOutputStream and returns the JPEG as one Base64
     * line with no line breaks.
     */
    public static String compressToBase64String(String filename, float targetWidth, float targetHeight, RectF cropData) throws FileNotFoundException, BitmapProcessingException {
        ByteArrayOutputStream byteArrayOS = compressToOutputStream(filename, targetWidth, targetHeight, cropData);
        byte[] byteArray = byteArrayOS.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Encodes at JPEG quality 100 and recycles the given bitmap, so the caller must not draw or
     * reuse it afterwards.
     */
    public static String toBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);
        bitmap.recycle();
        byte[] byteArray = byteArrayOS.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Reads only the image header, so no pixel memory is allocated; only the Uri's path component
     * is used, as a local file path.
     */
    public static Point getImageSize(Uri imageUri) {

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        File file = new File(imageUri.getPath());
        BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
        int outHeight = bmOptions.outHeight;
        int outWidth = bmOptions.outWidth;
        return new Point(outWidth, outHeight);
    }

    /**
     * Returns a square, mutable copy of a drawable resource, resized to fit the text plus padding
     * on each side, with the text drawn centred in white bold.
     */
    public static Bitmap drawTextToBitmap(Context context, int drawableId, String text, int textSize) {
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);

        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are immutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        // text size in pixels
        paint.setTextSize((int) (textSize * scale));
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_half);
        // The square's side is the larger text dimension plus padding on both sides; e.g. 40×20
        // text bounds and 10 padding give 60.
        int size = Math.max(bounds.height(), bounds.width()) + padding * 2;
        bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        // With side 60 and bounds 40×20, x = 10 and the baseline sits at y = 40, which centres the
        // text box.
        int y = (bitmap.getHeight() + bounds.height()) / 2;

        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);

        return bitmap;
    }

    /**
     * Only paths ending in "jpg" or "jpeg" are processed, and the check is case-sensitive; other
     * files are left untouched.
     */
    public static void fixImageOrientation(Uri imageURI) throws BitmapProcessingException {
        File file = new File(imageURI.getPath());
        String imagePath = file.getAbsolutePath();
        if (imagePath != null && (imagePath.endsWith("jpg") || imagePath.endsWith("jpeg"))) {
            Timber.d("do exif");
            // Read Exif and do rotation
            try {
                ExifInterface exif = new ExifInterface(imagePath);

                // Apply rotation to picture if needed
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Any value other than NORMAL takes this branch, including a missing tag read as
                // UNDEFINED; values other than the three rotations leave the matrix as identity,
                // so the image is only re-encoded.
                boolean fixOrientation = (orientation != ExifInterface.ORIENTATION_NORMAL);
                if (fixOrientation) {
                    Matrix matrix = new Matrix();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270);
                    }

                    // The tag is reset and saved before the rotated pixels are written, so a
                    // viewer does not apply the rotation a second time.
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_UNDEFINED));
                    exif.saveAttributes();

                    Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                    // A 90 or 270 degree rotation swaps the width and height of the result, and
                    // filtering smooths the resampled pixels.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    saveBitmapToFile(imagePath, bmp);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new BitmapProcessingException("Could not fix image orientation: " + e.getMessage());
            } catch (OutOfMemoryError oom) {
                // Decoding and rotating a full-size photo can run out of memory, and this is
                // reported as the same checked exception as I/O errors.
                throw new BitmapProcessingException("Out of memory");
            }
        }
        else {
            Timber.d("do not exif");
        }
    }

    /**
     * Overwrites the file as JPEG quality 100. A failed write is thrown on to the caller, which
     * prints it.
     */
    private static void saveBitmapToFile(String pathAbsolute, Bitmap bitmap) throws IOException {
        File dest = new File(pathAbsolute);
        // The existing file is deleted and a fresh File made for the path, so the new JPEG
        // replaces it completely.
        if (dest.exists()) {
            dest.delete();
            dest = new File(pathAbsolute);
        }
        // try-with-resources closes the stream even when compress fails and the IOException is
        // thrown.
        try (OutputStream outputStream = new FileOutputStream(dest)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("Could not write " + pathAbsolute);
            }
            outputStream.flush();
        }
    }

    /**
     * Renders a drawable at its intrinsic size, so the drawable must declare one: a drawable
     * without one reports −1, and createBitmap rejects sizes below 1.
     */
    public static Bitmap createBitmapFromShapeResource(Context context, int resId) {
        Resources r = context.getResources();
        Drawable d = r.getDrawable(resId);
        Canvas canvas = new Canvas();

        Bitmap bitmap = Bitmap.createBitmap(
                                   d.getIntrinsicWidth(),
                                   d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
                                   );
        canvas.setBitmap(bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);

        return bitmap;
    }
}
