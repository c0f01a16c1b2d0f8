// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it loads and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest {
	class Builder {
		fun build() = AdRequest()
	}
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
	/**
	 * The request argument is ignored.
	 */
	fun loadAd(request: AdRequest) {}
}
