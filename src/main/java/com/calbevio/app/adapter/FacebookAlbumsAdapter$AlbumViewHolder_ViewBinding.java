/*
 * Links the three view fields of AlbumViewHolder to views with matching ids in an album item
 * layout, and clears them again on unbind. The constructor does the lookups, and
 * findRequiredViewAsType fails when a view is missing or of another type, naming the quoted field
 * in its message. unbind may run once only: it nulls target, so a second call throws.
 */
package com.calbevio.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FacebookAlbumsAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private FacebookAlbumsAdapter.AlbumViewHolder target;

  public FacebookAlbumsAdapter$AlbumViewHolder_ViewBinding(
      FacebookAlbumsAdapter.AlbumViewHolder target, View source) {
    this.target = target;

    target.textAlbumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'textAlbumName'", TextView.class);
    target.textAlbumInfo = Utils.findRequiredViewAsType(source, R.id.album_info, "field 'textAlbumInfo'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'imgCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacebookAlbumsAdapter.AlbumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAlbumName = null;
    target.textAlbumInfo = null;
    target.imgCover = null;
  }
}
