/*
 * Displays one native ad inside a FrameLayout and switches between a loading view and the filled
 * ad view as the attached AdNative changes state. Inflation finds the child views by id and
 * registers them with the NativeAdView. attachTo subscribes this layout as a listener, so every
 * onAdStateChanged runs updateView, and in the ready state that copies the ad's assets into those
 * views and hands the ad to the NativeAdView. When the layout is declared in XML with an ad unit,
 * it creates, attaches and loads its own AdNative. destroy tears down the views and can optionally
 * destroy the attached ad.
 */
package com.p.inemu.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.p.inemu.drinkreminder.R
import com.p.inemu.ui.cut.LinearCutView

class AdNativeLayout : FrameLayout, AdNativeListener {
    /**
     * Set only by attachTo and cleared by detach or destroy; while it is null, updateView hides
     * the whole layout.
     */
    private var attachedAdNative: AdNative? = null
    /**
     * The XML constructor may replace this before inflate() runs, so the custom layout is the one
     * that gets inflated.
     */
    @LayoutRes
    private var layout = R.layout.native_ad_layout
    var nativeAdView: NativeAdView? = null
    val TAG: String = "Inemu.AdNativeLayout"
    var loadingView: View? = null
    var onLog: ((tag: String, message: String) -> Unit)? = null
    var advert: TextView? = null

    var media: MediaView? = null
    var icon: ImageView? = null
    var headline: TextView? = null
    var ratingBar: View? = null
    var ratingBarCut: LinearCutView? = null
    var body: TextView? = null

    var callToActionButton: View? = null
    var callToActionText: TextView? = null

    constructor(context: Context) : super(context) {
        inflate()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.AdNativeLayout)
        // styleable index 1 holds the layout resource, index 0 the ad unit id
        layout = array.getResourceId(1, layout)
        // Without an ad unit no ad is created here, and the layout stays hidden until attachTo is
        // called from outside.
        val adUnit = array.getString(0)
        array.recycle()

        inflate()

        // The application context is captured so the AdNative created later does not hold the
        // view's own context.
        val applicationContext = context.applicationContext

