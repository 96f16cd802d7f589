/*
 * languageIdx is computed when an instance is made, so a locale changed later needs a new
 * instance.
 */
package com.pellalia.util;

import java.util.Locale;

/** The device language as the game's index: 0 English (and every other language), 1 Korean. */
public class AppLanguage {
    public int languageIdx = "ko".equals(Locale.getDefault().getLanguage()) ? 1 : 0;
}
