// Stand-in for Google Play Billing: the answer to a product details query.
package com.android.billingclient.api

class ProductDetailsResult internal constructor(val productDetailsList: List<ProductDetails>?)
