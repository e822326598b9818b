package mobi.elranix.academy_goo;

public final class R
{
  public static final class anim
  {
    public static final int loading_screen_animation = 2130968576;
  }

  public static final class attr
  {
  }

  public static final class bool
  {
    public static final int is_hardware_on = 2131099649;
    public static final int is_tablet = 2131099648;
  }

  public static final class color
  {
    public static final int android_loading_background = 2131165184;
    public static final int android_loading_text_color = 2131165185;
    public static final int splash_background_color = 2131165186;
    public static final int white = 2131165187;
  }

  public static final class drawable
  {
    public static final int app_banner = 2130837504;
    public static final int app_icon = 2130837505;
    public static final int loading_icon = 2130837506;
    public static final int plugin_splash = 2130837507;
    public static final int plugin_splash_constellation = 2130837508;
    public static final int plugin_splash_math = 2130837509;
  }

  public static final class id
  {
    public static final int androidLoadingImage = 2131361793;
    public static final int androidLoadingScreen = 2131361792;
    public static final int androidLoadingText = 2131361794;
  }

  public static final class integer
  {
    public static final int google_play_services_version = 2131230720;
  }

  public static final class layout
  {
    public static final int loading_screen = 2130903040;
    public static final int splash_screen = 2130903041;
    public static final int splash_screen_constellation = 2130903042;
    public static final int splash_screen_math = 2130903043;
  }

  public static final class string
  {
    public static final int android_loading_text = 2131034113;
    public static final int app_name = 2131034114;
    public static final int com_crashlytics_android_build_id = 2131034112;
  }

  public static final class style
  {
    public static final int CustomDialogTheme = 2131296256;
    public static final int SplashDialogTheme = 2131296257;
    public static final int UnityThemeSelector = 2131296258;
  }
}
