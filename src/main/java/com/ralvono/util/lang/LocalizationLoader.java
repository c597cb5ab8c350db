/*
 * Under Localization's write lock, loads English first and then the current language, each only if
 * its "_lang" marker is absent. English comes first because the other language's entries need it.
 * A run that cannot get the lock returns at once.
 */
package com.ralvono.util.lang;

import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.voice.Notify;

final class LocalizationLoader implements Runnable {

    @Override
    public void run() {
        if (Localization.lock.writeLock().tryLock()) {
            try {
                String lang = LanguageSwitcher.lang();
                if (!Localization.translationCache.containsKey("_en")) {
                    Localization.loadTranslations("en");
                }
                if (!Localization.translationCache.containsKey("_" + lang)) {
                    Notify.popup("Loading localization " + lang);
                    Localization.loadTranslations(lang);
                }
            } finally {
                Localization.lock.writeLock().unlock();
            }
        }
    }

}
