/*
 * Gates work on an Android runtime permission. Callers pass a permission and a callback. The
 * callback gets true at once if the permission is already granted. If the device's SDK level lies
 * outside an optional minApi..maxApi window, it gets defaultResult instead. Otherwise the callback
 * is parked in a companion field and a Perms activity is started; the activity claims the
 * callback, asks the system, retries after denials and reports the outcome through it. The check
 * family answers the same question synchronously without ever prompting, and onLog and
 * onRequestError let the app route tracing and denial messages.
 */
package com.p.inemu.perms

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Holds the request state for one permission from onCreate until the result is delivered or the
 * instance is destroyed.
 */
class Perms : AppCompatActivity() {
    companion object {
        const val TAG = "Perms"
        /**
         * Optional sink for tracing messages and caught exception traces; when null, nothing is
         * reported through it.
         */
        var onLog: ((tag: String, error: String) -> Unit)? = null
        /**
         * When set, replaces the default Toast shown by showError.
         */
        var onRequestError: ((context: Context?, permission: String?) -> Unit)? = null
        /**
         * Single slot that hands the callback from with() to the activity it starts. Only one
         * pending request is held, so a second with() before the activity reads the slot replaces
         * the first callback.
         */
        private var requestingAction: ((Boolean) -> Unit)? = null


        fun with(
            context: Context,
            permission: String,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true,
            showError: Boolean = true,
            onRequestedAction: (Boolean) -> Unit
        ) {
            onLog?.invoke(TAG, "with() $permission")

            // A bound of -1 is disabled. For example, minApi = 33 on an SDK 30 device returns
            // defaultResult without checking or prompting, and maxApi = 28 on SDK 30 does the
            // same.
            when {
                minApi != -1 && Build.VERSION.SDK_INT < minApi -> return onRequestedAction(
                    defaultResult
                )

                maxApi != -1 && Build.VERSION.SDK_INT > maxApi -> return onRequestedAction(
                    defaultResult
                )

                // Already granted: the callback runs synchronously on the caller's thread and no
                // activity is started.
                ContextCompat.checkSelfPermission(context, permission) ==
                        PackageManager.PERMISSION_GRANTED -> {
                    onRequestedAction(true)
                }

                else -> {
                    // Must be stored before startActivity, because onCreate reads this field and
                    // finishes at once if it is null.
                    requestingAction = onRequestedAction
                    val intent = Intent(context, Perms::class.java)
                    // The value 1 is what onRequestPermissionsResult later compares the returned
                    // request code against.
                    intent.putExtra("requestCode", 1)
                    intent.putExtra("permission", permission)
                    intent.putExtra("showError", showError)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Shortcut for with() on READ_EXTERNAL_STORAGE; withWrite, withRecord and withNotif differ
         * only in the permission they pass.
         */
        fun withRead(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true,
            showError: Boolean = true,
            onRequestedAction: (Boolean) -> Unit
        ) {
            onLog?.invoke(TAG, "withRead()")
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            with(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult,
                onRequestedAction = onRequestedAction,
                showError = showError
            )
        }

        fun withWrite(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true,
            showError: Boolean = true,
            onRequestedAction: (Boolean) -> Unit
        ) {
            onLog?.invoke(TAG, "withWrite()")
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            with(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult,
                onRequestedAction = onRequestedAction,
                showError = showError
            )
        }

        fun withRecord(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true,
            showError: Boolean = true,
            onRequestedAction: (Boolean) -> Unit
        ) {
            onLog?.invoke(TAG, "withRecord()")
            val permission = Manifest.permission.RECORD_AUDIO
            with(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult,
                onRequestedAction = onRequestedAction,
                showError = showError
            )
        }

        fun withNotif(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true,
            showError: Boolean = true,
            onRequestedAction: (Boolean) -> Unit
        ) {
            onLog?.invoke(TAG, "withNotif()")
            val permission = Manifest.permission.POST_NOTIFICATIONS
            with(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult,
                onRequestedAction = onRequestedAction,
                showError = showError
            )
        }

        /**
         * Same API-window rule as with(), but it only reports the current state and never starts
         * the activity or prompts.
         */
        fun check(
            context: Context,
            permission: String,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true
        ): Boolean {
            onLog?.invoke(TAG, "check() $permission")

            return when {
                minApi != -1 && Build.VERSION.SDK_INT < minApi -> defaultResult
                maxApi != -1 && Build.VERSION.SDK_INT > maxApi -> defaultResult
                else -> ContextCompat.checkSelfPermission(context, permission) ==
                        PackageManager.PERMISSION_GRANTED
            }
        }

        fun checkWrite(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true
        ): Boolean {
            onLog?.invoke(TAG, "checkWrite()")
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            return check(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult
            )
        }

        fun checkRead(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true
        ): Boolean {
            onLog?.invoke(TAG, "checkRead()")
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            return check(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult
            )
        }

        fun checkRecord(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true
        ): Boolean {
            onLog?.invoke(TAG, "checkRecord()")
            val permission = Manifest.permission.RECORD_AUDIO
            return check(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult
            )
        }

        fun checkNotif(
            context: Context,
            minApi: Int = -1,
            maxApi: Int = -1,
            defaultResult: Boolean = true
        ): Boolean {
            onLog?.invoke(TAG, "checkNotif()")
            val permission = Manifest.permission.POST_NOTIFICATIONS
            return check(
                context = context,
                permission = permission,
                minApi = minApi,
                maxApi = maxApi,
                defaultResult = defaultResult
            )
        }

        /**
         * Uses onRequestError when set. Otherwise it shows a long Toast with a specific message
         * for the four known permissions and a generic one for any other.
         */
        fun showError(context: Context, permission: String) {
            if (onRequestError != null) onRequestError?.invoke(context, permission)
            else Toast.makeText(
                context,
                when (permission) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> "Read storage permission required!"
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> "Write storage permission required!"
                    Manifest.permission.RECORD_AUDIO -> "Record audio permission required!"
                    Manifest.permission.POST_NOTIFICATIONS -> "Post notifications permission required!"
                    else -> "Permission required!"
                },
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * -1 means no request; onCreate replaces it with the value from the intent.
     */
    private var requestCode = -1
    /**
     * Prompt budget for this instance. onCreate spends one, and each denial spends one more while
     * the count is above zero, so a permission is asked at most three times: 3→2 on the first
     * prompt, 2→1, 1→0, and the third denial goes to the error path.
     */
    private var requestsCount = 3
    private var permission: String? = null
    private var requestedAction: ((Boolean) -> Unit)? = null
    private var showError = true


    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e(TAG, "activity onCreate")
        super.onCreate(savedInstanceState)

        // init
        requestedAction = requestingAction ?: return finish()
        // Clearing the slot makes this instance the sole owner of the callback. An activity
        // started with no parked callback finishes before reading any extras.
        requestingAction = null
        requestCode = intent.getIntExtra("requestCode", requestCode)
        permission = intent.getStringExtra("permission")
        showError = intent.getBooleanExtra("showError", showError)
        // A restored instance, such as one recreated after a configuration change, already had its
        // request issued by the previous instance, so it does not ask again.
        if (savedInstanceState != null) return

        // request
        if (requestCode != -1 && permission != null) {
            requestsCount -= 1
            ActivityCompat.requestPermissions(
                this, arrayOf(permission!!), requestCode
            )
            Log.e(TAG, "activity requestPermissions")
        } else finish()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.e(TAG, "activity onRequestPermissionsResult")
        var isGranted: Boolean

        // check
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // With no stored permission this returns from the whole method, so no callback runs.
            val requestedPermission = this.permission ?: return
            // Kotlin's check throws IllegalStateException on a different request code, empty
            // arrays or another permission. The catch below turns any such failure into a denial.
            check(this.requestCode == requestCode)
            check(permissions.isNotEmpty() && grantResults.isNotEmpty())
            val permission = permissions[0]
            check(permission == requestedPermission)
            isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            onLog?.invoke(TAG, e.stackTraceToString())
            isGranted = false
        }

        // result
        Log.e(TAG, "activity onRequestPermissionsResult granted: $isGranted")
        // On a grant the activity finishes first, then the callback receives true.
        if (isGranted) {
            finish()
            requestedAction?.invoke(true)
        } else {
            if (requestsCount > 0) {
                // Posting defers the retry until this result callback has returned, instead of
                // issuing a new request from inside it.
                Handler(Looper.getMainLooper()).post {
                    requestsCount -= 1
                    ActivityCompat.requestPermissions(
                        this, permissions, requestCode
                    )
                }
            } else {
                // The error is shown only if the caller asked for it. The callback receives false
                // before the activity finishes.
                if (showError) showError(this, permission!!)
                requestedAction?.invoke(false)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration-change recreation the callback is parked again so the new instance's
        // onCreate can claim it. Otherwise it is dropped together with this instance.
        if (isChangingConfigurations) requestingAction = requestedAction
        permission = null
        requestedAction = null
    }
}
