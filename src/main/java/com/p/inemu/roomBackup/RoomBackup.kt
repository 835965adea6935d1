package com.p.inemu.roomBackup

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.room.RoomDatabase
import com.google.common.io.Files
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [RoomBackup] Contains methods for backup and restore data of Room database.
 */
object RoomBackup {


    /**
     * Backup data to a file.
     * @param context The application context.
     * @param roomDatabase [RoomDatabase] to backup.
     * @param uri [Uri]
     * @param onCompleteAction Will be executed when the backup is complete.
     */
    fun backup(context: Context,
               roomDatabase: RoomDatabase,
               uri: Uri,
               onCompleteAction: () -> Unit) {
        // The stream is opened before the checks, so if the database file is missing it is never
        // closed or used.
        val outputStream = context.contentResolver.openOutputStream(uri)
        // The file is resolved from the helper's database name, so an in-memory database has no
        // file and nothing is backed up.
        val currentDb = File(context.getDatabasePath(roomDatabase.openHelper.databaseName).toURI())

        if (outputStream != null
            && currentDb.exists()) {

            //Start backup process
            if (roomDatabase.isOpen)
                // The database is closed before copying so the file on disk is not being written
                // during the copy; callers must reopen or rebuild it afterwards.
                roomDatabase.close()
            CoroutineScope(Dispatchers.IO).launch {
                // The copy runs off the main thread; `use` closes the destination stream even if
                // the copy throws, in which case the callback below is skipped.
                outputStream.use { Files.copy(currentDb, it) }
                //Execute [onCompleteAction] in main thread if backup was successful
                Handler(Looper.getMainLooper()).post {
                    onCompleteAction()
                }
            }
        }
    }

    /**
     * Restore data from a file.
     * @param context The application context.
     * @param roomDatabase [RoomDatabase] to restore.
     * @param uri [Uri]
     * @param onCompleteAction Will be executed when the restore is complete.
     */
    fun restore(context: Context,
                roomDatabase: RoomDatabase,
                uri: Uri,
                onCompleteAction: () -> Unit) {


        // Opened before the checks, so the stream stays open if the database file does not exist.
        val inputStream = context.contentResolver.openInputStream(uri)

        val currentDb = File(context.getDatabasePath(roomDatabase.openHelper.databaseName).toURI())

        // Restore only overwrites an existing database file; it never creates one.
        if (inputStream != null
            && currentDb.exists()) {

            //Start restore process
            if (roomDatabase.isOpen)
                roomDatabase.close()
            CoroutineScope(Dispatchers.IO).launch {
                inputStream.use {
                    // FileOutputStream truncates the current database before the copy, so a failed
                    // read leaves a partial file.
                    FileOutputStream(currentDb).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                //Execute [onCompleteAction] in main thread if restore was successful
                Handler(Looper.getMainLooper()).post {
                    onCompleteAction()
                }
            }
        }
    }
}
