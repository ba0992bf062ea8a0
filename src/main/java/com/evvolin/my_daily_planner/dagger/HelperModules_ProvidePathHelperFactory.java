/*
 * Builds a PathHelper for Dagger by resolving an ElemHelper from its provider and passing it to
 * HelperModules.providePathHelper. get() delegates to provideInstance, which resolves the provider
 * once and calls proxyProvidePathHelper, and that method rejects a null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModules_ProvidePathHelperFactory implements Factory<PathHelper> {
  private final HelperModules module;

  /**
   * Queried once per get(). Because the ElemHelper factory is itself a Provider, that factory can
   * be passed here directly.
   */
  private final Provider<ElemHelper> elemHelperProvider;

  public HelperModules_ProvidePathHelperFactory(
      HelperModules module, Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public PathHelper get() {
    return provideInstance(module, elemHelperProvider);
  }

  public static HelperModules_ProvidePathHelperFactory create(
      HelperModules module, Provider<ElemHelper> elemHelperProvider) {
    return new HelperModules_ProvidePathHelperFactory(module, elemHelperProvider);
  }

  public static PathHelper provideInstance(
      HelperModules module, Provider<ElemHelper> elemHelperProvider) {
    return proxyProvidePathHelper(module, elemHelperProvider.get());
  }

  public static PathHelper proxyProvidePathHelper(
      HelperModules instance, ElemHelper elemHelper) {
    // A null from providePathHelper becomes a NullPointerException here, so get() never hands out
    // a null PathHelper.
    return Preconditions.checkNotNull(
        instance.providePathHelper(elemHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
