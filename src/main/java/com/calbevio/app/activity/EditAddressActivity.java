package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.fragment.EditAddressFragment;
import com.calbevio.app.fragment.EditPostalCodeFragment;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Address change screen. Countries whose address is based on the postal code first ask for the
 * postal code (EditPostalCodeFragment) and then edit the address of the street it gives; the
 * others go straight to EditAddressFragment.
 */
public class EditAddressActivity extends PromptHostActivity implements EditPostalCodeFragment.Listener {

    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;
    @Inject
    IAddressViewSettingsProvider mAddressViewSettingsProvider;

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // No generated binding exists for this class; ButterKnife binds only the base class views.
        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            AddressChangeDelegate.AddressViewSettings settings = mAddressViewSettingsProvider.getAddressViewSettings();
            // Without settings the plain address form is shown.
            Fragment fragment = settings != null && settings.isBasedOnPostalCode()
                    ? EditPostalCodeFragment.newInstance()
                    : EditAddressFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public void onPostalCodeAccepted(Street street) {
        // Back returns to the postal code.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EditAddressFragment.newInstance(street))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
