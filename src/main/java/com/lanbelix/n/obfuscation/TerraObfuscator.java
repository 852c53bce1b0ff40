/*
 * Declares four native methods whose bodies live in the library that the constructor loads. An
 * instance must exist before any of them can be called. Later constructions reload nothing, since
 * System.loadLibrary ignores repeated calls for the same name.
 */
package com.lanbelix.n.obfuscation;

import android.content.Context;
import android.hardware.display.DisplayManager;

public final class TerraObfuscator {
  public final native String process(String input, int key, String secret);

  public final native boolean flex(Context context, DisplayManager dm);

  public final native String admobDecode(String encId0, Context cont);

  public final native String processLight(String input, int key, String secret);

  public TerraObfuscator() {
    System.loadLibrary("native_obfuscator");
  }
}
