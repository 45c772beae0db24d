/*
 * Gets TutorialViewModel through the activity's viewModelFactory, and on the done button records
 * the tutorial as shown before closing.
 */
package com.elrabex.wallet.v2.ui.tutorial

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.elrabex.wallet.R
import com.elrabex.wallet.base.BaseActivity

/** The tutorial; closing it flags it as shown. */
class TutorialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)
        findViewById<Button>(R.id.button_done).setOnClickListener {
            // Only the done button sets the flag; leaving with back closes without it.
            viewModel.setTutorialShown()
            finish()
        }
    }
}
