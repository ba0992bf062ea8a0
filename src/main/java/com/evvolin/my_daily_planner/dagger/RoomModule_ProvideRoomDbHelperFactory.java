/*
 * Makes a RoomDatabaseHelper by passing the Context from its provider to
 * RoomModule.provideRoomDbHelper whenever get is called, and it rejects a null helper.
 */
package com.evvolin.my_daily_planner.dagger;

import android.content.Context;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDbHelperFactory implements Factory<RoomDatabaseHelper> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDbHelperFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseHelper get() {
    // Each call asks the module again, so a single shared helper would have to come from the
    // module or from how the factory is used.
    return provideInstance(module, contextProvider);
  }

  public static RoomModule_ProvideRoomDbHelperFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDbHelperFactory(module, contextProvider);
  }

  public static RoomDatabaseHelper provideInstance(RoomModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched at this point, not when the factory is built.
    return proxyProvideRoomDbHelper(module, contextProvider.get());
  }

  public static RoomDatabaseHelper proxyProvideRoomDbHelper(RoomModule instance, Context context) {
    // A null from provideRoomDbHelper triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomDbHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
