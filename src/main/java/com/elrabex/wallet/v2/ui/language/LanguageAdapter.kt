/*
 * Binds each LanguageItem to an item_choose_language row, showing its language title, its flag
 * image and a checkbox.
 */
package com.elrabex.wallet.v2.ui.language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.model.local.LanguageItem

class LanguageAdapter : BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_choose_language, null) {

    /**
     * The checkbox is set only from item.checked, so a selection change shows only after the item
     * is updated and rebound.
     */
    override fun convert(holder: BaseViewHolder, item: LanguageItem) {
        holder.setText(R.id.text_language, item.language.title)
                .setImageResource(R.id.image_flag, item.language.image)
                .setChecked(R.id.checkbox_choose, item.checked)
    }
}
