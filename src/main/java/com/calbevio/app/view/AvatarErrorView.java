/*
 * An overlay that tells the user why an uploaded avatar photo was rejected and offers close,
 * upload and choose buttons, each forwarded to one listener. refresh drives all of the content. On
 * its first call it starts loading three example photos. It then decodes the user's Base64 image,
 * loads it through Glide and passes it to BitmapUtils.getCircularBitmap, and sets the title,
 * message and upload-button visibility from the ApiError. Mandatory errors take precedence over
 * optional ones both for the wording and for the single reason shown, which getErrorText maps to a
 * string resource. The view makes itself visible at the end of refresh.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.util.BitmapUtils;

import timber.log.Timber;

public class AvatarErrorView extends FrameLayout {

    /**
     * Each method matches one button; a click made before any listener is set does nothing.
     */
    public interface IAvatarErrorViewListener {
        void onUploadClicked();
        void onChooseClicked();
        void onCloseClicked();
    }

    @BindView(R.id.img_avatar_error) ImageView mAvatarErrorImg;
    @BindView(R.id.tv_avatar_error_title) TextView mAvatarErrorTitle;
    @BindView(R.id.tv_avatar_error_message) TextView mAvatarErrorMessage;
    @BindView(R.id.img_example1) ImageView mExample1;
    @BindView(R.id.img_example2) ImageView mExample2;
    @BindView(R.id.img_example3) ImageView mExample3;
    @BindView(R.id.btn_close_avatar_overlay) ImageButton mBtnCloseAvatarOverlay;
    @BindView(R.id.btn_upload) Button mBtnUpload;
    @BindView(R.id.btn_choose) Button mBtnChoose;

    /**
     * Set as soon as the example requests are started, so later refresh calls skip them even when
     * a different countrySettings is passed.
     */
    private boolean mExamplesSet;
    private IAvatarErrorViewListener mListener;

    public AvatarErrorView(Context context) {
        super(context);
        init();
    }

    public AvatarErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * ButterKnife.bind must follow inflate, because the bound fields are found among the views it
     * adds. The click lambdas read mListener at click time, so setListener may be called before or
     * after init.
     */
    private void init() {
        inflate(getContext(), R.layout.view_avatar_error, this);
        ButterKnife.bind(this);

        mBtnCloseAvatarOverlay.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseClicked();
            }
        });

        mBtnUpload.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUploadClicked();
            }
        });

        mBtnChoose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChooseClicked();
            }
        });
    }

    public void setListener(IAvatarErrorViewListener listener) {
        mListener = listener;
    }

    /**
     * Updates the image, title, message and examples
     * @param countrySettings used to load avatar image examples
     * @param avatarError the api error
     * @param imageBase64 base 64 encoding of the image uploaded by the user. Loaded into glide
     */
    public void refresh(CountrySettings countrySettings, ApiError avatarError, String imageBase64) {
        // countrySettings is read only on the first refresh, and it must then provide at least
        // three example URLs.
        if (!mExamplesSet) {
            updateExampleImages(countrySettings);
        }

        int imageSize = getResources().getDimensionPixelSize(R.dimen.avatar_error_img_size);

        // Base64.decode throws IllegalArgumentException on malformed input, and
        // BitmapFactory.decodeByteArray returns null for bytes that are not a decodable image.
        // Glide delivers the result later in onResourceReady, at the square size requested by the
        // target.
        if (imageBase64 != null) {
            byte[] imageAsBytes = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

            GlideApp.with(mAvatarErrorImg.getContext())
                    .asBitmap()
                    .load(imageBitmap)
                    .into(new SimpleTarget<Bitmap>(imageSize, imageSize) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mAvatarErrorImg.setImageBitmap(BitmapUtils.getCircularBitmap(resource, imageSize, 0));
                        }
                    });
        }
        else {
            // With no image, the previous picture in mAvatarErrorImg stays, and the rest of the
            // overlay is still updated below.
            Timber.e("No saved image");
        }

        // Mandatory errors mean the photo cannot be kept by the user
        boolean hasMandatoryErrors = avatarError.meta != null && avatarError.meta.mandatory != null &&
                avatarError.meta.mandatory.length > 0;

        // Title
        int titleId = hasMandatoryErrors ? R.string.avatar_error_photo_unsuitable : R.string.avatar_error_photo_not_ideal;
        mAvatarErrorTitle.setText(titleId);

        // Only show upload button if optional error, otherwise only choose allowed
        mBtnUpload.setVisibility(hasMandatoryErrors ? GONE : VISIBLE);

        // Get the error text
        String errorText = getErrorText(avatarError);

        // Message
        int messageId =
                hasMandatoryErrors ? R.string.avatar_error_message_mandatory : R.string.avatar_error_message_optional;
        // The chosen reason text fills the message resource's format argument, so both message
        // resources must accept one string argument.
        mAvatarErrorMessage.setText(getContext().getString(messageId, errorText));

        // Show
        setVisibility(View.VISIBLE);
    }

    private void updateExampleImages(CountrySettings countrySettings) {

        int imageSize = getResources().getDimensionPixelSize(R.dimen.avatar_example_size);
        ImageView[] imageViews = new ImageView[] {mExample1, mExample2, mExample3};

        // Index i pairs the three ImageViews with the first three URLs in order; a list with fewer
        // than three entries throws IndexOutOfBoundsException on get.
        for (int i = 0; i < 3; i++) {
            ImageView imageView = imageViews[i];
            final ImageView imgView = imageView;
            GlideApp.with(imageView.getContext())
                    .asBitmap()
                    .load(countrySettings.getAvatarExamplesUrls().get(i))
                    .into(new SimpleTarget<Bitmap>(imageSize, imageSize) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // imgView is the final copy captured by the target, and it is set
                            // whenever Glide finishes, which can be after refresh has returned.
                            imgView.setImageBitmap(BitmapUtils.getCircularBitmap(resource, imageSize, 0));
                        }
                    });
        }

        mExamplesSet = true;
    }

    /**
     * error must not be null, since its meta field is read directly; a null meta or empty arrays
     * lead to the fallback below.
     */
    private String getErrorText(ApiError error) {
        ApiError.AvatarError imageError = null;
        // Only the first entry of each array is used. A mandatory list of noFaces then sunglasses
        // shows the no-faces text, and the optional list is read only when there is no mandatory
        // entry.
        if (error.meta != null && error.meta.mandatory != null && error.meta.mandatory.length > 0) {
            imageError = error.meta.mandatory[0];
        }
        if (imageError == null && error.meta != null && error.meta.optional != null && error.meta.optional.length > 0) {
            imageError = error.meta.optional[0];
        }

        // With no reason found, the error is logged and filterOverlay's text is used, so the
        // message always has a reason to show.
        if (imageError == null) {
            Timber.e("Cannot find picture error: " + error);
            imageError = ApiError.AvatarError.filterOverlay;
        }

        switch (imageError) {
            case smallFace:
                return getContext().getString(R.string.avatar_error_small_face);
            case angryFace:
                return getContext().getString(R.string.avatar_error_angry_face);
            case croppedFace:
                return getContext().getString(R.string.avatar_error_cropped_face);
            case darkImage:
                return getContext().getString(R.string.avatar_error_dark_image);
            case overexposure:
                return getContext().getString(R.string.avatar_error_overexposure);
            case explicitContent:
                return getContext().getString(R.string.avatar_error_explicit_content);
            case moreThanOneFace:
                return getContext().getString(R.string.avatar_error_more_than_one_face);
            case noFaces:
                return getContext().getString(R.string.avatar_error_no_faces);
            case sunglasses:
                return getContext().getString(R.string.avatar_error_sunglasses);
            case textOverlay:
                return getContext().getString(R.string.avatar_error_text_overlay);
            // The default branch shares filterOverlay's text, so any enum value without its own
            // case shows that wording.
            case filterOverlay:
            default:
                return getContext().getString(R.string.avatar_error_filter_overlay);
        }

    }

}
