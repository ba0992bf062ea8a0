package app.di;

import l5.b_2;
import l5.c_2;
import z5.a_2;

/**
 * get and the static provide need nothing but the module.
 */
public final class ConfigFactory implements c_2<a_2> {
  private final DatabaseModule module;

  public ConfigFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provide(module);
  }

  public static a_2 provide(DatabaseModule module) {
    return b_2.c(
        module.provideConfig()
    );
  }
}
