/*
 * Fills the injectable fields of an IntroActivity from four providers, which it keeps from
 * construction. injectMembers asks each provider for a value in a fixed order (swipe delay, scroll
 * duration, delay timer, analytics manager) and writes each value through a static per-field
 * setter. The static setters can also be called on their own. The two int fields come from Integer
 * providers, so their values are unboxed when passed to the setters.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.injection.IntroSwipeDelayMillis;
import com.calbevio.app.injection.IntroSwipeDurationMillis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<Integer> mSwipeDelayMillisProvider;

  private final Provider<Integer> mScrollDurationProvider;

  private final Provider<DelayHandler> mSwipeDelayTimerProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public IntroActivity_MembersInjector(
      Provider<Integer> mSwipeDelayMillisProvider,
      Provider<Integer> mScrollDurationProvider,
      Provider<DelayHandler> mSwipeDelayTimerProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mSwipeDelayMillisProvider = mSwipeDelayMillisProvider;
    this.mScrollDurationProvider = mScrollDurationProvider;
    this.mSwipeDelayTimerProvider = mSwipeDelayTimerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<Integer> mSwipeDelayMillisProvider,
      Provider<Integer> mScrollDurationProvider,
      Provider<DelayHandler> mSwipeDelayTimerProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new IntroActivity_MembersInjector(
        mSwipeDelayMillisProvider,
        mScrollDurationProvider,
        mSwipeDelayTimerProvider,
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // A provider that returned null for either Integer field would throw NullPointerException on
    // unboxing at these two calls.
    injectMSwipeDelayMillis(instance, mSwipeDelayMillisProvider.get());
    injectMScrollDuration(instance, mScrollDurationProvider.get());
    injectMSwipeDelayTimer(instance, mSwipeDelayTimerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Both the delay and the duration are plain ints, so the qualifier annotation is what tells the
   * two bindings apart.
   */
  @IntroSwipeDelayMillis
  public static void injectMSwipeDelayMillis(IntroActivity instance, int mSwipeDelayMillis) {
    instance.mSwipeDelayMillis = mSwipeDelayMillis;
  }

  @IntroSwipeDurationMillis
  public static void injectMScrollDuration(IntroActivity instance, int mScrollDuration) {
    instance.mScrollDuration = mScrollDuration;
  }

  /**
   * The fields are written directly, which works because IntroActivity declares them
   * package-visible in this same package.
   */
  public static void injectMSwipeDelayTimer(IntroActivity instance, DelayHandler mSwipeDelayTimer) {
    instance.mSwipeDelayTimer = mSwipeDelayTimer;
  }

  public static void injectMAnalyticsManager(
      IntroActivity instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
