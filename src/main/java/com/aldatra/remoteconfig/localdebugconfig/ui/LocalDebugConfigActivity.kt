/*
 * Shows the local override values of remote config parameters in a list fed by the view model's
 * filtered params, and turns the view model's click events into an edit dialog. Search text and
 * the default button go straight to the view model. The companion's dialog-shown methods route
 * into onEditorShown with a text, signed-number or signed-decimal input type, and OK hands the
 * typed text to changeConfigValue.
 */
package com.aldatra.remoteconfig.localdebugconfig.ui

import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.databinding.ActivityLocalConfigBinding
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel.ConfigClickEvent
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.R
import kotlinx.coroutines.launch
import unnamed.DebugConfigShowListener
import unnamed.Function0Dispatcher
import unnamed.LocalDebugDialogClickListener
import unnamed.ViewClickListener

/**
 * Lists the remote config parameters with their local values: a search field filters them by
 * name, a click toggles a boolean or opens an editor for a number, text or JSON, and the default
 * button puts every value back to the bundled defaults.
 */
class LocalDebugConfigActivity : AppCompatActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    internal val viewModel: LocalDebugConfigActivityViewModel by viewModels()

    /**
     * Built on first access, which is when onCreate attaches it to the list.
     */
    private val adapter by lazy(Function0Dispatcher(this, 0) as () -> ConfigAdapter)

    private lateinit var binding: ActivityLocalConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 27))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each emission of the filtered list is handed to the adapter whole.
        viewModel.filteredLocalConfigParams.observe(this) { params -> adapter.submitList(params) }

        // Runs after every edit, so each keystroke refilters; a null Editable is skipped rather
        // than sent as an empty search.
        binding.searchEditText.doAfterTextChanged { text -> text?.let(viewModel::onSearchTextChanged) }
        binding.defaultButton.setOnClickListener { viewModel.onForceDefaultClick() }

        viewModel.configClickEvent.observeEvent(this) { event -> showValueEditor(event) }

        // The bundled parameter list is stored on first open, so the list has something to show.
        lifecycleScope.launch { FeatureFlagManager.getInstance().syncLocalDebugConfigCache() }
    }

    private fun showValueEditor(event: ConfigClickEvent) {
        val item = event.localConfigItem
        val input = EditText(this).apply {
            // This fixed id is what onDialogNeutralClick looks up to clear the field.
            id = android.R.id.edit
            setText(item.value)
        }
        // The buttons get null listeners here because getButton returns null until the dialog is
        // shown; onEditorShown replaces them afterwards, which also stops OK and Clear from
        // closing the dialog on their own.
        val dialog = AlertDialog.Builder(this)
            .setTitle(item.name)
            .setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .setNeutralButton(R.string.local_debug_config_clear_shared, null)
            .create()
        // Only Number events get a numeric kind: "3.5" contains a dot and gives 2, "3" gives 1,
        // and a null value becomes "null", which has no dot, so it gives 1. Every other event
        // gives 0.
        val kind = when (event) {
            is ConfigClickEvent.Number -> if ('.' in "${item.value}") 2 else 1
            else -> 0
        }
        dialog.setOnShowListener(DebugConfigShowListener(kind.toByte(), input, dialog, item, this))
        dialog.show()
    }

    /** Sets the editor's input type and its buttons: OK saves the value, Cancel closes, Clear empties. */
    private fun onEditorShown(dialog: AlertDialog, input: EditText, param: LocalDebugConfigParam, type: Int) {
        input.inputType = type
        // Saves the field's text exactly as typed before the shared click listener runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            viewModel.changeConfigValue(param.name, input.text.toString())
            LocalDebugDialogClickListener(dialog, 0).onClick(it)
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(LocalDebugDialogClickListener(dialog, 1))
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(LocalDebugDialogClickListener(dialog, 2))
    }

    companion object {
        /**
         * Allows whole numbers with a sign; the decimal editor adds TYPE_NUMBER_FLAG_DECIMAL on
         * top.
         */
        private const val NUMBER = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED

        /**
         * Static entry points that take the activity as an argument, so code outside the class can
         * reach the private onEditorShown.
         */
        @JvmStatic
        fun onEditDialogShown(dialog: AlertDialog, input: EditText, activity: LocalDebugConfigActivity, param: LocalDebugConfigParam, shown: DialogInterface) =
            activity.onEditorShown(dialog, input, param, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

        @JvmStatic
        fun onNumberDialogShown(dialog: AlertDialog, input: EditText, activity: LocalDebugConfigActivity, param: LocalDebugConfigParam, shown: DialogInterface) =
            activity.onEditorShown(dialog, input, param, NUMBER)

        @JvmStatic
        fun onDecimalDialogShown(dialog: AlertDialog, input: EditText, activity: LocalDebugConfigActivity, param: LocalDebugConfigParam, shown: DialogInterface) =
            activity.onEditorShown(dialog, input, param, NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        @JvmStatic
        fun onDialogPositiveClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        /**
         * cancel() runs the dialog's cancel path, so any cancel listener fires; dismiss() above
         * does not.
         */
        @JvmStatic
        fun onDialogNegativeClick(dialog: AlertDialog, view: View) = dialog.cancel()

        /**
         * Clearing only empties the field and saves nothing. The !! throws if the dialog holds no
         * view with the android.R.id.edit id that showValueEditor sets.
         */
        @JvmStatic
        fun onDialogNeutralClick(dialog: AlertDialog, view: View) = dialog.findViewById<EditText>(android.R.id.edit)!!.text.clear()

        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, LocalDebugConfigActivity::class.java))
        }
    }
}
