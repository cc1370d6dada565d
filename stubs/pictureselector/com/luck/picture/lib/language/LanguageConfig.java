// Stand-in for PictureSelector 2.x (com.luck.picture.lib.language.LanguageConfig): the picker languages.
package com.luck.picture.lib.language;

public final class LanguageConfig {
    public static final int CHINESE = 0;

    private LanguageConfig() {
    }
}
