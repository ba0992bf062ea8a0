package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependency sources. Every get() asks the module again, so the result is whatever the
 * module returns at that moment.
 */
public final class ContextModule_ProvideApplicationFactory implements Factory<Application> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static ContextModule_ProvideApplicationFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationFactory(module);
  }

  public static Application provideInstance(ContextModule module) {
    return proxyProvideApplication(module);
  }

  public static Application proxyProvideApplication(ContextModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
