/*
 * Fills PostponeNotificationActivity's viewModel field from a Provider of
 * PostponeNotificationViewModel.
 */
package com.evvolin.my_daily_planner.presentation.notifications;

import com.evvolin.my_daily_planner.presentation.viewmodel.PostponeNotificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostponeNotificationActivity_MembersInjector implements MembersInjector<PostponeNotificationActivity> {
  private final Provider<PostponeNotificationViewModel> viewModelProvider;

  public PostponeNotificationActivity_MembersInjector(
      Provider<PostponeNotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PostponeNotificationActivity> create(
      Provider<PostponeNotificationViewModel> viewModelProvider) {
    return new PostponeNotificationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PostponeNotificationActivity instance) {
    // Calls the provider each time an instance is injected, so the provider decides whether
    // instances share one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private. Callers can also use this to
   * set a view model of their own.
   */
  public static void injectViewModel(PostponeNotificationActivity instance,
      PostponeNotificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
