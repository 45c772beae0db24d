/*
 * Shows the assets from MarketWidgetConfigurationAssetsViewModel in a bottom sheet. Injection
 * fills the factory and the adapter before the view is built. The view then observes assetsResult,
 * putting a successful list into the adapter and showing a failure as a toast. Each edit of the
 * search text reloads either the full list or a name search. A tap hands the asset to the hosting
 * activity's presenter and closes the sheet.
 */
package com.elrabex.wallet.v2.ui.widget.configuration.assets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrabex.wallet.R
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.injection.ViewModelFactory
import com.elrabex.wallet.v2.ui.widget.configuration.MarketWidgetConfigureActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lists the assets that can be added to the widget, searched by name; a tap adds one. */
class MarketWidgetConfigurationAssetsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var adapter: MarketWidgetConfigurationAssetsAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and adapter are set before
        // onViewCreated reads them.
        AppHelpers.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_market_widget_assets, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(MarketWidgetConfigurationAssetsViewModel::class.java)
        view.findViewById<RecyclerView>(R.id.recycler_assets).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // The host must be a MarketWidgetConfigureActivity; the cast throws otherwise.
        adapter.setOnItemClickListener { _, _, position ->
            (requireActivity() as MarketWidgetConfigureActivity).presenter.addAsset(adapter.data[position])
            dismiss()
        }
        viewModel.assetsResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { adapter.setNewData(it) }
                .onFailure { Toast.makeText(requireContext(), it.message ?: it.toString(), Toast.LENGTH_LONG).show() }
        }
        view.findViewById<EditText>(R.id.edit_search).doAfterTextChanged {
            // Empty or whitespace-only text reloads the full list instead of searching for blanks.
            if (it.isNullOrBlank()) viewModel.initLoad() else viewModel.search(it.toString())
        }
        viewModel.initLoad()
    }
}
