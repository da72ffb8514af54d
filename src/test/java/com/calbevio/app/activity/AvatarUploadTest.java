package com.calbevio.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A picture picked in the chooser is cropped in CropPhotoActivity and uploaded as the
 * avatar (PATCH users/me) or as a photo (POST users/me/photos). The gallery is the host's part:
 * the test hands its result, the picked image's Uri, back to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AvatarUploadTest.ShadowPathImageView.class)
public class AvatarUploadTest {

    /**
     * On SDK 35 ImageView.setImageURI(file:) decodes through a ParcelFileDescriptor whose close
     * Robolectric can only do with java.io opened to it (--add-opens, which the build's surefire
     * argLine lacks). This loads the file the way ImageView loads a plain path.
     */
    @Implements(ImageView.class)
    public static class ShadowPathImageView extends ShadowView {
        @RealObject
        private ImageView mRealImageView;

        @Implementation
        protected void setImageURI(Uri uri) {
            mRealImageView.setImageDrawable(Drawable.createFromPath(uri.getPath()));
        }
    }

    @Rule
    public StubApi mStubApi = new StubApi();
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private EditProfileActivity mActivity;
    private EditProfileFragment mFragment;
    private EditProfileViewModel mViewModel;

    @Before
    public void openEditProfile() {
        TestSession.logIn("lisa@example.com", "sitter123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mActivity = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        mFragment = (EditProfileFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        mViewModel = ViewModelProviders.of(mActivity).get(EditProfileViewModel.class);
        EditProfileViewModel screen = ViewModelProviders.of(mFragment).get(EditProfileViewModel.class);
        TestSession.waitFor(() -> screen.getUser() != null);
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws IOException {
        mFragment.onAddAvatarClick();
        pickAndCrop(image(new Color(230, 200, 170)));

        TestSession.waitFor(() -> "Photo uploaded".equals(Ui.dialogTitle(mActivity.getSupportFragmentManager(), "reminder")));
        assertTrue(StandInUser.attributes().has("avatar"));
        assertEquals(View.GONE, mActivity.findViewById(R.id.loading_overlay).getVisibility());
    }

    @Test
    public void aPictureTooDarkIsRefusedShownAndCanBeUploadedAnyway() throws IOException {
        mFragment.onAddAvatarClick();
        pickAndCrop(image(new Color(10, 10, 20)));

        View error = mActivity.findViewById(R.id.view_avatar_error);
        TestSession.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("This photo is not ideal", ((TextView) error.findViewById(R.id.tv_avatar_error_title)).getText().toString());
        assertTrue(((TextView) error.findViewById(R.id.tv_avatar_error_message)).getText().toString().contains("dark"));
        assertFalse(StandInUser.attributes().has("avatar"));

        // "upload" sends the same picture again without asking the server to judge it
        error.findViewById(R.id.btn_upload).performClick();
        TestSession.waitFor(() -> "Photo uploaded".equals(Ui.dialogTitle(mActivity.getSupportFragmentManager(), "reminder")));
        assertTrue(StandInUser.attributes().has("avatar"));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aPhotoIsAddedThenDeleted() throws IOException {
        mFragment.onAddPhotoClick(0);
        pickAndCrop(image(new Color(120, 180, 90)));

        TestSession.waitFor(() -> photos() == 1 && mViewModel.getLiveResult().getValue().status == Resource.Status.SUCCESS);
        assertNull(Ui.dialogTitle(mActivity.getSupportFragmentManager(), "reminder"));

        EditProfileViewModel screen = ViewModelProviders.of(mFragment).get(EditProfileViewModel.class);
        // the screen's list follows the stored user
        TestSession.waitFor(() -> screen.getUser().getPhotos() != null && screen.getUser().getPhotos().size() == 1);
        mFragment.onDeletePhotoClick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> photos() == 0);
    }

    private int photos() {
        JsonObject me = StandInUser.me("photos");
        return me.has("included") ? me.getAsJsonArray("included").size() : 0;
    }

    /** Chooses the gallery, gives the picked file back, and confirms the crop screen. */
    private void pickAndCrop(File picked) {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(mActivity);
        Intent pick = Ui.started(Intent.ACTION_PICK);
        // the gallery's part: its answer is the picked image
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = Ui.started(CropPhotoActivity.class.getName());
        // the picture is read in the background once the screen has its first frames, as on a phone
        List<Runnable> reading = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reading::add);
        CropPhotoActivity cropActivity = Robolectric.buildActivity(CropPhotoActivity.class, crop).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        reading.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        View choose = cropActivity.findViewById(R.id.btnChoose);
        TestSession.waitFor(() -> cropActivity.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
        choose.performClick();
        assertTrue(cropActivity.isFinishing());
        RectF cropped = shadowOf(cropActivity).getResultIntent().getParcelableExtra("crop");
        assertTrue(cropped.toString(), cropped.left >= 0 && cropped.top >= 0 && cropped.right <= 1 && cropped.bottom <= 1
                && cropped.width() > 0.5f);
        shadow.receiveResult(crop, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
    }

    private File image(Color color) throws IOException {
        // a phone photo's size: the crop is drawn at about its own scale
        BufferedImage img = new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 2000, 1500);
        g.setColor(color.darker());
        g.fillOval(700, 400, 600, 700);
        g.dispose();
        File file = mFolder.newFile("picked.jpg");
        ImageIO.write(img, "jpg", file);
        // as a camera writes it: upright, so the crop screen leaves the file as it is
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        exif.saveAttributes();
        return file;
    }
}
