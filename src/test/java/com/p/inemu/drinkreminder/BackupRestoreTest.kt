package com.p.inemu.drinkreminder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.p.inemu.drinkreminder.drinkshistory.DrinksHistory
import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData
import com.p.inemu.drinkreminder.ui.MainTabsAdapter
import com.p.inemu.drinkreminder.ui.activities.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** Back up the history to a file the user picks, and restore it from there. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @Test
    fun restoreBringsBackTheDrinkThatWasBackedUp() {
        // Without this the launch would go through onboarding instead of the main screen.
        AppHost.setReturningUser()
        AppHost.launch()
        AppHost.current.findViewById<View>(R.id.buttonClose).performClick() // the discount offer
        AppHost.run(1)
        val main = AppHost.current as ActivityMain
        // Set only once the main screen has built its tabs.
        val tabs = MainTabsAdapter.inst!!
        val undo = tabs.mainTab!!.undoDrinkButton!!
        // A tap on the progress bar logs a drink and shows undo.
        tabs.mainTab!!.drinkProgressBar!!.performClick()
        AppHost.runUntil { undo.visibility == View.VISIBLE } // the drink is logged
        main.binding.mainPager.currentItem = 3
        AppHost.run(1)
        // The document the user picks: a content uri backed by a real file, as a documents
        // provider serves it.
        val file = File(main.filesDir, "backup.db")
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/backup.db")
        // A supplier is called on each open. FileOutputStream without append truncates, so each
        // backup replaces the file.
        shadowOf(main.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }

        tabs.settingsTab!!.fieldBackup!!.performClick()
        AppHost.run(1)
        pickFile(main, Intent.ACTION_CREATE_DOCUMENT, uri)
        // History is closed, copied to the file, then opened again.
        AppHost.runUntil { file.length() > 0 && DrinksHistory.isInitialized }
        assertTrue(file.length() > 0)

        // Removing the drink leaves the day empty, so only the restore can bring it back.
        undo.performClick()
        AppHost.runUntil { undo.visibility != View.VISIBLE }
        assertEquals(0, todaysDrinks().size)

        tabs.settingsTab!!.fieldRestore!!.performClick()
        AppHost.run(1)
        pickFile(main, Intent.ACTION_OPEN_DOCUMENT, uri)
        AppHost.run(1)
        // Restoring asks for confirmation first.
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.buttonApply).performClick()
        AppHost.runUntil { !confirm.isShowing } // dismissed once the file is read back
        // Exactly one drink, of the selected volume: the one backed up.
        assertEquals(listOf(Drinks.getSelectedVolume()), todaysDrinks().map { it.volumeMl })
    }

    /** Answers the system file chooser that the app opened with [action]. */
    private fun pickFile(activity: Activity, action: String, uri: Uri) {
        // The chooser the app started last; checking its action tells backup from restore.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        // Answers as a document picker does, with the chosen uri as the result's data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun todaysDrinks(): List<HistoryDrinkData> {
        // Stays null until the history answers; drinks!! below fails if no answer came within the
        // wait.
        var drinks: List<HistoryDrinkData>? = null
        DrinksHistory.getDrinksDataInDay(ParsedDate().uniqueDayId) { drinks = it }
        AppHost.runUntil { drinks != null }
        return drinks!!
    }
}
