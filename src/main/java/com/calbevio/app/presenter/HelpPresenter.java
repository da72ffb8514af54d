/*
 * Drives a help screen whose rows come from a HelpItemsModel: the view calls the adapter-style
 * lookups to render rows, and item clicks expand or collapse a row and report the inserted or
 * removed position back to the view. A contact button opens the country's contact URL in the
 * browser and logs an analytics event, and a long press shows a dialog with app and OS build
 * details. setActivity must be called before the contact handlers, and setModel before any item
 * lookup or click, since these read the fields without null checks.
 */
package com.calbevio.app.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.HelpItem;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.model.HelpItemsModel;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.view.HelpView;

public class HelpPresenter extends BasePresenter<HelpView> {

    private final ILocalCountrySettingsProvider mCountrySettingsProvider;
    private final IAnalyticsManager mAnalyticsManager;

    /**
     * Held until replaced; every row lookup reads it, so it must be set before the view asks for
     * rows.
     */
    private HelpItemsModel mModel;
    private AppCompatActivity mActivity;

    public HelpPresenter(ILocalCountrySettingsProvider countrySettingsProvider, IAnalyticsManager analyticsManager) {
        mCountrySettingsProvider = countrySettingsProvider;
        mAnalyticsManager = analyticsManager;
    }

    public void setActivity(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * Refreshes the view straight away if one is attached; otherwise the new model is picked up
     * when the view next renders.
     */
    public void setModel(HelpItemsModel model) {
        mModel = model;

        refreshView();
    }

    private void refreshView() {
        if (mView != null) {
            mView.refresh();
        }
    }

    @Override
    protected void onViewAttached() {
        // Gives the attached view a back-reference so it can call the row lookups and click
        // handlers below.
        mView.setPresenter(this);
    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Requires a model and an attached view. Expanding inserts the detail row just after the item
     * and scrolls to it; collapsing removes that row and scrolls to the item. Example: an item at
     * position 3 that expands gives onItemAdded(4) and ensureItemVisible(4); when it collapses it
     * gives onItemRemoved(4) and ensureItemVisible(3).
     */
    public void onItemClicked(int id) {
        // The state is toggled first, so isExpanded below reads the new state.
        mModel.toggleItemState(id);
        HelpItem item = mModel.getItemById(id);
        int pos = mModel.getItemPosition(id);
        if (item.isExpanded()) {
            pos++;
            mView.onItemAdded(pos);
        } else {
            mView.onItemRemoved(pos + 1);
        }
        mView.refresh();
        mView.ensureItemVisible(pos);
    }

    /**
     * These adapter lookups read every list element as a HelpItem; any other element type throws
     * ClassCastException.
     */
    public int getItemViewType(int position) {
        return mModel.getItems().get(position).mType;
    }

    public int getItemCount() {
        return mModel.getItems().size();
    }

    public long getItemId(int position) {
        return mModel.getItems().get(position).getId();
    }

    public HelpItem getItem(int position) {
        return mModel.getItems().get(position);
    }

    /**
     * Settings or the contact URL being null falls back to a generic error toast, and no event is
     * tracked.
     */
    public void onContactUsClicked() {

        CountrySettings settings = mCountrySettingsProvider.getCountrySettings();

        if (settings != null && settings.getContactUrl() != null) {

            Uri uri = Uri.parse(settings.getContactUrl());

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivity(intent);

            // Tracked only after startActivity has returned without throwing.
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_contact_us_help_support");

        } else {
            Toast.makeText(mActivity, R.string.error_message_unknown, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The dialog body is built from fixed app text plus the device's OS release and SDK level. On
     * a device with release "13" and SDK 33, the body is "App: 1.9.6 (237)", a blank line, then
     * "Android: 13 (33)".
     */
    public void onContactUsLongClick() {

        Resources res = mActivity.getResources();

        StringBuilder sb = new StringBuilder();
        sb.append("App: 1.9.6")
                .append(" (")
                .append(237)
                .append(")")
                .append("\n\n");

        sb.append("Android: ")
                .append(Build.VERSION.RELEASE)
                .append(" (")
                .append(Build.VERSION.SDK_INT)
                .append(")");

        // Title is the app name and the only button is "close". The remaining title, positive and
        // listener slots are null.
        TextDialogFragment f = TextDialogFragment.newInstance(
                res.getString(R.string.app_name),
                null,
                sb.toString(),
                res.getString(R.string.close),
                null,
                null
        );

        f.show(mActivity.getSupportFragmentManager(), "dialog");

    }

}
