// Stand-in for Google Mobile Ads' AdRequest (play-services-ads): an ad request, built with a
// Builder; it carries nothing the stand-in ads need.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
