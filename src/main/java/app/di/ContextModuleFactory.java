package app.di;

import android.content.Context;

/**
 * Reads the holder's getContext(), not getApplication(). The Context is fetched on each call.
 */
public final class ContextModuleFactory implements l5.c_2 {
  private final ApplicationHolder holder;

  public ContextModuleFactory(ApplicationHolder holder) {
    this.holder = holder;
  }

  @Override
  public Context get() {
    return provideContext(holder);
  }

  public static ContextModuleFactory create(ApplicationHolder holder) {
    return new ContextModuleFactory(holder);
  }

  public static Context provideContext(ApplicationHolder instance) {
    return l5.b_2.c(instance.getContext());
  }
}
