/*
 * Sets up a read-only screen. After the layout is set it turns the toolbar into the action bar and
 * titles it, and on first creation it places EducationFragment with the text. The up arrow
 * finishes the activity.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calbevio.app.R;
import com.calbevio.app.fragment.EducationFragment;

/**
 * Shows another user's education text ("education" extra), titled with their name ("user_name"
 * extra). Nothing is injected, so the activity has no injector of its own.
 */
public class EducationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getStringExtra gives null when "user_name" is missing, and that null becomes the title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("user_name"));

        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EducationFragment.newInstance(getIntent().getStringExtra("education")))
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
