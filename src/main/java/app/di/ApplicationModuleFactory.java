package app.di;

import android.app.Application;

/**
 * Takes no dependency sources. Every get() asks the holder again, so the result is whatever the
 * holder returns at that moment.
 */
public final class ApplicationModuleFactory implements l5.c_2 {
  private final ApplicationHolder holder;

  public ApplicationModuleFactory(ApplicationHolder holder) {
    this.holder = holder;
  }

  @Override
  public Application get() {
    return provideApplication(holder);
  }

  public static ApplicationModuleFactory create(ApplicationHolder holder) {
    return new ApplicationModuleFactory(holder);
  }

  public static Application provideApplication(ApplicationHolder instance) {
    return l5.b_2.c(instance.getApplication());
  }
}
