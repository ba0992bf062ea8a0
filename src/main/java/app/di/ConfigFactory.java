package app.di;

import l5.b_2;
import l5.c_2;
import z5.a_2;

/**
 * Only a static provide is declared here; it needs nothing but the module.
 */
public final class ConfigFactory implements c_2<a_2> {
  public static a_2 provide(DatabaseModule module) {
    return b_2.c(
        module.provideConfig()
    );
  }
}
