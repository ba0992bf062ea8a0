/*
 * Robolectric tests of ThemeManager's stored app theme. The first test checks the default style,
 * then that a saved theme code maps to its style and display name. The second runs under the night
 * qualifier: the saved theme reads as dark until the auto-dark setting is switched off.
 */
package com.evvolin.common_library.themes;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evvolin.common_library.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedThemeIsKeptAndResolvedToItsStyle() {
        // Robolectric gives each test a fresh application, so nothing is saved yet and the default
        // is read.
        assertEquals(R.style.StandardTheme, ThemeManager.Companion.getAppThemeStyleRes(context));
        ThemeManager.Companion.saveAppTheme(context, ThemeManager.GREEN_THEME);
        assertEquals(R.style.GreenTheme, ThemeManager.Companion.getAppThemeStyleRes(context));
        assertEquals("Green", ThemeManager.Companion.getAppThemeName(context));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeFollowsAutoDarkSetting() {
        ThemeManager.Companion.saveAppTheme(context, ThemeManager.PINK_THEME);
        assertEquals(ThemeManager.DARK_THEME, ThemeManager.Companion.getAppThemeCode(context));
        ThemeManager.Companion.setAutoDarkThemeState(context, false);
        assertEquals(ThemeManager.PINK_THEME, ThemeManager.Companion.getAppThemeCode(context));
    }
}
