// Stand-in for FancyToast (not served by any registry): a plain Toast with the text; the type and
// icon flag are accepted and not drawn.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
  public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

  public static final int SUCCESS = 1;

  public static final int WARNING = 2;

  public static final int ERROR = 3;

  public static final int INFO = 4;

  public static final int DEFAULT = 5;

  public static Toast makeText(Context context, String message, int duration, int type,
      boolean androidIcon) {
    return Toast.makeText(context, message, duration);
  }
}
