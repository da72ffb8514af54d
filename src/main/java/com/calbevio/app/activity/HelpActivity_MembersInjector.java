/*
 * Fills HelpActivity's analytics manager, presenter and model from their Providers. injectMembers
 * calls get() on each provider and passes the result to a static setter. Each setter can also be
 * called alone. The setters assign the fields directly, so those fields cannot be private.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.model.HelpItemsModel;
import com.calbevio.app.presenter.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<HelpPresenter> mPresenterProvider;

  private final Provider<HelpItemsModel> mModelProvider;

  public HelpActivity_MembersInjector(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<HelpPresenter> mPresenterProvider,
      Provider<HelpItemsModel> mModelProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<HelpPresenter> mPresenterProvider,
      Provider<HelpItemsModel> mModelProvider) {
    return new HelpActivity_MembersInjector(
        mAnalyticsManagerProvider, mPresenterProvider, mModelProvider);
  }

  /**
   * Assignment runs in the order analytics manager, presenter, model, each from one get() call.
   */
  @Override
  public void injectMembers(HelpActivity instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMAnalyticsManager(
      HelpActivity instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPresenter(HelpActivity instance, HelpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMModel(HelpActivity instance, HelpItemsModel mModel) {
    instance.mModel = mModel;
  }
}
