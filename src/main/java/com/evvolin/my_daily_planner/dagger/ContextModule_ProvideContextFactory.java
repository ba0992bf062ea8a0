/*
 * Serves the Context that ContextModule's provideContext returns, holding only the module and no
 * cached value.
 */
package com.evvolin.my_daily_planner.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the module's provideContext(), not provideApplication(). The Context is fetched on each call.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  /**
   * The static create and the constructor are interchangeable, and provideInstance skips the
   * factory object altogether.
   */
  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideContext(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so
   * get() never yields null.
   */
  public static Context proxyProvideContext(ContextModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
