/*
 * Lets an Activity or Fragment get an image from the gallery, the camera or the FACEBOOK source,
 * and hands the result back as a Uri. The host calls setContextOwner first and then one of the
 * start methods, which store the request code and type in fields. If WRITE_EXTERNAL_STORAGE is
 * missing, a start method only requests it, and the host's forwarded onRequestPermissionsResult
 * resumes the stored request once it is granted. Results come back through onActivityResult, which
 * maps picked content to a file or falls back to the camera output Uri. The host must forward
 * saveInstanceState and restoreInstanceState so these fields survive recreation.
 */
package com.calbevio.app.delegate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.helper.ActivityStarter;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PhotoPickerDelegate {
    /**
     * Bundle keys for saveInstanceState and restoreInstanceState; the class-name prefix keeps them
     * apart from the host's own keys.
     */
    private static final String KEY_CAPTURED_IMAGE_URI = "PhotoPickerDelegate.captured_image_uri";
    private static final String KEY_CHOOSER_TITLE = "PhotoPickerDelegate.chooser_title";
    private static final String KEY_REQUEST_CODE = "PhotoPickerDelegate.request_code";
    private static final String KEY_REQUEST_TYPE = "PhotoPickerDelegate.request_type";

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Stored in mRequestType so a granted permission result knows which flow to resume; any value
     * other than FACEBOOK or GALLERY falls back to the chooser dialog.
     */
    private static final int REQUEST_TYPE_IMG_CHOOSER = 1;
    private static final int REQUEST_TYPE_IMG_FACEBOOK = 2;
    private static final int REQUEST_TYPE_IMG_GALLERY = 3;
    /**
     * Sent with every permission request made here; onRequestPermissionsResult handles only
     * results carrying this code and returns false for all others.
     */
    private static final int PHOTO_PERMISSION_REQUEST_CODE = 1546;


    /**
     * Lets the delegate request permissions and start activities through either an Activity or a
     * Fragment, so the callbacks reach whichever one the host forwards from.
     */
    public interface ContextOwner {
        Activity getActivity();
        Context getContext();
        void requestPermissions(String[] permissions, int requestCode);
        void startActivityForResult(Intent intent, int requestCode);
    }

    public static class ActivityContextOwner implements ContextOwner {
        private Activity mActivity;

        public ActivityContextOwner(Activity parentActivity) {
            mActivity = parentActivity;
        }

        @Override
        public Activity getActivity() {
            return mActivity;
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            mActivity.requestPermissions(permissions, requestCode);
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            mActivity.startActivityForResult(intent,requestCode);
        }

        @Override
        public Context getContext() {
            return mActivity;
        }
    }

    /**
     * The Fragment's getActivity and getContext return null while it is not attached, so start
     * methods must run while the fragment is attached.
     */
    public static class FragmentContextOwner implements ContextOwner {
        private Fragment mFragment;

        public FragmentContextOwner(Fragment fragment) {
            mFragment = fragment;
        }

        @Override
        public Activity getActivity() {
            return mFragment.getActivity();
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            mFragment.requestPermissions(permissions, requestCode);
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            mFragment.startActivityForResult(intent,requestCode);
        }

        @Override
        public Context getContext() {
            return mFragment.getContext();
        }
    }

    private ContextOwner mContextOwner;
    /**
     * Stays -1 until a start method stores the caller's code; onActivityResult ignores any result
     * whose code differs from this value.
     */
    private int mRequestCode = -1;
    private int mRequestType = REQUEST_TYPE_IMG_CHOOSER;
    private String mChooserTitle = "Chooser";
    /**
     * File Uri the camera is told to write to; set by newCaptureIntent and returned by
     * onActivityResult when the camera result carries no data.
     */
    private Uri mCapturedImageURI = null;

    @Inject
    public PhotoPickerDelegate() {
    }

    /**
     * Saves the request code, request type, chooser title and camera output Uri, so a result that arrives after
     * the Activity is recreated still matches and can fall back to the captured file.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putInt(KEY_REQUEST_CODE, mRequestCode);
        outState.putInt(KEY_REQUEST_TYPE, mRequestType);
        outState.putString(KEY_CHOOSER_TITLE, mChooserTitle);
        outState.putParcelable(KEY_CAPTURED_IMAGE_URI, mCapturedImageURI);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState == null) return;

        // Without a default, getInt gives 0 for a missing key and getString gives null, not the
        // field defaults of -1 and "Chooser".
        mRequestCode = savedInstanceState.getInt(KEY_REQUEST_CODE);
        mRequestType = savedInstanceState.getInt(KEY_REQUEST_TYPE, REQUEST_TYPE_IMG_CHOOSER);
        mChooserTitle= savedInstanceState.getString(KEY_CHOOSER_TITLE);
        mCapturedImageURI=savedInstanceState.getParcelable(KEY_CAPTURED_IMAGE_URI);
    }

    /**
     * Must be called before any start method, because each of them, and the permission check, goes
     * through mContextOwner.
     */
    public void setContextOwner(ContextOwner contextOwner) {
        mContextOwner = contextOwner;
    }

    private void startCameraIntent(int requestCode) {
        mRequestCode = requestCode;

        // When the permission is missing, requestStoragePermission has already asked for it and
        // nothing is started here.
        if (requestStoragePermission()) {
            Timber.i("Start camera intent");
            Intent cameraActivityIntent = newCaptureIntent(mContextOwner.getActivity());
            // Null when the Pictures folder could not be created, in which case the camera is not
            // started.
            if (cameraActivityIntent == null) return;
            mContextOwner.startActivityForResult(cameraActivityIntent, mRequestCode);
        }
    }

    /**
     * Builds an ACTION_IMAGE_CAPTURE intent and, as a side effect, replaces mCapturedImageURI with
     * a new file Uri, so only the latest capture can be returned by onActivityResult.
     */
    private Intent newCaptureIntent(Activity parentActivity) {
        // Determine Uri of camera image  to save.
        Intent cameraActivityIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE);
        mCapturedImageURI = getOutputMediaFileUri(parentActivity, MEDIA_TYPE_IMAGE);
        if (mCapturedImageURI == null) return null;

        // The camera gets a content Uri for this file, while mCapturedImageURI keeps the file form
        // that onActivityResult hands back.
        File capturedFile = new File(mCapturedImageURI.getPath());
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared and must cover the Pictures/Calbevio path, otherwise
        // getUriForFile throws.
        Uri fileProviderURI = FileProvider.getUriForFile(parentActivity,parentActivity.getApplicationContext().getPackageName() + ".provider",capturedFile);
        cameraActivityIntent.putExtra(MediaStore.EXTRA_OUTPUT,fileProviderURI);

        cameraActivityIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return  cameraActivityIntent;
    }

    private void startGalleryIntent(int requestCode) {
        mRequestCode = requestCode;

        if (requestStoragePermission()) {
            Timber.i("Start gallery intent");

            // The pick result carries a content Uri in its data, which
            // getFileUriFromPickedImageUri later maps to a file.
            Intent imagePickerIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            mContextOwner.startActivityForResult(imagePickerIntent, mRequestCode);
        }
    }

    /**
     * Neither checks permission nor stores the request code; callers such as
     * startFacebookPhotoPicker store the code first.
     */
    private void startFacebookImagePicker(int requestCode) {
        ActivityStarter.startFacebookAlbumsActivity(mContextOwner.getActivity(), requestCode);
    }

    /**
     * Stores the code and the FACEBOOK type, so if permission must be requested first, the granted
     * result reopens this same picker.
     */
    public void startFacebookPhotoPicker(int requestCode) {
        mRequestCode = requestCode;
        mRequestType = REQUEST_TYPE_IMG_FACEBOOK;

        if(requestStoragePermission()) {
            onOptionSelected(mRequestCode, PhotoSource.FACEBOOK);
        }
    }

    /**
     * Stores the code and the GALLERY type, so a granted permission result resumes the gallery
     * pick.
     */
    public void startPhonePhotoPicker(int requestCode) {
        mRequestCode = requestCode;
        mRequestType = REQUEST_TYPE_IMG_GALLERY;

        if(requestStoragePermission()) {
            onOptionSelected(mRequestCode, PhotoSource.GALLERY);
        }
    }

    /**
     * Shows a dialog with facebook, gallery and camera buttons; each button starts its source with
     * the stored request code and then dismisses the dialog.
     */
    public void startImageChooserDialog(int requestCode, String chooserTitle) {
        mRequestCode = requestCode;
        mRequestType = REQUEST_TYPE_IMG_CHOOSER;
        mChooserTitle = chooserTitle;

        if(requestStoragePermission()) {
            Context context = mContextOwner.getContext();

            final AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setView(R.layout.dialog_photo_chooser_options).create();

            // The buttons from the setView layout can only be found after show() has installed the
            // content; looking them up earlier would give null.
            alertDialog.show();

            alertDialog.findViewById(R.id.facebook).setOnClickListener((view)->{
                onOptionSelected(mRequestCode, PhotoSource.FACEBOOK);
                alertDialog.dismiss();
            });

            alertDialog.findViewById(R.id.gallery).setOnClickListener((view)->{
                onOptionSelected(mRequestCode, PhotoSource.GALLERY);
                alertDialog.dismiss();
            });

            alertDialog.findViewById(R.id.camera).setOnClickListener((view)->{
                onOptionSelected(mRequestCode, PhotoSource.CAMERA);
                alertDialog.dismiss();
            });
        }
    }

    public enum PhotoSource {
        FACEBOOK,
        GALLERY,
        CAMERA
    };

    private void onOptionSelected(int requestCode, PhotoSource photoSource) {
        switch (photoSource) {
            case FACEBOOK:
                startFacebookImagePicker( requestCode);
                break;
            case GALLERY:
                startGalleryIntent(requestCode);
                break;
            case CAMERA:
                startCameraIntent(requestCode);
                break;
        };
    }

    /**
     * Offers the gallery picker in a system chooser, adding the camera intent as an extra option
     * only when a capture file could be prepared; building that intent also replaces
     * mCapturedImageURI.
     */
    private void startImageChooserIntent(int requestCode, String chooseImageTitle) {
        mRequestCode = requestCode;
        mRequestType = REQUEST_TYPE_IMG_CHOOSER;
        mChooserTitle = chooseImageTitle;

        if (requestStoragePermission()) {
            // This intent opens the standard gallery.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            // This intent shows the camera of the phone.
            Intent cameraActivityIntent = newCaptureIntent(mContextOwner.getActivity());

            // Create the chooser so you can select from either the gallery or shoot a photo.
            // If you select the gallery, it will start the standard gallery.
            // If you select the camera it will start the standard camera application and select the image.
            Intent chooserIntent = Intent.createChooser(galleryIntent, mChooserTitle);

            // Add the camera options.
            if (cameraActivityIntent != null) chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraActivityIntent});
            mContextOwner.startActivityForResult(chooserIntent, mRequestCode);
        }
    }


    /**
     * For callers with their own follow-up: on a grant it runs the given Runnable instead of
     * resuming the stored request, and prints and swallows any exception it throws. Returns true
     * for this delegate's code whether or not the permission was granted.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults, Runnable writeExternalStorageGranted) {
        if (requestCode != PHOTO_PERMISSION_REQUEST_CODE) return false;

        // Only one permission is requested here, so the first result decides; an empty array
        // counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                writeExternalStorageGranted.run();
            } catch (Exception ex) {
                ex.printStackTrace();
                // nothing else to do here
            }
        }

        return true;
    }

    /**
     * Resumes the stored request after a grant: FACEBOOK and GALLERY start their picker directly,
     * while the chooser type reopens the dialog, whose own permission check now passes. A denial
     * does nothing but still returns true.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        if (requestCode != PHOTO_PERMISSION_REQUEST_CODE) return false;

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                if(mRequestType == REQUEST_TYPE_IMG_FACEBOOK) {
                    onOptionSelected(mRequestCode, PhotoSource.FACEBOOK);
                } else if(mRequestType == REQUEST_TYPE_IMG_GALLERY) {
                    onOptionSelected(mRequestCode, PhotoSource.GALLERY);
                } else {
                    startImageChooserDialog(mRequestCode, mChooserTitle);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // nothing else to do here
            }
        }

        return true;
    }

    // Call onActivityResult in the associated Activity life cycle.
    // The Uri return value represents the picked image, or null if no image is picked.
    public Uri onActivityResult(Context context, int requestCode, int resultCode, Intent intent) {
        Uri imageUri = null;

        // Results for other request codes, and cancelled results, give null so the host can route
        // them elsewhere.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                // A pick returns its item as data; a camera result written through EXTRA_OUTPUT
                // has no data, so the stored capture Uri is returned. Any failure while resolving
                // is logged and gives null.
                if(intent != null && intent.getData() != null) {
                    imageUri = getFileUriFromPickedImageUri(context, intent);
                } else {
                    imageUri = mCapturedImageURI;
                }
            }
            catch (Exception e) {
                Timber.e(e);
            }
        }

        return imageUri;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * system request with PHOTO_PERMISSION_REQUEST_CODE and returns false, and the flow continues
     * in onRequestPermissionsResult.
     */
    private boolean requestStoragePermission() {
        // Check if the storage permission has been granted
        if (ContextCompat.checkSelfPermission(mContextOwner.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Finally, request permissions
            mContextOwner.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PHOTO_PERMISSION_REQUEST_CODE);

            return false;
        }

        return true;
    }

    // Returns a file Uri for the picked image, copying it to a new media file when no file path is known.
    private static Uri getFileUriFromPickedImageUri(Context context, Intent intent) {
        if (intent == null) return null;

        Uri pickerUri = intent.getData();
        if (pickerUri == null) return null;

        Uri fileUri = null;

        // The DATA column holds a file path when the provider exposes one; a missing column (index
        // -1), an empty cursor or a null value all leave fileUri null.
        Cursor cursor = context.getContentResolver().query(pickerUri, null, null, null, null);
        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String path = index > -1 ? cursor.getString(index) : null;
                    if (path != null) fileUri = Uri.parse(path);
                }
            } finally {
                // Closing in finally releases the cursor even when reading the row throws.
                cursor.close();
            }
        }

        // With no known path, the content is copied into a new file under Pictures/Calbevio and
        // that file's Uri is used.
        if (fileUri == null) {
            fileUri = writePickedImageToOuputMediaFile(context, intent);
        }

        // A plain path without scheme is turned into a file Uri
        if(fileUri != null) {
            if(TextUtils.isEmpty(fileUri.getScheme())) {
                fileUri = new Uri.Builder()
                    .path(fileUri.getPath()).scheme("file")
                    .build();
            }
        }

        return fileUri;
    }

    /**
     * Copies the picked image into a new file under Pictures/Calbevio in 1024-byte chunks. Returns
     * null if opening, creating or copying fails.
     */
    private static Uri writePickedImageToOuputMediaFile(Context context, Intent intent) {
        // Null when the folder can't be created; the getPath call below then throws inside its
        // try, so the input is closed and null is returned.
        Uri outputFile = PhotoPickerDelegate.getOutputMediaFileUri(context,MEDIA_TYPE_IMAGE);

        InputStream imageInputStream = null;

        try {
            imageInputStream = context.getContentResolver().openInputStream(intent.getData());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        OutputStream imageOutputStream;
        try {
            imageOutputStream = new FileOutputStream(new File(outputFile.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(imageInputStream);
            return null;
        }

        byte[] buf = new byte[1024];
        int len;

        try {
            // read returns -1 at the end of the stream; a 2,500-byte image, for instance, is
            // typically copied as 1024, 1024 and 452 bytes.
            while ((len = imageInputStream.read(buf)) > 0) {
                imageOutputStream.write(buf, 0, len);
            }
            imageOutputStream.close();
            imageInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(imageOutputStream);
            closeQuietly(imageInputStream);
            return null;
        }

        Timber.d("PhotoPicker Picked image written to path: " + outputFile.getPath());

        return outputFile;
    }

    /**
     * Ignores null and logs rather than throws, so on error paths a failure to close one stream
     * can't stop the other from being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create a file Uri for saving an image or video
     */
    private static Uri getOutputMediaFileUri(Context context, int type) {
        // Null when getOutputMediaFile gives null, that is, when the folder can't be created or
        // the type is unknown.
        if (PhotoPickerDelegate.getOutputMediaFile(context, type) != null) {
            return Uri.fromFile(PhotoPickerDelegate.getOutputMediaFile(context, type));
        } else {
            return null;
        }
    }

    /**
     * Create a File for saving an image or video
     */
    private static File getOutputMediaFile(Context context, int type) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Calbevio");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A false result from mkdirs means the folder could not be made; callers then get null
            // and skip the capture or copy.
            if (!mediaStorageDir.mkdirs()) {
                Timber.d("failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("nl", "NL")).format(new Date());
        File mediaFile;
        // Names are IMG_ or VID_ plus the yyyyMMdd_HHmmss timestamp, so two files made within the
        // same second get the same name.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            // Any type other than image or video gets no file.
            return null;
        }

        return mediaFile;
    }
}
