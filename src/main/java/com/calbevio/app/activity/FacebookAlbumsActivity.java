/*
 * Hosts the Facebook album list and, after a choice, the picture picker for that album in one
 * container. The album list is placed only on first creation, without a back stack entry. When the
 * adapter callback reports a selection, the picker replaces the list and is pushed onto the back
 * stack, so Back returns to the list.
 */
package com.calbevio.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.adapter.FacebookAlbumsAdapter;
import com.calbevio.app.fragment.FacebookAlbumsFragment;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.model.FacebookData;

import dagger.android.AndroidInjection;

public class FacebookAlbumsActivity extends AppCompatActivity implements FacebookAlbumsAdapter.AdapterContract {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_facebook_albums);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // On recreation the fragment manager restores the current fragment and back stack, and
        // skipping this keeps them from being replaced by a fresh list.
        if (savedInstanceState == null) {
            showFragment(FacebookAlbumsFragment.newInstance(), false);
        }
    }

    @Override
    public void onAlbumSelected(int position, FacebookData.FacebookAlbum album) {
        Bundle args = new Bundle();
        // The album travels in the fragment arguments as a Serializable under the key "album".
        args.putSerializable("album", album);
        showFragment(FacebookPicturePickerFragment.newInstance(args), true);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment);

        if (addToBackStack) {
            // An unnamed back stack entry is enough, because popping simply restores the previous
            // fragment.
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }
}