        adUnit?.let {
            // Deferred to the UI message queue. The AdNative is attached before tryLoad so its
            // state changes during loading reach this layout, and every log message is written at
            // error level.
            post {
                AdNative(applicationContext, it).apply {
                    onLog = { tag, message ->
                        Log.e(tag, message)
                    }
                    attachTo(this)
                }.tryLoad()
            }
        }
    }

    private fun inflate() {
        // Each lookup below yields null if the inflated layout lacks that id, and every later use
        // is null-safe.
        FrameLayout.inflate(context, layout, this)
        nativeAdView = this.findViewById(R.id.nativeAdView)
        loadingView = this.findViewById(R.id.loadingView)

        advert = this.findViewById(R.id.advertText)
        icon = this.findViewById(R.id.icon)
        headline = this.findViewById(R.id.headline)
        ratingBar = this.findViewById(R.id.ratingBar)
        ratingBarCut = this.findViewById(R.id.ratingBarCut)
        ratingBar?.isEnabled = false
        body = this.findViewById(R.id.body)
        callToActionButton = this.findViewById(R.id.callToActionButton)
        callToActionText = this.findViewById(R.id.callToActionText)

        // Registering the asset views with the NativeAdView ties them to the ad it is given later.
        nativeAdView?.setHeadlineView(headline)
        nativeAdView?.setStarRatingView(ratingBar)
        nativeAdView?.setBodyView(body)
        nativeAdView?.setIconView(icon)
        nativeAdView?.setCallToActionView(callToActionButton)
        nativeAdView?.visibility = VISIBLE
        loadingView?.visibility = GONE

        // Posted so it runs after construction; if no ad has been attached by then, updateView
        // sets the layout to GONE.
        post {
            updateView()
        }
    }

    /**
     * Only the first AdNative is accepted, and later calls are ignored until detach clears the
     * field. The immediate refresh shows the current state without waiting for a change.
     */
    fun attachTo(adNative: AdNative) {
        if (attachedAdNative == null) {
            attachedAdNative = adNative
            adNative.addListener(this)
            updateView()
        }
    }

    /**
     * DISABLED hides the whole layout and stops. READY shows the ad view and fills it. LOADING or
     * PLACEHOLDER make the ad view INVISIBLE, which keeps its space, and show the loader. Any
     * other state leaves the children as they were.
     */
    fun updateView() {
        attachedAdNative?.apply {
            if (state != Ads.AD_STATE_DISABLED) {
                visibility = VISIBLE
            } else {
                visibility = GONE
                return
            }

            if (state == Ads.AD_STATE_READY) {
                nativeAdView?.visibility = VISIBLE
                loadingView?.visibility = GONE
                updateViewsDataFromAd()
            } else if (state == Ads.AD_STATE_LOADING || state == Ads.AD_STATE_PLACEHOLDER) {
                nativeAdView?.visibility = INVISIBLE
                loadingView?.visibility = VISIBLE
            }
        } ?: run {
            visibility = GONE
        }
    }

    /**
     * Precondition: a READY AdNative has a non-null ad, otherwise the !! throws. Inside the ad's
     * apply block, headline, body and icon resolve to the ad's assets, so the layout's views need
     * the this@AdNativeLayout qualifier; ratingBar and callToActionButton have no such clash.
     */
    fun updateViewsDataFromAd() {
        attachedAdNative?.apply {
            if (state == Ads.AD_STATE_READY) {
                ad!!.apply {
                    headline.let {
                        // A missing asset hides its view instead of leaving old content visible.
                        if (it == null) {
                            this@AdNativeLayout.headline?.visibility = GONE
                        } else {
                            this@AdNativeLayout.headline?.visibility = VISIBLE
                            this@AdNativeLayout.headline?.text = it
                        }
                    }

                    body.let {
                        if (it == null) {
                            this@AdNativeLayout.body?.visibility = GONE
                        } else {
                            this@AdNativeLayout.body?.visibility = VISIBLE
                            this@AdNativeLayout.body?.text = it
                        }
                    }

                    icon.let {
                        if (it == null) {
                            this@AdNativeLayout.icon?.visibility = GONE
                        } else {
                            this@AdNativeLayout.icon?.visibility = VISIBLE
                            this@AdNativeLayout.icon?.setImageDrawable(it.drawable)
                        }
                    }

                    starRating.let {
                        // Ratings are out of five, so 4.5 stars sets the cut end point to 0.9; a
                        // null or non-positive rating hides the bar.
                        if (it == null || it <= 0) {
                            ratingBar?.visibility = GONE
                        } else {
                            ratingBar?.visibility = VISIBLE
                            ratingBarCut?.cutEndPoint = it.toFloat() / 5f
                        }
                    }

                    callToAction.let {
                        if (it == null) {
                            callToActionButton?.visibility = GONE
                        } else {
                            callToActionButton?.visibility = VISIBLE
                            callToActionText?.text = it
                        }
                    }

                    // setNativeAd comes last so the ad is bound only after every asset view has
                    // been filled.
                    nativeAdView?.setCallToActionView(callToActionButton)
                    nativeAdView?.setNativeAd(this)
                }
            }
        }
    }

    /**
     * Only unsubscribes; the ad object itself is not destroyed.
     */
    fun detach() {
        attachedAdNative?.removeListener(this)
        attachedAdNative = null
    }

    /**
     * Every state change reported by the ad triggers a full refresh.
     */
    override fun onAdStateChanged(state: Int) {
        super.onAdStateChanged(state)
        updateView()
    }

    /**
     * With the default false, the attached ad survives and is only unsubscribed by detach; with
     * true it is also destroyed. Child views are removed and their references cleared, so the
     * layout shows nothing afterwards.
     */
    fun destroy(withAttachedAd: Boolean = false) {
        nativeAdView?.destroy()
        nativeAdView = null
        if (withAttachedAd) {
            attachedAdNative?.destroy()
            attachedAdNative = null
        }
        detach()
        removeAllViews()

        loadingView = null
        media = null
        icon = null
        headline = null
        ratingBar = null
        body = null
        callToActionButton = null
        callToActionText = null
        advert = null
        onLog = null
    }

}
