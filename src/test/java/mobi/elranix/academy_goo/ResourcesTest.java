/*
 * Robolectric tests that load the app's packaged resources and check them against what the app
 * expects. Each test reads from one Application and its Resources, taken from Robolectric's
 * runtime when the test instance is built. The tests assert on resource IDs, inflated view trees,
 * manifest fields, theme attributes and a boolean that depends on screen size. They share no
 * mutable state and need no call order; only the last test sets its own device qualifiers.
 */
package mobi.elranix.academy_goo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyFieldOfEachRNamesItsOwnResource() throws Exception
  {
    // Each library R field must resolve to a name under the app package, as the app's own R does;
    // the expected string has the form package:type/entry, for example
    // mobi.elranix.academy_goo:layout/loading_screen.
    Class<?>[] rs = {
      R.class,
      com.zenbevio.purchasing.R.class,
      com.zenbevio.purchasing.googleplay.R.class,
      io.fabric.answers.android.unity.R.class,
      io.fabric.beta.android.unity.R.class,
      io.fabric.crashlytics.android.unity.R.class,
      io.fabric.sdk.android.unity.R.class,
    };
    for (Class<?> r : rs)
    {
      // Each nested class, such as layout or drawable, supplies the resource type; getFields
      // returns only public fields, and getInt(null) reads the static ID value.
      for (Class<?> type : r.getDeclaredClasses())
      {
        for (Field field : type.getFields())
        {
          // The message names the R class, type and field, so a failure points straight at the
          // entry that resolved elsewhere.
          assertEquals(r.getName() + "." + type.getSimpleName() + "." + field.getName(),
              "mobi.elranix.academy_goo:" + type.getSimpleName() + "/" + field.getName(),
              res.getResourceName(field.getInt(null)));
        }
      }
    }
  }

  @Test
  public void loadingScreenShowsItsIconAndTextAndItsAnimationLoads()
  {
    // With a null parent, the layout root keeps its own attributes; children are read by position,
    // so the image must come first and the text second.
    ViewGroup screen = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.loading_screen, null);
    assertEquals(R.id.androidLoadingScreen, screen.getId());
    assertEquals(res.getColor(R.color.android_loading_background, null),
        ((ColorDrawable) screen.getBackground()).getColor());

    ImageView image = (ImageView) screen.getChildAt(0);
    assertEquals(R.id.androidLoadingImage, image.getId());
    // shadowOf exposes which resource ID created the drawable, which the plain Android API does
    // not report.
    assertEquals(R.drawable.loading_icon, shadowOf(image.getDrawable()).getCreatedFromResId());

    TextView text = (TextView) screen.getChildAt(1);
    assertEquals(R.id.androidLoadingText, text.getId());
    // The text is compared to a literal, so a changed string resource fails here under the default
    // locale.
    assertEquals("Loading...", text.getText().toString());
    assertEquals(res.getColor(R.color.android_loading_text_color, null), text.getCurrentTextColor());

    Animation animation = AnimationUtils.loadAnimation(app, R.anim.loading_screen_animation);
    assertTrue(animation instanceof RotateAnimation);
    // Only the animation type and infinite repeat are checked, not angles or duration.
    assertEquals(Animation.INFINITE, animation.getRepeatCount());
  }

  @Test
  public void eachSplashScreenShowsItsOwnArt()
  {
    // Each row pairs a layout with the drawable it must show; the root of each of these layouts is
    // the ImageView itself and has no ID.
    int[][] splashes = {
      {R.layout.splash_screen, R.drawable.plugin_splash},
      {R.layout.splash_screen_constellation, R.drawable.plugin_splash_constellation},
      {R.layout.splash_screen_math, R.drawable.plugin_splash_math},
    };
    for (int[] splash : splashes)
    {
      ImageView view = (ImageView) LayoutInflater.from(app).inflate(splash[0], null);
      assertEquals(View.NO_ID, view.getId());
      assertEquals(splash[1], shadowOf(view.getDrawable()).getCreatedFromResId());
      assertEquals(res.getColor(R.color.splash_background_color, null),
          ((ColorDrawable) view.getBackground()).getColor());
    }
  }

  @Test
  public void manifestGivesTheAppItsLabelIconBannerAndTheme()
  {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("mobi.elranix.academy_goo", app.getPackageName());
    // The label is loaded through the package manager, so a label given as a resource is resolved
    // to its text.
    assertEquals("academy_goo", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
  }

  @Test
  public void themesAreFullScreenWithNoTitleOrFloatingDialogs()
  {
    assertTrue(themeFlag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
    assertTrue(themeFlag(R.style.UnityThemeSelector, android.R.attr.windowNoTitle));
    assertFalse(themeFlag(R.style.UnityThemeSelector, android.R.attr.windowIsFloating));
    assertTrue(themeFlag(R.style.CustomDialogTheme, android.R.attr.windowIsFloating));
    assertTrue(themeFlag(R.style.SplashDialogTheme, android.R.attr.windowIsFloating));
  }

  /**
   * Builds a fresh theme with only the given style applied, reads one boolean attribute, and
   * returns false when the style leaves it unset. The TypedArray is recycled in finally, so it is
   * released even if the read throws.
   */
  private boolean themeFlag(int style, int attr)
  {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    TypedArray values = theme.obtainStyledAttributes(new int[] {attr});
    try
    {
      return values.getBoolean(0, false);
    }
    finally
    {
      values.recycle();
    }
  }

  @Test
  public void isTabletIsFalseByDefault()
  {
    assertFalse(res.getBoolean(R.bool.is_tablet));
  }

  /**
   * The sw600dp qualifier makes the resource system pick the smallest-width variant of is_tablet,
   * which must be true while the default is false.
   */
  @Test
  @Config(qualifiers = "sw600dp")
  public void isTabletIsTrueAtSw600dp()
  {
    assertTrue(res.getBoolean(R.bool.is_tablet));
  }
}
