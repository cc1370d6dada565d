// Stand-in for PictureSelector 2.x (com.luck.picture.lib.language.LanguageConfig): the picker languages.
package com.luck.picture.lib.language;

public final class LanguageConfig {
    public static final int CHINESE = 0;
    public static final int TRADITIONAL_CHINESE = 1;
    public static final int ENGLISH = 2;

    private LanguageConfig() {
    }
}
