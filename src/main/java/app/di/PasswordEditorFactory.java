/*
 * Hands the Application to AppModule.providePasswordEditor and returns the result after b_2.c.
 */
package app.di;

import android.app.Application;
import com.evvolin.my_daily_planner.presentation.view.password.password_editor.PasswordEditor;
import l5.b_2;

public final class PasswordEditorFactory {
  public static PasswordEditor providePasswordEditor(AppModule module, Application app) {
    return b_2.c(module.providePasswordEditor(app));
  }
}
