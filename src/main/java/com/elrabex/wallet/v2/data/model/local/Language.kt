package com.elrabex.wallet.v2.data.model.local

import androidx.annotation.DrawableRes
import com.elrabex.wallet.R
import java.util.Locale

enum class Language(val code: String, val title: String, @DrawableRes val image: Int) {
    ENGLISH("en", "English", R.drawable.ic_flag_en),
    RUSSIAN("ru", "Русский", R.drawable.ic_flag_ru);

    companion object {
        /** The locale of a language code; an unknown or missing code gives English. */
        fun getLocale(code: String?): Locale = Locale(values().find { it.code == code }?.code ?: ENGLISH.code)
    }
}
