/*
 * Runs the registration step where the user picks, crops and uploads a profile photo, then
 * finishes registration. Tapping the avatar, the phone button or the Facebook button starts the
 * photo picker delegate with REQUEST_CODE_AVATAR. The URI it returns is sent to a crop screen. The
 * crop result and the URI then go to the view model for upload. The view model's live result is
 * observed at most once: each emission toggles the loading overlay and re-renders the user, and
 * invalid-value errors open the activity's avatar error overlay, whose buttons call back here. The
 * last URI and crop are kept so that overlay can retry the upload in non-strict mode.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.ImageUtils;
import com.calbevio.app.view.AvatarErrorView;
import com.calbevio.app.viewmodel.RegistrationViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import javax.inject.Inject;

/**
 * Acts as the listener for the activity's avatar error overlay, so its close, choose and upload
 * buttons land in onCloseClicked, onChooseClicked and onUploadClicked.
 */
public class RegistrationProfilePictureFragment extends RegistrationFragment<RegistrationViewModel>
    implements AvatarErrorView.IAvatarErrorViewListener {

  @BindView(R.id.btn_finish)
  Button mBtnFinish;

  @BindView(R.id.btn_later)
  Button mBtnAddLater;

  @BindView(R.id.btn_facebook)
  Button mBtnFacebook;

  @BindView(R.id.btn_phone)
  Button mBtnPhone;

  @BindView(R.id.avatar)
  ImageView mImgAvatar;

  @BindView(R.id.user_description)
  TextView mDescription;

  @BindView(R.id.title)
  TextView mTitle;

  @BindView(R.id.subtitle)
  TextView mSubtitle;

  @Inject
  PhotoPickerDelegate mPhotoPickerDelegate;

  /**
   * URI and crop of the most recent upload attempt, kept so forceUploadPhoto can resend the same
   * photo; both are null until tryUploadAvatar first runs.
   */
  private Uri mLastUploadUri;

  private RectF mLastUploadCrop;

  /**
   * The two request codes let onActivityResult tell a picked photo (sent on to cropping) from a
   * finished crop (sent on to upload).
   */
  private static final int REQUEST_CODE_AVATAR = 123;

  private static final int REQUEST_CODE_CROP_AVATAR = 345;

  public static RegistrationFragment newInstance() {
    return new RegistrationProfilePictureFragment();
  }

  @Override
  public Class<RegistrationViewModel> getViewModelClass() {
    return RegistrationViewModel.class;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate must know its owner before any picker is started, and onCreate uses the
    // injected delegate, so injection has to happen before this runs.
    mPhotoPickerDelegate.setContextOwner(new PhotoPickerDelegate.FragmentContextOwner(this));
    // Brings back what onSaveInstanceState stored through the delegate, so picker state survives
    // the fragment being recreated.
    mPhotoPickerDelegate.restoreInstanceState(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    mPhotoPickerDelegate.saveInstanceState(outState);
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mImgAvatar.setOnClickListener(view -> showImgPicker());
    mBtnFinish.setOnClickListener(view -> tryCompleteRegistration());
    // Finish and Later run the same completion call; refresh decides which of the two is visible.
    mBtnAddLater.setOnClickListener(view -> tryCompleteRegistration());
    mBtnFacebook.setOnClickListener(view -> selectPhotoOnFacebook());
    mBtnPhone.setOnClickListener(view -> selectPhotoFromPhone());
  }

  @Override
  public void onCloseClicked() {
    getRegistrationActivity().hideAvatarErrorOverlay();
  }

  @Override
  public void onChooseClicked() {
    chooseAnotherPhoto();
  }

  @Override
  public void onUploadClicked() {
    forceUploadPhoto();
  }

  private void showImgPicker() {
    mPhotoPickerDelegate.startImageChooserDialog(REQUEST_CODE_AVATAR, getString(R.string.image_chooser_title_avatar));
  }

  @SuppressWarnings("unchecked")
  private void forceUploadPhoto() {
    getRegistrationActivity().hideAvatarErrorOverlay();
    // Resends the last URI and crop with strict set to false, whatever strictness the first
    // attempt used.
    tryUploadAvatar(mLastUploadCrop, mLastUploadUri, false);
  }

  private void chooseAnotherPhoto() {
    getRegistrationActivity().hideAvatarErrorOverlay();
    showImgPicker();
  }

  private void startObservingUserChanged() {
    // Skips registering when the live result already has an active observer, so repeated uploads
    // do not stack observers that would each show overlays and toasts.
    if (mViewModel.getLiveResult().hasActiveObservers()) {
      return;
    }
    mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
      @Override
      protected void processChange(final Resource<User> resource) {
        updateUiState(resource.status == Resource.Status.LOADING);
        if (resource.data != null) {
          refresh(resource.data);
        }
        // An invalid-value error opens the avatar overlay with the first error and the view
        // model's last upload data; any other error status falls back to a toast.
        if (ApiError.isInvalidValueError(resource.errors)) {
          getRegistrationActivity().showAvatarErrorOverlay(
              RegistrationProfilePictureFragment.this, resource.errors.get(0), mViewModel.getLastAvatarUploadData()
          );
        } else if (resource.status == Resource.Status.ERROR) {
          showErrorToast(resource);
        }
      }

      @Override
      protected boolean shouldShowToastOnError() {
        // Returning false opts out of the base observer's own error toast, so this observer alone
        // chooses how each error is shown.
        return false;
      }
    });
  }

  @Override
  protected void refresh(@Nullable final User user) {
    super.refresh(user);
    if (user == null) {
      return;
    }
    final boolean hasAvatar = user.getAvatarUrlTemplate() != null;
    // Example: a user with an avatar sees only Finish; a completed user without an avatar sees
    // none of the four buttons; a new user without an avatar sees phone, Facebook and Later but
    // not Finish.
    mBtnPhone.setVisibility(hasAvatar || user.isCompleted() ? View.GONE : View.VISIBLE);
    mBtnFacebook.setVisibility(hasAvatar || user.isCompleted() ? View.GONE : View.VISIBLE);
    mBtnAddLater.setVisibility(hasAvatar || user.isCompleted() ? View.GONE : View.VISIBLE);
    mBtnFinish.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
    final int titleString = user.isParent() ?
        R.string.registration_photo_title_parent : R.string.registration_photo_title_foster;
    mTitle.setText(getString(titleString));
    final int subtitleString = user.isParent() ?
        R.string.registration_photo_subtitle_parent : R.string.registration_photo_subtitle_foster;
    mSubtitle.setText(getString(subtitleString));
    final int size = getResources().getDimensionPixelSize(R.dimen.signup_avatar_size);
    final int strokeWidth = getResources().getDimensionPixelSize(R.dimen.signup_avatar_stroke_width);
    // The check uses getAvatar, but the image is loaded from getAvatarUrl, sized and stroked from
    // the signup dimensions. Once an avatar exists, the progress bar is moved to its last step.
    if (!TextUtils.isEmpty(user.getAvatar())) {
      ImageUtils.loadCircularImage(mImgAvatar, user.getAvatarUrl(), size, strokeWidth);
      getRegistrationActivity().setMaxProgressStep();
    } else if (user.isParent()) {
      mImgAvatar.setImageResource(R.drawable.placeholder_photostep_job);
    } else if (user.isFemale()) {
      mImgAvatar.setImageResource(R.drawable.placeholder_photostep_sitter_female);
    } else {
      mImgAvatar.setImageResource(R.drawable.placeholder_photostep_sitter_male);
    }
    updateDescription(user);
  }

  /**
   * Builds a line such as "<first name>  |  2 children  |  <city>" for parents, or "<first name>
   * |  <role>  |  <city>" for everyone else.
   */
  private void updateDescription(@NonNull final User user) {
    final StringBuilder builder = new StringBuilder();
    builder.append(user.getFirstName()).append("  |  ");
    if (user.isParent()) {
      // Null children counts as zero. The count is passed both as the plural quantity and as the
      // format argument.
      final int size = user.getChildren() != null ? user.getChildren().size() : 0;
      builder.append(getResources().getQuantityString(R.plurals.num_children, size, size));
    } else {
      builder.append(getString(user.isBabysitter() ? R.string.role_babysitter : R.string.role_childminder));
    }
    builder.append("  |  ").append(user.getCity());
    mDescription.setText(builder);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Cancelled or failed results are ignored for both request codes, so nothing is cropped or
    // uploaded.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case REQUEST_CODE_AVATAR:
        final Uri uri = mPhotoPickerDelegate.onActivityResult(getContext(), requestCode, resultCode, data);
        // A null URI means the delegate produced no usable photo; a generic error toast is shown
        // and cropping is skipped.
        if (uri == null) {
          Toast.makeText(getContext(), R.string.error_message_unknown, Toast.LENGTH_LONG).show();
          return;
        }
        ActivityStarter.startCropPhotoActivity(this, uri, REQUEST_CODE_CROP_AVATAR);
        break;
      case REQUEST_CODE_CROP_AVATAR:
        // The crop screen returns the crop rectangle and the photo URI as the "crop" and
        // "photo_uri" extras.
        final RectF crop = (RectF)data.getParcelableExtra("crop");
        final Uri photoUri = data.getParcelableExtra("photo_uri");
        if (requestCode == REQUEST_CODE_CROP_AVATAR) {
          // Upload is strict for non-parent users and non-strict for parents.
          tryUploadAvatar(crop, photoUri, !mViewModel.getUser().isParent());
        }
        break;
      default:
        break;
    }
  }

  private void tryUploadAvatar(final RectF crop, final Uri uri, final boolean strict) {
    // The URI and crop are stored before the upload starts, so the error overlay's retry has them
    // even when this attempt fails.
    mLastUploadUri = uri;
    mLastUploadCrop = crop;
    mViewModel.updateAvatarWithUri(uri, crop, strict);
    startObservingUserChanged();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (mPhotoPickerDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Hides the error overlay so it is not left showing over the activity after this fragment
    // stops.
    getRegistrationActivity().hideAvatarErrorOverlay();
  }

  @Override
  public void onDestroyView() {
    mBtnFinish.setOnClickListener(null);
    mBtnAddLater.setOnClickListener(null);
    mBtnFacebook.setOnClickListener(null);
    mBtnPhone.setOnClickListener(null);
    super.onDestroyView();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_profile_picture;
  }

  @Override
  protected void updateUiState(final boolean isLoading) {
    final boolean enabled = !isLoading;
    // After the view is destroyed the bound views are null, so nothing is touched.
    if (isViewDestroyed()) {
      return;
    }
    // Only Later and Finish are disabled while loading. The overlay text says a photo is
    // uploading, even when completeRegistration is what is loading.
    mBtnAddLater.setEnabled(enabled);
    mBtnFinish.setEnabled(enabled);
    if (isLoading) {
      getRegistrationActivity().showLoadingOverlay(getString(R.string.edit_profile_uploading_photo));
    } else {
      getRegistrationActivity().hideLoadingOverlay();
    }
  }

  @SuppressWarnings("unchecked")
  private void tryCompleteRegistration() {
    // Each tap gets a fresh LiveData with its own observer. The observer removes itself at the
    // first non-loading status, so taps do not pile up observers.
    final LiveData<Resource<User>> userResult = mViewModel.completeRegistration();
    userResult.observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
      @Override
      protected void processChange(final Resource<User> resource) {
        updateUiState(resource.status == Resource.Status.LOADING);
        if (resource.status != Resource.Status.LOADING) {
          userResult.removeObserver(this);
        }
        if (resource.status == Resource.Status.SUCCESS) {
          // On success the registration listener is told that this step is done, identified by
          // this class.
          getRegistrationListener().onSuccess(RegistrationProfilePictureFragment.class);
        }
      }
    });
  }

  private void selectPhotoOnFacebook() {
    // Phone and Facebook picks use the same request code as the avatar chooser, so all three
    // follow the same crop-then-upload path.
    mPhotoPickerDelegate.startFacebookPhotoPicker(REQUEST_CODE_AVATAR);
  }

  private void selectPhotoFromPhone() {
    mPhotoPickerDelegate.startPhonePhotoPicker(REQUEST_CODE_AVATAR);
  }
}
