/*
 * Wraps the Play Billing client in a process-wide singleton that connects, queries product
 * details, launches purchase flows and replays owned purchases to registered IapListener objects.
 * begin creates the client and starts connecting. Connection callbacks retry failed setups and,
 * once an attempt cycle completes, run any requested purchase restore. Purchases from the buy flow
 * (onPurchasesUpdated) and from restore both pass through handlePurchase, which consumes or
 * acknowledges them before invokeOnPurchased notifies listeners on the main thread. A test mode
 * skips the store, keeps bought non-consumable ids in SharedPreferences and replays them on
 * restore. After destroy, isDestroyed and the nulled client make the billing calls return early or
 * answer null.
 */
package com.p.inemu.iap

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Registered as both the connection listener and the purchase-update listener of the client it
 * builds, so all billing callbacks land on this one object.
 */
class Iap :
    BillingClientStateListener,
    PurchasesUpdatedListener {

    companion object {

        /**
         * Lazily created by inst() and cleared by destroy(), so the next inst() builds a fresh
         * object; a destroyed one refuses billing work.
         */
        private var inst: Iap? = null

        fun inst(): Iap {
            if (inst == null) inst = Iap()
            return inst!!
        }

        /**
         * Ends the current instance's connection and listeners, then drops it; billing again needs
         * inst() followed by begin().
         */
        fun destroy() {
            inst?.destroy()
            inst = null
        }

        /**
         * Opens the Play Store subscription management page through an ACTION_VIEW intent; a
         * failure to start it is shown as a short toast instead of propagating.
         */
        fun showGooglePlaySubscriptions(context: Context) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Tries the store app's own scheme for this app's listing first; if no activity handles
         * it, the catch retries with the web listing page for the same package name.
         */
        fun openGooglePlayPage(context: Context) {
            val appPackageName: String = context.applicationContext.packageName
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

    }

    /**
     * Tag passed as the first argument to every onLog call.
     */
    val TAG = "Inemu.Iap"

    /**
     * Optional log sink receiving (tag, message); some calls come from the IO coroutine in
     * tryQueryProduct, so it must tolerate background threads.
     */
    var onLog: ((String, String) -> Unit)? = null

    /**
     * Set once by destroy() and never reset; billing methods check it and bail out.
     */
    var isDestroyed = false

    /**
     * Built in begin() and nulled in destroy(); most methods treat null as not started or already
     * destroyed and return early.
     */
    var billingClient: BillingClient? = null
        private set

    // список 'расходуемых' товаров: такие покупки расходуются после покупки
    var consumables: List<String>? = null

    // после следующего коннекта выполним восстановление покупок
    var restorePurchasesAfterNextConnect = true

    /**
     * Guards begin() so only its first call builds a client.
     */
    private var isFirst = true

    /**
     * True while a connection attempt or the one-second retry wait is in progress; stops
     * tryConnect from starting a second parallel connection.
     */
    private var isConnecting = false

    /**
     * Attempts made since the last completed cycle or disconnect; compared with connectTryMax in
     * onBillingSetupFinished.
     */
    private var connectTry = 0

    private val connectTryMax = 3

    /**
     * Fixed by begin(); when true, the real buy methods return false and the Test buy methods
     * record purchases locally instead.
     */
    internal var isTestPurchases = false

    /**
     * In-memory copy of the non-consumable ids bought in test mode, persisted as a JSON array
     * under the key "list".
     */
    private val testPurchasesList = mutableListOf<String>()

    /**
     * Only opened in test mode, so non-null also signals test mode.
     */
    private var testPurchasesPrefs: SharedPreferences? = null

    /**
     * Set when a restore first queries in-app purchases and not cleared afterwards, so each
     * product type is queried by at most one restore.
     */
    private var inappRestoring = false

    private var subsRestoring = false

    /**
     * Becomes true once a restore gets an OK in-app query result, or in test mode, and then stays
     * true because later restores only update it while false.
     */
    var inappRestored = false
        private set

    /**
     * Same rule as inappRestored, for subscriptions.
     */
    var subsRestored = false
        private set

    /**
     * Notified by iterating a copy (toList()), so a listener may add or remove listeners from
     * inside its callback without a concurrent modification error.
     */
    var listeners = mutableListOf<IapListener>()

    /**
     * Only the first call on a live instance does anything: it records test mode, opens the test
     * prefs if needed, builds a client with pending purchases enabled and this object as purchase
     * listener, then starts connecting. Because restorePurchasesAfterNextConnect starts true, that
     * first connect also triggers a restore.
     */
    fun begin(context: Context, isTestPurchases: Boolean = false) {
        if (isDestroyed || !isFirst) return

        isFirst = false

        this.isTestPurchases = isTestPurchases

        if (isTestPurchases) {
            testPurchasesPrefs =
                context.getSharedPreferences("com.p.inemu.iap-testPurchasesPrefs", Context.MODE_PRIVATE)
        }

        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        tryConnect()
    }

    /**
     * Reflects the client's own ready state; false before begin() and after destroy().
     */
    fun isConnected(): Boolean{
        return billingClient?.isReady == true
    }

    fun isConnecting(): Boolean{
        return isConnecting
    }

    /**
     * Starts a connection only when neither connected nor connecting; each real start bumps
     * connectTry, and the outcome arrives in onBillingSetupFinished or
     * onBillingServiceDisconnected.
     */
    fun tryConnect() {
        if (billingClient == null) return

        onLog?.invoke(TAG, "tryConnect() isConnected: ${isConnected()} isConnecting: $isConnecting")

        if (isConnected()) {

            onLog?.invoke(TAG, "already connected...")

        } else if (isConnecting) {

            onLog?.invoke(TAG, "already connecting...")

        } else {
            // приступаем к коннекту
            connectTry++

            onLog?.invoke(TAG, "connecting... try: $connectTry")

            billingClient?.startConnection(this)

            isConnecting = true
        }
    }

    /**
     * Runs after a successful setup or after the last allowed failed attempt; resets the retry
     * count and, if a restore was requested, runs it without triggering another connect.
     */
    private fun onConnectComplete() {
        isConnecting = false
        connectTry = 0

        // Cleared before restoring so each request causes one restore even if more connects
        // follow.
        if (restorePurchasesAfterNextConnect) {
            restorePurchasesAfterNextConnect = false

            // запрашиваем покупки
            tryRestorePurchases(false)
        }
    }

    /**
     * On failure, retries after one second until connectTry reaches connectTryMax: attempts 1 and
     * 2 fail and are retried, attempt 3 fails with 3 < 3 false and ends the cycle. Listeners hear
     * onIapConnectFailed for each failed attempt.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Callbacks arriving after destroy() are ignored.
        if (billingClient == null) return

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            onLog?.invoke(TAG, "connect success")

            for (listener in listeners.toList()) listener.onIapConnected()

            onConnectComplete()
        } else {
            onLog?.invoke(TAG, "connect failed")

            for (listener in listeners.toList()) listener.onIapConnectFailed()

            if (connectTry < connectTryMax) {
                // Kept true through the delay so outside tryConnect calls do not start a competing
                // connection; the posted block clears it just before retrying.
                isConnecting = true

                Handler(Looper.getMainLooper()).postDelayed({
                    isConnecting = false

                    tryConnect()
                }, 1000)
            } else {
                // Gives up: the counter resets and any pending restore runs, which then reports
                // not restored unless test mode answers from prefs.
                onConnectComplete()
            }
        }
    }

    /**
     * Service loss resets the retry budget to a full connectTryMax attempts and reconnects at
     * once; the early return stops this after destroy(), since destroy() nulls the client before
     * ending the connection.
     */
    override fun onBillingServiceDisconnected() {
        if (billingClient == null) return

        onLog?.invoke(TAG, "disconnected")

        isConnecting = false

        for (listener in listeners.toList()) listener.onIapDisconnected()

        // пробуем переподключиться
        connectTry = 0

        tryConnect()
    }

    /**
     * Delivers at most the first ProductDetails for one id to onComplete; null means not started,
     * destroyed, not connected or an empty or failed query. When not connected it answers null
     * synchronously and starts a connect, so the caller must ask again later. A query runs on IO
     * and answers on Main.
     */
    fun tryQueryProduct(productId: String, isSubs: Boolean = false, onComplete: (ProductDetails?) -> Unit) {
        if (billingClient == null) {
            onComplete.invoke(null)
            return
        }

        onLog?.invoke(TAG, "tryQueryProduct() productId: $productId")

        if (isDestroyed) {
            onComplete.invoke(null)
            return
        }

        if (!isConnected()) {
            onComplete.invoke(null)

            tryConnect()

            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            onLog?.invoke(TAG, "querying... productId: $productId")

            val product =
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(if (isSubs) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                    .build()

            val params =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(listOf(product))
                    .build()

            // Suspending extension from the billing KTX library; null if the client field was
            // nulled meanwhile.
            val queryResult = billingClient?.queryProductDetails(params)

            var resultPostReady = false
            var queryResultPost = queryResult
            var details = queryResultPost?.productDetailsList
            if (queryResult == null) {
                onLog?.invoke(TAG, "queryResult null: $productId")
            } else {
                onLog?.invoke(TAG, "queryResult.details productId: $productId \n\n ${details?.joinToString()}")
                val detailsList = queryResult.productDetailsList
                if (detailsList != null && detailsList.isNotEmpty()) {
                    val det = detailsList[0]
                    val offerDetails = det.subscriptionOfferDetails
                    onLog?.invoke(
                        TAG, "queryResult.details.prices productId: $productId \n\n ${offerDetails?.joinToString()}"
                    )
                    // Only set when the list has at least one entry, which guards the details[0]
                    // read on Main.
                    resultPostReady = true
                }
            }

            // Switches to the main thread so onComplete runs there in both branches.
            withContext(Dispatchers.Main) {
                if (resultPostReady && details != null) {
                    onLog?.invoke(TAG, "query success. productId: $productId")

                    onComplete.invoke(details[0])
                } else {
                    onLog?.invoke(TAG, "query failed. productId: $productId")

                    onComplete.invoke(null)
                }
            }
        }
    }

    /**
     * Fakes a one-time purchase in test mode: a non-consumable is added once to the persisted list
     * so restore replays it, consumables are not stored, and listeners hear onIapPurchased(id,
     * false) at once. Returns false outside test mode.
     */
    fun tryBuyNonConsTest(productId: String): Boolean {
        if (billingClient == null) return false
        if (isDestroyed) return false

        if (isTestPurchases) {
            // добавляем покупку в список, если товар не расходуемый
            if (testPurchasesPrefs != null && !isConsumable(productId)) {
                if (!testPurchasesList.contains(productId)) testPurchasesList.add(productId)
                val testPurchasesJson = if (testPurchasesList.size > 0) JSONArray(testPurchasesList).toString() else ""
                // commit() writes to disk before returning, unlike apply().
                testPurchasesPrefs?.edit()?.putString("list", testPurchasesJson)?.commit()
            }

            // сразу же диспатчим покупку
            invokeOnPurchased(productId, false)

            return true
        }

        return false
    }

    /**
     * Launches the store's one-time purchase flow; true only means the flow was launched, and the
     * outcome arrives later in onPurchasesUpdated.
     */
    fun tryBuyNonCons(activity: Activity, productDetails: ProductDetails): Boolean {
        if (billingClient == null) return false
        if (isDestroyed) return false

        if (isTestPurchases) return false

        val productId = productDetails.productId

        if (!isConnected()) {
            onLog?.invoke(TAG, "tryBuyNonCons() product: $productId, failed: not connected")
            return false
        }

        // Subscription details carry no one-time offer, so this rejects them.
        if (productDetails.oneTimePurchaseOfferDetails == null) {
            onLog?.invoke(TAG, "tryBuyNonCons() product: $productId, failed: no offers available")
            return false
        }

        if (productDetails.oneTimePurchaseOfferDetails == null) {
            onLog?.invoke(TAG, "tryBuyNonCons() product: $productId, failed: offerDetails not exists")
            return false
        }

        // The launch is wrapped so any exception it throws is logged and reported as false.
        try {
            billingClient!!.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    ).build()
            )

            // результат отловится в onPurchasesUpdated --> handlePurchase

            return true
        } catch (e: Exception) {
            onLog?.invoke(TAG, "tryBuyNonCons() product: $productId, failed:\n\n${e.stackTraceToString()}")
            return false
        }
    }

    /**
     * Same test-mode flow as tryBuyNonConsTest, applied to subscription ids; a subscription listed
     * in consumables is not persisted.
     */
    fun tryBuySubsTest(productId: String): Boolean {
        onLog?.invoke(TAG, "tryBuySubsTest() product: $productId, ")

        if (billingClient == null) return false
        if (isDestroyed) return false

        if (isTestPurchases) {
            onLog?.invoke(TAG, "tryBuySubsTest() isTestPurchases")

            // добавляем покупку в список, если товар не расходуемый
            if (testPurchasesPrefs != null && !isConsumable(productId)) {
                if (!testPurchasesList.contains(productId)) testPurchasesList.add(productId)
                val testPurchasesJson = if (testPurchasesList.size > 0) JSONArray(testPurchasesList).toString() else ""
                testPurchasesPrefs?.edit()?.putString("list", testPurchasesJson)?.commit()
            }

            // сразу же диспатчим покупку
            invokeOnPurchased(productId, false)

            return true
        }

        return false
    }

    /**
     * offerId is an index into subscriptionOfferDetails, not an offer identifier: with two offers,
     * 0 and 1 are valid and 2 yields false via getOrNull. The chosen offer's token goes into the
     * flow, and the outcome arrives in onPurchasesUpdated.
     */
    fun tryBuySubs(activity: Activity, productDetails: ProductDetails, offerId: Int = 0): Boolean {
        if (billingClient == null) return false
        if (isDestroyed) return false

        if (isTestPurchases) return false

        val productId = productDetails.productId

        if (!isConnected()) {
            onLog?.invoke(TAG, "tryBuySub() product: $productId, offerId: $offerId, failed: not connected")
            return false
        }

        if (productDetails.subscriptionOfferDetails == null) {
            onLog?.invoke(TAG, "tryBuySub() product: $productId, offerId: $offerId, failed: no offers available")
            return false
        }

        val offerDetails = productDetails.subscriptionOfferDetails!!.getOrNull(offerId)

        if (offerDetails == null) {
            onLog?.invoke(TAG, "tryBuySub() product: $productId, offerId: $offerId, failed: offerDetails for offerTokenId not exists")
            return false
        }

        try {
            billingClient!!.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerDetails.offerToken)
                                .build()
                        )
                    ).build()
            )

            // результат поймается в onPurchasesUpdated --> handlePurchase

            return true
        } catch (e: Exception) {
            onLog?.invoke(TAG, "tryBuySub() product: $productId, offerId: $offerId, failed:\n\n${e.stackTraceToString()}")

            return false
        }
    }

    /**
     * Formatted one-time price, or null for products without a one-time offer, such as
     * subscriptions.
     */
    fun tryGetInappProductPrice(productDetails: ProductDetails): String? {
        @Suppress("LocalVariableName")
        var _price: String? = null

        try {
            _price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
        } catch (_: Exception) {
        }

        return _price
    }

    /**
     * Both indexes go through List.get, which throws when out of range; the catch turns that into
     * null, as missing offers or phases already do.
     */
    fun tryGetSubsProductPrice(productDetails: ProductDetails, offerId: Int = 0, pricingPhase: Int = 0): String? {
        @Suppress("LocalVariableName")
        var _price: String? = null

        try {
            _price = productDetails
                .subscriptionOfferDetails
                ?.get(offerId)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.get(pricingPhase)
                ?.formattedPrice
        } catch (_: Exception) {
        }

        return _price
    }

    /**
     * Walks the offer's pricing phases in order and returns the first with a positive micros
     * amount: for a free trial phase at 0 micros followed by a 4990000-micros phase, the second
     * phase's formatted price is returned. Null when all phases are free or the offer index is
     * bad.
     */
    fun tryGetSubsProductFirstNonFreePrice(productDetails: ProductDetails, offerId: Int = 0): String? {
        try {
            val phases = productDetails
                .subscriptionOfferDetails
                ?.get(offerId)
                ?.pricingPhases
                ?.pricingPhaseList

            if (phases != null) {
                for (phase in phases) {
                    if (phase.priceAmountMicros > 0) {
                        return phase.formattedPrice
                    }
                }
            }

            return null
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Null consumables means nothing is consumable.
     */
    fun isConsumable(productId: String): Boolean {
        return consumables?.contains(productId) ?: false
    }

    /**
     * Only PURCHASED purchases are acted on; other states are ignored here. Each product id in the
     * purchase is reported once its store step finishes: consumables are consumed so they can be
     * bought again, non-consumables are acknowledged first if still unacknowledged.
     */
    fun handlePurchase(purchase: Purchase, isRestored: Boolean) {
        if (billingClient == null) return
        if (isDestroyed) return

        onLog?.invoke(TAG, "handlePurchase()")

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            for (productId in purchase.products) {
                if (isConsumable(productId)) {
                    // расходуем покупку для возможности повторной покупки товара
                    consumePurchase(purchase, onComplete = {
                        invokeOnPurchased(productId, isRestored)
                    })
                } else {
                    // аппрувим покупку
                    if (!purchase.isAcknowledged) {
                        // Listeners only hear of this purchase after the acknowledgement succeeds.
                        acknowledgePurchase(purchase, onSuccessAction = {
                            invokeOnPurchased(productId, isRestored)
                        })
                    } else {
                        invokeOnPurchased(productId, isRestored)
                    }
                }
            }
        }
    }

    /**
     * Listener callbacks run on the main thread: directly when already there, otherwise posted to
     * the main looper, which makes the call asynchronous.
     */
    private fun invokeOnPurchased(productId: String, isRestored: Boolean) {
        onLog?.invoke(TAG, "invokeOnPurchased(productId: $productId, isRestored: $isRestored) ")

        if (Thread.currentThread() === Looper.getMainLooper().thread) {

            for (listener in listeners.toList()) listener.onIapPurchased(productId, isRestored)

        } else {

            Handler(Looper.getMainLooper()).post {
                for (listener in listeners.toList()) listener.onIapPurchased(productId, isRestored)
            }

        }
    }

    /**
     * tryCount counts retries left: the default 3 gives up to four consume calls 300 ms apart,
     * then onComplete(false). Each retry re-checks the client and isDestroyed, so destroy() stops
     * the chain without calling onComplete.
     */
    private fun consumePurchase(purchase: Purchase, tryCount: Int = 3, onComplete: ((Boolean) -> Unit)? = null) {
        if (billingClient == null) return
        if (isDestroyed) return

        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        billingClient!!.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Handle the success of the consume operation.
                onComplete?.invoke(true)
            } else {
                if (tryCount > 0) {
                    // пробуем заново израсходовать покупку в гугл плей
                    Handler(Looper.getMainLooper()).postDelayed({
                        consumePurchase(purchase, tryCount - 1, onComplete)
                    }, 300)
                } else {
                    onComplete?.invoke(false)
                }
            }
        }
    }

    /**
     * Same retry scheme as consumePurchase: up to four attempts 300 ms apart, stopped by
     * destroy(); onSuccessAction runs only on an OK result.
     */
    private fun acknowledgePurchase(purchase: Purchase, tryCount: Int = 3, onSuccessAction: (() -> Unit)? = null) {
        if (billingClient == null) return
        if (isDestroyed) return

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Purchase acknowledged

                onSuccessAction?.invoke()
            } else {
                if (tryCount > 0) {
                    // пробуем заново подтвердить покупку в гугл плей
                    Handler(Looper.getMainLooper()).postDelayed({
                        acknowledgePurchase(purchase, tryCount - 1, onSuccessAction)
                    }, 300)
                }
            }
        }
    }

    /**
     * Receives results of flows started by tryBuyNonCons and tryBuySubs. Purchases delivered with
     * ITEM_ALREADY_OWNED are handled as restored, so listeners can tell them from a fresh buy.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingClient == null) return
        if (isDestroyed) return
        // Nothing to handle when the client passes no list.
        if (purchases == null) return

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                handlePurchase(purchase, false)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            for (purchase in purchases) {
                handlePurchase(purchase, true)
            }
        } else {
            // прочие коды ответа (в т.ч. отмена покупки пользователем) не обрабатываются
        }
    }

    /**
     * Reports owned purchases to listeners with isRestored true, bracketed by
     * onIapPurchasesRestoreStart and onIapPurchasesRestored(isRestored, inappRestored,
     * subsRestored). Test mode replays ids from prefs; otherwise in-app and subscription purchases
     * are queried on IO and handled on Main.
     */
    fun tryRestorePurchases(tryConnect: Boolean = true) {
        if (billingClient == null) return
        if (isDestroyed) return

        // When asked to connect, a restore is queued for the next connect; this call still goes on
        // and, while unconnected, reports failure below, after which onConnectComplete repeats the
        // restore.
        if (tryConnect && !isConnected()) {
            restorePurchasesAfterNextConnect = true

            this.tryConnect()
        }

        onLog?.invoke(TAG, "tryRestorePurchases()")

        for (listener in listeners.toList()) listener.onIapPurchasesRestoreStart()

        // если тестовый режим
        if (isTestPurchases && testPurchasesPrefs != null) {
            // извлекаем список покупок из памяти
            testPurchasesList.clear()

            // An empty or missing entry leaves the list empty; a malformed one is logged and keeps
            // whatever was parsed before the error.
            val testPurchasesJson = testPurchasesPrefs?.getString("list", "")
            if (testPurchasesJson != null) {
                try {
                    if (testPurchasesJson.isNotEmpty()) {
                        val array = JSONArray(testPurchasesJson)
                        val len = array.length()
                        for (i in 0 until len) {
                            testPurchasesList.add(array.getString(i))
                        }
                    }
                } catch (e: Exception) {
                    onLog?.invoke(TAG, e.stackTraceToString())
                }
            }

            // восстанавливаем все сохранённые тестовые покупки
            for (productId in testPurchasesList) {
                invokeOnPurchased(productId, true)
            }

            // Test mode counts as fully restored even when nothing is stored.
            inappRestored = true
            subsRestored = true

            for (listener in listeners.toList()) listener.onIapPurchasesRestored(true, inappRestored, subsRestored)

            return
        }

        // Without a connection nothing is queried; the current flags are reported with isRestored
        // false.
        if (!isConnected()) {
            for (listener in listeners.toList()) listener.onIapPurchasesRestored(false, inappRestored, subsRestored)

            return
        }

        // A type already queried by an earlier restore gets null params here, yields a null result
        // below, and keeps its earlier flag.
        var paramsInapp: QueryPurchasesParams? = null
        if (!inappRestoring) {
            inappRestoring = true

            paramsInapp =
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
        }

        var paramsSubs: QueryPurchasesParams? = null
        if (!subsRestoring) {
            subsRestoring = true

            paramsSubs =
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
        }

        @Suppress("JoinDeclarationAndAssignment", "RedundantSuppression")
        CoroutineScope(Dispatchers.IO).launch {
            // The two queries run one after the other in the same coroutine.
            val purchasesInappResult: PurchasesResult?
            purchasesInappResult = if (paramsInapp != null) billingClient?.queryPurchasesAsync(paramsInapp) else null

            val purchasesSubsResult: PurchasesResult?
            purchasesSubsResult = if (paramsSubs != null) billingClient?.queryPurchasesAsync(paramsSubs) else null

            withContext(Dispatchers.Main) {
                // Flags only move from false to true, so a later null result cannot clear an
                // earlier success.
                if (!inappRestored) {
                    inappRestored = purchasesInappResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
                }

                if (!subsRestored) {
                    subsRestored = purchasesSubsResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
                }

                // Restored purchases also go through consume or acknowledge, so unacknowledged
                // ones are finished here.
                purchasesInappResult?.purchasesList?.forEach {
                    handlePurchase(it, true)
                }

                purchasesSubsResult?.purchasesList?.forEach {
                    handlePurchase(it, true)
                }

                // Overall success needs a live connection plus both product types restored.
                val isRestored = isConnected() && inappRestored && subsRestored

                for (listener in listeners.toList()) listener.onIapPurchasesRestored(isRestored, inappRestored, subsRestored)
            }
        }
    }

    /**
     * Duplicate registrations are ignored, so a listener is called once per event.
     */
    fun addListener(listener: IapListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: IapListener) {
        listeners.remove(listener)
    }

    /**
     * Runs once. isDestroyed is set first and the client field is nulled before endConnection, so
     * callbacks fired by ending the connection hit the null guards and neither reconnect nor
     * notify. Listeners get onIapDestroyed before the list is cleared, and onLog is dropped last.
     */
    fun destroy() {
        if (isDestroyed) return
        isDestroyed = true

        val billingClientTmp = billingClient

        billingClient = null

        billingClientTmp?.endConnection()

        consumables = null
        testPurchasesList.clear()

        for (listener in listeners.toList()) listener.onIapDestroyed()

        listeners.clear()

        onLog = null
    }

}
