/*
 * Wraps the system create-document and open-document pickers and hands the chosen Uri to a
 * one-shot callback. Each show call stores its callback and launches the picker. The result
 * handler calls the callback only for a non-null Uri and then clears it, so a cancelled picker
 * calls nothing. Both launchers register in the constructor, so the object must be built before
 * the activity starts.
 */
package com.p.inemu.drinkreminder

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class FileChooserDialogs(activity: ComponentActivity) {

    private val createDocument = activity.registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        if (uri != null) {
            onCreateDocumentSelectedCallback?.let { it.invoke(uri) }
        }
        onCreateDocumentSelectedCallback = null
    }

    private val openDocument = activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            onOpenDocumentSelectedCallback?.let { it.invoke(uri) }
        }
        onOpenDocumentSelectedCallback = null
    }

    private var onCreateDocumentSelectedCallback: ((Uri) -> Unit)? = null
    private var onOpenDocumentSelectedCallback: ((Uri) -> Unit)? = null

    fun showSaveFileDialog(fileName: String, onSelectedCallback: (uri: Uri) -> Unit) {
        // A stored callback means a save picker is still open, so this call is dropped.
        if (onCreateDocumentSelectedCallback != null) {
            return
        }
        onCreateDocumentSelectedCallback = onSelectedCallback
        createDocument.launch(fileName)
    }

    fun showOpenFileDialog(onSelectedCallback: (uri: Uri) -> Unit) {
        if (onOpenDocumentSelectedCallback != null) {
            return
        }
        onOpenDocumentSelectedCallback = onSelectedCallback
        openDocument.launch(arrayOf("*/*"))
    }
}
