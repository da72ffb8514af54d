package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;

import dagger.android.AndroidInjection;

/**
 * Shows the full safety tips of a conversation, passed in the "safety_tips" extra. The text is
 * rendered as in the chat's safety tips card.
 */
public class SafetyTipsActivity extends BaseInternetListenerActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.text)
    TextView mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_tips);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String safetyTips = getIntent().getStringExtra("safety_tips");
        if (!TextUtils.isEmpty(safetyTips)) {
            // CRLF pairs become <br/>, because Html.fromHtml treats raw line breaks as spaces.
            mText.setText(Html.fromHtml(safetyTips.replaceAll("\r\n", "<br/>")));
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
