package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.fragment.EditReferenceFragment;
import com.calbevio.app.parser.JsonReferenceParser;

import dagger.android.AndroidInjection;

/**
 * Hosts EditReferenceFragment. The optional "reference" extra holds the reference JSON to edit;
 * without it the fragment adds a new reference.
 */
public class EditReferenceActivity extends PromptHostActivity {

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reference);
        ButterKnife.bind(this);
        // No generated binding exists for this class; ButterKnife binds only the base class views.
        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            String referenceJson = getIntent().getStringExtra("reference");
            Reference reference = referenceJson == null ? null : new JsonReferenceParser().parse(referenceJson, null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EditReferenceFragment.newInstance(reference))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
