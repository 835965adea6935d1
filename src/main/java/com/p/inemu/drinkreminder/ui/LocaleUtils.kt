/*
 * Keeps the chosen UI language as an index into languagesCodes, saved as the int "language" in the
 * private "locale" preferences. setSelectedLocaleOrDefault reads that index and applies the
 * matching Locale to the JVM default and to the context's resources. It also fills in the
 * localized names list. getString then resolves text in that locale. selectLocaleLanguage only
 * stores a new index, so the locale itself changes on the next setSelectedLocaleOrDefault call.
 * Index 0 means the system language and is never turned into a Locale.
 */
package com.p.inemu.drinkreminder.ui

import android.content.Context
import android.content.res.Configuration
import com.p.inemu.drinkreminder.R
import java.util.Locale

object LocaleUtils {

    /**
     * Holds placeholder entries until first() runs. After that it has one localized name for each
     * entry of languagesCodes, in the same order, so a list position can serve as the stored
     * language index.
     */
    var languagesNames = listOf(
        "System default",
        "English",
        "Русский"
    )
    /**
     * A position in this list is the value stored under "language"; for example, a stored 28 gives
     * "ru". Entry 0 pairs with the default choice and is skipped by every index check below.
     */
    var languagesCodes = listOf(
        "",
        "ar",
        "bn",
        "ca",
        "cs",
        "da",
        "de",
        "el",
        "en",
        "es",
        "fa",
        "fi",
        "fr",
        "hi",
        "hr",
        "hu",
        "in",
        "it",
        "iw",
        "ja",
        "ko",
        "ms",
        "nl",
        "no",
        "pa",
        "pl",
        "pt",
        "ro",
        "ru",
        "sk",
        "sv",
        "th",
        "tr",
        "uk",
        "ur",
        "vi",
        "zh"
    )

    /**
     * 0 means the system language, and any value at or past languagesCodes.size is handled the
     * same way by the checks below.
     */
    var selectedLanguage = 0
    var selectedLocale = Locale("")


    /**
     * Guards first() so the names list is rebuilt only once per process; later calls keep the
     * names in the language that was active on the first call.
     */
    private var isFirst = true
    private fun first(context : Context){
        if (isFirst){
            isFirst = false
            languagesNames = listOf(
                context.getString(R.string.t_default),

                context.getString(R.string.language_name_ar),
                context.getString(R.string.language_name_bn),
                context.getString(R.string.language_name_ca),
                context.getString(R.string.language_name_cs),
                context.getString(R.string.language_name_da),
                context.getString(R.string.language_name_de),
                context.getString(R.string.language_name_el),
                context.getString(R.string.language_name_en),
                context.getString(R.string.language_name_es),
                context.getString(R.string.language_name_fa),
                context.getString(R.string.language_name_fi),
                context.getString(R.string.language_name_fr),
                context.getString(R.string.language_name_hi),
                context.getString(R.string.language_name_hr),
                context.getString(R.string.language_name_hu),
                context.getString(R.string.language_name_in),
                context.getString(R.string.language_name_it),
                context.getString(R.string.language_name_iw),
                context.getString(R.string.language_name_ja),
                context.getString(R.string.language_name_ko),
                context.getString(R.string.language_name_ms),
                context.getString(R.string.language_name_nl),
                context.getString(R.string.language_name_no),
                context.getString(R.string.language_name_pa),
                context.getString(R.string.language_name_pl),
                context.getString(R.string.language_name_pt),
                context.getString(R.string.language_name_ro),
                context.getString(R.string.language_name_ru),
                context.getString(R.string.language_name_sk),
                context.getString(R.string.language_name_sv),
                context.getString(R.string.language_name_th),
                context.getString(R.string.language_name_tr),
                context.getString(R.string.language_name_uk),
                context.getString(R.string.language_name_ur),
                context.getString(R.string.language_name_vi),
                context.getString(R.string.language_name_zh)
            )
        }
    }


    /**
     * This is the only place that sets selectedLocale, so it has to run before getString depends
     * on it.
     */
    fun setSelectedLocaleOrDefault(context: Context){
        selectedLanguage = context.getSharedPreferences("locale", Context.MODE_PRIVATE)
            .getInt("language", 0)

        // Only a nonzero, in-range index changes anything. Otherwise the resources keep the system
        // language and selectedLocale keeps its earlier value.
        if (selectedLanguage != 0 && selectedLanguage < languagesCodes.size) {
            selectedLocale = Locale(languagesCodes[selectedLanguage])
            // Setting the JVM default makes Locale-dependent formatting elsewhere follow the
            // chosen language as well.
            Locale.setDefault(selectedLocale)
            val config = Configuration()
            config.locale = selectedLocale

            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )
        }
        // Runs after the locale is applied, so the names are read in the chosen language.
        first(context)
    }


    /**
     * When a language is chosen, it copies the current configuration to keep other settings such
     * as density, swaps in selectedLocale and reads the text from a context built for it.
     * Converting with toString drops any styling. Otherwise it reads from the context's own
     * resources.
     */
    fun getString(context: Context, id: Int): String{

        if (selectedLanguage != 0 && selectedLanguage < languagesCodes.size) {
            val newConfig = Configuration(context.resources.configuration)
            newConfig.setLocale(selectedLocale)
            val c = context.createConfigurationContext(newConfig)
            return c.getText(id).toString()
        }

        return context.resources.getString(id)
    }


    /**
     * Writes synchronously with commit but leaves selectedLocale and the resources untouched.
     */
    fun selectLocaleLanguage(context: Context, language: Int) {
        selectedLanguage = language
        context.getSharedPreferences(
            "locale",
            Context.MODE_PRIVATE
        ).edit().putInt("language", selectedLanguage).commit()
    }

    /**
     * Removes the stored choice, so the next setSelectedLocaleOrDefault reads 0.
     */
    fun clearPrefs(context: Context) {
        context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit().clear().commit()
    }


}
