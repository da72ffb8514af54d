/*
 * Shows a photo inside a square frame, lets the user pinch and drag it, then returns the chosen
 * region to the calling activity. The photo URI comes from the arguments. Local URIs first go
 * through an orientation fix on a background task, while URIs starting with "http" are downloaded
 * to a file with Glide, and both paths end in onImageReady. onImageReady sizes the image view so
 * its shorter side matches the frame width, then hands it to an ImageController, which feeds
 * touches to a ScaleGestureDetector and a DragDetector to scale and move it within limits.
 * Pressing the choose button puts the URI and a crop rectangle, given as fractions of the scaled
 * image, in the result intent.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.R;
import com.calbevio.app.common.BitmapProcessingException;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.statusbar.IStatusBarManager;
import com.calbevio.app.util.BitmapUtils;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class CropPhotoFragment extends Fragment {

  /**
   * Implemented by ImageController; it receives the movement since the last reported touch point,
   * in raw screen pixels.
   */
  private interface OnDragListener {
    void onDragEvent(float xDelta, float yDelta);
  }

  @Inject IStatusBarManager mStatusBarManager;

  private static final String KEY_PHOTO_URI = "photo_uri";

  /**
   * Replaced by a local file URI after a successful download, or set to null when the download
   * fails, which makes onImageReady close the activity.
   */
  private Uri mPhotoUri; // can be content:// uri and https:// uri
  private ImageController mImageController;
  private Unbinder mUnbinder;
  @BindView(R.id.frame) FrameLayout mFrame;
  @BindView(R.id.photo) ImageView mPhoto;
  @BindView(R.id.progress_layout) View mProgressLayout;
  @BindView(R.id.content_view) FrameLayout mContainer;
  @BindView(R.id.btnChoose) Button mChooseBtn;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.face_indicator) View mFaceIndicator;

  /**
   * The URI is stored under the same key that is later used for the result extra, and
   * onViewCreated reads it back from the arguments.
   */
  public static CropPhotoFragment newInstance(final Uri uri){
    CropPhotoFragment cropPhotoFragment = new CropPhotoFragment();
    Bundle args = new Bundle();
    args.putParcelable(KEY_PHOTO_URI, uri);
    cropPhotoFragment.setArguments(args);
    return cropPhotoFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injected before super.onCreate so mStatusBarManager is set by the time onCreateView reads
    // it.
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_crop_photo, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    // Waits for a layout pass in which both the container width and the frame height are positive,
    // then unregisters itself so the frame is made square only once.
    container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (container.getWidth() > 0 && mFrame.getHeight() > 0) {
          container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          adjustFrameHeight();
        }
      }
    });
    // offset title to avoid overlapping with status bar
    FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) mTitle.getLayoutParams();
    titleLayoutParams.topMargin = mStatusBarManager.getStatusBarHeight(getActivity());
    mTitle.setLayoutParams(titleLayoutParams);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPhotoUri = getArguments().getParcelable(KEY_PHOTO_URI);
    preparePhotoToCrop();
  }

  /**
   * A null URI goes straight to onImageReady, which reports an error and finishes the activity. A
   * URI whose string starts with "http" is downloaded, and any other URI is rotated in place on a
   * background task.
   */
  private void preparePhotoToCrop() {
    if(mPhotoUri == null){
      onImageReady();
    }else{
      if(!mPhotoUri.toString().startsWith("http")){
        // fix image orientation
        new RotatePhotoTask(mPhoto).execute(mPhotoUri);
      }else{
        downloadPhoto();
      }
    }
  }

  private void downloadPhoto(){
    GlideApp.with(getActivity())
      .asFile()
      .load(mPhotoUri)
      .into(new SimpleTarget<File>() {
        @Override
        public void onResourceReady(File resource, Transition<? super File> transition) {
          Timber.i("file ready : " + resource.getAbsolutePath());
          // The downloaded file's URI replaces the remote one, so the size lookup, the image view
          // and the result intent all use the local copy.
          mPhotoUri = Uri.fromFile(resource);
          // Posted to the image view, so onImageReady runs on the UI thread after this callback
          // returns.
          mPhoto.post(() -> {
            onImageReady();
          });
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
          Timber.w("photo download failed");
          // Clearing the URI makes onImageReady show the error toast and finish the activity.
          mPhotoUri = null;
          onImageReady();
        }
      });
  }

  @Override
  public void onDestroyView() {
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    super.onDestroyView();
  }

  /**
   * Makes the frame square by setting its height to its measured width.
   */
  private void adjustFrameHeight(){
    int width = mFrame.getWidth();
    setViewHeight(mFrame, width);
  }

  /**
   * Scales the image view so its shorter side equals the frame width and keeps the photo's aspect
   * ratio. For a frame 1000 px wide, a 4000x3000 photo (ratio 1.33) gets 1333x1000, and a
   * 3000x4000 photo (ratio 0.75) gets 1000x1333.
   */
  private void adjustPhotoSize(){
    int frameWidth = mFrame.getWidth();
    Point size = BitmapUtils.getImageSize(mPhotoUri);
    final float ratio = (float) size.x / size.y;
    int height, width;
    if(ratio > 1){
      width = (int) (ratio * frameWidth);
      height = frameWidth;
    }else{
      width = frameWidth;
      height = (int) (frameWidth / ratio);
    }

    setViewSize(mPhoto, width, height);
    mPhoto.postInvalidate();
  }

  private void onImageReady(){
    if(mPhotoUri == null) {
      if(getActivity() != null) {
        Toast.makeText(getActivity().getApplicationContext(), R.string.error_message_unknown, Toast.LENGTH_LONG).show();
        getActivity().finish();
      }
      return;
    }
    // Setup is skipped only when the fragment is neither resumed nor visible, as when the task or
    // download finishes after the user has left.
    if (!isResumed() && !isVisible()) {
      Timber.w("Photo prepared after fragment was closed");
      return;
    }

    int frameWidth = mFrame.getWidth();
    int height = mContainer.getHeight();
    adjustPhotoSize();
    mPhoto.setImageURI(mPhotoUri);

    // The frame width becomes the smallest scaled image height ImageController allows, and the
    // container height becomes the largest.
    mImageController = new ImageController(frameWidth, height);
    mImageController.attach(mPhoto, mFrame);

    mProgressLayout.setVisibility(View.GONE);
    mFaceIndicator.setVisibility(View.VISIBLE);
    mChooseBtn.setOnClickListener(v -> {
      final Activity activity = getActivity();
      Intent resultIntent = new Intent();
      resultIntent.putExtra(KEY_PHOTO_URI, mPhotoUri);
      // The crop is computed when the button is clicked, from the on-screen positions at that
      // moment.
      resultIntent.putExtra("crop", mImageController.calculateCrop());
      activity.setResult(Activity.RESULT_OK, resultIntent);
      activity.finish();
    });
  }

  /**
   * Runs BitmapUtils.fixImageOrientation off the main thread. A BitmapProcessingException is only
   * logged, so the unchanged URI still goes on to onImageReady.
   */
  private class RotatePhotoTask extends AsyncTask<Uri, Void, Uri> {

    private WeakReference<ImageView> mImageReference;

    private RotatePhotoTask(ImageView imageView){
      mImageReference = new WeakReference<>(imageView);
    }

    @Override
    protected Uri doInBackground(Uri... params) {
      Uri uri = params[0];
      try {
        BitmapUtils.fixImageOrientation(uri);
      } catch (BitmapProcessingException e) {
        Timber.e(e, e.getMessage());
      }
      return uri;
    }

    @Override
    protected void onPostExecute(Uri uri) {
      // If the image view has already been collected, onImageReady is skipped.
      if(mImageReference.get() == null){
        return;
      }
      onImageReady();
    }
  }


  /**
   * Turns single-finger moves into throttled drag deltas. Move coordinates are queued to mHandler,
   * which reports a delta only once the finger is more than 10 px from the reference point or more
   * than 15 ms have passed since it was set. The reported point then becomes the new reference.
   */
  private class DragDetector implements View.OnTouchListener {

    private static final long SEND_EVENT_TRIGGER_DISTANCE = 10; // in pixel
    private static final long SEND_EVENT_TRIGGER_TIME = 15; // in ms
    private static final int MSG_MOTION = 0;
    private static final int MSG_TIMEOUT = 1;
    private static final int MSG_CLEAR = 2;

    /**
     * -1 in both coordinates means no reference point is registered.
     */
    private float mLastTouchX = -1;
    private float mLastTouchY = -1;
    private long mLastTouchTime = 0;
    private final OnDragListener mDragListener;

    private DragDetector(OnDragListener listener){
      mDragListener = listener;
    }

    private float calculateDistance(float x1, float y1, float x2, float y2){
      float dx = (x2 - x1);
      float dy = (y2 - y1);
      return (float)Math.sqrt(dx*dx + dy*dy);
    }

    private final Handler mHandler = new Handler(){
      @Override
      public void handleMessage(Message msg) {
        if(msg.what == MSG_MOTION) {
          long delta = System.currentTimeMillis() - mLastTouchTime;
          int curX = msg.arg1, curY = msg.arg2;
          float distance = calculateDistance(mLastTouchX, mLastTouchY, curX, curY);
          // Example: with reference (100,100) set 5 ms ago, a move to (106,108) is 10 px away,
          // which is not above 10, so nothing is sent. A move to (106,109) is about 10.8 px away
          // and is sent.
          if(mLastTouchX != -1 && mLastTouchY != -1 && (delta > SEND_EVENT_TRIGGER_TIME || distance > SEND_EVENT_TRIGGER_DISTANCE)){
            sendEvent(curX, curY);
          }
        }else if(msg.what == MSG_CLEAR){
          reset();
        }
      }

      private void sendEvent(int x, int y){
        float xDelta = x - mLastTouchX,
          yDelta = y - mLastTouchY;
        mDragListener.onDragEvent(xDelta, yDelta);
        // Calls reset first so the current point replaces the reference; tryRegisterLastTouch on
        // its own would keep the old one.
        forceRegisterLastTouch(x, y);
      }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      handleDrag(event);
      // Returns false so this detector never consumes events; ImageController's listener decides
      // the return value.
      return false;
    }

    private void handleDrag(MotionEvent event) {
      final int action = event.getAction();
      // Raw screen coordinates are used, which do not change when the image view is translated
      // under the finger.
      final int x = (int) event.getRawX();
      final int y = (int) event.getRawY();
      // A second pointer clears the reference point, so a pinch produces no drag.
      if(event.getPointerCount() > 1){
        mHandler.sendEmptyMessage(MSG_CLEAR);
        return;
      }

      if (action == MotionEvent.ACTION_DOWN){
        tryRegisterLastTouch(x, y);
      }
      if (action == MotionEvent.ACTION_MOVE) {
        Message message = mHandler.obtainMessage(MSG_MOTION);
        message.arg1 = x;
        message.arg2 = y;
        mHandler.sendMessage(message);

        mHandler.removeMessages(MSG_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, SEND_EVENT_TRIGGER_TIME);

        // When no reference exists, for example after a clear, this move becomes the reference and
        // dragging resumes from here.
        tryRegisterLastTouch(x, y);
      }
      if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ){
        // The clear is queued rather than done directly, so motion messages already in the queue
        // are handled before the reference is dropped.
        mHandler.sendEmptyMessage(MSG_CLEAR);
      }
    }

    private void forceRegisterLastTouch(int x, int y){
      reset();
      tryRegisterLastTouch(x, y);
    }

    private void tryRegisterLastTouch(int x, int y){
      if(mLastTouchX == -1 && mLastTouchY == -1){
        mLastTouchX = x;
        mLastTouchY = y;
        mLastTouchTime = System.currentTimeMillis();
      }
    }

    private void reset(){
      mLastTouchX = -1;
      mLastTouchY = -1;
      mLastTouchTime = 0;
    }
  }

  /**
   * Holds the image view's scale factor and translation. Pinches change mFactor within height
   * limits and drags change the translation. Both go through updateImagePosition(float, float),
   * which clamps the translation to bounds computed from the scaled size.
   */
  private class ImageController implements ScaleGestureDetector.OnScaleGestureListener, OnDragListener {

    /**
     * Bounds on the scaled image height (view height times mFactor), taken from the frame width
     * and the container height.
     */
    private final int mMinHeight;
    private final int mMaxHeight;

    private float mFactor;

    private DragDetector mDragDetector;
    private float mTranslationX, mTranslationY;

    private ImageView mImageView;
    private View mFrameView;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * True between onScaleBegin and onScaleEnd; while it is set, touches bypass the drag detector.
     */
    private boolean mInScaleMode;

    public ImageController(int minHeight, int maxHeight){
      mMinHeight = minHeight;
      mMaxHeight = maxHeight;
    }

    public void attach(final ImageView imageView, final View frameView){
      mImageView = imageView;
      mFrameView = frameView;
      mFactor = mImageView.getScaleX();
      mScaleGestureDetector = new ScaleGestureDetector(CropPhotoFragment.this.getContext(), this);
      mDragDetector = new DragDetector(this);
      mImageView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // The scale detector sees every event, and its return value becomes this listener's
          // result.
          boolean result = mScaleGestureDetector.onTouchEvent(event);
          if(!mInScaleMode) {
            mDragDetector.onTouch(v, event);
          }
          return result;
        }
      });
    }

    /**
     * Expresses the frame's edges as fractions of the scaled image's window rectangle. An image
     * spanning x 0 to 2000 with the frame at 500 to 1500 gives left 0.25 and right 0.75, and the
     * vertical edges work the same way.
     */
    private RectF calculateCrop(){
      Rect imageRect = getImageViewCoordinates();
      Rect frameRect = getFrameCoordinates();

      float leftCrop = (frameRect.left - imageRect.left) / (float)imageRect.width();
      float topCrop = (frameRect.top - imageRect.top) / (float)imageRect.height();
      float rightCrop = (frameRect.right - imageRect.left) / (float)imageRect.width();
      float bottomCrop = (frameRect.bottom - imageRect.top) / (float)imageRect.height();

      return new RectF(leftCrop, topCrop, rightCrop, bottomCrop);
    }

    private Rect getFrameCoordinates(){
      int[] loc = new int[2];
      mFrameView.getLocationInWindow(loc);
      int top = loc[1];
      int bottom = mFrameView.getHeight() + top;
      int left = loc[0];
      int right = mFrameView.getWidth() + left;

      return new Rect(left, top, right, bottom);
    }

    /**
     * Takes the view's window position and its size multiplied by mFactor.
     */
    private Rect getImageViewCoordinates(){
      int height = mImageView.getHeight();
      int width = mImageView.getWidth();
      float scale = mFactor;

      int[] loc = new int[2];
      mImageView.getLocationInWindow(loc);

      int top = loc[1];
      int left = loc[0];

      return new Rect(left, top, left + (int)(width * scale), top + (int)(height * scale));
    }

    private void updateImagePosition(float requestedX, float requestedY){
      int height = mImageView.getHeight();
      int width = mImageView.getWidth();
      float scale = mFactor;
      float maxHeight = height * scale;
      float maxWidth = width * scale;
      // Example: view height 1000, mFactor 1.5, mMinHeight 1000 and a 1000 px frame give a range
      // of -250 to 250, so a requested Y of 400 becomes 250.
      float maxTopShift = (mMinHeight - maxHeight) / 2;
      float maxBottomShift = (maxHeight - mFrameView.getHeight()) / 2;
      float maxLeftShift = (mMinHeight - maxWidth) /2;
      float maxRightShift = (maxWidth - mFrameView.getWidth()) / 2;

      if(requestedX < maxLeftShift){
        mTranslationX = maxLeftShift;
      }else if(requestedX > maxRightShift){
        mTranslationX = maxRightShift;
      }else{
        mTranslationX = requestedX;
      }

      if(requestedY < maxTopShift){
        mTranslationY = maxTopShift;
      }else if(requestedY > maxBottomShift){
        mTranslationY = maxBottomShift;
      }else{
        mTranslationY = requestedY;
      }

      mImageView.setTranslationX(mTranslationX);
      mImageView.setTranslationY(mTranslationY);
    }

    /**
     * Rejects a factor whose scaled height lies outside mMinHeight to mMaxHeight and keeps the
     * current scale. With view height 1000, min 1000 and max 1800, a factor of 1.6 is applied but
     * 1.9 is ignored.
     */
    private void updateImagePosition(float newFactor){
      int height = mImageView.getHeight();
      float maxHeight = height * newFactor;
      if(maxHeight > mMaxHeight || maxHeight < mMinHeight){
        return;
      }
      mFactor = newFactor;
      mImageView.setScaleX(newFactor);
      mImageView.setScaleY(mFactor);

      adjustTranslationAfterScale();
    }

    /**
     * After scaling, an image edge that has moved inside the frame is shifted back by the gap.
     * Left is checked before right and top before bottom, and the result still passes through the
     * clamping update.
     */
    private void adjustTranslationAfterScale(){
      Rect imageRect = getImageViewCoordinates();
      Rect frameRect = getFrameCoordinates();

      int dx = 0, dy = 0;
      if(imageRect.left > frameRect.left){
        dx = frameRect.left - imageRect.left; // go left
      }else if(imageRect.right < frameRect.right){
        dx = frameRect.right - imageRect.right; // go right
      }

      if(imageRect.top > frameRect.top){
        dy = frameRect.top - imageRect.top; // go top
      }else if(imageRect.bottom < frameRect.bottom){
        dy = frameRect.bottom - imageRect.bottom; // go bottom
      }

      updateImagePosition(mTranslationX + dx, mTranslationY + dy);
    }

    @Override
    public void onDragEvent(float xDelta, float yDelta) {
      updateImagePosition(mTranslationX + xDelta, mTranslationY + yDelta);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
      Timber.d("on scale begin");
      mInScaleMode = true;
      // Drops the drag reference so the first drag after the pinch starts from a fresh point.
      mDragDetector.reset();
      return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      float scaleFactor = detector.getScaleFactor();
      // Adds the step's relative change instead of multiplying: mFactor 1.5 with a step of 1.1
      // gives 1.6.
      float factor = mFactor + (scaleFactor - 1.0f);
      Timber.d("requested scale:" + factor);
      if(factor < 1.0f){
        factor = 1.0f;
      }
      updateImagePosition(factor);
      return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
      Timber.d("on scale end");
      mInScaleMode = false;
    }
  }

  /**
   * Writing the params back makes the view lay out again at the new size.
   */
  private void setViewHeight(View view, int height){
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }

  private void setViewSize(View view, int width, int height){
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }
}
