// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads): handed to the
// initialisation listener; the code reads nothing from it.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()
