/*
 * The screen binds the widgets to DevOptionsViewModel in both directions. The spinner lists
 * ClientEnvironment.environments and writes the chosen entry into viewModel.environment. The
 * switches and buttons get listener objects built with this activity. Going the other way,
 * observers of environmentPosition, useTestConfig and useTestNews push the view model's values
 * back into the widgets. That loop, in which a widget is moved by an observer and reports back, is
 * why the spinner only writes a value that differs.
 */
package com.elrabex.wallet.v2.ui.home.profile.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.devoptions.listeners.ClearNewsIdsClickListener
import app.ui.devoptions.listeners.EnvironmentSpinnerObserver
import app.ui.devoptions.listeners.SaveDevOptionsClickListener
import app.ui.devoptions.listeners.TestConfigSwitchListener
import app.ui.devoptions.listeners.TestConfigSwitchObserver
import app.ui.devoptions.listeners.TestNewsSwitchListener
import app.ui.devoptions.listeners.TestNewsSwitchObserver
import com.elrabex.wallet.R
import com.elrabex.wallet.base.BaseActivity
import com.elrabex.wallet.v2.util.ClientEnvironment

/**
 * Developer options: the environment, the test config and test news flags, and clearing the ids
 * of the news already shown.
 */
class DevOptionsActivity : BaseActivity() {

    /**
     * Built on first access through the activity's viewModelFactory; ViewModelProvider returns the
     * same instance for this activity across recreation, so edits survive a rotation.
     */
    val viewModel: DevOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DevOptionsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_options)

        findViewById<Spinner>(R.id.environmentSpinner).apply {
            // Adapter positions match ClientEnvironment.environments, which lets a position map
            // straight to an environment here and environmentPosition map back.
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, ClientEnvironment.environments)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Set only on a change: the spinner observer moves the spinner, which reports back.
                    val selected = ClientEnvironment.environments[position]
                    if (viewModel.environment.value != selected) viewModel.environment.value = selected
                }

                // Nothing is written when the selection is cleared.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        findViewById<SwitchCompat>(R.id.useTestConfigSwitch).setOnCheckedChangeListener(TestConfigSwitchListener(this))
        findViewById<SwitchCompat>(R.id.useTestNewsSwitch).setOnCheckedChangeListener(TestNewsSwitchListener(this))
        findViewById<View>(R.id.saveButton).setOnClickListener(SaveDevOptionsClickListener(this))
        findViewById<View>(R.id.clearNewsIdsButton).setOnClickListener(ClearNewsIdsClickListener(this))

        // Observed with the activity as owner, so values arrive only while it is started and the
        // observers go away when it is destroyed.
        viewModel.environmentPosition.observe(this, EnvironmentSpinnerObserver(this))
        viewModel.useTestConfig.observe(this, TestConfigSwitchObserver(this))
        viewModel.useTestNews.observe(this, TestNewsSwitchObserver(this))
    }
}
