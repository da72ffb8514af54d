/*
 * Gets a Facebook access token through the injected token provider, then pages through the user's
 * uploaded albums and each album's photos with Graph API requests. Album pages accumulate in
 * cachedAlbums and reach observers through mFacebookUserDataResult. Photo pages accumulate per
 * album in cachedAlbumPhotos and are returned in a new LiveData from each fetchAlbumPhotos call.
 * The host must forward onActivityResult so the token provider can finish its flow. The canRequest
 * methods compare the after cursor of the last request with the cached one, so the same page is
 * not requested twice.
 */
package com.calbevio.app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.calbevio.app.model.FacebookData;
import com.calbevio.app.parser.FacebookAlbumsDataParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.IFacebookTokenProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class FacebookPicturesViewModel extends ViewModel {

  protected final IFacebookTokenProvider mFacebookTokenProvider;

  protected final MediatorLiveData<Resource<FacebookData.FacebookCollection<FacebookData.FacebookAlbum>>> mFacebookUserDataResult = new MediatorLiveData<>();

  /**
   * Set only after a successful token request. While it is null, requestFacebookAlbums asks for a
   * token first, and requestFacebookUserAlbums posts an error.
   */
  private AccessToken mFacebookAccessToken;

  private FacebookData.FacebookCollection<FacebookData.FacebookAlbum> cachedAlbums;

  /**
   * Hold the after cursor of the most recent album and photo requests. The photo cursor is a
   * single field shared by all albums, not one per album.
   */
  private String lastNextAlbumPageRequest;
  private String lastNextPhotoPageRequest;

  /**
   * Keyed by album id. Each entry holds every photo loaded so far for that album plus the paging
   * of its latest page.
   */
  private Map<String, FacebookData.FacebookCollection<FacebookData.FacebookPhoto>> cachedAlbumPhotos = new HashMap<>();

  public LiveData<Resource<FacebookData.FacebookCollection<FacebookData.FacebookAlbum>>> getFacebookUserDataLiveResult() {
    return mFacebookUserDataResult;
  }

  private static final int LIMIT_ALBUMS_PAGE = 25;
  private static final int LIMIT_PHOTOS_PAGE = 25;

  @Inject
  public FacebookPicturesViewModel(IFacebookTokenProvider facebookTokenProvider) {
    this.mFacebookTokenProvider = facebookTokenProvider;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    mFacebookTokenProvider.onCallback(requestCode, resultCode, data);
  }

  /**
   * Request Facebook access token and use it to fetch user albums. Result will be available
   * in mFacebookUserDataResult objects.
   *
   * @param fragment Fragment used to request the access token.
   */
  public void requestFacebookAlbums(Fragment fragment) {
    if (mFacebookAccessToken == null) {
      LiveData<Resource<AccessToken>> facebookTokenResult = mFacebookTokenProvider.requestFacebookToken(fragment);

      // observeForever needs no lifecycle owner, so the observer removes itself on the first
      // value. Only the ERROR and SUCCESS statuses lead to any action.
      facebookTokenResult.observeForever(new Observer<Resource<AccessToken>>() {
        @Override
        public void onChanged(Resource<AccessToken> facebookTokenResource) {
          facebookTokenResult.removeObserver(this);

          if (facebookTokenResource.status == Resource.Status.ERROR) {
            mFacebookUserDataResult.postValue(Resource.<FacebookData.FacebookCollection<FacebookData.FacebookAlbum>>error(facebookTokenResource.errors, null));
          } else if (facebookTokenResource.status == Resource.Status.SUCCESS) {
            mFacebookAccessToken = facebookTokenResource.data;

            requestNextAlbumsPage();
          }
        }
      });
    } else {
      // Already has an access token. Fetch the next albums page.
      requestNextAlbumsPage();
    }
  }

  public boolean hasNextAlbumsPage() {
    return cachedAlbums != null && cachedAlbums.getPaging() != null && cachedAlbums.getPaging().getNext() != null;
  }

  public boolean hasNextPhotoPage(String albumId) {
    if (albumId == null)
      return false;

    FacebookData.FacebookCollection<FacebookData.FacebookPhoto> photos = cachedAlbumPhotos.get(albumId);
    return photos != null && photos.getPaging() != null && photos.getPaging().getNext() != null;
  }

  public boolean isEmpty() {
    return cachedAlbums == null || cachedAlbums.getData() == null || cachedAlbums.getData().size() == 0;
  }

  public void requestNextAlbumsPage() {
    // The offset is the number of albums already cached, for example 0 before the first page or 7
    // when seven albums are held. Albums with a zero count were dropped before caching and are not
    // included in that number.
    requestFacebookUserAlbums(cachedAlbums == null || cachedAlbums.getData() == null ? 0 : cachedAlbums.getData().size());
  }

  public boolean canRequestForNextAlbumPage(){
    // Example: the first request records a null cursor, and its response caches cursor X, so this
    // returns true. The next request records X, and until a response replaces the cached cursor
    // this returns false, so the same page is not asked for again.
    return hasNextAlbumsPage() &&
            (lastNextAlbumPageRequest == null || !lastNextAlbumPageRequest.equals(cachedAlbums.getPaging().getAfter()));
  }

  public boolean canRequestForNextPhotoPage(String albumId){
    return hasNextPhotoPage(albumId) &&
            (lastNextPhotoPageRequest == null ||
                    (lastNextPhotoPageRequest != null && !lastNextPhotoPageRequest.equals(cachedAlbumPhotos.get(albumId).getPaging().getAfter())));
  }

  public LiveData<Resource<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>>> fetchAlbumPhotos(String idFacebookAlbum) {
    MutableLiveData<Resource<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>>> data = new MutableLiveData<>();

    Bundle graphParams = new Bundle();
    graphParams.putString("fields", "picture,images,name,id");
    graphParams.putInt("limit", LIMIT_PHOTOS_PAGE);

    String afterPaging = null;
    String nextPaging = null;

    // Both cursors come from this album's cached paging. With no cache entry they stay null, and
    // the first page is fetched without an after parameter.
    if (cachedAlbumPhotos.get(idFacebookAlbum) != null && cachedAlbumPhotos.get(idFacebookAlbum).getPaging() != null)
      afterPaging = cachedAlbumPhotos.get(idFacebookAlbum).getPaging().getAfter();

    if (cachedAlbumPhotos.get(idFacebookAlbum) != null && cachedAlbumPhotos.get(idFacebookAlbum).getPaging() != null)
      nextPaging = cachedAlbumPhotos.get(idFacebookAlbum).getPaging().getNext();

    if (afterPaging != null) {
      graphParams.putString("after", afterPaging);
      lastNextPhotoPageRequest = afterPaging;
    }

    // A cached album whose paging has no next URL, or no paging at all, is returned from the cache
    // without a network call.
    if(cachedAlbumPhotos.get(idFacebookAlbum) != null && nextPaging == null) {
      data.postValue(Resource.success(cachedAlbumPhotos.get(idFacebookAlbum)));
    } else {
      GraphRequest request = new GraphRequest(mFacebookAccessToken, "/" + idFacebookAlbum + "/photos", graphParams,
              HttpMethod.GET,
              response -> {
                FacebookData.FacebookCollection<FacebookData.FacebookPhoto> facebookCollection = FacebookAlbumsDataParser.parseAlbumPhotos(response);
                // The first page becomes the cache entry. Later pages are appended and replace its
                // paging, so the next call continues from the new after cursor.
                if (cachedAlbumPhotos.get(idFacebookAlbum) == null) {
                  cachedAlbumPhotos.put(idFacebookAlbum, facebookCollection);
                } else {
                  cachedAlbumPhotos.get(idFacebookAlbum).getData().addAll(facebookCollection.getData());
                  cachedAlbumPhotos.get(idFacebookAlbum).setPaging(facebookCollection.getPaging());
                }
                data.postValue(Resource.success(cachedAlbumPhotos.get(idFacebookAlbum)));
              });

      request.executeAsync();
    }

    return data;
  }

  /**
   * Request Facebook user albums. Result will be available in mFacebookUserDataResult objects.
   */
  private void requestFacebookUserAlbums(int offset) {
    if (mFacebookAccessToken == null) {
      Timber.e("Failed to fetch user facebook data. Facebook access token not found");
      mFacebookUserDataResult.postValue(Resource.<FacebookData.FacebookCollection<FacebookData.FacebookAlbum>>error(null, null));
      return;
    }

    // setValue must run on the main thread, so this method and requestNextAlbumsPage have to be
    // called from it. The error path above uses postValue.
    mFacebookUserDataResult.setValue(Resource.loading(null));

    Bundle graphParams = new Bundle();
    graphParams.putString("type", "uploaded");
    graphParams.putString("fields", "count,name,cover_photo.fields(picture)");
    graphParams.putInt("limit", LIMIT_ALBUMS_PAGE);
    graphParams.putInt("offset", offset);

    // Album paging is driven by offset. The after cursor is only recorded here for
    // canRequestForNextAlbumPage and is not sent with the request.
    lastNextAlbumPageRequest = cachedAlbums != null && cachedAlbums.getPaging() != null ? cachedAlbums.getPaging().getAfter() : null;

    GraphRequest request = new GraphRequest(mFacebookAccessToken, "/me/albums", graphParams,
            HttpMethod.GET,
            response -> {
              FacebookData.FacebookCollection<FacebookData.FacebookAlbum> facebookCollection = FacebookAlbumsDataParser.from(response);
              List<FacebookData.FacebookAlbum> albums = new ArrayList<>();
              // Albums with a count of zero are left out, so observers never receive empty albums.
              for (FacebookData.FacebookAlbum album : facebookCollection.getData()) {
                if (album.getCount() > 0) {
                  albums.add(album);
                }
              }

              facebookCollection.setData(albums);

              // The first response becomes the cache. Later responses append their albums and
              // replace the paging, and the whole accumulated collection is posted each time.
              if (cachedAlbums == null) {
                cachedAlbums = facebookCollection;
              } else {
                cachedAlbums.setPaging(facebookCollection.getPaging());
                cachedAlbums.getData().addAll(facebookCollection.getData());
              }

              mFacebookUserDataResult.postValue(Resource.success(cachedAlbums));
            });

    request.executeAsync();
  }
}
