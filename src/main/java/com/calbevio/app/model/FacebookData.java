package com.calbevio.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shapes of the Facebook Graph album and photo listings, named after the Graph fields.
 */
public class FacebookData {

    /**
     * One page of a Graph listing: its items and the cursors to the next page.
     */
    public static class FacebookCollection<T> {
        private List<T> data = new ArrayList<>();
        private Paging paging;

        public List<T> getData() {
            return data;
        }

        public void setData(List<T> data) {
            this.data = data;
        }

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }
    }

    /**
     * next is the URL of the next page and is absent on the last page.
     */
    public static class Paging {
        private Cursors cursors;
        private String next;

        public String getAfter() {
            return cursors == null ? null : cursors.after;
        }

        public String getNext() {
            return next;
        }
    }

    public static class Cursors {
        private String after;
    }

    /**
     * Passed between screens as a Serializable argument.
     */
    public static class FacebookAlbum implements Serializable {
        private String id;
        private String name;
        private int count;
        @SerializedName("cover_photo")
        private CoverPhoto coverPhoto;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public CoverPhoto getCoverPhoto() {
            return coverPhoto;
        }
    }

    public static class CoverPhoto implements Serializable {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }

    /**
     * picture is a thumbnail URL; images holds the same photo in several sizes, largest first.
     */
    public static class FacebookPhoto {
        private String picture;
        private List<FacebookImage> images = new ArrayList<>();

        public String getPicture() {
            return picture;
        }

        public List<FacebookImage> getImages() {
            return images;
        }
    }

    public static class FacebookImage {
        private int width;
        private int height;
        private String source;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getSource() {
            return source;
        }
    }
}
