/*
 * The fragment builds one checked or unchecked item per language. It keeps the index of the chosen
 * one in presenter.selectedIndex, which lives in the presenter rather than in the items. A tap
 * moves the check mark and that index together. Save looks the index up in the adapter's data,
 * suspends on presenter.saveLanguage with that language's code, and then finishes the host
 * activity.
 */
package com.elrabex.wallet.v2.ui.language.choose

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.model.local.Language
import com.elrabex.wallet.v2.data.model.local.LanguageItem
import com.elrabex.wallet.v2.ui.base.view.BaseMvpFragment
import com.elrabex.wallet.v2.ui.language.LanguageAdapter
import com.elrabex.wallet.v2.ui.language.LanguagePresenter
import com.elrabex.wallet.v2.ui.language.LanguageView
import kotlinx.coroutines.launch

/** Lists the languages with the current one checked; saving stores the checked one and closes. */
class ChooseLanguageFragment : BaseMvpFragment(), LanguageView {

    lateinit var presenter: LanguagePresenter
    lateinit var adapter: LanguageAdapter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.fragment_choose_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = preferencesHelper.language
        // One item per Language constant in declaration order, checked where its code equals the
        // stored one; if that is the second constant, indexOfFirst below gives 1.
        val items = Language.values().map { LanguageItem(it, it.code == current) }
        // This is -1 when no constant matches the stored code; getOrNull(-1) in save then returns
        // null, so nothing is saved until a row is tapped.
        presenter.selectedIndex = items.indexOfFirst { it.checked }
        adapter.setNewData(items)
        adapter.setOnItemClickListener { _, _, position -> select(position) }
        view.findViewById<RecyclerView>(R.id.recycler_languages).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<Button>(R.id.button_save).setOnClickListener { save() }
    }

    private fun select(position: Int) {
        // Only the tapped item ends up checked; notifyDataSetChanged redraws every row because the
        // old check mark may be on any of them.
        adapter.data.forEachIndexed { index, item -> item.checked = index == position }
        presenter.selectedIndex = position
        adapter.notifyDataSetChanged()
    }

    private fun save() {
        val item = adapter.data.getOrNull(presenter.selectedIndex) ?: return
        // Launched in the view lifecycle's scope, so saving and finishing are cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.saveLanguage(item.language.code)
            activity?.finish()
        }
    }
}
