/*
 * Supplies a resource-style holder class whose instances return a shared value, tear down objects
 * handed to them, and swallow reported errors. Its companion adds static helpers: one samples a
 * vectorized animation spec at a time given in milliseconds, and two guards throw when a value is
 * null.
 */
package androidx.coordinatorlayout

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import com.google.android.gms.internal.ads.zzcop
import com.google.android.gms.internal.ads.zzfwm
import com.google.android.play.core.internal.zzcs

object R {
    class style() : zzfwm, zzcs {
        constructor(i: Int) : this()

        /**
         * The result comes only from the common zza() call; no instance state is read.
         */
        override fun zza_2(): Any {
            return com.google.android.play.core.common.zza()
        }

        /**
         * The argument must be a zzcop, and a null or other type fails the cast with an exception
         * before destroy runs.
         */
        override fun zzb(destroyed: Any?) {
            (destroyed as zzcop).destroy()
        }

        override fun zza(throwable: Throwable?) {
            // Errors are ignored.
        }

        companion object {
            /**
             * Milliseconds become nanoseconds by multiplying by 1,000,000, so 16 ms samples the
             * spec at 16,000,000 ns.
             */
            @JvmStatic
            fun <V : AnimationVector> getValueFromMillis(
                spec: VectorizedAnimationSpec<V>,
                playTimeMillis: Long,
                start: V,
                end: V,
                startVelocity: V
            ) = spec.getValueFromNanos(
                playTimeNanos = playTimeMillis * 1000000L,
                initialValue = start,
                targetValue = end,
                initialVelocity = startVelocity
            )

            @JvmStatic
            fun ensureNonNull(e: Any?) {
                // Only null throws; any non-null value passes without further checks.
                if (e == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            }

            @JvmStatic
            fun checkFieldSet(fieldClazz: Class<*>, object_: Any?) {
                if (object_ == null) {
                    // The message uses the class's canonical name, such as "java.lang.String must
                    // be set". It reads "null must be set" for local or anonymous classes.
                    throw IllegalStateException("${fieldClazz.canonicalName}" + " must be set")
                }
            }
        }
    }
}
