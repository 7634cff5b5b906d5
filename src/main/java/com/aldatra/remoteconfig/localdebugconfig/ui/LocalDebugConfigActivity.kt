package com.aldatra.remoteconfig.localdebugconfig.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.databinding.ActivityLocalConfigBinding
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel.ConfigClickEvent
import com.aldatra.utils.extensions.observeEvent
import kotlinx.coroutines.launch
import unnamed.Function0Dispatcher
import unnamed.ViewClickListener

/**
 * Lists the remote config parameters with their local values: a search field filters them by
 * name, a click toggles a boolean or opens an editor for a number, text or JSON, and the default
 * button puts every value back to the bundled defaults.
 */
class LocalDebugConfigActivity : AppCompatActivity() {

    internal val viewModel: LocalDebugConfigActivityViewModel by viewModels()

    private val adapter by lazy(Function0Dispatcher(this, 0) as () -> ConfigAdapter)

    private lateinit var binding: ActivityLocalConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 27))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.filteredLocalConfigParams.observe(this) { params -> adapter.submitList(params) }

        binding.searchEditText.doAfterTextChanged { text -> text?.let(viewModel::onSearchTextChanged) }
        binding.defaultButton.setOnClickListener { viewModel.onForceDefaultClick() }

        viewModel.configClickEvent.observeEvent(this) { event -> showValueEditor(event) }

        // The bundled parameter list is stored on first open, so the list has something to show.
        lifecycleScope.launch { FeatureFlagManager.getInstance().syncLocalDebugConfigCache() }
    }

    private fun showValueEditor(event: ConfigClickEvent) {
        val item = event.localConfigItem
        val input = EditText(this).apply {
            setText(item.value)
            inputType = when (event) {
                is ConfigClickEvent.Number -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                is ConfigClickEvent.Json -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                is ConfigClickEvent.String -> InputType.TYPE_CLASS_TEXT
            }
        }
        AlertDialog.Builder(this)
            .setTitle(item.name)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.changeConfigValue(item.name, input.text.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, LocalDebugConfigActivity::class.java))
        }
    }
}
